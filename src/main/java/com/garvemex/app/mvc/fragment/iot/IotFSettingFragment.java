/*
 * Shows the parameter-setting screen for one device, either as a horizontal tab list whose tabs
 * swap native child pages into frameLayout, or as an H5 page in webView when
 * ParameterConfigurationTool marks the device as web-configured. initView reads the arguments,
 * reconciles house and farm ids with the DevInfos, builds listHead from the device and hands off
 * to setDevInfos, which loads the web page or commits the first native page. setData maps a tab's
 * value string to a new child fragment in the shared fragment field, and toFragment or setting
 * then commits it, all using one shared arguments Bundle that every child receives. The house
 * picker from houseInfos swaps the device and either reloads the current page or rebuilds the
 * tabs. Back presses in web mode first ask the page through JavaScript whether it consumed them
 * before the host activity is finished.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSettingBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumDevTypeShiJi;
import com.garvemex.app.global.envm.EnumDevTypeSm;
import com.garvemex.app.global.envm.EnumDevTypeZhongyu;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.WebViewConfigUtils;
import com.garvemex.app.mvc.activity.CodeVerificationLauncher;
import com.garvemex.app.mvc.activity.SoftKeyboardUtils;
import com.garvemex.app.mvc.adapter.iot.IotSettingAdapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.D100.D100DevFragment;
import com.garvemex.app.mvc.fragment.iot.D100.D100NPControlFragment;
import com.garvemex.app.mvc.fragment.iot.D100.D100NPSensorFragment;
import com.garvemex.app.mvc.fragment.iot.D100.D100TempSensorFragment;
import com.garvemex.app.mvc.fragment.iot.D100.D100TimeCurveFragment;
import com.garvemex.app.mvc.fragment.iot.D100.D100WindSensorFragment;
import com.garvemex.app.mvc.fragment.iot.d1000.D1000OutTempAdjustCurveFragment;
import com.garvemex.app.mvc.fragment.iot.d20.D20RelayFragment;
import com.garvemex.app.mvc.fragment.iot.d20.D20SoaryCurveFragment;
import com.garvemex.app.mvc.fragment.iot.f.AuxiliaryControlFragment;
import com.garvemex.app.mvc.fragment.iot.f.ControlParametersFragment;
import com.garvemex.app.mvc.fragment.iot.f.Curve285Fragment;
import com.garvemex.app.mvc.fragment.iot.f.Curve291Fragment;
import com.garvemex.app.mvc.fragment.iot.f.D1FanFragment;
import com.garvemex.app.mvc.fragment.iot.f.D1SensorFragment;
import com.garvemex.app.mvc.fragment.iot.f.DustRemovalSprayFragment;
import com.garvemex.app.mvc.fragment.iot.f.FDehumidificationFragment;
import com.garvemex.app.mvc.fragment.iot.f.FHeatRecoveryFragment;
import com.garvemex.app.mvc.fragment.iot.f.FSensor260Fragment;
import com.garvemex.app.mvc.fragment.iot.f.FSensorFragment;
import com.garvemex.app.mvc.fragment.iot.f.FTimer22Fragment;
import com.garvemex.app.mvc.fragment.iot.f.FTimer2BFragment;
import com.garvemex.app.mvc.fragment.iot.f.FTimer5DFragment;
import com.garvemex.app.mvc.fragment.iot.f.FXSensorFragment;
import com.garvemex.app.mvc.fragment.iot.f.FanWarmFragment;
import com.garvemex.app.mvc.fragment.iot.f.FrequencyWarmFragment;
import com.garvemex.app.mvc.fragment.iot.f.IumFragment;
import com.garvemex.app.mvc.fragment.iot.f.MinVentV3Fragment;
import com.garvemex.app.mvc.fragment.iot.f.MuggyFragment;
import com.garvemex.app.mvc.fragment.iot.f.ParaDayNightAdjustFragment;
import com.garvemex.app.mvc.fragment.iot.f.ParaGeTempControlSwitchFragment;
import com.garvemex.app.mvc.fragment.iot.f.StaticPressureF80Fragment;
import com.garvemex.app.mvc.fragment.iot.f.StaticPressureFragment;
import com.garvemex.app.mvc.fragment.iot.f.WaterFlowAlarmFragment;
import com.garvemex.app.mvc.fragment.iot.f.WaterlineFxFragment;
import com.garvemex.app.mvc.fragment.iot.f.WettedFragment;
import com.garvemex.app.mvc.fragment.iot.f.WindowFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxAirQualityFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxAlarmFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxCirculateFanFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxDrinkingWaterFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxEcFanFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxFoodFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxHeatFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxHumidityFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxInletZonesFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxInstall1Fragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxLevelLimitFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxLightsFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxOnlineCsE8Fragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxOnlineCsFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxParaV2NpControlFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxSprayFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxTempFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxTimerFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxVentilateFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxWaterCurtain310Fragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxWaterCurtainFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.FxWeightCurveFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.IntelligentVentFragment;
import com.garvemex.app.mvc.fragment.iot.f.fx.rehuishou.FxHeatRecoveryControlFragment;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.FXVentilateFFragment;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.VentilateD1Fragment;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.VentilateF80EFragment;
import com.garvemex.app.mvc.fragment.iot.f.ventilate.VentilateFFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4CurveFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4ElectricityMeterFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4PredictTempFragment;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4SystemManageFragment;
import com.garvemex.app.mvc.fragment.iot.k.D20SensorFragment;
import com.garvemex.app.mvc.fragment.iot.k.D20SprayFragment;
import com.garvemex.app.mvc.fragment.iot.k.K16proSensorFragment;
import com.garvemex.app.mvc.fragment.iot.k.K9MinFragment;
import com.garvemex.app.mvc.fragment.iot.k.K9SensorFragment;
import com.garvemex.app.mvc.fragment.iot.k.KAnalogFragment;
import com.garvemex.app.mvc.fragment.iot.k.KCurveFragment;
import com.garvemex.app.mvc.fragment.iot.k.KFanFragment;
import com.garvemex.app.mvc.fragment.iot.k.KRelayFragment;
import com.garvemex.app.mvc.fragment.iot.k.KSensor191Fragment;
import com.garvemex.app.mvc.fragment.iot.k.KSensorFragment;
import com.garvemex.app.mvc.fragment.iot.k.KSensorFzFragment;
import com.garvemex.app.mvc.fragment.iot.k.KStaticFragment;
import com.garvemex.app.mvc.fragment.iot.s1.SSensorFragment;
import com.garvemex.app.mvc.fragment.iot.stockline.PeratingFragment;
import com.garvemex.app.mvc.fragment.iot.stockline.StocklineWorkFragment;
import com.garvemex.app.mvc.fragment.sensor.SensorAlarmRuleHouseFragment;
import com.garvemex.app.mvc.fragment.sensor.SensorSetFragment;
import com.garvemex.app.mvc.model.DictionariesModel;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新设置页面-调度
 */
