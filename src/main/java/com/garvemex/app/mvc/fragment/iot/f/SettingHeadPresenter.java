/*
 * Presenter that sends a device's environment-parameter requests over HTTP and hands each non-null
 * reply, on the Android main thread, to the view or to the record callback. getData and
 * getSynchronization both read a SettingBean and call the same view method, told apart by the type
 * string they pass. setIssued writes parameters with a PUT-type request. getRecord fetches the
 * latest change log entry. A null reply is dropped silently in every method, so the view is never
 * told about it.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.Language;

import rx.android.schedulers.AndroidSchedulers;
import rx.observers.TestSubscriber;

public class SettingHeadPresenter extends SettingHeadPresenter1Bean {

    /**
     * Receives every result except getRecord's; it is set by both constructors.
     */
    private SettingHeadContract.View mView;
    /**
     * Used only by getRecord; the one-argument constructor leaves it null, so getRecord needs the
     * two-argument constructor.
     */
    private SettingHeadContract.Record record;


    public SettingHeadPresenter(SettingHeadContract.View view, SettingHeadContract.Record record) {
        this.mView = view;
        this.record = record;
    }

    public SettingHeadPresenter(SettingHeadContract.View view) {
        this.mView = view;
    }

    /**
     * 获取
     *
     * @param cmdValue
     * @param devId
     */
    public void getData(String cmdValue, String devId) {
        // Reads from the byDB endpoint; cmdValue is passed back to the view as the type, so the
        // view can tell which parameter set arrived.
        RequestParams params = new RequestParams();
        params.tag = "获取参数设置";
        params.url = "control/env/para/byDB?cmdValue=" + cmdValue + "&deviceId=" + devId;
        AppManager.getInstance().getRequest().get(params, SettingBean.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {
                    @Override
                    public void onNext(SettingBean t) {
                        if (t != null) {
                            mView.updateText(t, cmdValue);
                        }
                    }
                });
    }

    /**
     * 获取
     *
     * @param cmdValue
     * @param devId
     */
    public void getSynchronization(String cmdValue, String devId, Integer subId) {
        RequestParams params = new RequestParams();

        params.tag = "读取";
        // subId is added only when non-null; for example cmdValue "A", devId "7", subId 2 gives
        // "control/env/para?cmdValue=A&deviceId=7&subId=2", while a null subId stops after
        // "deviceId=7".
        params.url = "control/env/para?cmdValue=" + cmdValue + "&deviceId=" + devId + (subId != null ? "&subId=" + subId : "");
        AppManager.getInstance().getRequest().get(params, SettingBean.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {
                    @Override
                    public void onNext(SettingBean t) {
                        if (t != null) {
                            // The fixed "syn" type separates this reply from getData's, which
                            // passes cmdValue, even though both carry a SettingBean.
                            mView.updateText(t, "syn");
                        }
                    }
                });
    }

    /**
     * 下发
     */
    public void setIssued(String http, String cmdValue, Object t) {
        RequestParams params = new RequestParams();

        // systemType is fixed at 1 and para carries the caller's object as given; the http
        // argument is used only as the deviceId query value.
        params.params.put("systemType", 1);
        params.params.put("para", t);
        params.params.put("cmdValue", cmdValue);
        params.tag = "保存";
        params.type = "put";
        params.url = "control/env/para?deviceId=" + http;
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
                    @Override
                    public void onNext(ObjectData t) {
                        if (t != null) {
                            mView.issued(t);
                        }
                    }
                });
    }

    /**
     * 获取设置数据
     */
    public void getRecord(String text, String cmdValue) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数修改记录";
        // pageNum=1 with pageSize=1 asks for just one log entry, filtered by cmdValue sent as
        // cmdType.
        params.url = "control/env/operationLog/pageInfo?deviceId=" + text + "&pageNum=1&pageSize=1&cmdType=" + cmdValue;
        AppManager.getInstance().getRequest().get(params, RecordBean.class).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new TestSubscriber<RecordBean>() {
                    @Override
                    public void onNext(RecordBean t) {
                        if (t != null) {
                            // For the Russian language the callback is given null instead of the
                            // fetched record.
                            if (Language.isRU()) {
                                record.getText(null);
                            } else {
                                record.getText(t);
                            }
                        }
                    }
                });
    }


}
