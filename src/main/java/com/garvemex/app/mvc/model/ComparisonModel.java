/*
 * Fetches hourly consumption comparison data for one organization and passes the payload to a
 * GeneralController on the main thread when the server replies with code 200.
 */
package com.garvemex.app.mvc.model;

import com.garvemex.app.global.bean.ComparisonBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.controller.GeneralController;

import java.time.LocalDate;
import java.time.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;

public class ComparisonModel {

    public void getHourData(String id,GeneralController generalController) {
        RequestParams params = new RequestParams();
        params.tag = "小时级别消耗数据对比";
        //从今天零点到现在按小时对比

        params.url = "data/usedInfo/comparison/hour?orgId="+id+"&startTime="+ LocalDate.now()+" 00:00:00&endTime="+ LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        // The window runs from midnight today, built from LocalDate.now() in yyyy-MM-dd form plus
        // a fixed 00:00:00, to the current device time formatted by LocalDateTimeUtils.
        AppManager.getInstance().getRequest().get(params, ComparisonBean.class)
                .observeOn(AndroidSchedulers.mainThread())//返回主线程（执行回调）
                .subscribe(new NetSubscribe<ComparisonBean>() {
                    @Override
                    public void onNext(ComparisonBean baseResponseBean) {
                        // Null beans and non-200 codes are dropped, so onData never fires for
                        // them.
                        if (baseResponseBean != null && baseResponseBean.getCode() == 200) {
                            generalController.onData(baseResponseBean.getData());
                        }
                    }
                });
    }
}
