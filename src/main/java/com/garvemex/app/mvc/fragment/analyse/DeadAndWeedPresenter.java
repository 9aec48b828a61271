/*
 * Builds the dead-and-culled analysis request URLs and hands each parsed DeadAndWeedBean to the
 * view's updateText on the Android main thread. The two methods share the same base query of group
 * id, optional manufacturer and strain, and day age, and differ in dateType and their date
 * parameters.
 */
package com.garvemex.app.mvc.fragment.analyse;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DeadAndWeedBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.observers.TestSubscriber;

public class DeadAndWeedPresenter {

    private DeadAndWeedContract.View mView;

    public DeadAndWeedPresenter(DeadAndWeedContract.View view) {
        mView = view;
    }

    public void getDataFeeding(String manufacturer, String strainName, int dayAge, String screenDate) {
        RequestParams params = new RequestParams();
        params.tag = "死淘分析按月对比";
        // groupId comes from SPUtils with an empty default; a filter equal to the all placeholder
        // is left out entirely, so the request is not narrowed by it.
        params.url = "ytzh/proDaily/dailyDeadAnalysis?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (manufacturer.equals("全部") ? "" : "&manufacturer=" + manufacturer) +
                (strainName.equals("全部") ? "" : "&strainName=" + strainName) +
                "&dayAge=" + dayAge +
                "&dateType=6" +
                "&year=" + screenDate;
        // Results are moved to the main thread because updateText updates views; a null response
        // never reaches the view.
        AppManager.getInstance().getRequest()
                .get(params, DeadAndWeedBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestSubscriber<DeadAndWeedBean>() {
                    @Override
                    public void onNext(DeadAndWeedBean baseResponseBean) {
                        if (baseResponseBean != null)
                            mView.updateText(baseResponseBean);
                    }
                });
    }

    /**
     * Used by the month fragment; startMonth and endMonth are its displayed yyyy-MM texts, sent
     * unchanged.
     */
    public void getDataMonth(String manufacturer, String strainName, int dayAge, String startMonth, String endMonth) {
        RequestParams params = new RequestParams();
        params.tag = "死淘分析按月对比";
        params.url = "ytzh/proDaily/dailyDeadAnalysis?" +
                "groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") +
                (manufacturer.equals("全部") ? "" : "&manufacturer=" + manufacturer) +
                (strainName.equals("全部") ? "" : "&strainName=" + strainName) +
                "&dayAge=" + dayAge +
                "&dateType=4" +

                "&startMonth=" + startMonth +
                "&endMonth=" + endMonth;
        AppManager.getInstance().getRequest()
                .get(params, DeadAndWeedBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestSubscriber<DeadAndWeedBean>() {
                    @Override
                    public void onNext(DeadAndWeedBean baseResponseBean) {
                        if (baseResponseBean != null)
                            mView.updateText(baseResponseBean);
                    }
                });
    }
}
