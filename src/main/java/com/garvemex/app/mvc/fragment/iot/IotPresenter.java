/*
 * Composes IoT, message, price and logout requests as URLs and returns each reply to whichever
 * view implements the matching IotContract callback. get issues a GET through AppManager's request
 * object, and send issues objectHttp with a method and an optional body. Both observe on the main
 * thread and pass a non-null reply to the per-call lambda, which finds the view through view().
 * now() stamps the end time of the history queries, and the views array, fixed at construction, is
 * the only state.
 */
package com.garvemex.app.mvc.fragment.iot;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RenewalBean;
import com.garvemex.app.global.base.StockIineHistoryBean;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.AssetSecurityListBean;
import com.garvemex.app.global.bean.AssetSecurityListDetails;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.CleanHeatDataVo;
import com.garvemex.app.global.bean.DataCsHisBean;
import com.garvemex.app.global.bean.DayAnalysisBean;
import com.garvemex.app.global.bean.DayAnalysisHouseBean;
import com.garvemex.app.global.bean.FacilityBean;
import com.garvemex.app.global.bean.IOTDatacenterBean;
import com.garvemex.app.global.bean.IOTDatacenterPigBean;
import com.garvemex.app.global.bean.IndexAnalyseBean;
import com.garvemex.app.global.bean.JsonObjectBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysDialogLog;
import com.garvemex.app.global.bean.TempSettingBean;
import com.garvemex.app.global.bean.TwinbornBean;
import com.garvemex.app.global.bean.ViewIotBioSafetyBean;
import com.garvemex.app.global.bean.WeatherBean;
import com.garvemex.app.global.data.AlarmByOrgIdBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.SPUtils;

import java.time.LocalDateTime;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * IoT requests of the farm, house and main screens. The constructor takes the views (usually the
 * caller itself, once per IotContract interface it implements), and each reply goes, on the main
 * thread, to the view that implements the callback interface of its method. A null reply is
 * dropped. A call whose callback interface no given view implements fails when its reply arrives.
 */
public class IotPresenter {

    /**
     * Scanned in order by view(); the first view that matches receives the reply.
     */
    private final Object[] views;

    public IotPresenter(Object... views) {
        this.views = views;
    }

    /**
     * Returns the first view of the given type, or null; the lookup runs inside the reply lambda,
     * when the reply arrives rather than when the call is made.
     */
    private <V> V view(Class<V> type) {
        for (Object v : views) {
            if (type.isInstance(v)) return type.cast(v);
        }
        return null;
    }

    /**
     * Sets only tag and url; the GET path is chosen by calling get on the request object, not by a
     * type value.
     */
    private <T extends BaseResponseBean> void get(String tag, String url, Class<T> clazz, Action1<T> onNext) {
        RequestParams params = new RequestParams();
        params.tag = tag;
        params.url = url;
        AppManager.getInstance().getRequest().get(params, clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<T>() {
                    @Override
                    public void onNext(T dateBean) {
                        if (dateBean != null) onNext.call(dateBean);
                    }
                });
    }

    /**
     * type is "post", "put" or "delete"; object is the JSON body (may be null).
     */
    private <T extends BaseResponseBean> void send(String tag, String type, String url, Object object, Class<T> clazz, Action1<T> onNext) {
        // Unlike get, this carries the method in type and the body in object, and goes through
        // objectHttp, which uses them.
        RequestParams params = new RequestParams();
        params.tag = tag;
        params.type = type;
        params.url = url;
        params.object = object;
        AppManager.getInstance().getRequest().objectHttp(params, clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<T>() {
                    @Override
                    public void onNext(T dateBean) {
                        if (dateBean != null) onNext.call(dateBean);
                    }
                });
    }

    /**
     * Formats the current local time through LocalDateTimeUtils; the history and event queries use
     * it as endTime, so they run up to the moment of the call.
     */
    private static String now() {
        return LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
    }

    /*************** 主页 ***************/

    public void deleteAuthLogout() {
        // Sends a delete with no body; the reply goes to authLogout.
        send("退出登录", "delete", "auth/logout", null, BaseResponseBean.class,
                b -> view(IotContract.deleteAuthLogout.class).authLogout(b));
    }

    /**
     * 公告, page pageNum of the published notices, newest first
     */
    public void getNotice(int pageNum) {
        get("公告", "system/notice/pageInfo?noticeState=2&pageNum=" + pageNum + "&pageSize=20", AlBean.class,
                b -> view(IotContract.getNotice.class).notice(b));
    }

