/*
 * Shows a four-column grid of parameter-setting entries for one device, each tap opening the
 * settings fragment with the device and ids in a bundle. For devices ParameterConfigurationTool
 * marks as web-setting, the grid holds a single generic entry and the header arrow is hidden. For
 * other devices it holds the enabled entries of the saved configuration, or the first four
 * defaults, and the arrow opens the list config fragment. Compact mode swaps the header title and,
 * when set before init, the entry labels. After init the view listens on EventBus and rebuilds the
 * same list when the "SettingListConfigFragment" message arrives.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.IotSetting2Adapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewIotSetting extends LinearLayout {

    /**
     * Arrow area of the header; its click opens the list config fragment, and init hides it for
     * web-setting devices.
     */
    LinearLayout linerRight;

    ViewTotHeader viewTotHeader;

    SwipeRecyclerView swipeRecyclerView;

    IotSetting2Adapter iotSettingAdapter;

    DevInfos devInfos;

    /**
     * Filled by init and passed to the adapter; onMessageEvent clears and refills this same list,
     * then relies on notifyDataSetChanged instead of calling setData again.
     */
    List<GeneralData> listHead;

    /**
     * Placeholder shown only while listHead is empty.
     */
    LinearLayout linearNo1Zwsj;

    /**
     * Chooses the compact header title and compact entry labels.
     */
    private boolean compactMode;

    public ViewIotSetting(Context context) {
        super(context);
    }

    public ViewIotSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotSetting(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linearNo1Zwsj = findViewById(R.id.linearNo1Zwsj);
        linerRight = findViewById(R.id.linerRight);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        applyHeaderTitle();
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        linerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses devInfos as set by the latest init, so a tap before init puts null in the
                // bundle.
                bundle.putSerializable("data", devInfos);
                toFragmentPage(VeinRouter.SETTINGLISTCONFIGFRAGMENT.setBundle(bundle));
            }
        });
    }

    /**
     * The header updates at once, but entry labels change only at the next init, because only init
     * calls applyCompactLabels.
     */
    public void setCompactMode(boolean show) {
        compactMode = show;
        applyHeaderTitle();
    }

    private void applyHeaderTitle() {
        // Guards calls made before onFinishInflate has found the header.
        if (viewTotHeader == null) {
            return;
        }
        viewTotHeader.into(ResourceTool.resItnToString(compactMode ? "参数设置_KC_S_CK" : "参数设置"), 0, true);
    }

    public void init(DevInfos devInfos, String houseId, String farmId, String name) {
        // Unregistering first keeps a repeated init from registering twice, which EventBus would
        // reject.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        this.devInfos = devInfos;
        iotSettingAdapter = new IotSetting2Adapter();
        listHead = new ArrayList<>();
        if (ParameterConfigurationTool.isWebParaSettingDevice(devInfos)) {
            linerRight.setVisibility(View.GONE);
            // The web-setting entry has an empty V, so applyCompactLabels finds no compact label
            // for it.
            listHead.add(new GeneralData(ResourceTool.resString(R.string.参数设置), "", true));
        } else {
            linerRight.setVisibility(View.VISIBLE);
            addConfiguredEntries();
        }
        applyCompactLabels(listHead);
        // Shown when listHead is empty, e.g. when every saved entry is disabled.
        linearNo1Zwsj.setVisibility(listHead.size() == 0 ? VISIBLE : GONE);

        iotSettingAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Position indexes listHead directly, so it must match what the adapter displays.
                GeneralData entity = listHead.get(position);
                Bundle bundle = new Bundle();
                // Only houseId is written onto the device object; farmId travels in the bundle
                // alone.
                devInfos.setHouseId(houseId);
                bundle.putSerializable("data", devInfos);
                if (!ParameterConfigurationTool.isWebParaSettingDevice(devInfos)) {
                    // 仅原生参数设置页面需要传递类型名称
                    bundle.putString("nameType", entity.getK().toString());
                }
                bundle.putString("name", name);
                bundle.putString("houseId", houseId);
                bundle.putString("farmId", farmId);
                toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
            }

        });
        iotSettingAdapter.setData(listHead);
        swipeRecyclerView.setAdapter(iotSettingAdapter);
    }

    /**
     * Adds the enabled entries of the saved configuration, or the first four defaults when nothing
     * is saved.
     */
    private void addConfiguredEntries() {
        List<GeneralData> all = SPUtils.getDataList(devInfos.getDevType() + "houseSettingListConfig", GeneralData.class);
        if (all == null || all.size() == 0) {
            List<GeneralData> default1 = ParameterConfigurationTool.getList(devInfos);
            // Six defaults give the first four entries; three defaults give all three.
            if (default1.size() >= 4) {
                listHead.addAll(default1.subList(0, 4));
            } else {
                listHead.addAll(default1);
            }
        } else {
            // Only entries whose isABoolean is true survive, in saved order: saved [A on, B off, C
            // on] yields [A, C].
            listHead.addAll(all.stream().filter(i -> i.isABoolean()).collect(Collectors.toList()));
        }
    }

    /**
     * Overwrites K in place with the compact label looked up by V; null items, null V and unmapped
     * V keep their K. Because items are mutated, the saved or default objects themselves carry the
     * new labels.
     */
    private void applyCompactLabels(List<GeneralData> data) {
        if (!compactMode || data == null) {
            return;
        }
        for (GeneralData item : data) {
            if (item == null || item.getV() == null) {
                continue;
            }
            String label = getCompactLabel(String.valueOf(item.getV()));
            if (label != null) {
                item.setK(label);
            }
        }
    }

    /**
     * Maps a V key to its compact string resource; several keys share one label (curve, K_curve
     * and D100_curve all give the same one), and an unknown key returns null so the caller keeps
     * the original K.
     */
    private String getCompactLabel(String key) {
        switch (key) {
            case "Control_Parameters":
                return ResourceTool.resString(R.string.控制参数_KC_S_CK);
            case "Auxiliary_Control":
                return ResourceTool.resString(R.string.辅助控制_KC_S_CK);
            case "curve":
            case "K_curve":
            case "D100_curve":
                return ResourceTool.resString(R.string.温度曲线_KC_S_CK);
            case "grade":
                return ResourceTool.resString(R.string.通风_KC_S_CK);
            case "temp_switch":
                return ResourceTool.resString(R.string.温控开关_KC_S_CK);
            case "minVentV3":
            case "K_minVent":
                return ResourceTool.resString(R.string.最小通风_KC_S_CK);
            case "frequency_warm":
                return ResourceTool.resString(R.string.变频加热_KC_S_CK);
            case "fan_warm":
                return ResourceTool.resString(R.string.暖风机加热_KC_S_CK);
            case "dehumidification":
                return ResourceTool.resString(R.string.除湿_KC_S_CK);
            case "wetted":
                return ResourceTool.resString(R.string.湿帘_KC_S_CK);
            case "Damp_heat_compensation":
                return ResourceTool.resString(R.string.湿热补偿_KC_S_CK);
            case "window":
                return ResourceTool.resString(R.string.风窗校准_KC_S_CK);
            case "calibration":
                return ResourceTool.resString(R.string.传感器校准_KC_S_CK);
            case "illumination":
                return ResourceTool.resString(R.string.光照_KC_S_CK);
            case "timer":
                return ResourceTool.resString(R.string.定时器_KC_S_CK);
            default:
                return null;
        }
    }

    public void toFragmentPage(RouterConfig router) {
        AppRouter.toFragment(getContext(), router);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers on attach only after init has set devInfos, so an attached but
        // uninitialized view never receives refresh events.
        if (devInfos != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent message) {
        // Other messages are ignored; this one is posted, for example, by
        // ViewIotParaSettingQuickEntry.onResume after its config page.
        if (!message.getMessage().equals("SettingListConfigFragment")) {
            return;
        }
        // Unlike init, this path does not apply compact labels.
        listHead.clear();
        if (ParameterConfigurationTool.isWebParaSettingDevice(devInfos)) {
            listHead.add(new GeneralData(ResourceTool.resString(R.string.参数设置), "", true));
        } else {
            addConfiguredEntries();
        }
        linearNo1Zwsj.setVisibility(listHead.size() == 0 ? VISIBLE : GONE);
        // A fresh four-column layout manager replaces the previous one on each refresh.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        iotSettingAdapter.notifyDataSetChanged();
    }
}
