package com.garvemex.app.mvc.model;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.BroilerDataTrendBean;
import com.garvemex.app.global.bean.BroilerDataTrendLayerBean;
import com.garvemex.app.global.bean.DataMapBean;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.IotFramOnlineCsBean;
import com.garvemex.app.global.bean.IotHBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.IotHouseWeatherInfo;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SysVarietyStandardBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Model for farm, house and device lists and details. Each method hands callBack the data part of
 * the reply (not the whole bean) on the main thread, so a failed reply gives null data. A missing
 * reply is dropped, except where the callers handle null (getIotFarmList, getLcIotFarmList,
 * getLcHouseList, getOnlineCs, getWeather, getStandard), which get null.
 */
public class FarmModel {

    private static String groupId() {
        return SPUtils.getString(BaseApplication.instance, "groupId", "");
    }

    /**
     * Hands callBack data(reply) on the main thread. A null reply is dropped, or passed on as null
     * when keepNull is set.
     */
    private <T extends BaseResponseBean> void get(String tag, String url, Class<T> clazz, boolean keepNull,
                                                  GeneralController callBack, Func1<T, Object> data) {
        RequestParams params = new RequestParams();
        params.tag = tag;
        params.url = url;
        AppManager.getInstance().getRequest().get(params, clazz)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<T>() {
                    @Override
                    public void onNext(T dateBean) {
                        if (dateBean != null) callBack.onData(data.call(dateBean));
                        else if (keepNull) callBack.onData(null);
                    }
                });
    }

    /**
     * 农场列表（含批次数量），List of DeptAndWithReportVo.Data
     */
    public void getFarmList(GeneralController callBack) {
        get("获取农场列表", "system/dept/withReportCount?groupId=" + groupId(), DeptAndWithReportVo.class, false, callBack, DeptAndWithReportVo::getData);
    }

    /**
     * 物联网农场列表 of the current org, List of IotFarmHouseListBean.Data or null
     */
    public void getIotFarmList(GeneralController callBack) {
        get("获取农场列表", "system/org/farm?orgId=" + OrgContextUtils.getCurrentOrgId(), IotFarmHouseListBean.class, true, callBack, IotFarmHouseListBean::getData);
    }

    /**
     * 牧场列表. The list holds every ranch of the current org; the caller picks farmId out of it.
     */
    public void getLcIotFarmList(GeneralController callBack, String farmId) {
        getIotFarmList(callBack);
    }

    /**
     * 农场下的农舍及实时数据, IotHouseListBean.Data
     */
    public void getHouseList(String farmId, GeneralController callBack) {
        get("获取农舍列表", "data/farm/basicInfo?orgId=" + farmId, IotHouseListBean.class, false, callBack, IotHouseListBean::getData);
    }

    public void getLcHouseList(String farmId, GeneralController callBack) {
        get("获取牧场牛舍列表", "langcheng/farm/basicInfo?orgId=" + farmId, IotHouseListBean.class, true, callBack, IotHouseListBean::getData);
    }

    /**
     * 农舍详情, IotHouseBean.Data
     */
    public void getHouse(String houseId, GeneralController callBack) {
        get("农舍详情", "data/house/basicInfo?orgId=" + houseId, IotHouseBean.class, false, callBack, IotHouseBean::getData);
    }

    public void getLcHouse(String houseId, GeneralController callBack) {
        get("牛舍详情", "langcheng/house/basicInfo?orgId=" + houseId, IotHouseBean.class, false, callBack, IotHouseBean::getData);
    }

    /**
     * 设备实时数据 for comma-joined device ids, a Map keyed by device id
     */
    public void getHHouseList(String deviceIds, GeneralController callBack) {
        get("设备实时数据", "data/devInfo/list?deviceIds=" + deviceIds, IotHBean.class, false, callBack, IotHBean::getData);
    }

    /**
     * 农场当前天气, CityWeatherData or null
     */
    public void getWeather(String farmId, GeneralController callBack) {
        get("农场天气", "data/weather/cur?orgId=" + farmId, IotHouseWeatherInfo.class, true, callBack, IotHouseWeatherInfo::getData);
    }

    /**
     * 品种标准 of the batch's strain, List of SysVarietyStandard or null
     */
    public void getStandard(RecPoultryBatchRes res, GeneralController callBack) {
        get("获取品种标准", "system/varietyStandard?groupId=" + groupId() + "&breedType=" + res.getBreedType()
                        + "&strainId=" + res.getStandardStrain(), SysVarietyStandardBean.class, true, callBack, SysVarietyStandardBean::getData);
    }

    /**
     * 肉鸡批次趋势, BroilerDataTrendBean.Data
     */
    public void getFarmTrend(String deptId, String batchId, int breedType, GeneralController callBack) {
        get("批次趋势", "report/poultryBatch/dataTrend?groupId=" + groupId() + "&farmDeptId=" + deptId
                + "&batchId=" + batchId + "&breedType=" + breedType, BroilerDataTrendBean.class, false, callBack, BroilerDataTrendBean::getData);
    }

    /**
     * 蛋鸡批次趋势, List of BroilerDataTrendLayerBean.Data
     */
    public void getFarmLayerTrend(String deptId, String batchId, int breedType, GeneralController callBack) {
        get("蛋鸡批次趋势", "report/poultryBatch/layer/dataTrend?groupId=" + groupId() + "&farmDeptId=" + deptId
                + "&batchId=" + batchId + "&breedType=" + breedType, BroilerDataTrendLayerBean.class, false, callBack, BroilerDataTrendLayerBean::getData);
    }

    /**
     * 设备是否支持自动读取, a Map holding devAutoSyncFlag
     */
    public void getDevAutoSyncFlag(GeneralController callBack, int devType, String swVersion) {
        get("设备自动读取", "control/env/para/devAutoSyncFlag?devType=" + devType + "&swVersion=" + swVersion,
                DataMapBean.class, false, callBack, DataMapBean::getData);
    }

    /**
     * 在线称农舍, List of IotHouseBean.Data or null
     */
    public void getOnlineCs(GeneralController callBack, String farmId) {
        get("在线称农舍", "data/csRt/house?orgId=" + farmId, IotFramOnlineCsBean.class, true, callBack, IotFramOnlineCsBean::getData);
    }
}