    /**
     * 今日弹窗 of the logged-in user
     */
    public void getDialogList() {
        get("获取弹窗", "system/dialog/list", SysDialogLog.class,
                b -> view(IotContract.dialogList.class).dialogList(b));
    }

    /**
     * 续费提醒: farms of the current org with houses about to expire
     */
    public void getRenewal() {
        get("续费提醒", "system/houseExpire/notice?orgId=" + OrgContextUtils.getCurrentOrgId(), RenewalBean.class,
                b -> view(IotContract.getRenewal.class).renewal(b));
    }

    /*************** 农场 / 农舍 ***************/

    public void getWeather(String farmId, String startDate, String endDate) {
        get("获取天气", "data/weather?orgId=" + farmId + "&startDate=" + startDate + "&endDate=" + endDate,
                WeatherBean.class, b -> view(IotContract.weather.class).setWeather(b));
    }

    /**
     * 切换养殖状态 of a house: 1 breeding, 0 empty
     */
    public void getStatus(String houseId, int breedStatus) {
        // The house id is sent as orgId and the status as a query parameter; the PUT carries no
        // body.
        send("切换养殖状态", "put", "data/house/breedStatus?orgId=" + houseId + "&breedStatus=" + breedStatus, null,
                BaseResponseBean.class, b -> view(IotContract.getStatus.class).status(b));
    }

    /**
     * 下发存栏 to the house controller. initAlive is the count at house entry, changeNum the count
     * moved in or out; either may be null.
     */
    public void getAlive(String houseId, String alive, String initAlive, String changeNum) {
        // Each optional count is dropped when null; for example, alive 500, initAlive 520 and
        // changeNum null give ...&animalAlive=500&initAlive=520 with no changeNum. The POST
        // carries no body.
        send("下发存栏", "post", "data/house/aliveNum?orgId=" + houseId + "&animalAlive=" + alive
                        + (initAlive == null ? "" : "&initAlive=" + initAlive)
                        + (changeNum == null ? "" : "&changeNum=" + changeNum), null,
                BaseResponseBean.class, b -> view(IotContract.getAlive.class).alive(b));
    }

    public void getAlive(String houseId, String alive, String initAlive) {
        // Delegates with changeNum null, so only alive and initAlive are sent.
        getAlive(houseId, alive, initAlive, null);
    }

    /**
     * 修改日龄; the reply goes to the getAlive callback
     */
    public void getWarnConfig(String houseId, String dayAge) {
        // Sends the day age as a PUT query parameter. Because the reply reuses the getAlive
        // callback, a view that also sends stock counts receives both replies through alive.
        send("修改日龄", "put", "system/warnConfig/dayAge?orgId=" + houseId + "&dayAge=" + dayAge, null,
                BaseResponseBean.class, b -> view(IotContract.getAlive.class).alive(b));
    }

    /**
     * 农场设备列表
     */
    public void getDev(String farmId) {
        get("农场设备列表", "system/dev/list?orgId=" + farmId, FacilityBean.class,
                b -> view(IotContract.getDev.class).dev(b));
    }

    /**
     * 农场水/电/料日用量 (type 1 water, 2 power, 3 feed); tag = type
     */
    public void getDayAnalysis(String orgId, int type, String startDate, String endDate) {
        get("日用量分析", "data/usedInfo/dayAnalysis?orgId=" + orgId + "&type=" + type + "&startDate=" + startDate
                + "&endDate=" + endDate, DayAnalysisBean.class, b -> view(IotContract.getDayAnalysis.class).dayAnalysis(b, type));
    }

    /**
     * 农舍水/电/料日用量 (type 1 water, 2 power, 3 feed); tag = type
     */
    public void getDayAnalysis(String farmId, String houseId, int type, String startDate, String endDate, int dataExtractType) {
        get("农舍日用量分析", "data/usedInfo/house/dayAnalysis?farmId=" + farmId + "&orgId=" + houseId + "&type=" + type
                        + "&startDate=" + startDate + "&endDate=" + endDate + "&dataExtractType=" + dataExtractType,
                DayAnalysisHouseBean.class, b -> view(IotContract.getDayAnalysisHouse.class).dayAnalysis(b, type));
    }

