/*
 * Builds GET query strings for two analysis endpoints of the current group and sends them through
 * AppManager's shared request. Successful replies reach the GeneralController callback on the
 * Android main thread. The group id is read from SPUtils preferences at each call and defaults to
 * an empty string. A null or unsuccessful reply is dropped without a message and without calling
 * the callback.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchComparisonBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.WeightAnalyseBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import rx.android.schedulers.AndroidSchedulers;

public class AnalyseModel {
    /**
     * 获取批次对比数据
     */
    public void getBatchComparison(String id, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // The id is inserted as given into batchInfoIds without URL encoding.
        requestParams.url = "ytzh/proDaily/batchCompareAnalysis?batchInfoIds=" + id + "&groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "");
        requestParams.tag = "获取批次对比信息";
        AppManager.getInstance().getRequest().get(requestParams, BatchComparisonBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<BatchComparisonBean>() {
            @Override
            public void onNext(BatchComparisonBean batchDetail) {
                if (batchDetail == null) return;
                if (batchDetail.isSucceeded()) {
                    // Only the unwrapped getData() payload reaches the callback, not the response
                    // bean.
                    callBack.onData(batchDetail.getData());
                }
            }
        });
    }

    public void getWeightAnalyse(String batchINfoId, String areaId, String farmDeptId, String startDate, String endDate, Object object, GeneralController callBack) {
        RequestParams requestParams = new RequestParams();
        // startDate and endDate are always appended as given, while the other filters are skipped
        // when null or equal to the text "null"; for example farmDeptId "12", areaId "3" and null
        // batch and object add "&deptId=12&farmDeptId=12&areaId=3", so the same farm id is sent
        // under two names.
        String url = "ytzh/proDaily/weightAnalysis" + "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + "&startDate=" + startDate
                + "&endDate=" + endDate
                + ((farmDeptId != null && !farmDeptId.equals("null")) ? "&deptId=" + farmDeptId : "")
                + ((farmDeptId != null && !farmDeptId.equals("null")) ? "&farmDeptId=" + farmDeptId : "")
                + (batchINfoId != null && !batchINfoId.equals("null") ? "&batchInfoId=" + batchINfoId : "")
                + (object == null ? "" : "&wkFlag=" + object)
                + ((areaId != null && !areaId.equals("null")) ? "&areaId=" + areaId : "");

        requestParams.url = url;
        requestParams.tag = "体重汇总分析";

        AppManager.getInstance().getRequest().get(requestParams, WeightAnalyseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<WeightAnalyseBean>() {
            @Override
            public void onNext(WeightAnalyseBean batchDetail) {

                if (batchDetail == null) return;
                if (batchDetail.isSucceeded()) {
                    // Unlike getBatchComparison, the whole bean is handed over rather than
                    // getData().
                    callBack.onData(batchDetail);
                }
            }
        });
    }
}
