/*
 * Builds GET URLs for two reports, the slaughter record detail list and the food factory out
 * report, and passes each parsed reply to a view callback on the Android main thread. groupId
 * always comes from SPUtils, falling back to "" when none is stored. Optional ids are appended
 * only when non-null, but the dates are always appended, so a null date becomes the text "null".
 * Each constructor sets just one of the two callbacks, so only the matching report method can
 * deliver its result.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.YtzhOutReportBean;
import com.garvemex.app.global.bean.YtzhStatementBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import rx.android.schedulers.AndroidSchedulers;

public class YtzhPresenter {

    private YtzhContract.getDataList dataList;
    YtzhContract.getOutList outList;


    public YtzhPresenter(YtzhContract.getDataList dataList) {
        this.dataList = dataList;
    }


    public YtzhPresenter(YtzhContract.getOutList outList) {
        this.outList = outList;
    }

    //毛鸡宰杀记录
    public void getRecoveryStatement(String farmId, String slaughterDeptId, String batchId, String startTime, String endTime) {
        RequestParams params = new RequestParams();
        params.tag = "毛鸡宰杀记录";
        // For farmId "12" with the other ids null, this yields
        // detailList?groupId=<group>&farmId=12&startTime=<start>&endTime=<end>.
        params.url = "ytzh/recoveryStatement/detailList?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + (farmId == null ? "" : "&farmId=" + farmId)
                + (slaughterDeptId == null ? "" : "&slaughterDeptId=" + slaughterDeptId)
                + (batchId == null ? "" : "&batchId=" + batchId)
                + "&startTime=" + startTime
                + "&endTime=" + endTime;


        // Switching to the main thread lets the callback update views directly.
        AppManager.getInstance().getRequest().get(params, YtzhStatementBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<YtzhStatementBean>() {
                    @Override
                    public void onNext(YtzhStatementBean dateBean) {
                        dataList.dataList(dateBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    //食品厂出栏报表
    public void getOut(String feedFactoryId, String areaId, String startDate, String endDate) {
        RequestParams params = new RequestParams();
        params.tag = "食品厂出栏报表";
        // Same pattern as above: areaId and feedFactoryId are skipped when null, and both dates
        // are always included.
        params.url = "ytzh/breedingPlan/out/report?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + (feedFactoryId == null ? "" : "&feedFactoryId=" + feedFactoryId)
                + (areaId == null ? "" : "&areaId=" + areaId)
                + "&startDate=" + startDate
                + "&endDate=" + endDate;


        AppManager.getInstance().getRequest().get(params, YtzhOutReportBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new NetSubscribe<YtzhOutReportBean>() {
                    @Override
                    public void onNext(YtzhOutReportBean dateBean) {
                        outList.outList(dateBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }



}
