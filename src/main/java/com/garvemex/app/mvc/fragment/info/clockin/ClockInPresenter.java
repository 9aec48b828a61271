/*
 * Sends the clock-in network requests for this screen group and hands each parsed response to a
 * callback interface from ClockInController. Each constructor stores one of three callbacks and
 * leaves the other two null, so an instance should only run the request that matches the callback
 * it was built with. Every request goes through the request object from AppManager. Each switches
 * to the Android main thread before delivery and drops null responses, so callbacks can touch
 * views directly.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ClockInDetailsBean;
import com.garvemex.app.global.bean.ClockTaskBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;

import java.time.LocalDate;

import rx.android.schedulers.AndroidSchedulers;

public class ClockInPresenter {
    ClockInController.getClockTaskList clockTaskList;
    ClockInController.setClockRecord clockRecord;
    ClockInController.getClockInDetails clockInDetails;

    ClockInPresenter(ClockInController.getClockTaskList clockTaskList) {
        this.clockTaskList = clockTaskList;
    }

    ClockInPresenter(ClockInController.setClockRecord clockRecord) {
        this.clockRecord = clockRecord;
    }

    ClockInPresenter(ClockInController.getClockInDetails clockInDetails) {
        this.clockInDetails = clockInDetails;
    }

    /**
     * Builds the task-list query from several parts: the group id and user name saved in SPUtils
     * (empty when absent), the farm department id, and the ISO yyyy-MM-dd form of taskDate. Asking
     * for page 1 with size 99999 brings back the whole day in one response.
     */
    public void getClockTaskList(String farmDeptId, LocalDate taskDate) {
        RequestParams params = new RequestParams();
        params.url = "report/clockTask/pageInfo?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&farmDeptId=" +
                farmDeptId + "&taskDate=" + taskDate.toString() + "&clockBy=" + SPUtils.getString(BaseApplication.instance, "infoUserName", "") + "&pageNum=1&pageSize=99999";
        params.tag = "打卡任务-列表（分页）";
        AppManager.getInstance().getRequest().get(params, ClockTaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ClockTaskBean>() {
                    @Override
                    public void onNext(ClockTaskBean clockTaskBean) {
                        if (clockTaskBean != null)
                            clockTaskList.clockTaskList(clockTaskBean);
                    }
                });
    }

    /**
     * Posts a new clock record. The object becomes the request body, type is passed to objectHttp
     * unchanged, and the BaseResponseBean reply goes to the setClockRecord callback.
     */
    public void setClockRecord(Object object, String type) {
        RequestParams params = new RequestParams();
        params.url = "report/clockRecord";
        params.object = object;
        params.type = type;
        params.tag = "打卡记录-新增";
        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean clockTaskBean) {
                        if (clockTaskBean != null)
                            clockRecord.clockRecord(clockTaskBean);
                    }
                });
    }

    /**
     * Although it shares the task-list name, this overload fetches one clock record's details by
     * id from report/clockRecord/{id} and reports them to the getClockInDetails callback.
     */
    public void getClockTaskList(Long id) {
        RequestParams params = new RequestParams();
        params.url = "report/clockRecord/" + id;
        params.tag = "打卡记录-详情";
        AppManager.getInstance().getRequest().get(params, ClockInDetailsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<ClockInDetailsBean>() {
                    @Override
                    public void onNext(ClockInDetailsBean clockTaskBean) {
                        if (clockTaskBean != null)
                            clockInDetails.clockInDetails(clockTaskBean);
                    }
                });
    }
}