public class IotFSettingFragment extends BaseFragment<FragmentSettingBinding> {
    /**
     * Key for an optional preselected item; when present in the arguments it is appended to the H5
     * URL as its own query parameter under the same name.
     */
    private static final String ARG_SELECTED_SETTING_ITEM = "selectedSettingItem";
    /**
     * The Bundle from getArguments, kept and mutated in place (parameterName, deviceId, houseId,
     * farmId, command values) and passed to every child through setArguments, so each child sees
     * whatever was written before its commit.
     */
    Bundle arguments;
    /**
     * farmName is the text of the "name" argument before the first "-"; farmId also decides
     * whether the house picker is loaded at all; deviceId is filled only by setDeviceId.
     */
    String farmName, farmId, deviceId;
    /**
     * Index into listHead of the tab last clicked; toFragment reads it, and a house switch that
     * changes the device type resets it to 0.
     */
    int listHeadIndex;
    /**
     * Filled asynchronously by getDevAutoSyncFlag; until that reply arrives it is false, so the
     * hint dialog shows the not-supported text.
     */
    boolean devAutoSyncFlag;
    /**
     * Tab entries for the current device: K is the parameterName sent to child pages and the H5
     * URL, V is the key setData switches on. The adapter holds this same list, so clear and addAll
     * followed by notifyDataSetChanged updates the tabs.
     */
    List<GeneralData> listHead = new ArrayList<>();
    IotSettingAdapter iotSettingAdapter;
    /**
     * The child page last chosen by setData or setting; callers commit it into frameLayout. It is
     * never reset between choices, so a key that matches no case leaves the previous instance in
     * place.
     */
    Fragment fragment;
    DevInfos devInfos;
    /**
     * Tab key requested by the caller; setDevInfos selects the tab whose K equals it and warns
     * when none does.
     */
    private String nameType;
    /**
     * Makes configureWebLoading install its WebView and Chrome clients only once per fragment.
     */
    private boolean webLoadingConfigured;
    /**
     * True while a JavaScript back query is pending, so repeated back presses during that time
     * send no further queries.
     */
    private boolean waitingForWebBackResult;

