/*
 * Fetches alarm and offline-device lists for an organisation or a single device, loads one alarm's
 * curve or details, and posts the disposal of an alarm. Each method builds a RequestParams with a
 * tag and a relative URL and sends it through the request object from AppManager. It moves
 * delivery to the Android main thread and hands the parsed reply to one of five contract fields.
 * Which fields are filled depends on the constructor, so callers may only invoke the methods whose
 * target field their constructor set.
 */
package com.garvemex.app.mvc.fragment.iot.presenter;

import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.bean.AlarmCurBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.AlarmDetail;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;

public class AlarmPresenter {
    /**
     * Receives the current, history and per-device alarm lists; only the constructors at 27 and 31
     * set it.
     */
    AlarmContract.Alarm real;
    /**
     * Receives both alarm and offline details; set by the constructors taking a Detail.
     */
    AlarmContract.Detail detail;
    /**
     * Receives curve data; only the four-argument constructor sets it.
     */
    AlarmContract.Curve curve;
    /**
     * Receives the replies of both finish and offFinish.
     */
    AlarmContract.Finish finish;
    /**
     * Receives the offline lists from getRealOff and both getOffData overloads.
     */
    AlarmContract.Off off;

    /**
     * With only real set, getReal, getHistory, getOtherCur and getOtherHistory are the usable
     * methods.
     */
    public AlarmPresenter(AlarmContract.Alarm real) {
        this.real = real;
    }

    /**
     * Covers the list methods, the offline-list methods and both dispose calls, but not getDetail,
     * getOffDetail or getCurve.
     */
    public AlarmPresenter(AlarmContract.Finish finish, AlarmContract.Alarm real, AlarmContract.Off off) {
        this.finish = finish;
        this.real = real;
        this.off = off;
    }

    /**
     * Only getRealOff and the two getOffData overloads report to a field set here.
     */
    public AlarmPresenter(AlarmContract.Off off) {
        this.off = off;
    }

    /**
     * Serves detail, curve, dispose and offline calls; real stays unset, so the list methods that
     * report to it are not for this instance.
     */
    public AlarmPresenter(AlarmContract.Detail detail, AlarmContract.Curve curve, AlarmContract.Finish finish, AlarmContract.Off off) {
        this.detail = detail;
        this.curve = curve;
        this.finish = finish;
        this.off = off;
    }

    /**
     * Only getDetail, getOffDetail, finish and offFinish report to fields set here.
     */
    public AlarmPresenter(AlarmContract.Detail detail, AlarmContract.Finish finish) {
        this.detail = detail;
        this.finish = finish;
    }

    /**
     * @param orgId 实时告警列表
     */
    public void getReal(String orgId) {
        RequestParams ps = new RequestParams();
        ps.tag = "获取实时告警";
        // orgId is appended as-is; a null orgId becomes the text "null" through string
        // concatenation.
        ps.url = "data/warn/cur?orgId=" + orgId;
        // get parses the reply as AlarmBean, and observeOn makes onNext run on the main thread so
        // the view can be touched.
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        // A null reply is dropped, so the view gets no call at all.
                        if (baseResponseBean != null)
                            real.realDate(baseResponseBean);
                    }

                    // Nothing runs after the reply; all view updates happen in onNext.
                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 离线实时数据
     *
     * @param orgId
     */

