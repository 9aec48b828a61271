package com.garvemex.app.mvc.fragment.iot.presenter;

import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.fragment.iot.contract.BatchSavingContract;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Copies one setting to many devices ("批量保存") and loads the houses to pick them from. Each
 * constructor sets only the callbacks its screen uses. Replies arrive on the main thread.
 */
public class BatchSavingPresenter {
    BatchSavingContract.HouseList houseList;
    BatchSavingContract.CheckIfFarmHasConnectedA2Device checkA2;
    BatchSavingContract.Issued issued;
    BatchSavingContract.IssuedVen issuedVen;

    public BatchSavingPresenter(BatchSavingContract.HouseList houseList) {
        this.houseList = houseList;
    }

    public BatchSavingPresenter(BatchSavingContract.HouseList houseList, BatchSavingContract.CheckIfFarmHasConnectedA2Device checkA2) {
        this.houseList = houseList;
        this.checkA2 = checkA2;
    }

    public BatchSavingPresenter(BatchSavingContract.Issued issued) {
        this.issued = issued;
    }

    public BatchSavingPresenter(BatchSavingContract.IssuedVen issuedVen) {
        this.issuedVen = issuedVen;
    }

    /**
     * 农场下的农舍和设备. A null reply is passed on.
     */
    public void getHouseList(String farmId) {
        RequestParams params = new RequestParams();
        params.tag = "获取农舍列表";
        params.url = "data/farm/basicInfo?orgId=" + farmId;
        subscribe(AppManager.getInstance().getRequest().get(params, IotHouseListBean.class), b -> houseList.houseList(b));
    }

    /**
     * 农场是否接入了A2设备; data is a Boolean
     */
    public void getCheckIfFarmHasConnectedA2Device(String farmId) {
        RequestParams params = new RequestParams();
        params.tag = "农场是否接入A2设备";
        params.url = "system/dev/checkIfFarmHasConnectedA2Device?farmId=" + farmId;
        subscribe(AppManager.getInstance().getRequest().get(params, ObjectData.class), b -> {
            if (b != null) checkA2.checkIfFarmHasConnectedA2Device(b);
        });
    }

    /**
     * The PUT the single-device settings page sends (control/env/para), for another device.
     * typeList (the parts of the setting to copy) is sent only when given.
     */
    private RequestParams issue(String deviceId, String cmdValue, Object para, List<String> typeList) {
        RequestParams params = new RequestParams();
        params.params.put("systemType", 1);
        params.params.put("para", para);
        params.params.put("cmdValue", cmdValue);
        if (typeList != null) params.params.put("typeList", typeList);
        params.tag = "批量保存";
        params.type = "put";
        params.url = "control/env/para?deviceId=" + deviceId;
        return params;
    }

    /**
     * Sends content to one device; index comes back with the reply.
     */
    public void setIssued(String deviceId, String cmdValue, Object content, int index, List<String> typeList) {
        subscribe(AppManager.getInstance().getRequest().objectHttp(issue(deviceId, cmdValue, content, typeList), ObjectData.class), b -> {
            if (issued != null) issued.issued(b, index);
            else if (b != null) issuedVen.issuedVen(b, index, 0, 0);
        });
    }

    /**
     * As setIssued, but blocking: the callers run it on an io thread so A2 devices are sent one at
     * a time.
     */
    public void setIssuedA2(String deviceId, String cmdValue, Object content, int index, List<String> typeList) {
        subscribe(AppManager.getInstance().getRequest().objectHttpSyn(issue(deviceId, cmdValue, content, typeList), ObjectData.class),
                b -> issued.issued(b, index));
    }

    /**
     * Sends one vent level (or one FX parameter) to one device, blocking: the callers run it on an
     * io thread, one level after another. index, venIndex and venParIndex come back with the reply.
     */
    public void setIssued(String deviceId, String cmdValue, Object para, int index, int venIndex, int venParIndex, List<String> typeList) {
        subscribe(AppManager.getInstance().getRequest().objectHttpSyn(issue(deviceId, cmdValue, para, typeList), ObjectData.class),
                b -> issuedVen.issuedVen(b, index, venIndex, venParIndex));
    }

    private <T> void subscribe(Observable<T> observable, Action1<T> onNext) {
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<T>() {
                    @Override
                    public void onNext(T t) {
                        onNext.call(t);
                    }
                });
    }
}
