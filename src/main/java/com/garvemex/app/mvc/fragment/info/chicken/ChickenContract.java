/*
 * Groups the callback interfaces through which ChickenPresenter hands server responses to the
 * chicken screens. Each view implements the interface for the data it requests, and the presenter
 * calls that interface's single method with the parsed bean.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import com.garvemex.app.global.base.ChickenWeightHouseBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BatchDetail;
import com.garvemex.app.global.bean.BatchDetailBean;
import com.garvemex.app.global.bean.ChickenWarnListBean;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.bean.EpiBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ReportIotBean;
import com.garvemex.app.global.bean.ReportIotDetailBean;
import com.garvemex.app.global.bean.WeightAnalyseBean2;
import com.garvemex.app.global.data.BatchBean;

public class ChickenContract {


    /**
     * Implemented by BatchMgFragment; receives one page of batch rows together with the total
     * count.
     */
    public interface getBatchList {
        void batchList( BatchBean data);
    }

    /**
     * Implemented by both batch-off dialogs to learn whether the "put" of an ended batch
     * succeeded.
     */
    public interface setBatchList {
        void batchList(BatchDetail bean);
    }

    public interface setAdd {
        void add( ObjectBean bean );
    }

    public interface getBatchGatherDetail {
        void batchGatherDetail(BatchDetailBean bean);
    }

    public interface getWarnList {
        void warnList(ChickenWarnListBean bean);
    }

    /**
     * Implemented by ChickenEpiFragment; receives per-house values for the requested day ages.
     */
    public interface getEpi {
        void epi(EpiBean bean);
    }

    public interface getIotReport {
        void iotReport(ReportIotBean bean);
    }

    public interface getReportDetails {
        void reportDetails(ReportIotDetailBean bean, String head);
    }

    public interface getWeightHouse {
        void weightHouse(ChickenWeightHouseBean bean);
    }

    public interface getWeightHouseDetails {
        void weightHouseDetails(ChickenWeightDetailsBean bean);
    }

    public interface getWeightOverview {
        void weightOverview(WeightAnalyseBean2 bean);
    }

    public interface BatchDetailPut {
        void batchDetailPut( BaseResponseBean data);
    }


}
