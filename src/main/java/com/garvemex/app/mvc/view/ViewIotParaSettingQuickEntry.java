/*
 * Renders a native header above a web page of parameter-setting quick entries for one device, and
 * routes what the page asks for back into native screens. init stores the device and its house and
 * farm ids, publishes the device through BaseApplication and hides the whole view when no quick
 * entries exist. Otherwise it loads a URL whose query carries the ids and the first entry's K.
 * Clicks from the page arrive as a type/object pair and lead to the settings fragment, code
 * verification or logout. Two flags bridge trips to other screens and are consumed only when the
 * host calls onResume, while EventBus registration follows window attachment.
 */
package com.garvemex.app.mvc.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.CodeVerificationLauncher;
import com.garvemex.app.mvc.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 参数设置原生头部 + H5 快捷入口。
 */
public class ViewIotParaSettingQuickEntry extends LinearLayout {

    private ViewTotHeader viewTotHeader;

    private IotParaSettingQuickEntryWebView webView;

    private DevInfos devInfos;

    private String houseId;

    private String farmId;

    private String name;

    /**
     * K of the first quick entry, set only when init finds at least one entry;
     * buildQuickEntryParams sends it as parameterName.
     */
    private String defaultParameterName;

    private String quickEntryUrl;

    /**
     * Holds the return value of CodeVerificationLauncher.start and is cleared by either the
     * finished event or onResume, whichever comes first, so the page method runs at most once per
     * launch.
     */
    private boolean waitForCodeResult;

    /**
     * Set just before the config page opens; the next onResume consumes it once to trigger the
     * refresh.
     */
    private boolean refreshAfterConfig;

    /**
     * Same message string that ViewIotSetting's subscriber filters on, so posting it also rebuilds
     * that grid.
     */
    private static final String REFRESH_EVENT = "SettingListConfigFragment";

    public ViewIotParaSettingQuickEntry(Context context) {
        super(context);
    }

    public ViewIotParaSettingQuickEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotParaSettingQuickEntry(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewTotHeader = findViewById(R.id.viewTotHeader);
        webView = findViewById(R.id.webView);
        // Title only; a rightText of 0 leaves the right text untouched, and true keeps the arrow
        // area visible so its click listener can fire.
        viewTotHeader.into(ResourceTool.resItnToString("参数设置"), 0, true);
        viewTotHeader.linerRight.setOnClickListener(v -> openQuickEntryConfig());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attachment can repeat for one instance, and registering an already registered subscriber
        // makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * devInfos must be non-null because its setters are called at once; must run after inflation,
     * since webView is used.
     */
    public void init(DevInfos devInfos, String houseId, String farmId, String name, FragmentManager fragmentManager) {
        this.devInfos = devInfos;
        this.houseId = houseId;
        this.farmId = farmId;
        this.name = name;
        // Ids go onto the object before it is shared globally, so later readers of BaseApplication
        // see them.
        this.devInfos.setHouseId(houseId);
        this.devInfos.setFarmId(farmId);
        BaseApplication.setDevInfos(this.devInfos);

        List<GeneralData> quickEntryList = getQuickEntryList(this.devInfos);
        // With no entries the view is hidden and neither the click listener nor the URL is set up.
        if (quickEntryList.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        defaultParameterName = quickEntryList.get(0).getK().toString();

        webView.fragmentManager(fragmentManager);
        webView.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object type, Object object) {
                // A null type is ignored, and a type outside the three cases falls through the
                // switch with no effect.
                if (type == null) {
                    return;
                }
                switch (type.toString()) {
                    case "parameterName":
                        if (object != null) {
                            openParameterSetting(object.toString());
                        }
                        break;
                    case "verificationCode":
                        // If the launcher reports it did not start, the flag stays false and
                        // onResume skips the uuid check.
                        waitForCodeResult = CodeVerificationLauncher.start(getContext());
                        break;
                    case "logOut":
                        AppLogoutUtils.logout(getContext());
                        break;
                }
            }
        });

