/*
 * Loads sow-feeding data and settles feeder alarms by building a relative URL with query
 * parameters and passing it through the single private request helper. The helper picks a GET or a
 * POST from AppManager's request object, moves the reply to the Android main thread, and hands it
 * to one callback field. Each public method reads exactly one callback field, so it needs a
 * presenter built with the constructor that sets that field. Otherwise that field is null when the
 * reply arrives.
 */
package com.garvemex.app.feeding;

import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.FeedingFarmDataBean;
import com.garvemex.app.global.bean.FeedingFarmHouseDataBean;
import com.garvemex.app.global.bean.FeedingHisBean;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.ParaStrategyRecord;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.AlarmDetail;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Sow precision feeding (xswcontrol/af): farm and house overviews, pens, feed history and the
 * feeder alarms. Each constructor sets only the callbacks its screen uses. Replies arrive on the
 * main thread; a null reply is dropped except in getAfList(gatewayCode, subId, houseId), whose
 * screen reports a failed load.
 */
public class FeedingPresenter {
    /**
     * Screen callbacks; a field stays null unless the constructor used assigns it.
     */
    FeedingContract.getFarmData farmData;
    FeedingContract.lastUsedDiff lastUsedDiff;
    FeedingContract.getAfListData afListData;
    FeedingContract.getAfListData1 afListData1;
    FeedingContract.getRecordAfList recordAfList;
    FeedingContract.getHisData hisData;
    FeedingContract.Alarm alarm;
    FeedingContract.Detail detail;
    FeedingContract.Finish finish;

    public FeedingPresenter(FeedingContract.getFarmData farmData, FeedingContract.lastUsedDiff lastUsedDiff) {
        this.farmData = farmData;
        this.lastUsedDiff = lastUsedDiff;
    }

    public FeedingPresenter(FeedingContract.getAfListData afListData, FeedingContract.getRecordAfList recordAfList) {
        this.afListData = afListData;
        this.recordAfList = recordAfList;
    }

    public FeedingPresenter(FeedingContract.getAfListData1 afListData1) {
        this.afListData1 = afListData1;
    }

    public FeedingPresenter(FeedingContract.getHisData hisData) {
        this.hisData = hisData;
    }

    public FeedingPresenter(FeedingContract.Alarm alarm) {
        this.alarm = alarm;
    }

    public FeedingPresenter(FeedingContract.Detail detail, FeedingContract.Finish finish) {
        this.detail = detail;
        this.finish = finish;
    }

