/*
 * Runs a driving-monitor screen: a WebView loads an H5 page built from the stored token, base URL
 * and org id, and each time a page finishes loading the fragment restarts a one-second clock and
 * asks GpsPresenter for the current GPS task. The presenter calls back into gpsCur, which shows
 * the start card when there is no task, or, for a task, shows the end card, requests the
 * stop-warning notice and polls device realtime data every minute to fill the mileage and duration
 * text. Both cards first check location permission, parking the action in pendingLocationAction
 * until the permission result arrives, then open CockInDialog with the shared map. The dialog's
 * callback asks the page to rerun its query. The map, the current task and the two subscriptions
 * are shared across these callbacks, and onDestroy releases the subscriptions and the EventBus
 * registration.
 */
package com.garvemex.app.mvc.gps;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGpsBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.GpsCurBean;
import com.garvemex.app.global.bean.GpsDevRtInfo;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.data.StopWarnTimeConfigVo;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GpsHomeFragment extends BaseFragment<FragmentGpsBinding> implements GpsContract.getGpsCur, GpsContract.getStopWarnTimeConfigVo {
    /**
     * Request code sent by ensureLocationPermission and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 100;
    ImageView core_tv_right1;
    ImageView rightImg;
    /**
     * Only used inside the clock subscriber, which observeOn moves to the main thread.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    String orgId;
    GpsPresenter gpsPresenter;
    GpsCurBean.Data gpsCurData;
    GpsCurBean.Data.ListData gpsCurListData;
    /**
     * Parameters handed to every CockInDialog; it is never cleared, so keys set for one dialog
     * (time, mileage, alarm, location) are still present when the next one opens.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Either "add" (start a task) or "off" (end it); also used as the dialog's fragment tag.
     */
    String gpsType = "add";
    /**
     * Per-minute realtime-data poll started in gpsCur; replaced on each new task and cancelled in
     * onDestroy.
     */
    Subscription disposable;
    Subscription timeDisposable;
    /**
     * Action to run once location permission is granted; set by ensureLocationPermission and
     * cleared when the permission result arrives.
     */
    private Runnable pendingLocationAction;

    @Override
    protected void initView() {
        // Needed for onMessageEvent to receive events; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        rightImg = (ImageView) getView().findViewById(R.id.core_tv_right2);
        core_tv_right1 = (ImageView) getView().findViewById(R.id.core_tv_right1);
        core_tv_right1.setImageResource(R.mipmap.ic_shuaxin);
        rightImg.setImageResource(R.mipmap.ic_fenxi2);
        rightImg.setVisibility(View.VISIBLE);
        core_tv_right1.setVisibility(View.VISIBLE);
        getViewBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants the page geolocation only when the app already holds both location
                // permissions; the false means the choice is not retained, so the page is asked
                // again next time.
                callback.invoke(origin, hasLocationPermission(), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        ivBackLeft.setVisibility(View.GONE);
        tvTitleCenter.setText("行驶监控");
        // The fragment serves as both presenter callbacks, gpsCur and stopWarnTimeConfigVo.
        gpsPresenter = new GpsPresenter(this, this);
        // Falls back to an empty string, which is then sent as an empty orgId/houseId in every URL
        // and request.
        orgId = SPUtils.getString(getContext(), "id", "");
        //将当前 Fragment 绑定到 WebView，使得 JavaScript 可以调用 Java 方法。
        getViewBinding().webView.addJavascriptInterface(this, "injectedObject");
        getRefresh();
    }

    /**
     * Hides all cards and (re)loads the monitoring page; the WebViewClient installed here replaces
     * any earlier one, so a single onPageFinished handler restarts the clock and re-queries the
     * current task.
     */
    public void getRefresh() {
        getViewBinding().webView.loadUrl(getUrl());
        // Cards stay hidden until gpsCur decides which one fits the server's answer.
        setView();
        getViewBinding().webView.loadUrl(getUrl());
        getViewBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on each page finish; startTimeUpdates cancels the previous clock, so
                // reloads do not stack timers.
                startTimeUpdates();
                gpsPresenter.getGpsCur(orgId);
            }
        });
    }

    private void startTimeUpdates() {
        // 每秒更新一次时间. A repeated call replaces the running clock, and onDestroy stops it.
        if (timeDisposable != null && !timeDisposable.isUnsubscribed())
            timeDisposable.unsubscribe();
        // interval first emits after one second, so the time text keeps its previous value for the
        // first second.
        timeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) // 观察线程切换到主线程
                .subscribeOn(Schedulers.computation()) // 定期任务的线程
                .subscribe(aLong -> {
                    String currentTime = timeFormat.format(new Date());
                    getViewBinding().time.setText(currentTime);
                }, Throwable::printStackTrace);
    }

    /**
     * Concatenates base URL, path and query parameters (token, Accept-Language, houseId) as plain
     * strings; empty preferences produce empty values, not missing parameters.
     */
    public String getUrl() {

        String token = SPUtils.getString(BaseApplication.instance, "token", "");
        String urlH5 = SPUtils.getString(getContext(), "systemUrlH5", "");
        String Url = urlH5 + "/aifarmApp/drivingMonitoring?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&houseId=" + orgId;
        // 日志中不输出 token
        LogUtils.e(tvTitleCenter.getText().toString() + urlH5 + "/aifarmApp/drivingMonitoring");
        return Url;
    }

    /**
     * Same construction as getUrl but for the statistics page, which is opened in WebActivity by
     * the right-hand icon.
     */
    public String getWeb() {
        String token = SPUtils.getString(BaseApplication.instance, "token", "");
        String urlH5 = SPUtils.getString(getContext(), "systemUrlH5", "");

        String Url = urlH5 + "/aifarmApp/drivingStatistics?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&houseId=" + orgId;
        // 日志中不输出 token
        LogUtils.e(tvTitleCenter.getText().toString() + urlH5 + "/aifarmApp/drivingStatistics");
        return Url;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // After the dialog posts "cockInDialog", repeats the post-load steps (hide cards, restart
        // clock, re-query task) without reloading the page.
        if (messageEvent.getMessage().equals("cockInDialog")) {
            setView();
            startTimeUpdates();
            gpsPresenter.getGpsCur(orgId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the per-minute polling and the clock so they no longer update the binding after
        // the fragment is gone.
        if (disposable != null && !disposable.isUnsubscribed())
            disposable.unsubscribe();
        if (timeDisposable != null && !timeDisposable.isUnsubscribed())
            timeDisposable.unsubscribe();
    }

    @Override
    protected void initData() {
        View.OnClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                // Put before the switch so every dialog opened below receives the org id.
                map.put("orgId", orgId);
                switch (v.getId()) {
                    case R.id.core_tv_right1:
                        getRefresh();
                        break;
                    case R.id.core_tv_right2:
                        Intent intent2 = new Intent(getContext(), WebActivity.class);
                        intent2.putExtra("url", getWeb());
                        intent2.putExtra("title", "行驶统计");
                        startActivity(intent2);
                        break;
                    case R.id.cardViewGo:
                        // When permission is missing, showGoDialog is stored and opens later from
                        // onRequestPermissionsResult instead of here.
                        if (!ensureLocationPermission(GpsHomeFragment.this::showGoDialog)) {
                            return;
                        }
                        showGoDialog();
                        break;
                    case R.id.cardViewOff:
                        // Same deferral as the start card, with showOffDialog as the pending
                        // action.
                        if (!ensureLocationPermission(GpsHomeFragment.this::showOffDialog)) {
                            return;
                        }
                        showOffDialog();
                        break;
                }
            }
        };
        core_tv_right1.setOnClickListener(onClickListener);
        rightImg.setOnClickListener(onClickListener);
        getViewBinding().cardViewGo.setOnClickListener(onClickListener);
        getViewBinding().cardViewOff.setOnClickListener(onClickListener);
    }

    private boolean hasLocationPermission() {
        // A detached fragment has no context and is treated as lacking permission.
        if (getContext() == null) return false;
        // Both coarse and fine location must be granted; one alone returns false.
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when permission is already held; otherwise it overwrites any earlier
     * pending action and requests permission if the fragment is attached, leaving the action
     * pending without a request when it is not.
     */
    private boolean ensureLocationPermission(Runnable grantedAction) {
        if (hasLocationPermission()) return true;
        pendingLocationAction = grantedAction;
        if (isAdded()) {
            requestPermissions(
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    },
                    REQUEST_LOCATION_PERMISSION
            );
        }
        return false;
    }

    private void showGoDialog() {
        gpsType = "add";
        // A null id marks a new task for the dialog, unlike showOffDialog, which passes the
        // current task id.
        map.put("id", null);
        CockInDialog cockInDialog = new CockInDialog(map);
        cockInDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... contents) {
                // 通知 WebView 重新查询
                handleWebQuery();

            }
        });
        cockInDialog.show(getChildFragmentManager(), gpsType);
    }

    private void showOffDialog() {
        gpsType = "off";
        // Copies the displayed text including its "行驶：" and "里程：" prefixes; the end card only
        // becomes visible after gpsCur has set gpsCurListData.
        map.put("time", getViewBinding().timeTv.getText().toString());
        map.put("mileage", getViewBinding().mileageTV.getText().toString());
        map.put("id", gpsCurListData.getId());
        map.put("alarm", gpsCurListData.getWarnList());
        CockInDialog cockInDialog = new CockInDialog(map);
        cockInDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... results) {
                // 通知 WebView 重新查询
                handleWebQuery();

            }
        });
        cockInDialog.show(getChildFragmentManager(), gpsType);
    }

    // 处理 WebView 的查询逻辑
    private void handleWebQuery() {
        // 检查 WebView 的 JavaScript 是否启用
        boolean isJavaScriptEnabled = getViewBinding().webView.getSettings().getJavaScriptEnabled();
        if (isJavaScriptEnabled) {
            // 调用 WebView 中的 JavaScript 函数
            getViewBinding().webView.evaluateJavascript("(function() { return handleQuery(); })();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        } else {
            // 如果 JavaScript 未启用，记录日志
            Log.e("WebView", "JavaScript is not enabled in WebView!");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // The action is taken and cleared first so a later permission result cannot replay it.
            Runnable action = pendingLocationAction;
            pendingLocationAction = null;
            // Rechecks real permission state instead of grantResults, so both permissions must be
            // granted or the toast is shown.
            if (hasLocationPermission() && action != null) {
                action.run();
            } else {
                ToastUtils.showToast("定位权限未开启，无法使用行驶打卡");
            }
        }
    }

    @Override
    public void gpsCur(GpsCurBean gpsCurBean) {
        if (gpsCurBean != null) {
            if (gpsCurBean.isSucceeded()) {
                gpsCurData = gpsCurBean.getData();
                setView();
                if (gpsCurData != null) {
                    List<GpsCurBean.Data.ListData> list = gpsCurData.getList();
                    if (list == null || list.size() == 0) {
                        getViewBinding().cardViewGo.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Only the first task in the list drives the screen and the poll.
                    gpsCurListData = list.get(0);
                    getViewBinding().cardViewOff.setVisibility(View.VISIBLE);
                    gpsPresenter.getStopWarnTime(orgId);
                    // Cancels the previous poll so repeated gpsCur calls do not run several
                    // pollers at once.
                    if (disposable != null && !disposable.isUnsubscribed())
                        disposable.unsubscribe();

                    // 每分钟拉取一次实时数据，刷新里程与行驶时长
                    disposable = Observable.interval(0, 1, TimeUnit.MINUTES)
                            .flatMap(aLong -> {
                                RequestParams params = new RequestParams();
                                params.tag = "实时数据-获取总里程";
                                params.url = "gps/data/Rt/info?deviceId=" + gpsCurListData.getDeviceId();
                                return AppManager.getInstance().getRequest()
                                        .get(params, GpsDevRtInfo.class);
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<GpsDevRtInfo>() {
                                @Override
                                public void onNext(GpsDevRtInfo gpsDevRtInfo) {
                                    if (gpsDevRtInfo != null) {
                                        if (gpsDevRtInfo.isSucceeded()) {
                                            GpsDevRtInfo.Data data = gpsDevRtInfo.getData();
                                            if (data != null) {
                                                // Mileage is the current reading minus the task's
                                                // start reading, divided by 1000 for km; e.g. 15250
                                                // - 12000 = 3250, 3250 / 1000 = 3.25, shown as
                                                // "里程：3.25km" after BigDecimalUtil with 2.
                                                Float diff = data.getLc() - gpsCurListData.getStartMileage();
                                                getViewBinding().mileageTV.setText("里程：" + BigDecimalUtil.stripTrailingZeros(new BigDecimal(diff / 1000), 2) + "km");
                                                // Stores the latest position so the end dialog
                                                // receives the last polled location.
                                                map.put("location", data.getPs());
                                                // Nanoseconds are dropped so the duration is
                                                // computed from whole seconds.
                                                LocalDateTime endTime = LocalDateTime.now().withNano(0);
                                                LocalDateTime startTime = LocalDateTimeUtils.toLocalDateTime(gpsCurListData.getStartTime());
                                                getViewBinding().timeTv.setText("行驶：" + LocalDateTimeUtils.calculateDuration(endTime, startTime));

                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An error ends an RxJava interval chain, so polling stops
                                    // until gpsCur starts a new one.
                                    e.printStackTrace();
                                }
                            });
                }
            }
        }
    }

    /**
     * Hides all three cards; callers decide afterwards which one to show again.
     */
    public void setView() {
        getViewBinding().cardViewGo.setVisibility(View.GONE);
        getViewBinding().cardViewOff.setVisibility(View.GONE);
        getViewBinding().cardViewContent.setVisibility(View.GONE);
    }

    @Override
    public void stopWarnTimeConfigVo(StopWarnTimeConfigVo stopWarnTimeConfigVo) {
        if (stopWarnTimeConfigVo != null) {
            // Fills the notice card with the configured stop limit in minutes and makes it
            // visible.
            if (stopWarnTimeConfigVo.isSucceeded()) {
                StopWarnTimeConfigVo.Data data = stopWarnTimeConfigVo.getData();
                getViewBinding().cardViewContent.setVisibility(View.VISIBLE);
                getViewBinding().content.setText("行车途中注意安全，请不要开门及下车；单次停车时长不得超过" + data.getTime() + "min；若出现不可控因素出现告警事件，您可在行驶结束后进行说明。");
            }
        }
    }

}