        quickEntryUrl = H5UrlUtils.getParaSettingQuickEntry(buildQuickEntryParams());
        LogUtils.e("参数设置快捷入口:" + quickEntryUrl);
        webView.loadUrl(quickEntryUrl);
    }

    /**
     * Not a lifecycle callback of the view; the host must forward its own resume here for either
     * flag to take effect.
     */
    public void onResume() {
        if (waitForCodeResult) {
            waitForCodeResult = false;
            // Reached when no finished event cleared the flag first; a non-empty stored "uuid" is
            // taken as success before calling into the page.
            if (!TextUtils.isEmpty(SPUtils.getString(BaseApplication.instance, "uuid", ""))) {
                webView.callVueMethod();
            }
        }
        if (refreshAfterConfig) {
            refreshAfterConfig = false;
            // Posted before the reload so any ViewIotSetting listening rebuilds from the newly
            // saved configuration; reload reuses the URL built in init.
            EventBus.getDefault().post(new MessageEvent(REFRESH_EVENT));
            webView.reload();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent message) {
        // Any other message is ignored; clearing the flag here stops onResume from also calling
        // the page.
        if (!message.getMessage().equals("CodeVerificationFinished")) {
            return;
        }
        waitForCodeResult = false;
        // Boolean.TRUE.equals is false for null or non-Boolean objects, so only an explicit true
        // result reaches the page.
        if (Boolean.TRUE.equals(message.getMessageObject())) {
            webView.callVueMethod();
        }
    }

    /**
     * Reads the list saved under the device type plus "houseSettingListConfig". When nothing is
     * saved it takes at most the first four defaults (six defaults give four, three give three);
     * otherwise it keeps only entries whose isABoolean is true, in saved order.
     */
    private List<GeneralData> getQuickEntryList(DevInfos devInfos) {
        List<GeneralData> listHead = new ArrayList<>();
        List<GeneralData> all = SPUtils.getDataList(devInfos.getDevType() + "houseSettingListConfig", GeneralData.class);
        if (all == null || all.size() == 0) {
            List<GeneralData> default1 = ParameterConfigurationTool.getList(devInfos);
            if (default1.size() >= 4) {
                listHead.addAll(default1.subList(0, 4));
            } else {
                listHead.addAll(default1);
            }
        } else {
            listHead.addAll(all.stream().filter(i -> i.isABoolean()).collect(Collectors.toList()));
        }
        return listHead;
    }

    private void openParameterSetting(String parameterName) {
        if (devInfos == null) {
            return;
        }
        // Ids are reapplied onto the shared device object before it is serialized into the bundle.
        devInfos.setHouseId(houseId);
        devInfos.setFarmId(farmId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", devInfos);
        // The same value goes under both keys "nameType" and "parameterName".
        bundle.putString("nameType", parameterName);
        bundle.putString("parameterName", parameterName);
        bundle.putString("name", name);
        bundle.putString("houseId", houseId);
        bundle.putString("farmId", farmId);
        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
    }

    private void openQuickEntryConfig() {
        // Without the device or either id the tap does nothing and the refresh flag stays false.
        if (devInfos == null || TextUtils.isEmpty(houseId) || TextUtils.isEmpty(farmId)) {
            return;
        }
        refreshAfterConfig = true;
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("title", ResourceTool.resItnToString("选项配置"));
        intent.putExtra("titleName", name);
        intent.putExtra("url", H5UrlUtils.getParaSettingQuickEntryConfig(buildQuickEntryParams()));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or Android
        // throws.
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * Every pair starts with '&' so the result can be appended to an existing query. houseId 12,
     * farmId 3 and default "grade" give "&houseId=12&farmId=3&parameterName=grade".
     */
    private String buildQuickEntryParams() {
        StringBuilder sb = new StringBuilder();
        sb.append("&houseId=").append(houseId);
        sb.append("&farmId=").append(farmId);
        // A null or empty default omits the parameterName pair entirely.
        if (!TextUtils.isEmpty(defaultParameterName)) {
            sb.append("&parameterName=").append(defaultParameterName);
        }
        return sb.toString();
    }

    private void toFragmentPage(RouterConfig router) {
        AppRouter.toFragment(getContext(), router);
    }

}
