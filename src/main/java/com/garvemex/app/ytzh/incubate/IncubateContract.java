/*
 * Groups the callback interfaces that incubation screens implement to receive the result of each
 * request. Each interface has one method that takes a response bean. Dictionaries also passes a
 * type string. GoOutListFragment implements getGoOutList and hands itself to IncubatePresenter,
 * which delivers the GoOutListBean through goOutList. Interface and method names are used as
 * declared, including lowercase interface names.
 */
package com.garvemex.app.ytzh.incubate;

import com.garvemex.app.global.bean.BasicBoxBean;
import com.garvemex.app.global.bean.BusinessInPageInfoBean;
import com.garvemex.app.global.bean.CustomerListBean;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.EggDateListBean;
import com.garvemex.app.global.bean.EggSourceBean;
import com.garvemex.app.global.bean.EnterListBean;
import com.garvemex.app.global.bean.EnvDetailsList;
import com.garvemex.app.global.bean.EnvPageInfoListBean;
import com.garvemex.app.global.bean.GoOutListBean;
import com.garvemex.app.global.bean.HatcheryListBean;
import com.garvemex.app.global.bean.InInfoByBatchBean;
import com.garvemex.app.global.bean.IncBusinessBean;
import com.garvemex.app.global.bean.IncubateDataOverviewBean;
import com.garvemex.app.global.bean.JsonObjectBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.OnDetailsBean;
import com.garvemex.app.global.bean.OnInfoByBatchBean;
import com.garvemex.app.global.bean.OnListBean;
import com.garvemex.app.global.bean.PharmacyNameBean;
import com.garvemex.app.global.bean.PlateListBean;
import com.garvemex.app.global.bean.SaleInfoByBatchBean;
import com.garvemex.app.global.bean.SaleListBean;
import com.garvemex.app.global.bean.YcDeptBean;
import com.garvemex.app.global.bean.YtzhMeasureListBean;

/**
 * 说明：孵化的Contract
 */
public class IncubateContract {
    //获取场信息列表接口
    public interface getFarmList {
        /**
         * Delivers the farm list as a YcDeptBean.
         */
        void farmList(YcDeptBean ycDeptBean);
    }

    //获取批次接口
    public interface getBatch {
        /**
         * The batch result arrives as an EggSourceBean.
         */
        void batch(EggSourceBean beanBatch);
    }

    //	配置接口
    public interface getIncConfig {
        /**
         * Configuration comes back as a JsonObjectBean rather than a typed bean.
         */
        void incConfig(JsonObjectBean jsonObjectBean);
    }

    //孵化场对象
    public interface getHatcheryList {
        void hatcheryList(HatcheryListBean hatcheryListBean);
    }

    /**
     * Receives the plate list as a PlateListBean.
     */
    public interface getPlateList {
        void plateList(PlateListBean plateListBean);
    }


    // 新增或修改码数
    public interface setIncBusiness {
        /**
         * ObjectBean is the shared result type for the add or edit callbacks here, plateAdd,
         * envAdd and plateEggCountData.
         */
        void incBusiness(ObjectBean objectBean);
    }

    // 获取新增详情
    public interface getBusinessInDetails {
        /**
         * Details arrive as an IncBusinessBean.
         */
        void businessInDetails(IncBusinessBean incBusinessBean);
    }

    /**
     * 码数添加或编辑
     */
    public interface setPlateAdd {
        void plateAdd(ObjectBean objectBean);
    }

    /**
     * 环控查询
     */
    public interface getEnvPageInfoList {
        /**
         * The environment-control query result arrives as an EnvPageInfoListBean.
         */
        void envPageInfoList(EnvPageInfoListBean envPageInfoListBean);
    }

    /**
     * 环控添加或编辑
     */
    public interface setEnvAdd {
        void envAdd(ObjectBean objectBean);
    }

    /**
     * 环控具体参数
     */
    public interface getEnvData {
        /**
         * Detailed environment parameters arrive as an EnvDetailsList.
         */
        void envData(EnvDetailsList envDetailsList);
    }

    /**
     * 设备盒子
     */
    public interface getBasicBox {
        /**
         * The method is named basicBo and receives a BasicBoxBean.
         */
        void basicBo(BasicBoxBean basicBoxBean);
    }