    /**
     * type null is a GET, otherwise "post". keepNull passes a null reply on.
     */
    private <T extends BaseResponseBean> void request(String tag, String type, String url, Class<T> clazz, boolean keepNull, Action1<T> onNext) {
        // A new RequestParams is built for every call, so concurrent requests share no parameter
        // object; tag labels the call and type selects the HTTP method.
        RequestParams params = new RequestParams();
        params.tag = tag;
        params.type = type;
        params.url = url;
        (type == null ? AppManager.getInstance().getRequest().get(params, clazz) : AppManager.getInstance().getRequest().objectHttp(params, clazz))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<T>() {
                    @Override
                    public void onNext(T dateBean) {
                        // With keepNull false a null reply ends silently, so the screen gets no
                        // callback at all for that request.
                        if (dateBean != null || keepNull) onNext.call(dateBean);
                    }
                });
    }

    /*************** 总览 ***************/

    /**
     * 农场下各猪舍的饲喂概况
     */
    public void getFarmData(String farmId) {
        // The farm id is sent as the orgId query parameter; the house-level methods below also
        // send the house id as orgId.
        request("饲喂农场概况", null, "xswcontrol/af/farm/basicInfo?orgId=" + farmId, FeedingFarmDataBean.class, false,
                b -> farmData.farmData(b));
    }

    /**
     * 上次用量偏差预警; data is the list of pens
     */
    public void lastUsedDiff(String farmId) {
        request("用量偏差预警", null, "xswcontrol/af/lastUsedDiff?orgId=" + farmId, ObjectBean.class, false,
                b -> lastUsedDiff.lastUsedDiff(b));
    }

    /**
     * 猪舍下的栏位
     */
    public void getAfList(String houseId) {
        request("猪舍栏位列表", null, "xswcontrol/af/house/afList?orgId=" + houseId, FeedingHouseDataBean.class, false,
                b -> afListData.afListData(b));
    }

    /**
     * 网关子机下的栏位, with farm and house; houseId may be null (opened from a QR code)
     */
    public void getAfList(int gatewayCode, int subId, String houseId) {
        // houseId is the only optional part: gatewayCode 3, subId 2 and a null houseId give
        // "xswcontrol/af/gateway/afList?gatewayCode=3&subId=2", and houseId "h1" appends
        // "&houseId=h1". keepNull true lets the screen see a null reply.
        request("网关栏位列表", null, "xswcontrol/af/gateway/afList?gatewayCode=" + gatewayCode + "&subId=" + subId
                        + (houseId == null ? "" : "&houseId=" + houseId), FeedingFarmHouseDataBean.class, true,
                b -> afListData1.afListData(b));
    }

    /**
     * 饲喂策略下发记录 of a house
     */
    public void getRecordAfList(String houseId) {
        request("饲喂策略记录", null, "xswcontrol/af/paraStrategy/record?houseId=" + houseId, ParaStrategyRecord.class, false,
                b -> recordAfList.recordAfList(b));
    }

    /**
     * 栏位今日每小时采食和饮水
     */
    public void getHis(String houseId, int afId, int gatewayCode, int subId) {
        // The time window runs from midnight today to the moment of the call: LocalDate.now()
        // prints as year-month-day, and the literal " 00:00:00" is appended to it, while endTime
        // comes from LocalDateTimeUtils formatting the current date-time.
        request("栏位采食饮水", null, "xswcontrol/af/data/hour?orgId=" + houseId + "&gatewayCode=" + gatewayCode + "&subId=" + subId
                        + "&afId=" + afId + "&startTime=" + LocalDate.now() + " 00:00:00"
                        + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now()), FeedingHisBean.class, false,
                b -> hisData.hisData(b));
    }

    /*************** 告警 ***************/

    /**
     * 栏位告警 from startDate; cur "1" asks only for the ongoing ones
     */
    public void getAfReal(String houseId, int subId, String gatewayId, int afId, String startDate, String cur) {
        // A null cur drops the parameter entirely, so the server receives no cur filter; the house
        // id travels as orgId here as well.
        request("饲喂告警", null, "xswcontrol/af/warn/list?orgId=" + houseId + "&gatewayId=" + gatewayId + "&subId=" + subId
                        + "&afId=" + afId + "&startDate=" + startDate + (cur == null ? "" : "&cur=" + cur), AlarmBean.class, false,
                b -> alarm.realDate(b));
    }

    /**
     * 网关离线告警 of a farm from startDate; cur "1" asks only for the ongoing ones
     */
    public void getAfOffReal(String farmId, String startDate, String cur) {
        // Offline alarms reply through the same alarm.realDate callback as pen alarms, so one
        // Alarm screen can show either list.
        request("饲喂离线告警", null, "xswcontrol/af/warn/offline/list?orgId=" + farmId + "&startDate=" + startDate
                + (cur == null ? "" : "&cur=" + cur), AlarmBean.class, false, b -> alarm.realDate(b));
    }

    /**
     * getDetail and getOffDetail both reply through detail.realDate with an AlarmDetail; the
     * screen knows which kind it got only by which method it called.
     */
    public void getDetail(int warnId) {
        request("饲喂告警详情", null, "xswcontrol/af/warn/detail?warnId=" + warnId, AlarmDetail.class, false,
                b -> detail.realDate(b));
    }

    public void getOffDetail(int offlineId) {
        request("饲喂离线告警详情", null, "xswcontrol/af/warn/offline/detail?offlineId=" + offlineId, AlarmDetail.class, false,
                b -> detail.realDate(b));
    }

    /**
     * 结束告警; a null remark is left out
     */
    public void finish(int warnId, String disposeRemark) {
        // Passing "post" as type makes request use objectHttp instead of get; the parameters still
        // travel in the URL query string.
        request("结束饲喂告警", "post", "xswcontrol/af/warn/dispose?warnId=" + warnId + remark(disposeRemark), BaseResponseBean.class,
                false, b -> finish.finish(b));
    }

    /**
     * Shares finish.finish with finish(), so both kinds of alarm report completion through the
     * same callback.
     */
    public void offFinish(int offlineId, String disposeRemark) {
        request("结束饲喂离线告警", "post", "xswcontrol/af/warn/offline/dispose?offlineId=" + offlineId + remark(disposeRemark),
                BaseResponseBean.class, false, b -> finish.finish(b));
    }

    /**
     * The remark is URL-encoded so spaces and reserved characters keep the query string intact:
     * "no feed" becomes "&disposeRemark=no+feed". A null remark returns "", which leaves the
     * parameter out.
     */
    private static String remark(String disposeRemark) {
        if (disposeRemark == null) return "";
        try {
            return "&disposeRemark=" + URLEncoder.encode(disposeRemark, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform is required to support UTF-8, so this fallback appends the raw
            // text only if that encoding were missing.
            return "&disposeRemark=" + disposeRemark;
        }
    }
}
