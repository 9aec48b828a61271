/*
 * Issues the sensor screens' HTTP requests and hands each parsed response to a view callback. Each
 * constructor stores only the callback interfaces one screen needs, and each request method
 * reports through exactly one of those fields. Callers must therefore pair every request method
 * with a constructor that sets the field it reports to. Every request is built as a RequestParams
 * with a relative url and a tag, sent through AppManager's shared request object, and observed on
 * the Android main thread so the callbacks may update views.
 */
package com.garvemex.app.mvc.fragment.sensor;

import com.garvemex.app.global.bean.AlarmRuleHouseBean;
import com.garvemex.app.global.bean.HistoricalCurveHBean;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SensorConfigBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.AlarmHouseRule;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.AlarmRule;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.Config;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.FarmContentList;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.FarmList;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.HistoricalCurve;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.HouseList;
import com.garvemex.app.mvc.fragment.sensor.SensorContract.TempMinute;

import java.time.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;

public class SensorPresenter extends SettingHeadPresenter1Bean {

    /**
     * Callback fields. Each stays null unless a constructor that takes it was used, so a request
     * whose callback field is null has nowhere to deliver its result.
     */
    FarmList farmList;
    FarmContentList farmContentList;
    HistoricalCurve historicalCurve;
    Config config;
    TempMinute tempMinute;
    AlarmRule alarmRule;
    AlarmHouseRule alarmRuleHouse;

    /**
     * Sets only farmList, the target of getIotFarmList.
     */
    SensorPresenter(FarmList farmList) {
        this.farmList = farmList;
    }

    SensorPresenter(FarmContentList farmContentList) {
        this.farmContentList = farmContentList;
    }

    /**
     * Pairs the curve callback with the config callback, so one instance can serve both
     * getSensorHistoricalCurve and getConfig.
     */
    SensorPresenter(HistoricalCurve historicalCurve, Config config) {
        this.historicalCurve = historicalCurve;
        this.config = config;
    }
    /**
     * Target of getIotHouseList; only the constructor below sets it, together with
     * historicalCurve.
     */
    HouseList houseList;
    public SensorPresenter(HistoricalCurve historicalCurve , HouseList houseList) {
        this.historicalCurve = historicalCurve;
        this.houseList = houseList;
    }

    public SensorPresenter(TempMinute tempMinute) {
        this.tempMinute = tempMinute;
    }

    /**
     * Lets one instance both send rules through getAlarmRule and load farms through
     * getIotFarmList.
     */
    SensorPresenter(AlarmRule alarmRule, FarmList farmList) {
        this.alarmRule = alarmRule;
        this.farmList = farmList;
    }

    /**
     * The one callback used by both getAlarmHouseRule and getConfigHouse.
     */
    SensorPresenter(AlarmHouseRule alarmRuleHouse) {
        this.alarmRuleHouse = alarmRuleHouse;
    }

    /**
     * 获取农场列表
     */
    public void getIotFarmList() {
        RequestParams params = new RequestParams();
        // The org id comes from OrgContextUtils here. getIotHouseList calls the same endpoint with
        // a caller-given id and reports to houseList instead.
        params.url = "system/org/farm?orgId=" + OrgContextUtils.getCurrentOrgId();
        params.tag = "获取农场列表";
        AppManager.getInstance().getRequest().get(params, IotFarmHouseListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<IotFarmHouseListBean>() {

            @Override
            public void onNext(IotFarmHouseListBean dateBean) {
                farmList.farmList(dateBean);
            }
        });
    }
    /**
     * 获取农舍列表
     */
    public void getIotHouseList(String id) {
        RequestParams params = new RequestParams();
        // Same endpoint and response bean as getIotFarmList; only the orgId source and the
        // callback differ.
        params.url = "system/org/farm?orgId=" + id;
        params.tag = "获取农舍列表";
        AppManager.getInstance().getRequest().get(params, IotFarmHouseListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<IotFarmHouseListBean>() {
            @Override
            public void onNext(IotFarmHouseListBean dateBean) {
                houseList.houseList(dateBean);
            }
        });
    }
    /**
     * 获取历史曲线
     */
    public void getSensorHistoricalCurve(String deviceId, String typeId, String startTime, int i) {
        RequestParams params = new RequestParams();
        // The window ends at the current time formatted by LocalDateTimeUtils. startTime, deviceId
        // and typeId are appended exactly as the caller passes them.
        params.url = "data/his/data/env/hour?deviceId=" + deviceId + "&typeId=" + typeId +
                "&startTime=" + startTime + "&endTime=" + LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        params.tag = "历史曲线";
        AppManager.getInstance().getRequest().get(params, HistoricalCurveHBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<HistoricalCurveHBean>() {
            @Override
            public void onNext(HistoricalCurveHBean dateBean) {
                // i is never sent to the server. It is handed back unchanged, so a caller that
                // requests several curves, for example with i = 0, 1 and 2, can tell which
                // response belongs to which request.
                historicalCurve.historicalCurve(dateBean, i);
            }
        });
    }

    /**
     * 获取农舍级别告警配置
     */
    public void getAlarmHouseRule(String id) {
        RequestParams params = new RequestParams();
        params.url = "system/warnConfig/pass/house?orgId=" + id;
        params.tag = "获取农舍级别平台告警配置";
        AppManager.getInstance().getRequest().get(params, AlarmRuleHouseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<AlarmRuleHouseBean>() {


            @Override
            public void onNext(AlarmRuleHouseBean dateBean) {
               alarmRuleHouse.alarmRule(dateBean);
            }
        });
    }

    /**
     * 下发告警规则
     */
    public void getAlarmRule(Object object) {
        RequestParams params = new RequestParams();
        params.url = "system/warnConfig?flag=4";
        params.tag = "下发告警规则";
        // A post request whose body is the caller's object as given; the flag query value is fixed
        // in the url.
        params.type = "post";
        params.object = object;
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {


            @Override
            public void onNext(ObjectData dateBean) {
                alarmRule.issue(dateBean);
            }
        });
    }

    /**
     * 下发农舍级别平台告警配置
     */
    public void getConfigHouse(Object object, String orgId, int index) {
        RequestParams params = new RequestParams();
        params.url = "system/warnConfig/pass/house/dayAge?orgId=" + orgId;
        params.tag = "农舍级别平台告警配置";
        params.type = "post";
        params.object = object;
        // Goes through objectHttpSyn rather than objectHttp. index is not sent; it is echoed back
        // to issue so the view can update the matching row.
        AppManager.getInstance().getRequest().objectHttpSyn(params, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
            @Override
            public void onNext(ObjectData dateBean) {
                alarmRuleHouse.issue(dateBean, index);
            }
        });
    }

    /**
     * 获取农场或农舍传感器配置信息
     */
    public void getConfig(String id) {
        RequestParams params = new RequestParams();
        // The result is delivered to config, so this instance must come from the constructor that
        // also takes a Config.
        params.url = "data/sensor/config/byOrgId?orgId=" + id;
        params.tag = "获取农场或农舍传感器配置信息";
        AppManager.getInstance().getRequest().get(params, SensorConfigBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SensorConfigBean>() {
            @Override
            public void onNext(SensorConfigBean dateBean) {
             config.config(dateBean);
            }
        });
    }
}
