/*
 * Fetches the placement report for the stored group, filtered by area, plan type and date range,
 * and passes its data to a GeneralController when the response code is 200. No observeOn is
 * applied, so onData runs on whichever thread the request client emits on.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedingPlanBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

public class ReportMode {
    public void getData(String area, Integer planType, String start, String end, GeneralController callBack) {
        RequestParams params = new RequestParams();
        // Arguments are concatenated as given, so a null area or planType appears in the query as
        // the text null.
        params.url = "ytzh/breedingPlan/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&areaId=" + area + "&planType=" + planType + "&startDate=" + start + "&endDate=" + end;
        params.tag = "获取上鸡报表";
        AppManager.getInstance().getRequest().get(params, BreedingPlanBean.class)
                .subscribe(new NetSubscribe<BreedingPlanBean>() {
                    @Override
                    public void onNext(BreedingPlanBean dateBean) {
                        if (dateBean != null && dateBean.getCode() == 200) {
                            callBack.onData(dateBean.getData());
                        }
                    }
                });
    }
}
