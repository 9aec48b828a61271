/*
 * Declares the callback interfaces through which loaded results are handed back to their callers.
 * There is one nested interface per request kind, each with a single method that receives the
 * parsed response bean, except LastRDayReport, which receives nothing. The outer class holds no
 * state or logic and only groups the interfaces. A screen or presenter implements just the ones it
 * needs and gets each result through that method.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import com.garvemex.app.global.bean.AJWeekBean;
import com.garvemex.app.global.bean.AjAliveBean;
import com.garvemex.app.global.bean.AjProduceBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchProBean;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.bean.DownloadDataBean;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.bean.ImsOut;
import com.garvemex.app.global.bean.ImsPurchase;
import com.garvemex.app.global.bean.LayerBatch;
import com.garvemex.app.global.bean.LayerDataBatch;
import com.garvemex.app.global.bean.LayerHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PaycheckListBean;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.bean.ProFarmInfoListBean;
import com.garvemex.app.global.bean.ProLayerInfosBean;
import com.garvemex.app.global.data.BatchBean;

public class LayerController {

    //  获取批次公用
    public interface getBatchList {
        /**
         * Shares the method name batchList with getBatchBroodList, but the parameter types differ
         * (LayerBatch here, BatchBean there), so one class can implement both as overloads.
         */
        void batchList(LayerBatch batchBean);
    }


    //  获取批次公用（育雏）
    public interface getLayerBroodBatchList {
        /**
         * Delivers the same LayerBatch type as getBatchList under its own method name, so an
         * implementer of both can tell the two results apart.
         */
        void layerBroodBatchList(LayerBatch batchBean);
    }

    //  获取批次公用（育雏）
    public interface getBatchBroodList {
        void batchList(BatchBean batchBean);
    }


    //  获取批次养殖档案
    public interface getBatchProFarmList {
        /**
         * Unlike the others, this callback carries an int type alongside the bean, so a single
         * implementation receives both the result and that value.
         */
        void batchProFarmList(BatchProBean batchProFarmList, int type);
    }

    //  获取总览数据
    public interface getProLayerInfos {
        void proLayerInfos(ProLayerInfosBean batchList);
    }


    //  获取蛋鸡预警信息
    public interface getWarnList {
        void warnList(ChickenWarnListBean warnList);
    }


    //    设置蛋鸡预警信息
    public interface setWarningJob {
        void warningJob(BaseResponseBean baseResponseBean);
    }

    //    称重栋舍详情
    public interface getWeightHouseDetails {
        void weightHouseDetails(ChickenWeightDetailsBean chickenWeightDetailsBean);
    }


    //    预警删除信息
    public interface deleteDetails {
        void deleteDetails(ObjectData objectData);
    }


    //   蛋鸡批次模块-总览
    public interface getBatchOverview {
        /**
         * Distinct from BatchOverview below: this one delivers a DownloadDataBean through
         * batchOverview, that one a LayerDataBatch through data.
         */
        void batchOverview(DownloadDataBean downloadDataBean);
    }


    //    我的发薪列表
    public interface getPaycheckList {
        /**
         * addPaycheck, getPaycheckList and getPaycheckListDetails all deliver PaycheckListBean
         * under different method names, as do getApprovalStatusList and detailsPaycheck with
         * ImsApproval.
         */
        void paycheckList(PaycheckListBean paycheckList);
    }

    //    审批申请单-查询详情
    public interface getApprovalStatusList {
        void approvalStatusList(ImsApproval imsApproval);
    }

    //    新增/修改 发薪单
    public interface addPaycheck {
        void addPaycheck(PaycheckListBean paycheckList);
    }

    //    审批申请单
    public interface detailsPaycheck {
        void detailsPaycheck(ImsApproval imsPurchase);
    }

    //    采购详情
    public interface getDetailsPurchase {
        void detailsPurchase(ImsPurchase imsPurchase);
    }

    //    出鸟单详情
    public interface getDetailsImgOut {
        void detailsImgOut(ImsOut imsOut);
    }

    //    发薪单详情
    public interface getPaycheckListDetails {
        void paycheckListDetails(PaycheckListBean imsOut);
    }

    public interface AjAlive {
        void ajAlive(AjAliveBean ajAliveBean);
    }

    public interface AjProduce {
        void produceData(AjProduceBean ajProduceBean);
    }

    public interface LastRDayReport {
        /**
         * The only callback here without a parameter: it signals an event and carries no data.
         */
        void lastRDayReport();
    }

    public interface FarmList {
        /**
         * FarmList, BatchOverview, Week, ReportBrood and Report all name their method data, but
         * their parameter types are all distinct, so one class can implement any combination of
         * them through overloading.
         */
        void data(ProFarmInfoListBean proFarmInfoListBean);
    }

    public interface BatchOverview {
        void data(LayerDataBatch layerDataBatch);
    }

    public interface Week {
        void data(AJWeekBean ajWeekBean);
    }

    public interface HouseList {
        void houseList(LayerHouseListBean layerHouseListBean);
    }

    public interface ReportBrood {
        void data(PoultryBatchHouseBean poultryBatchHouseBean);
    }

    public interface Report {
        void data(LayerBatch layerBatch);
    }


}
