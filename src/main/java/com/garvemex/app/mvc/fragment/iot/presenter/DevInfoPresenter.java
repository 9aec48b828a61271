/*
 * Loads one device's information by id and passes the parsed DevInfoBean to the DevInfo callback
 * on the main thread.
 */
package com.garvemex.app.mvc.fragment.iot.presenter;

import com.garvemex.app.global.bean.DevInfoBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.mvc.fragment.iot.contract.DevInfoContract;

import rx.android.schedulers.AndroidSchedulers;

public class DevInfoPresenter {
    DevInfoContract.DevInfo devInfo;

    public DevInfoPresenter(DevInfoContract.DevInfo devInfo) {
        this.devInfo = devInfo;
    }


    /**
     * @param deviceId 找设备信息
     */
    public void getHouseList(String deviceId) {
        RequestParams ps = new RequestParams();
        // deviceId is appended without encoding.
        ps.url = "data/devInfo?deviceId=" + deviceId;
        ps.tag = "获取设备信息";
        // The reply arrives on the main thread, so the callback may update views.
        AppManager.getInstance().getRequest().get(ps, DevInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<DevInfoBean>() {
                    @Override
                    public void onNext(DevInfoBean dateBean) {
                        // A null reply is passed on as well, so devInfo must handle null.
                        devInfo.devInfo(dateBean);
                    }

                });
    }
}