    public void getRealOff(String orgId) {
        RequestParams ps = new RequestParams();
        ps.tag = "获取离线数据实时告警";
        // Same orgId-only query as getReal, but on the offline path.
        ps.url = "data/warn/cur/offline?orgId=" + orgId;
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        // Offline results go to off, not to real, so a screen can show them apart.
                        if (baseResponseBean != null)
                            off.off(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * @param orgId 历史告警
     */
    public void getHistory(String orgId, String startTim) {
        RequestParams ps = new RequestParams();
        ps.tag = "历史告警";
        // endTime is always the moment of the call, formatted by LocalDateTimeUtils; startTim is
        // appended exactly as the caller formatted it.
        ps.url = "data/warn/history?orgId=" + orgId + "&startTime=" + startTim + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        // History shares real.realDate with the current list, so the view cannot
                        // tell the two replies apart by callback.
                        if (baseResponseBean != null)
                            real.realDate(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * @param deviceId 其他场区实时告警
     */
    public void getOtherCur(String deviceId) {
        RequestParams ps = new RequestParams();
        ps.tag = "其他实时告警";
        // Keyed by deviceId instead of orgId; the reply still goes to real.
        ps.url = "data/warn/cur/dev?deviceId=" + deviceId;
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        if (baseResponseBean != null)
                            real.realDate(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * @param deviceId 其他场区历史告警
     */
    public void getOtherHistory(String deviceId, String startTim) {
        RequestParams ps = new RequestParams();
        ps.tag = "其他历史告警";
        // Per-device history; as in getHistory, the range ends now.
        ps.url = "data/warn/dev/history?deviceId=" + deviceId + "&startTime=" + startTim + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        if (baseResponseBean != null)
                            real.realDate(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * @param deviceId      告警曲线
     * @param startTim
     * @param endTime
     * @param warnVal
     * @param warnClassifyId
     */
    public void getCurve(String deviceId, String startTim, String endTime, Integer warnVal, int warnClassifyId) {
        RequestParams ps = new RequestParams();
        ps.tag = "告警曲线";
        // Example: deviceId "D1", startTim "S", endTime "E", warnVal 30 and warnClassifyId 2 give
        // "data/his/data/warnCurve?deviceId=D1&startTime=S&endTime=E&warnVal=30&warnClassifyId=2".
        // A null warnVal is written as "null".
        ps.url = "data/his/data/warnCurve?deviceId=" + deviceId + "&startTime=" + startTim
                + "&endTime=" + endTime + "&warnVal=" + warnVal + "&warnClassifyId="
                + warnClassifyId;
        // The reply is parsed as AlarmCurBean, not AlarmBean.
        AppManager.getInstance().getRequest().get(ps, AlarmCurBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmCurBean>() {
                    @Override
                    public void onNext(AlarmCurBean baseResponseBean) {
                        if (baseResponseBean != null)
                            curve.curve(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 根据设备获取时间范围内离线数据
     *
     * @param deviceId
     * @param startTim
     * @param endTime
     */
    public void getOffData(String deviceId, String startTim, String endTime) {
        RequestParams ps = new RequestParams();
        ps.tag = "根据设备获取时间范围内离线数据";
        // Unlike the orgId overload below, the caller supplies both ends of the range.
        ps.url = "data/warn/dev/offline/list?deviceId=" + deviceId
                + "&startTime=" + startTim + "&endTime=" + endTime;
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        if (baseResponseBean != null)
                            off.off(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 获取集团/农场/农舍 时间范围内离线数据
     *
     * @param orgId
     * @param startTim
     */
    public void getOffData(String orgId, String startTim) {
        RequestParams ps = new RequestParams();
        ps.tag = "获取集团/农场/农舍 时间范围内离线数据";
        // The range ends at the time of the call, as in getHistory.
        ps.url = "data/warn/offline/list?orgId=" + orgId
                + "&startTime=" + startTim + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        AppManager.getInstance().getRequest().get(ps, AlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmBean>() {
                    @Override
                    public void onNext(AlarmBean baseResponseBean) {
                        // Both getOffData overloads feed the same off callback.
                        if (baseResponseBean != null)
                            off.off(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * @param warnId 获取告警详情
     */
    public void getDetail(int warnId) {
        RequestParams ps = new RequestParams();
        ps.tag = "获取告警详情";
        // warnId is an int, so no encoding is needed.
        ps.url = "data/warn/detail?warnId=" + warnId;
        // Detail replies are parsed as AlarmDetail, not as a list bean.
        AppManager.getInstance().getRequest().get(ps, AlarmDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmDetail>() {
                    @Override
                    public void onNext(AlarmDetail baseResponseBean) {
                        if (baseResponseBean != null)
                            detail.realDate(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * @param warnId 获取离线告警详情
     */
    public void getOffDetail(int warnId) {
        RequestParams ps = new RequestParams();
        ps.tag = "获取离线详情";
        // The int argument is sent as offlineId; the reply goes to the same detail.realDate as an
        // alarm detail.
        ps.url = "data/warn/offline/detail?offlineId=" + warnId;
        AppManager.getInstance().getRequest().get(ps, AlarmDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<AlarmDetail>() {
                    @Override
                    public void onNext(AlarmDetail baseResponseBean) {
                        if (baseResponseBean != null)
                            detail.realDate(baseResponseBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * @param warnId        结束告警
     * @param disposeRemark
     */
    public void finish(int warnId, String disposeRemark) {
        RequestParams ps = new RequestParams();
        ps.tag = "结束告警";
        // The request is marked post and sent through objectHttp, with its data carried in the URL
        // query.
        ps.type = "post";
        // A null remark leaves the parameter out, but an empty one still adds "&disposeRemark=".
        // Example: warnId 7 and remark "a&b c" give
        // "data/warn/dispose?warnId=7&disposeRemark=a%26b+c".
        ps.url = "data/warn/dispose?warnId=" + warnId + (disposeRemark == null ? "" : ("&disposeRemark=" + encodeQueryValue(disposeRemark)));
        AppManager.getInstance().getRequest().objectHttp(ps, BaseResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BaseResponseBean>() {

                    @Override
                    public void onNext(BaseResponseBean dateBean) {
                        // Unlike the fetch methods, there is no null check here, so finish must
                        // accept a null reply.
                        finish.finish(dateBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * @param offlineId     离线结束告警告警
     * @param disposeRemark
     */
    public void offFinish(int offlineId, String disposeRemark) {
        RequestParams ps = new RequestParams();
        ps.tag = "离线结束离线";
        ps.type = "post";
        // Same URL rules as finish, on the offline dispose endpoint.
        ps.url = "data/warn/offline/dispose?offlineId=" + offlineId + (disposeRemark == null ? "" : ("&disposeRemark=" + encodeQueryValue(disposeRemark)));
        AppManager.getInstance().getRequest().objectHttp(ps, BaseResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BaseResponseBean>() {

                    @Override
                    public void onNext(BaseResponseBean dateBean) {
                        // Shares the finish callback with finish(), so one handler serves both
                        // dispose kinds.
                        finish.finish(dateBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 对用户输入的查询参数进行 URL 编码，避免 & # 等字符破坏请求地址
     */
    private static String encodeQueryValue(String value) {
        try {
            // Form encoding turns a space into "+", "&" into "%26" and "#" into "%23", and writes
            // non-ASCII characters as percent-escaped UTF-8 bytes.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this raw-value fallback is not reached in
            // practice.
            return value;
        }
    }
}
