/*
 * Polls one drying device every 60 seconds while the page is in the foreground and rebuilds its
 * content on each answer. onResume turns polling on and starts the timer, and onPause turns it off
 * and cancels the timer. Each answer replaces everything in the container with an idle view or an
 * active view, chosen by the clean-heat type, followed by a drying record view.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.LayoutInflater;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotDryingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotHBean;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.view.ViewIotDryingRecordLayout;
import com.garvemex.app.mvc.view.ViewIotLeisureLayout;
import com.garvemex.app.mvc.view.ViewIotNoLeisureLayout;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IotDryingFragment extends BaseFragment<FragmentIotDryingBinding> {

    /**
     * Read from the arguments and used both as the request key and as the key into the returned
     * map.
     */
    String deviceId;

    FarmModel farmModel;

    /**
     * Set before initData starts the timer in onResume and cleared in onPause.
     */
    boolean mPolling;

    Subscription mSubscription;

    /**
     * A field rather than a local variable, because the lambda below assigns to it and a lambda
     * cannot assign to a local variable.
     */
    String val = "";

    @Override
    protected void initView() {
        farmModel = new FarmModel();
        deviceId = getArguments().getString("deviceId");
    }

    @Override
    protected void initData() {
        // The interval fires at once and then every 60 s. takeWhile reads mPolling on each tick,
        // where true means keep polling, so the chain completes at the first tick after it turns
        // false.
        if (mSubscription != null) mSubscription.unsubscribe();
        // The ticks are moved to the main thread, so getData is started from the UI thread on each
        // tick.
        mSubscription = Observable.interval(0, 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long aLong) {

                        return mPolling;

                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getData();
                    }
                });
    }

    private void getData() {
        farmModel.getHHouseList(deviceId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {

                Map<String, IotHBean.DataBean> map = (Map<String, IotHBean.DataBean>) dateBean;

                // The answer is a map keyed by device id, and this page uses only its own device's
                // entry.
                IotHBean.DataBean dataBean = map.get(deviceId);

                LayoutInflater mInflater = LayoutInflater.from(getContext());

                // Without clean-heat info the views from the last poll stay as they are.
                if (dataBean.getH2CleanHeatInfo() == null)
                    return;

                // Clearing first stops views from piling up, because each poll adds a fresh set.
                getViewBinding().liner.removeAllViews();
                // Type 0 shows the idle layout. Any other value shows the active layout, which
                // also gets the heat info and the temperature.
                if (dataBean.getH2CleanHeatInfo().getCleanHeatType() == 0) {
                    ViewIotLeisureLayout viewIotLeisureLayout = (ViewIotLeisureLayout) mInflater.inflate(R.layout.view_iot_leisure, null);
                    viewIotLeisureLayout.setData(getChildFragmentManager(), deviceId,dataBean.getDeviceCode());
                    getViewBinding().liner.addView(viewIotLeisureLayout);
                } else {
                    ViewIotNoLeisureLayout viewIotNoLeisureLayout = (ViewIotNoLeisureLayout) mInflater.inflate(R.layout.view_iot_no_leisure, null);

                    // Reset on each poll, so a device without a "temp" sensor shows only "°C". If
                    // several sensors have the type "temp", the last one wins. For example, a
                    // reading of 23.5 shows "23.5°C".
                    val = "";
                    if (dataBean.getSensorInfos() != null)
                        dataBean.getSensorInfos().forEach(sensorInfos -> {
                            if (sensorInfos.getType().equals("temp")) {
                                val = sensorInfos.getVal() + "";
                            }
                        });

                    viewIotNoLeisureLayout.setData(dataBean.getH2CleanHeatInfo(), getChildFragmentManager(), deviceId,dataBean.getDeviceCode(), val + "°C");
                    getViewBinding().liner.addView(viewIotNoLeisureLayout);

                }

                // The record view is added after the state view in both cases, so it always sits
                // last.
                ViewIotDryingRecordLayout viewIotDryingRecordLayout = (ViewIotDryingRecordLayout) mInflater.inflate(R.layout.view_iot_drying_record, null);
                viewIotDryingRecordLayout.setData(deviceId, getChildFragmentManager());
                getViewBinding().liner.addView(viewIotDryingRecordLayout);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must be set before initData, or takeWhile would read false at the first tick and end the
        // chain.
        mPolling = true;
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling until onResume starts it again.
        mPolling = false;
        // Cancels at once instead of waiting for the next tick to read the cleared flag.
        if (mSubscription != null) mSubscription.unsubscribe();
    }
}