    @Override
    protected void initView() {
        // Registers for the CodeVerificationFinished event; the check is needed because EventBus
        // throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        tvRight.setText(getString(R.string.参数修改记录));
        // The parameter change record link is shown in every language except Russian.
        if (!Language.isRU()) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
        // Without arguments there is no device to show, so only the title link is set up.
        if (getArguments() == null) return;
        arguments = getArguments();
        String nameArg = arguments.getString("name");
        // For example "FarmA-House1" gives farmName "FarmA"; without a "-" farmName stays null and
        // the picker later shows only the house name.
        if (nameArg != null && nameArg.contains("-")) {
            farmName = nameArg.split("-")[0];
        }

        farmId = getArguments().getString("farmId");
        // The house list is fetched only when a farm is known; the arrow icon signals that the
        // name row opens the picker.
        if (farmId != null) {
            houseInfos();
            getView().findViewById(R.id.imgJt).setVisibility(View.VISIBLE);
        }

        nameType = getArguments().getString("nameType");
        // Falls back to nameType for parameterName so the H5 URL opens the requested page even
        // when no native tab exists.
        if (TextUtils.isEmpty(arguments.getString("parameterName")) && !TextUtils.isEmpty(nameType)) {
            arguments.putString("parameterName", nameType);
        }

        devInfos = (DevInfos) getArguments().getSerializable("data");
        // With no device there is nothing to build tabs or a URL from, so setup stops here.
        if (devInfos == null) return;
        // Ids are reconciled before the version check and before any URL is built, so houseId and
        // farmId agree between devInfos, the Bundle and the field.
        syncDevInfoScopeFromArguments();
        compareVersionMax();

        // Publishes the device globally for other screens reading BaseApplication.
        BaseApplication.setDevInfos(devInfos);

        this.listHead.clear();
        this.listHead.addAll(ParameterConfigurationTool.getList(devInfos));

        // An empty tab list leaves only the web path; a native device with no tabs stops here, and
        // the compareVersionMax reply then shows the empty-state view because listHead.size() is
        // 0.
        if (listHead.size() == 0) {
            if (isWeb()) {
                webView(); // 走配置
            }
            return; // 终止本方法
        }

        setUpTabAdapter();
        // Defaults parameterName to the first tab's key when the caller gave none, so the first
        // page and the URL agree.
        if (listHead != null && listHead.size() != 0 && TextUtils.isEmpty(arguments.getString("parameterName"))) {
            arguments.putString("parameterName", listHead.get(0).getK().toString());
        }
        // Loads the web page or the native page and fills the device header.
        setDevInfos();
        // When the keyboard shows, the WebView height becomes screen height minus the reported
        // change (2400 px screen with a 900 px change gives 1500 px) so focused inputs stay
        // visible; when it hides the height returns to MATCH_PARENT.
        SoftKeyboardUtils.observeSoftKeyboard(getActivity(),
                // 软键盘显示时Webview拉取高度
                (isVisible, change) -> {
                    ViewGroup.LayoutParams layoutParams = getViewBinding().webView.getLayoutParams();
                    if (isVisible) {
                        layoutParams.height = getResources().getDisplayMetrics().heightPixels - change;
                    } else {
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    getViewBinding().webView.setLayoutParams(layoutParams);
                });
    }

    /**
     * Evaluated against the current devInfos on every call, so its answer can change after the
     * house picker swaps devices.
     */
    public boolean isWeb() {
        return ParameterConfigurationTool.isWebParaSettingDevice(devInfos);
    }

    /** The tab list over listHead; a tab opens its page. */
    private void setUpTabAdapter() {
        // 配置适配器
        iotSettingAdapter = new IotSettingAdapter();
        // 设置数据
        iotSettingAdapter.setData(listHead);
        // A tab click only stores the index; toFragment then builds and commits the page for that
        // entry.
        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                listHeadIndex = position;
                toFragment();
            }
        });
        /*
         * 安卓横向列表布局可以使用Linerlayoutmanger
         * 1.manager.setOrientation(LinearLayoutManager.HORIZONTAL);表示横向
         * 2.((FragmentSettingBinding) getViewBinding()).swipeRecyclerView.setLayoutManager(manager);设置布局管理器
         * 3.((FragmentSettingBinding) getViewBinding()).swipeRecyclerView.setAdapter(iotSettingAdapter);设置适配器
         */
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Tabs scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        getViewBinding().swipeRecyclerView.setAdapter(iotSettingAdapter);
    }

    /**
     * Default entry point: loads the URL without the forced reset used after a house switch.
     */
    public void webView() {
        webView(false);
    }

    /**
     * @param forceReload 是否强制刷新H5页面
     */
    private void webView(boolean forceReload) {
        // In web mode the native tab area and page container are hidden and only the WebView
        // remains.
        getViewBinding().lineAll.setVisibility(isWeb() ? View.GONE : View.VISIBLE);

        if (isWeb()) {
            // The clients must be in place before the first load so onPageFinished and progress
            // 100 can close the loading dialog.
            configureWebLoading();
            showWebLoading();
            // Built from the arguments as they are now, including any parameterName and house
            // written earlier.
            String url = buildParaSettingUrl(forceReload);
            getViewBinding().webView.fragmentManager(getChildFragmentManager());
            getViewBinding().webView.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
                @Override
                public void onItemClick(Object ob1, Object ob2) {
                    // Messages from the H5 page are dispatched on the first value; unknown keys
                    // are ignored.
                    switch (ob1.toString()) {
                        case "verificationCode": // 参数修改校验码
                            CodeVerificationLauncher.start(getContext());
                            break;
                        case "logOut": // 退出登录
                            AppLogoutUtils.logout(getContext());
                            break;
                        // The page switched to another sub-page: the new name is stored so later
                        // rebuilds, such as the forced reload after a house switch, reopen the
                        // same page, then it loads without clearing history.
                        case "parameterName": // 页面名称切换
                            arguments.putString("parameterName", ob2.toString());
                            String newUrl = buildParaSettingUrl(false);
                            showWebLoading();
                            loadParaSettingUrl(newUrl, false);
                            break;

                    }
                }
            });
            // With forceReload true the WebView is reset before loading, see loadParaSettingUrl.
            loadParaSettingUrl(url, forceReload);
            LogUtils.e("参数设置：" + url);
        }
    }

    /**
     * Produces a query string starting with "&" that H5UrlUtils.getParaSetting turns into the full
     * URL. Example: houseId "h1", farmId "f1", deviceId "d9", parameterName "FxTemp" gives
     * "&houseId=h1&farmId=f1&deviceId=d9&parameterName=FxTemp". An empty house gives "&houseId=",
     * while a null farmId or parameterName is appended by StringBuilder as the text "null".
     */
    private String buildParaSettingUrl(boolean forceReload) {
        Bundle settingArguments = arguments;
        StringBuilder builder = new StringBuilder();
        String currentHouseId = getCurrentHouseId();
        builder.append("&houseId=").append(TextUtils.isEmpty(currentHouseId) ? "" : currentHouseId);
        builder.append("&farmId=").append(farmId);
        builder.append("&deviceId=").append(devInfos.getDeviceId());
        builder.append("&parameterName=").append(settingArguments.getString("parameterName"));
        String selectedItem = settingArguments.getString(ARG_SELECTED_SETTING_ITEM);
        if (!TextUtils.isEmpty(selectedItem)) {
            builder.append("&").append(ARG_SELECTED_SETTING_ITEM).append("=").append(selectedItem);
        }
        // A fresh timestamp makes every forced URL distinct from the previous one.
        if (forceReload) builder.append("&nativeReloadAt=").append(System.currentTimeMillis());
        return H5UrlUtils.getParaSetting(builder.toString());
    }

    /**
     * Makes devInfos and the Bundle agree on house and farm. House: a non-empty argument that
     * differs wins and is written into devInfos; an empty argument is filled from devInfos, e.g.
     * argument "" and device "h7" puts "h7" into the Bundle. Farm: the fragment's farmId wins;
     * otherwise the device's farm is adopted into the field and the Bundle.
     */
    private void syncDevInfoScopeFromArguments() {
        String houseIdArg = arguments.getString("houseId");
        String houseId = devInfos.getHouseId();
        if (!TextUtils.isEmpty(houseIdArg) && !TextUtils.equals(houseIdArg, houseId)) {
            devInfos.setHouseId(houseIdArg);
        } else if (TextUtils.isEmpty(houseIdArg) && !TextUtils.isEmpty(houseId)) {
            arguments.putString("houseId", houseId);
        }

        // This local shadows the field; the field is always addressed as this.farmId below.
        String farmId = devInfos.getFarmId();
        if (!TextUtils.isEmpty(this.farmId)) {
            devInfos.setFarmId(this.farmId);
        } else if (!TextUtils.isEmpty(farmId)) {
            this.farmId = farmId;
            arguments.putString("farmId", farmId);
        }
    }

    /**
     * Prefers the device's house and falls back to the Bundle; the result can be null when both
     * lack it, which buildParaSettingUrl turns into an empty value.
     */
    private String getCurrentHouseId() {
        String houseId = devInfos == null ? "" : devInfos.getHouseId();
        if (TextUtils.isEmpty(houseId) && arguments != null) {
            houseId = arguments.getString("houseId");
        }
        return houseId;
    }

    /**
     * A normal load simply replaces the page. A forced load stops the current load, shows a blank
     * page and clears the back history, then posts the real load so it runs on a later turn of the
     * UI thread, after the blank load was issued.
     */
    private void loadParaSettingUrl(String url, boolean forceReload) {
        WebView webView = getViewBinding().webView;
        if (!forceReload) {
            webView.loadUrl(url);
            return;
        }

        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.post(() -> webView.loadUrl(url));
    }

    /**
     * Runs once; both clients exist mainly to close the loading dialog by several routes.
     */
    private void configureWebLoading() {
        if (webLoadingConfigured) return;
        webLoadingConfigured = true;

        getViewBinding().webView.setWebViewClient(new WebViewConfigUtils.DefaultWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissWebLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On API 23 and above only main-frame failures, or a request that is null, close
                // the dialog; a failed sub-resource leaves it open until the page finishes.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || request == null || request.isForMainFrame()) dismissWebLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older error callback carries no request, so any error closes the dialog.
                super.onReceivedError(view, errorCode, description, failingUrl);
                dismissWebLoading();
            }
        });
        getViewBinding().webView.setWebChromeClient(new WebViewConfigUtils.DefaultWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A second route to close the dialog when progress reaches 100, independent of
                // onPageFinished.
                if (newProgress >= 100) dismissWebLoading();
            }
        });
    }

    /**
     * Skipped when the fragment is detached or its state is saved, because showing a
     * DialogFragment then would throw IllegalStateException; also skipped while a dialog is
     * already up, so at most one is shown.
     */
    private void showWebLoading() {
        if (!isAdded() || getChildFragmentManager().isStateSaved()) return;
        if (toastDialog != null && toastDialog.isShowing()) return;
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Clearing the reference makes later calls no-ops, since finish, progress 100 and errors can
     * each call this for the same load, and lets the next showWebLoading create a new dialog.
     */
    private void dismissWebLoading() {
        if (toastDialog == null) return;
        toastDialog.dismiss();
        toastDialog = null;
    }

    @Override
    protected void initData() {
        // Back handling is hooked before the click listeners so both system back and the title
        // arrow route through handleParameterSettingBack.
        registerBackDispatcher();
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int id = view.getId();
                // Opens the parameter change record with the current name and the deviceId set by
                // setDeviceId, which stays null if setDeviceId never ran.
                if (id == R.id.core_tv_right) { // 参数修改记录
                    Bundle bundle = new Bundle();
                    bundle.putString("name", arguments.getString("name"));
                    bundle.putString("deviceId", deviceId);
                    bundle.putString("type", "");
                    toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));
                } else if (id == R.id.isDevLinear) { // 修改参数前 弹框提示
                    HintDialog hintDialog = new HintDialog();
                    hintDialog.setData(
                            (devAutoSyncFlag ? "该设备当前版本支持自动同步功能。" : "该设备当前版本不支持自动同步功能，请在修改参数前" + "点击读取按钮，完成平台与设备数据" + "的同步，防止参数修改出现错误。"), false,
                            "好的");
                    hintDialog.setOnOtherListener(new OnOtherListener() {
                        @Override
                        public void onOther(String... data) {
                            // Only the "affirm" action closes the dialog; other actions leave it
                            // open.
                            switch (data[0]) {
                                case "affirm":
                                    hintDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    hintDialog.show(getChildFragmentManager(), "");
                }
            }
        };
        tvRight.setOnClickListener(clickListener);
        getViewBinding().isDevLinear.setOnClickListener(clickListener);
    }

    private void registerBackDispatcher() {
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this,
                // 双重处理返回事件：OnBackPressedCallback处理手势和系统返回键，setOnClickListener处理标题栏的返回箭头
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleParameterSettingBack();
                    }
                });
        // The title arrow gets the same handling as system back so both behave alike.
        if (ivBackLeft != null) {
            ivBackLeft.setOnClickListener(view -> handleParameterSettingBack());
        }
    }

    /**
     * Native pages finish the host activity at once; in web mode the H5 page decides first.
     */
    private void handleParameterSettingBack() {
        if (!isWeb()) {
            finishPage();
            return;
        }

        WebView webView = getViewBinding().webView;
        // Without a WebView there is no page to ask, so the activity finishes directly.
        if (webView == null) {
            finishPage();
            return;
        }
        if (waitingForWebBackResult) return;
        waitingForWebBackResult = true;

        // The script calls window.__kcAppBack.handle when it is a function and returns its result
        // as a boolean; it returns false when the hook is missing or throws. The callback gets
        // that result as JSON text.
        webView.evaluateJavascript(
                "(function(){try{var appBack=window.__kcAppBack;if(appBack&&typeof appBack.handle==='function'){return !!appBack.handle();}return false;}catch(e){return false;}})();",
                value -> {
                    // The flag is reset before the lifecycle check so a later back press is not
                    // blocked if the reply arrives after detachment.
                    waitingForWebBackResult = false;
                    // A detached fragment must not finish the activity it no longer belongs to.
                    if (!isAdded()) return;
                    if (isWebBackHandled(value)) return;
                    finishPage();
                });
    }

    /**
     * evaluateJavascript returns JSON text: a boolean true arrives as true and a string as
     * "\"true\"", so both count as handled; "false", "null" and anything else do not.
     */
    private boolean isWebBackHandled(String value) {
        return "true".equals(value) || "\"true\"".equals(value);
    }

    /**
     * Finishing the activity ends the whole settings screen, not just this fragment.
     */
    private void finishPage() {
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * Asks the dictionary "sys_device_version_android" whether this device's version is excluded
     * from native settings. anyDeviceVersion is true when some entry with a non-blank cssClass and
     * a dictValue equal to the device type as text (type 12 matches "12") makes
     * DateUtils.compareVersionMax(swVersion, cssClass) true; a null list, device or version gives
     * false. When it is true, or there are no tabs, native mode shows line_zwsj and hides the tab
     * list and page container.
     */
    public void compareVersionMax() {
        new DictionariesModel().getDictionaries("sys_device_version_android", new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<DictionariesBean.Data> list = (List<DictionariesBean.Data>) dateBean;
                boolean anyDeviceVersion =
                        list != null && devInfos != null && devInfos.getSwVersion() != null && list.stream().filter(data -> data != null)//过滤掉数据项为 null 的值。
                                .filter(data -> data.getCssClass() != null && data.getCssClass().trim().length() != 0).filter(data ->
                                        data.getDictValue().equals("" + devInfos.getDevType())).anyMatch(data -> DateUtils.compareVersionMax(devInfos.getSwVersion(), data.getCssClass()));

                // Web mode hides the native area regardless of the dictionary result.
                if (isWeb()) {
                    getViewBinding().lineAll.setVisibility(View.GONE);
                } else {
                    getViewBinding().lineAll.setVisibility(View.VISIBLE);
                    line_zwsj.setVisibility(anyDeviceVersion || listHead.size() == 0 ? View.VISIBLE : View.GONE);
                    getViewBinding().swipeRecyclerView.setVisibility(anyDeviceVersion || listHead.size() == 0 ? View.GONE : View.VISIBLE);
                    getViewBinding().frameLayout.setVisibility(anyDeviceVersion || listHead.size() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 8000 with RESULT_OK is one route for the verification result; the
        // CodeVerificationFinished event is the other, and both call the same page method.
        if (requestCode == 8000 && resultCode == Activity.RESULT_OK) { // 校验码验证结果
            getViewBinding().webView.callVueMethod();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only CodeVerificationFinished is handled; other messages are ignored.
        switch (event.getMessage()) {
            case "CodeVerificationFinished": // 校验码验证结果
                handleCodeVerificationResult(event.getMessageObject());
                break;
        }
    }

    private void handleCodeVerificationResult(Object resultObject) {
        // Only Boolean.TRUE triggers the page call; false, null or a non-Boolean object are
        // ignored.
        if (Boolean.TRUE.equals(resultObject)) { // 校验码验证成功
            getViewBinding().webView.callVueMethod();
        }
    }

    /**
     * Opens the page for the tab at listHeadIndex. A device without a software version is ignored
     * because setData compares versions. The tab's V selects the fragment, and parameterName is
     * written before setArguments so the new child sees it; replace removes the previous child
     * from frameLayout.
     */
    public void toFragment() {
        if (devInfos == null || devInfos.getSwVersion() == null)
            return;
        arguments.putString("deviceId", devInfos.getDeviceId());
        if (listHead == null || listHead.size() == 0)
            return;
        GeneralData generalData = listHead.get(listHeadIndex);
        setData(generalData.getV().toString());
        arguments.putString("parameterName", generalData.getK().toString());
        fragment.setArguments(arguments);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

    // 显示设备名称、编号、版本和在线状态，并查询是否支持自动读取
    public void setDeviceId() {
        deviceId = devInfos.getDeviceId();
        // The device-type enum is chosen by the packaging name ("zhongyu", "sm", "shiji",
        // otherwise EnumDevType), and the label is "<devName>-<deviceCode>-V<version text>"; for
        // example a device named F100 with code A12 and version text 2.96 shows "F100-A12-V2.96".
        String lineDevName = PackagingConfig.getName().equals("zhongyu") ? (EnumDevTypeZhongyu.getByDevId(devInfos.getDevType()).getDevName() + "-" + devInfos.getDeviceCode() + "-V" + DateUtils.getContent(devInfos.getSwVersion())) :
                // zhongyu
                PackagingConfig.getName().equals("sm") ? (EnumDevTypeSm.getByDevId(devInfos.getDevType()).getDevName() + "-" + devInfos.getDeviceCode() + "-V" +
                        // sm
                        DateUtils.getContent(devInfos.getSwVersion())) : PackagingConfig.getName().equals("shiji") ? (EnumDevTypeShiJi.getByDevId(devInfos.getDevType()).getDevName() + "-" + devInfos.getDeviceCode() + "-V" +
                        // shiji
                        DateUtils.getContent(devInfos.getSwVersion())) : (EnumDevType.getByDevId(devInfos.getDevType()).getDevName() + "-" + devInfos.getDeviceCode() + "-V" +
                        // default
                        DateUtils.getContent(devInfos.getSwVersion()));

        getViewBinding().tvName.setText(lineDevName);
        // Status icon follows the device's current status code.
        getViewBinding().type.setImageResource(DevStatusTool.getImageView(devInfos.getDevStatus()));

        // Asynchronous lookup by device type and version; the reply map's devAutoSyncFlag sets the
        // field, icon and text, and a null reply leaves them unchanged.
        new FarmModel().getDevAutoSyncFlag(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                if (dateBean != null) {
                    Map<String, Object> map = (Map<String, Object>) dateBean;
                    devAutoSyncFlag = (boolean) map.get("devAutoSyncFlag");
                    getViewBinding().isDevImg.setImageResource(devAutoSyncFlag ? R.mipmap.ic_zdtb : R.mipmap.ic_wzdtb);
                    getViewBinding().isDevTv.setText(devAutoSyncFlag ? getString(R.string.支持自动读取) : getString(R.string.不支持自动读取));
                }
            }
        }, devInfos.getDevType(), devInfos.getSwVersion());
    }

    /**
     * Loads the web page first, then fills the header; web devices stop there. Native devices need
     * a software version and at least one tab. Without nameType the default page comes from
     * setting(). With nameType, the tab whose K matches is marked selected, its page committed,
     * scrolled to and highlighted, and every other tab is unmarked; if several match, each is
     * committed in turn and the last stays selected.
     */
    public void setDevInfos() {
        webView();
        setDeviceId();
        if (isWeb()) return; // 终止本方法
        if (devInfos.getSwVersion() == null) return;
        arguments.putString("deviceId", deviceId);
        if (listHead == null || listHead.size() == 0) return;

        if (TextUtils.isEmpty(nameType)) {
            setting();
        } else {
            for (int i = 0; i < listHead.size(); i++) {
                GeneralData generalData = listHead.get(i);
                if (generalData.getK().toString().equals(nameType)) {
                    generalData.setABoolean(true);
                    setData(generalData.getV().toString());
                    // fragment can still be null here when the tab's V matched no case in setData
                    // and no page was chosen before.
                    if ((fragment != null)) {
                        fragment.setArguments(arguments);
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
                    }
                    arguments.putString("parameterName", generalData.getK().toString());
                    getViewBinding().swipeRecyclerView.scrollToPosition(i);
                    iotSettingAdapter.setPosition(i);
                } else {
                    generalData.setABoolean(false);
                }
            }
            iotSettingAdapter.notifyDataSetChanged();
            // No tab matched nameType: a dialog points the user to the web client and its confirm
            // finishes the activity, while setting() loads the default page behind it.
            if (!listHead.stream().filter(item -> item.isABoolean()).findAny().isPresent()) {
                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("", getString(R.string.请前往web端修改), false);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... data) {
                        switch (data[0]) {
                            case "affirm":
                                getActivity().finish();
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
                setting();
            }
        }
    }

    /**
     * Chooses the default page by device type; the order of the chain matters. A FX_NEW or FX_PRO
     * device marked "OnlineCsPara" by houseInfos gets FxOnlineCsFragment, while one without that
     * mark falls to FxTempFragment. An FX device with compareVersion(sw, "3.0") true is caught by
     * the FxTemp branch before the curve branch, which also lists FX.
     */
    public void setting() {
        if ((devInfos.getDevType() == EnumDevType.FX_NEW.getDevId() || devInfos.getDevType() == EnumDevType.FX_PRO.getDevId()) && (devInfos.getDeviceType() != null && devInfos.getDeviceType().equals("OnlineCsPara"))) {
            fragment = new FxOnlineCsFragment();
        } else if (devInfos.getDevType() == EnumDevType.F100.getDevId() && (devInfos.getDeviceType() != null && devInfos.getDeviceType().equals("OnlineCsPara"))) {
            fragment = new FxOnlineCsE8Fragment();
        } else if (devInfos.getDevType() == EnumDevType.D100.getDevId()) {
            fragment = new D100TempSensorFragment();
        } else if (devInfos.getDevType() == EnumDevType.H4.getDevId()) {
            fragment = new H4CurveFragment();
        } else if (devInfos.getDevType() == EnumDevType.FX_NEW.getDevId() || devInfos.getDevType() == EnumDevType.FX_PRO.getDevId() || (DateUtils.compareVersion(devInfos.getSwVersion(), "3.0") && devInfos.getDevType() == EnumDevType.FX.getDevId())) {
            fragment = new FxTempFragment();
        } else if (devInfos.getDevType() == EnumDevType.F100.getDevId() || devInfos.getDevType() == EnumDevType.HR16.getDevId() || devInfos.getDevType() == EnumDevType.FX.getDevId() || devInfos.getDevType() == EnumDevType.F80.getDevId() || devInfos.getDevType() == EnumDevType.D1.getDevId() || devInfos.getDevType() == EnumDevType.D60.getDevId() || devInfos.getDevType() == EnumDevType.D1000_DX.getDevId() || devInfos.getDevType() == EnumDevType.D100_NP.getDevId() || devInfos.getDevType() == EnumDevType.D100_DEO.getDevId() || devInfos.getDevType() == EnumDevType.F80E.getDevId()) {
            // Within the curve branch, Curve291Fragment is used for the types and version checks
            // listed here; everything else in the branch gets Curve285Fragment.
            if ((devInfos.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "1.20")) || (devInfos.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "2.86")) || (devInfos.getDevType() == EnumDevType.F80E.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "3.36")) || devInfos.getDevType() == EnumDevType.F80.getDevId() || devInfos.getDevType() == EnumDevType.D1.getDevId() || devInfos.getDevType() == EnumDevType.D1000_DX.getDevId() || devInfos.getDevType() == EnumDevType.D100_NP.getDevId() || devInfos.getDevType() == EnumDevType.HR16.getDevId() || devInfos.getDevType() == EnumDevType.D60.getDevId() || devInfos.getDevType() == EnumDevType.D100_DEO.getDevId()) {
                fragment = new Curve291Fragment();
            } else if (devInfos.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "2.85")) {
                fragment = new Curve285Fragment();
            } else {
                fragment = new Curve285Fragment();
            }
        } else if (devInfos.getDevType() == EnumDevType.K9.getDevId() || devInfos.getDevType() == EnumDevType.K16.getDevId() || devInfos.getDevType() == EnumDevType.K16PRO.getDevId() || devInfos.getDevType() == EnumDevType.H1.getDevId() || devInfos.getDevType() == EnumDevType.H2.getDevId() || devInfos.getDevType() == EnumDevType.A1.getDevId() || devInfos.getDevType() == EnumDevType.S1.getDevId() || devInfos.getDevType() == EnumDevType.BC_S1.getDevId()) {
            fragment = new KCurveFragment();
        } else if (devInfos.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId()) {
            fragment = new SensorSetFragment();
        } else if (devInfos.getDevType() == EnumDevType.D20.getDevId()) {
            fragment = new D20SoaryCurveFragment();
        } else if (devInfos.getDevType() == EnumDevType.F101.getDevId() || devInfos.getDevType() == EnumDevType.F201.getDevId() || devInfos.getDevType() == EnumDevType.F301.getDevId()) {
            fragment = new StocklineWorkFragment();
        }
        // When no device type matched, fragment keeps its earlier value, and only a non-null one
        // is committed.
        if (fragment != null) {
            fragment.setArguments(arguments);
            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
        }
    }

    /**
     * Maps a tab value to a new child page; some keys pick by device type or version, and some
     * also write extra Bundle entries the child reads. A key with no case, or a type with no
     * branch, leaves fragment unchanged. The "curve" key delegates to setting(), which chooses and
     * commits the default page itself.
     */
    public void setData(String data) {
        switch (data) {
            // K16 switches at 1.91. K16PRO, H1 and H2 have three tiers: KSensorFragment when
            // compareVersion with 3.54 is true, KSensor191Fragment when compareVersionMin with
            // 3.54 and compareVersion with 3.51 are both true, otherwise K16proSensorFragment.
            // Other types leave fragment unchanged.
            case "K_sensor":
                if (devInfos.getDevType() == EnumDevType.K9.getDevId()) {
                    fragment = new K9SensorFragment();
                } else if (devInfos.getDevType() == EnumDevType.D20.getDevId()) {
                    fragment = new D20SensorFragment();
                } else if (devInfos.getDevType() == EnumDevType.K16.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "1.91")) {
                        fragment = new KSensorFragment();
                    } else {
                        fragment = new KSensor191Fragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.K16PRO.getDevId() || devInfos.getDevType() == EnumDevType.H1.getDevId() || devInfos.getDevType() == EnumDevType.H2.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "3.54")) {
                        fragment = new KSensorFragment();
                    } else if (DateUtils.compareVersionMin(devInfos.getSwVersion(), "3.54") && DateUtils.compareVersion(devInfos.getSwVersion(), "3.51")) {
                        fragment = new KSensor191Fragment();
                    } else {
                        fragment = new K16proSensorFragment();
                    }
                }
                break;
            case "H4Temp":
                fragment = new H4CurveFragment();
                break;
            case "H4SystemManage":
                fragment = new H4SystemManageFragment();
                break;
            case "H4PredictTemp":
                fragment = new H4PredictTempFragment();
                break;
            case "H4ElectricityMeter":
                fragment = new H4ElectricityMeterFragment();
                break;
            case "curve":
                setting();
                break;
            case "K_curve":
                if (devInfos.getDevType() == EnumDevType.D20.getDevId()) {
                    fragment = new D20SoaryCurveFragment();
                } else {
                    fragment = new KCurveFragment();
                }
                break;
            case "K_relay":
                if (devInfos.getDevType() == EnumDevType.D20.getDevId()) {
                    fragment = new D20RelayFragment();
                } else {
                    fragment = new KRelayFragment();
                }
                break;
            case "K_analog":
                fragment = new KAnalogFragment();
                break;
            case "K_fan":
                fragment = new KFanFragment();
                break;
            case "ParaDustRemovalSpray":
                fragment = new DustRemovalSprayFragment();
                break;
            case "K_spray":
                fragment = new D20SprayFragment();
                break;
            case "Circulate":
                fragment = new FxCirculateFanFragment();
                break;
            // The command pair is written into the shared Bundle before the page is created: FX
            // devices use the FX heat commands, all others the HEAT2 ones. The entries stay in the
            // Bundle for later pages.
            case "fan_warm":
                if (devInfos.getDevType() == EnumDevType.FX.getDevId()) {
                    arguments.putString("setCmdValue", EnvcCmdType.SET_HEAT_FX.getCmdValue());
                    arguments.putString("cmdValue", EnvcCmdType.GET_HEAT_FX.getCmdValue());
                } else {
                    arguments.putString("setCmdValue", EnvcCmdType.SET_HEAT2.getCmdValue());
                    arguments.putString("cmdValue", EnvcCmdType.GET_HEAT2.getCmdValue());
                }
                fragment = new FanWarmFragment();
                break;
            case "window":
                fragment = new WindowFragment();
                break;
            case "alarm":
                fragment = new SensorAlarmRuleHouseFragment();
                break;
            case "K_minVent":
                fragment = new K9MinFragment();
                break;
            case "temp_switch":
                fragment = new ParaGeTempControlSwitchFragment();
                break;
            case "K_np":
                fragment = new KStaticFragment();
                break;
            case "K_assist":
                fragment = new KSensorFzFragment();
                break;
            case "Static_Pressure":
                if (devInfos.getDevType() == EnumDevType.F80.getDevId()) {
                    fragment = new StaticPressureF80Fragment();
                } else {
                    fragment = new StaticPressureFragment();
                }
                break;
            case "minVentV3":
                fragment = new MinVentV3Fragment();
                break;
            case "Damp_heat_compensation":
                fragment = new MuggyFragment();
                break;
            case "wetted":
                fragment = new WettedFragment();
                break;
            // FX gets its own ventilation page; HR16 always gets VentilateFFragment, while F100
            // gets it only when compareVersion with 2.78 is true and otherwise the F80E page.
            // Other types leave fragment unchanged.
            case "grade":
                if (devInfos.getDevType() == EnumDevType.FX.getDevId()) {
                    fragment = new FXVentilateFFragment();
                } else if (devInfos.getDevType() == EnumDevType.F100.getDevId() || devInfos.getDevType() == EnumDevType.HR16.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "2.78") || devInfos.getDevType() == EnumDevType.HR16.getDevId()) {
                        fragment = new VentilateFFragment();
                    } else {
                        fragment = new VentilateF80EFragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.F80E.getDevId() || devInfos.getDevType() == EnumDevType.F80.getDevId()) {
                    fragment = new VentilateF80EFragment();
                } else if (devInfos.getDevType() == EnumDevType.D1.getDevId() || devInfos.getDevType() == EnumDevType.D60.getDevId() || devInfos.getDevType() == EnumDevType.D1000_DX.getDevId() || devInfos.getDevType() == EnumDevType.D100_NP.getDevId() || devInfos.getDevType() == EnumDevType.D100_DEO.getDevId()) {
                    fragment = new VentilateD1Fragment();
                }
                break;
            case "Fxgrade":
                fragment = new FxVentilateFragment();
                break;
            // Calibration page by type and version: F100 switches at 2.60 with HR16 always on
            // FSensorFragment, F80E switches at 3.34, and D1 qualifies only when compareVersionMax
            // with 2.6 is true, then switches at 2.73 like D1000_DX.
            case "calibration":
                if (devInfos.getDevType() == EnumDevType.FX.getDevId()) {
                    fragment = new FXSensorFragment();
                } else if (devInfos.getDevType() == EnumDevType.F100.getDevId() || devInfos.getDevType() == EnumDevType.HR16.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "2.60") || devInfos.getDevType() == EnumDevType.HR16.getDevId()) {
                        fragment = new FSensorFragment();
                    } else {
                        fragment = new FSensor260Fragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.F80.getDevId()) {
                    fragment = new FSensorFragment();
                } else if (devInfos.getDevType() == EnumDevType.F80E.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "3.34")) {
                        fragment = new FSensorFragment();
                    } else {
                        fragment = new FSensor260Fragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId()) {
                    fragment = new SensorSetFragment();
                } else if ((devInfos.getDevType() == EnumDevType.D1.getDevId() && DateUtils.compareVersionMax(devInfos.getSwVersion(), "2.6")) || devInfos.getDevType() == EnumDevType.D1000_DX.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "2.73")) {
                        fragment = new FSensorFragment();
                    } else {
                        fragment = new D1SensorFragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.D60.getDevId()) {
                    fragment = new D1SensorFragment();
                } else if (devInfos.getDevType() == EnumDevType.D100_NP.getDevId() || devInfos.getDevType() == EnumDevType.D100_DEO.getDevId()) {
                    fragment = new FSensorFragment();
                } else if (devInfos.getDevType() == EnumDevType.D60.getDevId()) {
                    fragment = new D1SensorFragment();
                }
                break;
            // Timer page by type and version: FX switches at 1.24, F80 and F80E at 3.46, and F100
            // has three tiers split at 2.96 and 2.62. Other types leave fragment unchanged.
            case "timer":
                if (devInfos.getDevType() == EnumDevType.FX.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "1.24")) {
                        fragment = new FTimer22Fragment();
                    } else {
                        fragment = new FTimer2BFragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.F100.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "2.96")) {
                        fragment = new FTimer22Fragment();
                    } else if (DateUtils.compareVersion(devInfos.getSwVersion(), "2.62") && DateUtils.compareVersionMin(devInfos.getSwVersion(), "2.96")) {
                        fragment = new FTimer5DFragment();
                    } else {
                        fragment = new FTimer2BFragment();
                    }
                } else if (devInfos.getDevType() == EnumDevType.F80.getDevId() || devInfos.getDevType() == EnumDevType.F80E.getDevId()) {
                    if (DateUtils.compareVersion(devInfos.getSwVersion(), "3.46")) {
                        fragment = new FTimer22Fragment();
                    } else {
                        fragment = new FTimer2BFragment();
                    }
                }
                break;
            case "HeatRecovery":
                fragment = new FHeatRecoveryFragment();
                break;
            case "dehumidification":
                fragment = new FDehumidificationFragment();
                break;
            case "D1_fan":
                fragment = new D1FanFragment();
                break;
            case "ParaDayNightAdjust":
                fragment = new ParaDayNightAdjustFragment();
                break;
            case "operating_Parameter":
                fragment = new PeratingFragment();
                break;
            case "D1_OutTempAdjustCurve":
                fragment = new D1000OutTempAdjustCurveFragment();
                break;
            case "S_sensor":
                fragment = new SSensorFragment();
                break;
            case "illumination":
                fragment = new IumFragment();
                break;
            case "work_pattern":
                fragment = new StocklineWorkFragment();
                break;
            case "D100_velocity_sensor":
                fragment = new D100WindSensorFragment();
                break;
            case "D100_np_sensor":
                fragment = new D100NPSensorFragment();
                break;
            case "D100_sensor":
                fragment = new D100TempSensorFragment();
                break;
            case "D100_np_control":
                fragment = new D100NPControlFragment();
                break;
            case "D100_devGather":
                fragment = new D100DevFragment();
                break;
            case "D100_curve":
                fragment = new Curve291Fragment();
                break;
            case "timeCurve":
                fragment = new D100TimeCurveFragment();
                break;
            case "WaterFlowAlarm":
                fragment = new WaterFlowAlarmFragment();
                break;
            case "Control_Parameters":
                fragment = new ControlParametersFragment();
                break;
            case "Auxiliary_Control":
                fragment = new AuxiliaryControlFragment();
                break;
            case "FxTemp":
                fragment = new FxTempFragment();
                break;
            case "FxHeat":
                fragment = new FxHeatFragment();
                break;
            case "FxFood":
                fragment = new FxFoodFragment();
                break;
            case "FxHumidity":
                fragment = new FxHumidityFragment();
                break;
            case "IntelligentVent":
                fragment = new IntelligentVentFragment();
                break;
            case "FxParaV2NpControl":
                fragment = new FxParaV2NpControlFragment();
                break;
            case "FxSpray":
                fragment = new FxSprayFragment();
                break;
            case "FxLights":
                fragment = new FxLightsFragment();
                break;
            case "FxWeightCurve":
                fragment = new FxWeightCurveFragment();
                break;
            case "FxTimer":
                fragment = new FxTimerFragment();
                break;
            case "FxDrinkingWater":
                fragment = new FxDrinkingWaterFragment();
                break;
            case "EcFan":
                fragment = new FxEcFanFragment();
                break;
            case "HeatRecoveryControl":
                fragment = new FxHeatRecoveryControlFragment();
                break;
            case "waterline":
                fragment = new WaterlineFxFragment();
                break;
            case "install":
                fragment = new FxInstall1Fragment();
                break;
            case "FxAlarm":
                if (devInfos == null) return;
                // getArguments() returns the same Bundle held in arguments, so the version written
                // here reaches the child through setArguments.
                getArguments().putString("version", devInfos.getSwVersion());
                fragment = new FxAlarmFragment();
                break;
            case "FxLevelLimit":
                fragment = new FxLevelLimitFragment();
                break;
            case "FxAirQuality":
                fragment = new FxAirQualityFragment();
                break;
            case "FxWetCurtain":
                // Wet-curtain page switches at version 3.10 as judged by DateUtils.compareVersion.
                if (DateUtils.compareVersion(devInfos.getSwVersion(), "3.10")) fragment = new FxWaterCurtain310Fragment();
                else fragment = new FxWaterCurtainFragment();
                break;
            case "InletZones":
                fragment = new FxInletZonesFragment();
                break;
            case "frequency_warm":
                // Same Bundle as arguments, so the child receives the software version.
                getArguments().putString("version", devInfos.getSwVersion());
                fragment = new FrequencyWarmFragment();
                break;
            case "OnlineCsPara":
                // Same choice as the first two cases of setting(): F100 marked "OnlineCsPara" gets
                // the E8 variant, and everything else gets FxOnlineCsFragment.
                if ((devInfos.getDevType() == EnumDevType.FX_NEW.getDevId() || devInfos.getDevType() == EnumDevType.FX_PRO.getDevId()) && (devInfos.getDeviceType() != null && devInfos.getDeviceType().equals("OnlineCsPara"))) {
                    fragment = new FxOnlineCsFragment();
                } else if (devInfos.getDevType() == EnumDevType.F100.getDevId() && (devInfos.getDeviceType() != null && devInfos.getDeviceType().equals("OnlineCsPara"))) {
                    fragment = new FxOnlineCsE8Fragment();
                } else {
                    fragment = new FxOnlineCsFragment();
                }
                break;
        }
    }

    /**
     * Loads the farm's houses, then sets up the house picker on the name row. Houses with a weight
     * list have every device marked "OnlineCsPara" before filtering, which later steers setting()
     * and setData. A house is kept only when it has a device with envcType 0 and a status other
     * than 3 or 99.
     */
    public void houseInfos() {
        new FarmModel().getHouseList(farmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseListBean.Data data = (IotHouseListBean.Data) dateBean;
                if (data == null || data.getHouseInfos() == null) return;
                List<IotHouseBean.Data> houseInfosList = new ArrayList<>();
                data.getHouseInfos().forEach(houseInfos -> {
                    if (houseInfos.getDevInfos() != null) {
                        if (houseInfos.getV2CsRtWeightList() != null) {
                            houseInfos.getDevInfos().forEach(devInfos -> devInfos.setDeviceType("OnlineCsPara"));
                        }
                        List<DevInfos> devInfosAll = houseInfos.getDevInfos().stream().filter(devInfos -> devInfos.getEnvcType() == 0 && devInfos.getDevStatus() != 3 && devInfos.getDevStatus() != 99).collect(Collectors.toList());
                        if (devInfosAll != null && devInfosAll.size() != 0) {
                            houseInfosList.add(houseInfos);
                        }
                    }
                });
                // The listener captures houseInfosList, so the picker offers the houses from this
                // reply until the list is fetched again.
                getView().findViewById(R.id.linearNexName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Takes the first envcType 0 device of the picked house as the new
                                // device; the status filter used when building the list is not
                                // applied here.
                                List<DevInfos> devInfosOne = houseInfosList.get(options1).getDevInfos().stream().filter(item -> item.getEnvcType() == 0).collect(Collectors.toList());
                                if (devInfosOne != null && devInfosOne.size() != 0) {
                                    // A pick before any device was loaded is ignored, since the
                                    // type comparison below needs the old device.
                                    if (devInfos == null)
                                        return;
                                    DevInfos tempDevInfos = devInfosOne.get(0);
                                    tempDevInfos.setHouseId(houseInfosList.get(options1).getOrgId());
                                    tempDevInfos.setFarmId(farmId);
                                    String selectedHouseName = houseInfosList.get(options1).getName();
                                    // Title is "farm-house" when a farm name is known, otherwise
                                    // the house name alone.
                                    String selectedFullName = TextUtils.isEmpty(farmName) ? selectedHouseName : farmName + "-" + selectedHouseName;
                                    name.setText(selectedFullName);
                                    // Compared before devInfos is replaced, so it reflects old
                                    // versus new device type.
                                    boolean devType = devInfos.getDevType() == tempDevInfos.getDevType();
                                    devInfos = tempDevInfos;
                                    // The Bundle must carry the new device before any page or URL
                                    // is rebuilt below.
                                    syncSelectedHouseArguments(selectedFullName, selectedHouseName);
                                    BaseApplication.setDevInfos(devInfos);
                                    // Same device type keeps the tabs: the header is refreshed and
                                    // the current page reopened, web with a forced reload so the
                                    // new house and device ids are fetched fresh, native through
                                    // toFragment at the current tab.
                                    if (devType) {
                                        setDeviceId();
                                        if (isWeb()) webView(true); // 走web
                                        else toFragment(); // 走APP
                                    } else {
                                        // A different type needs new tabs: the list is rebuilt,
                                        // the index reset to 0 and setDevInfos loads the first or
                                        // requested page.
                                        listHead.clear();
                                        listHead.addAll(ParameterConfigurationTool.getList(devInfos));
                                        // The adapter is null when the first device had no tabs, so it is created here.
                                        if (iotSettingAdapter == null && listHead.size() != 0) {
                                            setUpTabAdapter();
                                        }
                                        if (iotSettingAdapter != null) {
                                            iotSettingAdapter.notifyDataSetChanged();
                                            iotSettingAdapter.setPosition(0);
                                        }
                                        listHeadIndex = 0;
                                        setDevInfos();
                                    }
                                    // The version check is rerun for the new device so the
                                    // empty-state view matches it.
                                    compareVersionMax();
                                    BaseApplication.setDevInfos(devInfos);
                                }
                            }
                        });
                        // Preselects the house currently shown before the options are filled in.
                        pickerView.setSelectOptions(getCurrentHouseSelectIndex(houseInfosList));
                        pickerView.setPicker(houseInfosList.stream().map(houseInfos -> houseInfos.getName()).collect(Collectors.toList()));
                        pickerView.show();
                    }
                });
            }
        });
    }

    /**
     * Returns the index of the house whose orgId equals the current house id, taken from the
     * device first and the Bundle second; for ids [h1, h2, h3] and current "h2" it returns 1. An
     * empty list or no match gives 0.
     */
    private int getCurrentHouseSelectIndex(List<IotHouseBean.Data> houseInfosList) {
        if (houseInfosList == null || houseInfosList.size() == 0) return 0;
        String houseId = devInfos == null ? "" : devInfos.getHouseId();
        if (TextUtils.isEmpty(houseId) && arguments != null) houseId = arguments.getString("houseId");
        for (int i = 0; i < houseInfosList.size(); i++) {
            IotHouseBean.Data houseInfos = houseInfosList.get(i);
            if (houseInfos != null && TextUtils.equals(houseId, houseInfos.getOrgId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Writes the picked device and its names into the shared Bundle so the next child page, the H5
     * URL and the parameter record use the new house; the device is also stored under "data", the
     * key initView reads.
     */
    private void syncSelectedHouseArguments(String selectedFullName, String selectedHouseName) {
        if (arguments == null || devInfos == null) return;
        arguments.putSerializable("data", devInfos);
        arguments.putString("deviceId", devInfos.getDeviceId());
        arguments.putString("houseId", devInfos.getHouseId());
        arguments.putString("farmId", devInfos.getFarmId());
        arguments.putString("name", selectedFullName);
        arguments.putString("houseName", selectedHouseName);
    }

    @Override
    public void onDestroy() {
        if (fragment != null) getChildFragmentManager().beginTransaction().remove(fragment);
        // Unregisters so no EventBus events reach this fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