    /**
     * 健康指数分析 of a house at the given hour ("yyyy-MM-dd H")
     */
    public void getIndexAnalysis(String houseId, String time, int dayAge, int type) {
        get("健康指数分析", "data/xkIndex/analysis?orgId=" + houseId + "&time=" + time + "&dayAge=" + dayAge + "&type=" + type,
                IndexAnalyseBean.class, b -> view(IotContract.getIndexAnalyse.class).indexAnalyse(b));
    }

    /**
     * Farm data-centre summary for one report date, parsed as IOTDatacenterBean and sent to the
     * DataCenter view.
     */
    public void getDatacenter(String farmId, String reportDate) {
        get("数据中心", "data/dataCenter?orgId=" + farmId + "&reportDate=" + reportDate, IOTDatacenterBean.class,
                b -> view(IotContract.DataCenter.class).dataCenter(b));
    }

    /**
     * Pig-farm form of the data centre, with its own bean and the DataCenterPig callback.
     */
    public void getDatacenterPig(String farmId, String reportDate) {
        get("数据中心(猪场)", "data/dataCenter/pig?orgId=" + farmId + "&reportDate=" + reportDate, IOTDatacenterPigBean.class,
                b -> view(IotContract.DataCenterPig.class).dataCenter(b));
    }

    /**
     * 在线称历史 of one scale
     */
    public void getDataCsHis(String houseId, String deviceId, String startTime, String chickenScaleId) {
        get("在线称历史", "data/his/data/csRt?orgId=" + houseId + "&deviceId=" + deviceId + "&startTime=" + startTime
                        + "&endTime=" + now() + "&chickenScaleId=" + chickenScaleId,
                DataCsHisBean.class, b -> view(IotContract.getDataCsHisBean.class).dataCsHisBean(b));
    }

    /**
     * 洗消烘干记录 of an H1/H2 device
     */
    public void getIotDryingRecord(String deviceId, String startTime, String endTime) {
        get("洗消烘干记录", "data/his/data/cleanHeat?deviceId=" + deviceId + "&startTime=" + startTime + "&endTime=" + endTime,
                CleanHeatDataVo.class, b -> view(IotContract.getIotDryingRecord.class).iotDryingRecord(b));
    }

    /**
     * 料线今日打料次数和时长
     */
    public void getFeedTimeAndCount(String deviceId, String date) {
        get("料线打料次数", "data/feedLine/feedTimeAndCount?deviceId=" + deviceId + "&date=" + date, JsonObjectBean.class,
                b -> view(IotContract.getFeedTimeAndCount.class).feedTimeAndCount(b));
    }

    /**
     * Feed-line records between the two given times; the reply is parsed as StockIineHistoryBean.
     */
    public void getFeedDataByDevAndTime(String deviceId, String startTime, String endTime) {
        get("料线打料记录", "data/feedLine/feedDataByDevAndTime?deviceId=" + deviceId + "&startTime=" + startTime
                + "&endTime=" + endTime, StockIineHistoryBean.class, b -> view(IotContract.getFeedDataByDevAndTime.class).feedDataByDevAndTime(b));
    }

    /**
     * 从设备读取模拟量(1)/继电器(2)配置; tag = controlType
     */
    public void getReadDeviceId(String deviceId, int controlType) {
        get("参数同步", "control/env/para/devControl?deviceId=" + deviceId + "&controlType=" + controlType,
                BaseResponseBean.class, b -> view(IotContract.getReadDeviceId.class).readDeviceId(b, controlType));
    }

    /*************** 数字孪生 ***************/

    public void getConfigDevice(String houseId) {
        get("获取孪生布局", "data/house/twin?orgId=" + houseId, TwinbornBean.class,
                b -> view(IotContract.getConfigDevice.class).configDevice(b));
    }

    public void setConfigDevice(Map<String, Object> map) {
        // Posts the layout map as the body. The reply goes to the setConfigDevice interface's
        // configDevice, which is separate from the getConfigDevice callback of the same name.
        send("保存孪生布局", "post", "data/house/twin", map, BaseResponseBean.class,
                b -> view(IotContract.setConfigDevice.class).configDevice(b));
    }

    /*************** 告警 ***************/

    /**
     * 农场告警规则
     */
    public void getAlarmManagement(String farmId) {
        get("告警规则", "system/warnConfig?orgId=" + farmId, AlarmRuleBean.class,
                b -> view(IotContract.alarmManagement.class).alarmManagement(b));
    }

