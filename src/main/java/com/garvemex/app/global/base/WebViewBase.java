/*
 * Hosts an H5 page and exposes this view to its JavaScript under the name injectedObject, so the
 * page can ask the app to open screens, resize the view or raise named events. Page calls arrive
 * through the @JavascriptInterface methods, usually off the main thread, so most of them post
 * their work back to the UI thread before touching views or starting activities. Events with no
 * native logic of their own go through dispatchJsEvent to one listener set by the host. The dialog
 * path needs a FragmentManager supplied through fragmentManager() first. Navigation to native
 * pages goes through toFragmentPage, which subclasses can override.
 */
package com.garvemex.app.global.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.BleOverviewListBean;
import com.garvemex.app.global.bean.TaskInfo;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.RiskReminderTaskNavigator;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.global.tool.WebViewConfigUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.fragment.info.layer.LayerReportDetailsWebActivity;
import com.garvemex.app.mvc.gps.AbnormalDialog;
import com.garvemex.app.mvc.tool.UiUtils;

import org.json.JSONObject;

public class WebViewBase extends WebView {

    private Context mContext;
    public static final String JS_INTERFACE_NAME = "injectedObject";
    private static final String QUERY_SELECTED_SETTING_ITEM = "selectedSettingItem";

    public WebViewBase(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public WebViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WebViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        this.addJavascriptInterface(this, JS_INTERFACE_NAME);
        WebViewConfigUtils.initWebViewConfig(this,this, JS_INTERFACE_NAME);
        setWebViewClient(new WebViewConfigUtils.DefaultWebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

        });
    }

    /**
     * 初始化Web容器，支持自定义JS接口对象
     *
     * @param jsInterfaceObj 自定义JS接口对象
     * @param jsInterfaceName JS接口名称（若为空，默认使用JS_INTERFACE_NAME）
     */
    public void initWithJsInterface(Object jsInterfaceObj, String jsInterfaceName) {
        // Only the default name is removed, so a custom name takes this view's place. Android only
        // shows injected objects to JavaScript after the next page load, so call this before
        // loadUrl.
        removeJavascriptInterface(JS_INTERFACE_NAME);
        this.addJavascriptInterface(jsInterfaceObj,
                TextUtils.isEmpty(jsInterfaceName) ? JS_INTERFACE_NAME : jsInterfaceName);
    }

    /**
     * 监听自己的页面跳转
     */
    @JavascriptInterface
    public void newToWebActivity(String tittle, String farmName, String url, boolean landscape) {
        doWebActivityJump(tittle, farmName, url, landscape, 0);
    }

    /**
     * The overloads differ only in argument count, which is how the bridge tells them apart. This
     * two-argument form uses the 随手称 string as its title and never opens landscape.
     */
    @JavascriptInterface
    public void newToWebActivity(String url, String farmName) {
        doWebActivityJump(ResourceTool.resString(R.string.随手称), farmName, url, false, 0);
    }

    @JavascriptInterface
    public void newToWebActivity(String tittle, String farmName, String url, boolean landscape, int floored) {
        doWebActivityJump(tittle, farmName, url, landscape, floored);
    }

    /**
     * 统一Web页面跳转逻辑
     *
     * @param title     页面标题（为空则用默认标题）
     * @param farmName  页面标题后缀（农场名称）
     * @param url       跳转URL
     * @param landscape 是否横屏（仅普通模式生效）
     * @param floored   跳转类型：1=层级报告页，其他=普通Web页
     */
    private void doWebActivityJump(String title, String farmName, String url, boolean landscape, int floored) {
        // 1. 主线程校验（跳转操作必须在主线程）
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Bridge calls arrive on a WebView background thread, so the call is posted to the UI
            // thread and rerun there.
            post(() -> doWebActivityJump(title, farmName, url, landscape, floored));
            return;
        }

        // 2. 校验URL有效性
        if (TextUtils.isEmpty(url)) {
            LogUtils.e("Web跳转失败：URL为空");
            ToastUtils.showToast("跳转地址为空");
            return;
        }

        // Settings-page URLs open the native SettingFragment instead, and only fall back to a web
        // activity when that returns false.
        if (tryOpenParaSettingFragment(title, farmName, url)) {
            return;
        }

        // 3. 构建目标Intent（区分层级报告页/普通Web页）
        Intent intent;
        // A floored value of 1 ignores landscape. For example, floored=1 with landscape=true still
        // opens LayerReportDetailsWebActivity.
        if (floored == 1) {
            intent = new Intent(mContext, LayerReportDetailsWebActivity.class);
        } else {
            if (landscape) {
                intent = new Intent(mContext, WebWsLandscapeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent(mContext, WebActivity.class);
            }
        }

        // 4. 携带通用参数
        intent.putExtra("url", url);
        intent.putExtra("title", TextUtils.isEmpty(title) ? ResourceTool.resString(R.string.随手称) : title);
        if (!TextUtils.isEmpty(farmName)) {
            intent.putExtra("titleName", farmName);
        }

        // 5. 启动Activity（非Activity上下文需加NEW_TASK）
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
            LogUtils.e("Web跳转成功：title=" + title + ", url=" + url);
        } catch (Exception e) {
            LogUtils.e("Web跳转失败：" + e.getMessage());
            ToastUtils.showToast("跳转失败，请稍后重试");
        }
    }

    /**
     * 目标 URL 是参数设置主界面时，直接复用 SettingFragment。
     *
     * @param title 页面标题
     * @param farmName 页面名称
     * @param targetPageUrl 目标 Web 页面地址
     * @return true 表示当前 URL 已被原生页面接管，false 表示继续走 WebActivity 兜底。
     */
    private boolean tryOpenParaSettingFragment(String title, String farmName, String targetPageUrl) {
        // The match is a plain substring test against aifarmAppParaSetting/main, so query strings
        // and hosts do not matter.
        if (!isParaSettingMainUrl(targetPageUrl)) {
            return false;
        }

        DevInfos devInfos = BaseApplication.getDevInfos();
        if (devInfos == null) {
            LogUtils.e("参数设置原生壳跳转失败：DevInfos为空，回退WebActivity");
            return false;
        }

        // Values in the URL win over the stored device info. For example, a URL with houseId=7 and
        // stored farmId 3 gives farmId 3 and houseId 7. An empty result from either source sends
        // the call back to the WebActivity path.
        String farmId = firstNotEmpty(getQueryParameter(targetPageUrl, "farmId"), devInfos.getFarmId());
        String houseId = firstNotEmpty(getQueryParameter(targetPageUrl, "houseId"), devInfos.getHouseId());
        if (TextUtils.isEmpty(farmId) || TextUtils.isEmpty(houseId)) {
            LogUtils.e("参数设置原生壳跳转失败：farmId或houseId为空，回退WebActivity");
            return false;
        }

        // This changes the shared DevInfos instance and stores it back, so later screens see the
        // farm and house chosen here.
        devInfos.setFarmId(farmId);
        devInfos.setHouseId(houseId);
        BaseApplication.setDevInfos(devInfos);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", devInfos);
        bundle.putString("farmId", farmId);
        bundle.putString("houseId", houseId);

        String resolvedTitleName = resolveCurrentParaSettingTitleName(farmName);
        if (!TextUtils.isEmpty(resolvedTitleName)) {
            bundle.putString("name", resolvedTitleName);
        }

        // The selectedSettingItem value is passed through unchanged so the fragment can preselect
        // that item.
        String targetSelectedSettingItem = getQueryParameter(targetPageUrl, QUERY_SELECTED_SETTING_ITEM);
        if (!TextUtils.isEmpty(targetSelectedSettingItem)) {
            bundle.putString(QUERY_SELECTED_SETTING_ITEM, targetSelectedSettingItem);
        }

        // 优先使用页面标题作为参数名称，其次取 URL 中的 parameterName。
        String targetParameterName = getQueryParameter(targetPageUrl, "parameterName");
        String resolvedParameterName = resolveParaSettingParameterName(title, targetParameterName);
        // A name equal to the default 参数设置 string is left out of the bundle. For example, title
        // 参数设置 with URL parameterName=Temp resolves to Temp, which is sent.
        if (!TextUtils.isEmpty(resolvedParameterName)
                && !resolvedParameterName.equals(ResourceTool.resString(R.string.参数设置))) {
            bundle.putString("parameterName", resolvedParameterName);
        }

        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
        LogUtils.e("参数设置原生壳跳转成功：parameterName=" + resolvedParameterName
                + ", selectedSettingItem=" + targetSelectedSettingItem
                + ", farmId=" + farmId + ", houseId=" + houseId);
        return true;
    }

    private boolean isParaSettingMainUrl(String targetPageUrl) {
        return !TextUtils.isEmpty(targetPageUrl)
                && targetPageUrl.contains("aifarmAppParaSetting/main");
    }

    private String getQueryParameter(String targetPageUrl, String key) {
        try {
            // Returns null when the key is absent. Uri.getQueryParameter throws on
            // non-hierarchical URIs such as mailto:, and that case returns an empty string
            // instead.
            return Uri.parse(targetPageUrl).getQueryParameter(key);
        } catch (Exception e) {
            LogUtils.e("参数设置URL解析失败：" + e.getMessage());
            return "";
        }
    }

    private String firstNotEmpty(String firstValue, String secondValue) {
        return TextUtils.isEmpty(firstValue) ? secondValue : firstValue;
    }

    /**
     * 标题有效且不是默认“参数设置”时优先使用标题，否则使用 URL 中的参数名称。
     */
    private String resolveParaSettingParameterName(String title, String queryParameterName) {
        // An empty title or the default 参数设置 title counts as missing, and the URL value is
        // returned instead, even if it is null.
        if (!TextUtils.isEmpty(title) && !title.equals(ResourceTool.resString(R.string.参数设置))) {
            return title;
        }
        return queryParameterName;
    }

    /**
     * 优先读取当前页面标题名称，其次使用 fallbackName；默认标题“参数设置”视为无效。
     */
    private String resolveCurrentParaSettingTitleName(String fallbackName) {
        // The title already shown by the host activity takes priority over the name passed from
        // the page.
        String currentTitleName = getCurrentTitleName();
        if (isUsefulParaSettingTitleName(currentTitleName)) {
            return currentTitleName;
        }

        if (isUsefulParaSettingTitleName(fallbackName)) {
            return fallbackName;
        }
        return "";
    }

    private String getCurrentTitleName() {
        if (!(mContext instanceof Activity)) {
            return "";
        }

        try {
            // Looks up the R.id.name view in the host activity. A view of another type throws
            // ClassCastException, which the catch turns into an empty string.
            TextView titleView = (TextView) ((Activity) mContext).findViewById(R.id.name);
            if (titleView != null && titleView.getText() != null) {
                return titleView.getText().toString();
            }
        } catch (Exception e) {
            LogUtils.e("获取当前标题名称失败：" + e.getMessage());
        }
        return "";
    }

    private boolean isUsefulParaSettingTitleName(String candidate) {
        return !TextUtils.isEmpty(candidate)
                && !candidate.equals(ResourceTool.resString(R.string.参数设置));
    }

    @JavascriptInterface
    public void callVueMethod() {

        // evaluateJavascript must run on the UI thread, so the whole call is posted. The uuid
        // stored in SPUtils is the value sent to the page.
        post(() -> {
            String safeCode = SPUtils.getString(BaseApplication.instance, "uuid", "");

            // JSONObject.quote escapes the value into a valid JavaScript string literal, so quotes
            // in the uuid cannot break the script.
            String safeCodeJson = JSONObject.quote(safeCode != null ? safeCode : "");
            // When the page has no window.setCode, the script returns setCode_missing instead of
            // failing. The callback then logs it as a JSON-encoded string.
            String javascript = "javascript:(function(){if(window.setCode){return window.setCode(" + safeCodeJson + ");}return 'setCode_missing';})()";

            evaluateJavascript(javascript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    LogUtils.e("调用Vue方法setCode结果：" + s);

                }
            });
        });
    }

    @JavascriptInterface
    public void reload(int height) {
        // The height is in dp. Zero or negative values are ignored, and a view without layout
        // params, such as one not yet attached, is left unchanged. This overload is separate from
        // WebView.reload(), which reloads the page.
        if (height <= 0) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                if (layoutParams == null) {
                    return;
                }

                // For example, height 200 becomes 200 dp converted to pixels for the current
                // screen density.
                layoutParams.height = UiUtils.dip2px(getContext(), height);
                setLayoutParams(layoutParams);
                LogUtils.e("WebViewBase高度刷新:" + height);
            }
        });
    }

    @JavascriptInterface
    public void type(boolean bol) {
        // The page's boolean is forwarded unchanged as the event payload under the name type.
        dispatchJsEvent("type", bol);
    }

    @JavascriptInterface
    public void horizontalCurve(String url) {
        // The resources are set from this view before the title string is looked up. The page
        // passes a relative path, which is appended to ConfigUtils.h5url().
        ResourceTool.set(getResources());
        Intent intent = new Intent(BaseApplication.instance, WebWsLandscapeActivity.class);
        intent.putExtra("url", ConfigUtils.h5url() + url);
        intent.putExtra("title", ResourceTool.resString(R.string.欧指));
        LogUtils.e(intent.getStringExtra("url"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, which was added
        // above.
        BaseApplication.instance.startActivity(intent);
    }

    /**
     * The single receiver of bridge events. Setting a new one replaces the old one.
     */
    public OnClickListenerPositionObjectObject onClickListenerPositionObjectObject;

    public void setOnClickListenerPositionObjectObject(OnClickListenerPositionObjectObject onClickListenerPositionObjectObject) {
        this.onClickListenerPositionObjectObject = onClickListenerPositionObjectObject;
    }

    /**
     * Posting makes the listener always run on the UI thread. Events that arrive while no listener
     * is set are logged and dropped, not queued.
     */
    private void dispatchJsEvent(String methodName, Object result) {
        post(new Runnable() {
            @Override
            public void run() {
                if (onClickListenerPositionObjectObject == null) {
                    LogUtils.e("JSBridge ignored, listener null: " + methodName);
                    return;
                }
                onClickListenerPositionObjectObject.onItemClick(methodName, result);
            }
        });
    }

    /**
     * Must be set through fragmentManager() before the page calls newToGpsDialog, since the dialog
     * is shown with it.
     */
    FragmentManager supportFragmentManager;

    public void fragmentManager(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }

    @JavascriptInterface
    public void newToGpsDialog(String url) {
        AbnormalDialog abnormalDialog = new AbnormalDialog();
        abnormalDialog.setOnOtherListener(new OnOtherListener() {
            @Override
            public void onOther(String... type) {
                // This calls the no-argument WebView.reload(), which reloads the page after the
                // dialog's other action.
                reload();
            }
        });
        abnormalDialog.show(supportFragmentManager, url);
    }

    @JavascriptInterface
    public void verificationCode() {
        dispatchJsEvent("verificationCode", "");
    }

    @JavascriptInterface
    public void finishWeb() {
        dispatchJsEvent("finishWeb", "");
    }

    @JavascriptInterface
    public void finish() {
        // Forwards to finishWeb, so the listener sees finishWeb for both names.
        finishWeb();
    }

    @JavascriptInterface
    public void logOut() {
        dispatchJsEvent("logOut", "");
    }

    /**
     * H5 传入统一待办消息后，由原生解析并跳转页面。
     */
    @JavascriptInterface
    public void handleRiskReminderTask(final String json) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // 原生跳转必须回到主线程，H5 调用的线程可能是 WebView 内部线程。
            post(() -> handleRiskReminderTask(json));
            return;
        }

        // JSON that cannot be parsed, or that parses to null, shows a toast and navigates nowhere.
        TaskInfo taskInfo = JsonUtils.fromJson(json, TaskInfo.class);
        if (taskInfo == null) {
            ToastUtils.showToast("待办数据异常");
            return;
        }

        // The navigator receives toFragmentPage as its route callback, so subclass overrides also
        // apply to to-do navigation.
        RiskReminderTaskNavigator.handle(taskInfo, this::toFragmentPage);
    }

    @JavascriptInterface
    public void toBleDetails(String json) {

        // Invalid JSON is ignored without any message.
        BleOverviewListBean.Data.DayWeightHouseList dayWeightHouseList = JsonUtils.fromJson(json, BleOverviewListBean.Data.DayWeightHouseList.class);

        if (dayWeightHouseList == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("deptId", dayWeightHouseList.getFarmDeptId());
        bundle.putSerializable("data", dayWeightHouseList);
        bundle.putString("farmName", dayWeightHouseList.getFarmDeptName());
        // breedType is turned into text by string concatenation before it is stored.
        bundle.putString("breedType", dayWeightHouseList.getBreedType() + "");
        bundle.putString("name", dayWeightHouseList.getHouseDeptName());
        toFragmentPage(VeinRouter.BLEOVERVIEWDETAILS.setBundle(bundle));

    }

    /**
     * This is the single route into native fragment pages for the settings shortcut, to-do tasks
     * and BLE details.
     */
    protected void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }


    @JavascriptInterface
    public void urlExport(String url) {
        dispatchJsEvent("urlExport", url);
    }


    @JavascriptInterface
    public void iotParameterName(String url) {
        // The event name is parameterName, not the method name. Listeners must match on
        // parameterName.
        dispatchJsEvent("parameterName", url);
    }

}
