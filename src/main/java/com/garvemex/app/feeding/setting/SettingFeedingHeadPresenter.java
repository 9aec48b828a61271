/*
 * Builds the HTTP calls for one gateway parameter: a load through the byDB path, a read through
 * the plain para path, a PUT save in two variants, and a fetch of a single operation-log entry.
 * Each call goes through AppManager's request object, is observed on the Android main thread and
 * passes any non-null response to one of three callback fields. Which callbacks are set depends on
 * the constructor, so a caller must use the constructor that matches the methods it calls.
 */
package com.garvemex.app.feeding.setting;

import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import rx.android.schedulers.AndroidSchedulers;

public class SettingFeedingHeadPresenter extends SettingHeadPresenter1Bean {
    /**
     * Set by the one- and two-argument View constructors; getData, getSynchronization and the
     * five-argument setIssued report through it.
     */
    private SettingFeedingHeadContract.View mView;
    /**
     * Only the two-argument constructor sets this; both getRecord overloads report through it.
     */
    private SettingFeedingHeadContract.Record record;
    /**
     * Only the Issued constructor sets this; only the six-argument setIssued uses it.
     */
    SettingFeedingHeadContract.Issued issued;

    public SettingFeedingHeadPresenter(SettingFeedingHeadContract.View mView, SettingFeedingHeadContract.Record record) {
        this.mView = mView;
        this.record = record;
    }

    public SettingFeedingHeadPresenter(SettingFeedingHeadContract.View mView) {
        this.mView = mView;
    }

    public SettingFeedingHeadPresenter(SettingFeedingHeadContract.Issued issued) {
        this.issued = issued;
    }

    public void getData(String cmdValue, String gatewayId, int afId, int subId, int afDevType) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数设置";
        params.url = "xswcontrol/af/para/byDB?cmdValue=" + cmdValue + "&gatewayId=" + gatewayId + "&afId=" + afId + "&subId=" + subId + "&afDevType=" + afDevType;
        // Results are observed on the main thread so the callbacks can touch views; a null
        // response produces no callback.
        AppManager.getInstance().getRequest().get(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {
            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null) {
                    mView.updateText(baseResponseBean, "");
                }
            }
        });
    }

    public void getSynchronization(String cmdValue, String gatewayId, int afId, int subId) {
        RequestParams params = new RequestParams();
        params.tag = "读取";
        // Same query as getData without afDevType and on the plain para path; the view is told
        // "syn" so it handles the result as a read.
        params.url = "xswcontrol/af/para?cmdValue=" + cmdValue + "&gatewayId=" + gatewayId + "&afId=" + afId + "&subId=" + subId;
        AppManager.getInstance().getRequest().get(params, SettingBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<SettingBean>() {
            @Override
            public void onNext(SettingBean baseResponseBean) {
                if (baseResponseBean != null) {
                    mView.updateText(baseResponseBean, "syn");
                }
            }
        });
    }

    /**
     * Sends a PUT with systemType fixed at 1, the new value as para, and cmdValue, afId and subId
     * in the body; gatewayId goes in the query string.
     */
    public void setIssued(String gatewayId, String setCmdValue, Object floorHeatMax, int afId, int subId) {
        RequestParams params = new RequestParams();
        params.params.put("systemType", 1);
        params.params.put("para", floorHeatMax);
        params.params.put("cmdValue", setCmdValue);
        params.params.put("afId", afId);
        params.params.put("subId", subId);
        params.tag = "保存";
        params.type = "put";
        params.url = "xswcontrol/af/para?gatewayId=" + gatewayId;
        AppManager.getInstance().getRequest().objectHttp(params, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
            @Override
            public void onNext(ObjectData baseResponseBean) {
                if (baseResponseBean != null) {
                    mView.issued(baseResponseBean);
                }
            }
        });
    }

    /**
     * Same request as the five-argument setIssued but sent through objectHttpSyn, and the caller's
     * integer is passed back unchanged with the result to issued.issued.
     */
    public void setIssued(String gatewayId, String setCmdValue, Object floorHeatMax, int afId, int subId, int integer) {
        RequestParams params = new RequestParams();
        params.params.put("systemType", 1);
        params.params.put("para", floorHeatMax);
        params.params.put("cmdValue", setCmdValue);
        params.params.put("afId", afId);
        params.params.put("subId", subId);
        params.tag = "保存";
        params.type = "put";
        params.url = "xswcontrol/af/para?gatewayId=" + gatewayId;
        AppManager.getInstance().getRequest().objectHttpSyn(params, ObjectData.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<ObjectData>() {
            @Override
            public void onNext(ObjectData baseResponseBean) {
                if (baseResponseBean != null) {
                    issued.issued(baseResponseBean, integer);
                }
            }
        });
    }

    public void getRecord(String gatewayId, String setCmdValue) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数修改记录";
        // pageNum=1 and pageSize=1 ask for a single log entry, filtered by cmdType.
        params.url = "xswcontrol/af/operationLog/pageInfo?gatewayId=" + gatewayId + "&pageNum=1&pageSize=1" + "&cmdType=" + setCmdValue;
        AppManager.getInstance().getRequest().get(params, RecordBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<RecordBean>() {
            @Override
            public void onNext(RecordBean baseResponseBean) {
                if (baseResponseBean != null) {
                    record.getText(baseResponseBean);
                }
            }
        });
    }

    public void getRecord(String gatewayId, String setCmdValue,int afId, int subId) {
        RequestParams params = new RequestParams();
        params.tag = "获取参数修改记录";
        // Same as the two-argument getRecord, with the query also narrowed by afId and subId.
        params.url = "xswcontrol/af/operationLog/pageInfo?gatewayId=" + gatewayId + "&pageNum=1&pageSize=1" + "&cmdType=" + setCmdValue + "&afId=" + afId + "&subId=" + subId;
        AppManager.getInstance().getRequest().get(params, RecordBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<RecordBean>() {
            @Override
            public void onNext(RecordBean baseResponseBean) {
                if (baseResponseBean != null) {
                    record.getText(baseResponseBean);
                }
            }
        });
    }
}