    /**
     * 预警方式管理明细 (call periods and contacts) of one warn mode
     */
    public void getAlarmByOrgId(String farmId, int warnMode) {
        get("预警方式管理明细", "system/warn/config/period?farmId=" + farmId + "&warnMode=" + warnMode,
                AlarmByOrgIdBean.class, b -> view(IotContract.alarmByOrgId.class).alarmByOrgId(b));
    }

    /**
     * 温度告警开关
     */
    public void temp(String farmId) {
        get("温度告警开关", "system/warnConfig/tempWarnFlag?orgId=" + farmId, TempSettingBean.class,
                b -> view(IotContract.getTemp.class).temp(b));
    }

    public void setTemp(TempSettingBean.Data data) {
        // Sends data as the PUT body with no query parameters; the reply goes to setTemp.
        send("保存温度告警开关", "put", "system/warnConfig/tempWarnFlag", data, BaseResponseBean.class,
                b -> view(IotContract.setTemp.class).setTemp(b));
    }

    /*************** 消息 ***************/

    /**
     * 养殖预警 messages (daily-report pushes) of a farm and breed types; both may be null for all
     */
    public void getMsgDataList(String farmDeptId, String breedTypes) {
        get("养殖预警", "system/push/page?userId=" + SPUtils.getString(BaseApplication.instance, "userId", "")
                        + "&pushType=14&pushPlant=1&pageNum=1&pageSize=20"
                        + (farmDeptId == null ? "" : "&farmDeptId=" + farmDeptId)
                        + (breedTypes == null ? "" : "&breedTypes=" + breedTypes),
                PushMsgRecordBean.class, b -> view(IotContract.getMsgDataList.class).dataList(b));
    }

    /**
     * 安家日报 messages
     */
    public void getMsgDataList() {
        get("安家日报消息", "system/push/page?userId=" + SPUtils.getString(BaseApplication.instance, "userId", "")
                        + "&pushType=11&pushPlant=1&pageNum=1&pageSize=20",
                PushMsgRecordBean.class, b -> view(IotContract.getMsgDataList.class).dataList(b));
    }

    /*************** AI 生物安全 ***************/

    public void getAssetSecurityData(String farmId) {
        get("生物安全统计", "aiCamera/assetSecurityData?orgId=" + farmId, ViewIotBioSafetyBean.class,
                b -> view(IotContract.getAssetSecurityData.class).assetSecurityData(b));
    }

    /**
     * endTime is now(), so the events run from startTime up to the moment of the call.
     */
    public void getAssetSecurityList(String farmId, String startTime) {
        get("生物安全事件", "aiCamera/assetSecurityList?orgId=" + farmId + "&startTime=" + startTime + "&endTime=" + now(),
                AssetSecurityListBean.class, b -> view(IotContract.getAssetSecurityList.class).assetSecurityList(b));
    }

    /**
     * Both values go into the query as given, cameraType before id.
     */
    public void getAssetSecurityDetails(String id, String cameraType) {
        get("生物安全事件详情", "aiCamera/reportById?cameraType=" + cameraType + "&id=" + id, AssetSecurityListDetails.class,
                b -> view(IotContract.getAssetSecurityDetails.class).assetSecurityDetails(b));
    }

    /**
     * 审核 an event; data carries the new examine state (1 compliant, 2 not)
     */
    public void getExamine(AssetSecurityListDetails.Data data) {
        // data is the PUT body, and the reply is parsed as ObjectData before it reaches examine.
        send("生物安全审核", "put", "aiCamera/examine", data, ObjectData.class,
                b -> view(IotContract.getExamine.class).examine(b));
    }

    /*************** 价格 ***************/

    public void getPriceRecord(String startDate, String endDate) {
        get("获取价格记录", "ytzh/priceRecord?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                        + "&params%5BstartRecordDate%5D=" + startDate + "&params%5BendRecordDate%5D=" + endDate,
                PriceRecordBean.class, b -> view(IotContract.getPriceRecord.class).priceRecord(b));
    }

    /**
     * 最新价格汇总
     */
    public void getPriceRecordNew() {
        get("最新价格", "ytzh/priceRecord/new?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", ""),
                PriceRecordBean.class, b -> view(IotContract.getPriceSummary.class).priceSummary(b));
    }
}