    /**
     * 获取码读表
     */
    public interface getMeasureList {
        /**
         * The method is named measureLis and receives a YtzhMeasureListBean.
         */
        void measureLis(YtzhMeasureListBean ytzhMeasureListBean);
    }

    /**
     * 转码子页面
     */
    public interface getMeasure {
        /**
         * This takes an OnDetailsBean, the same type that onDetails in getOnDetails receives.
         */
        void measure(OnDetailsBean onDetailsBean);
    }

    /**
     * 获取码数日期列表
     */
    public interface getEggDateList {
        /**
         * The date list arrives as an EggDateListBean.
         */
        void eggDateList(EggDateListBean eggDateListBean);
    }

    /**
     * 获取码数或批次列表
     */
    public interface getOnList {
        /**
         * Both the count list and the batch list arrive as an OnListBean.
         */
        void onList(OnListBean onListBean);
    }

    /**
     * 获取码数详情
     */
    public interface getOnDetails {
        void onDetails(OnDetailsBean onDetailsBean);
    }

    /**
     * 字典
     */
    public interface Dictionaries {
        /**
         * The type string arrives with the bean, so a class that makes several dictionary requests
         * can tell the results apart.
         */
        void dictionaries(DictionariesBean dictionariesBean, String type);
    }

    /**
     * 获取pageInfo
     */
    public interface getBusinessInPageInfo {
        /**
         * Page info arrives as a BusinessInPageInfoBean.
         */
        void businessInPageInfo(BusinessInPageInfoBean businessInPageInfoBean);
    }

    //获取码数、入孵、出雏
    public interface getDataOverview {
        /**
         * Count, incubation and hatch figures arrive together in one IncubateDataOverviewBean.
         */
        void dataOverview(IncubateDataOverviewBean incubateDataOverviewBean);
    }

    //单批静态数据获取接口入孵主数据
    public interface getInInfoByBatch {
        /**
         * Per-batch incubation data arrives as an InInfoByBatchBean.
         */
        void inInfoByBatch(InInfoByBatchBean inInfoByBatchBean);
    }

    //单批静态数据获取接口码数主数据
    public interface getOnInfoByBatch {
        /**
         * Per-batch count data arrives as an OnInfoByBatchBean.
         */
        void onInfoByBatch(OnInfoByBatchBean onInfoByBatchBean);
    }


    //	单批静态数据获取接口销售主数据
    public interface getSaleInfoByBatch {
        /**
         * Per-batch sale data arrives as a SaleInfoByBatchBean, with the parameter named beanBatch
         * as in batch.
         */
        void saleInfoByBatch(SaleInfoByBatchBean beanBatch);
    }


    //移动孵化记录——入孵检查接口
    public interface getHatCheryInCheck {
        /**
         * The incubation check result uses EnterListBean, the same bean that enterList receives.
         */
        void hatCheryInCheck(EnterListBean enterListBean);
    }

    //入孵明细（入孵盘信息）
    public interface getEnterList {
        void enterList(EnterListBean enterListBean);
    }

    //出雏（出雏主数据）
    public interface getGoOutList {
        /**
         * The presenter calls this with each page of hatcher records.
         */
        void goOutList(GoOutListBean bean);
    }

    //出雏查询
    public interface getGoOutData {
        /**
         * The method name and signature match getGoOutList, so a class implementing both supplies
         * one goOutList body for both.
         */
        void goOutList(GoOutListBean bean);
    }

    //出雏出盘数据
    public interface getPlateEggCountData {
        void plateEggCountData(ObjectBean bean);
    }


    //销售主页接口
    public interface getSaleList {
        /**
         * The sales home data arrives as a SaleListBean.
         */
        void saleList(SaleListBean bean);
    }

    //	获取客户列表接口
    public interface getCustomerList {
        /**
         * The customer list arrives as a CustomerListBean.
         */
        void customerList(CustomerListBean bean);
    }

    //	获取产品价格接口
    public interface getPharmacyName {
        /**
         * The product price result arrives as a PharmacyNameBean.
         */
        void pharmacyName(PharmacyNameBean bean);
    }




}
