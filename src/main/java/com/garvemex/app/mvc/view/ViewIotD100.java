/*
 * Shows a summary list of D100 device rows and opens their settings or the farm alarm page on
 * click. Rows come from two paths. The two-argument into asks the IotPresenter for the farm's
 * devices, and the answer comes back in dev. The three-argument into picks devices from houses
 * that carry D100 extra info. Both paths join device ids with commas, fetch per-device data
 * through FarmModel.getHHouseList, and add one row per device, in device order, from the returned
 * map keyed by device id. The house list stored by intoD100 or the three-argument into lets the
 * settings action find which house holds a device.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.FacilityBean;
import com.garvemex.app.global.bean.IotHBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.ViewMainD100Adapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.model.FarmModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public class ViewIotD100 extends LinearLayout implements IotContract.getDev {

    ViewMainD100Adapter viewMainD100Adapter;
    /**
     * Backing list of the adapter. Both loading paths add to this same instance, and only dev
     * clears it.
     */
    List<IotHBean.DataBean> list = new ArrayList<>();
    SwipeRecyclerView swipeRecyclerView;
    IotPresenter iotPresenter;
    private ViewTotHeader viewTotHeader;
    /**
     * Set by every into variant and read later by the click handlers, so clicks use the most
     * recent farm.
     */
    String farmNam, farmId;
    /**
     * Only used for house lookup and for the extra-info path. It stays null when only the
     * two-argument into has run.
     */
    List<IotHouseBean.Data> houseInfos;

    public ViewIotD100(Context context) {
        super(context);

    }

    public ViewIotD100(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public ViewIotD100(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iotPresenter = new IotPresenter(this);
        viewMainD100Adapter = new ViewMainD100Adapter(list);
        // The listener is installed once, here, and reads the current list and fields on each
        // click rather than values captured at inflate time.
        viewMainD100Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                String action = ob.toString();
                switch (action) {
                    case "setting":
                        IotHBean.DataBean dataBean = list.get(index);

                        // A fresh device object is built from the row, because the settings page
                        // takes DevInfos and not the row type.
                        DevInfos devInfos = new DevInfos();
                        devInfos.setDevType(dataBean.getDevType());
                        devInfos.setDeviceId(dataBean.getDeviceId());
                        // The device code is turned into text by string concatenation. For
                        // example, a code of 12 becomes "12".
                        devInfos.setDeviceCode("" + dataBean.getDeviceCode());
                        devInfos.setSwVersion(dataBean.getSwVersion());
                        devInfos.setDevStatus(dataBean.getDevStatus());
                        devInfos.setFarmId(farmId);

                        Bundle bundle = new Bundle();

                        // The house is found by device id. Without a stored house list the
                        // settings page opens with no house name or house id.
                        IotHouseBean.Data houseInfo = findHouseInfoByDeviceId(dataBean.getDeviceId());

                        if (houseInfo != null){
                            devInfos.setHouseId(houseInfo.getOrgId());
                            bundle.putString("houseName", houseInfo.getName());
                            bundle.putString("name", farmNam + "-" + houseInfo.getName());
                        }

                        bundle.putString("farmId", farmId);
                        bundle.putSerializable("data", devInfos);
                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;
                    case "alarm":
                        // The alarm action ignores the clicked row and opens the farm-level alarm
                        // page for the current farm.
                        Bundle bundle_ = new Bundle();
                        bundle_.putString("orgId", farmId);
                        bundle_.putString("name", farmNam);
                        bundle_.putString("type", "farm");
                        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle_));
                        break;
                }
            }
        });
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(viewMainD100Adapter);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        // Starts hidden; each loading path shows the view only once rows arrive.
        setVisibility(GONE);
    }

    /**
     * Sets the D100 header title, then asks the presenter for the farm's devices. The reply
     * arrives asynchronously in dev.
     */
    public void into(String farmId, String farmNam) {
        viewTotHeader.into(ResourceTool.resString(R.string.D100概览), 0, false);
        this.farmId = farmId;
        this.farmNam = farmNam;
        iotPresenter.getDev(farmId);
    }

    /**
     * Stores the houses first so that later settings clicks can map a device to its house, then
     * loads as the two-argument into does.
     */
    public void intoD100(String farmId, String farmNam, List<IotHouseBean.Data> houseInfos) {
        this.houseInfos = houseInfos;
        into(farmId, farmNam);
    }

    /**
     * Sets a different header title from the two-argument into. The rows are built from the given
     * houses instead of from a presenter query.
     */
    public void into(String farmId, String farmNam, List<IotHouseBean.Data> houseInfos) {
        this.houseInfos = houseInfos;
        this.farmId = farmId;
        this.farmNam = farmNam;
        viewTotHeader.into(ResourceTool.resString(R.string.空滤概览), 0, false);
        // Without houses there is nothing to fetch, so the view stays hidden.
        if (houseInfos == null) {
            setVisibility(GONE);
            return;
        }

        // devices of houses that carry D100 extra info
        List<DevInfos> listDevInfo = houseInfos.stream()
                .filter(houseInfo -> houseInfo.getEnvD100ExtraInfo() != null && !TextUtils.isEmpty(houseInfo.getEnvD100ExtraInfo().getNp()))
                .flatMap(houseInfo -> Optional.ofNullable(houseInfo.getDevInfos()).orElse(Collections.emptyList()).stream())
                .collect(Collectors.toList());

        // Device ids without a value are skipped. For example, ids "a", null, "b" give "a,b".
        String devIds = listDevInfo.stream()
                .map(DevInfos::getDeviceId)
                .filter(Objects::nonNull)
                .collect(Collectors.joining(","));

        FarmModel farmModel = new FarmModel();
        farmModel.getHHouseList(devIds, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The reply is a map from device id to row data. Rows are added in the order of
                // the collected devices, and are added after whatever the list already holds.
                Map<String, IotHBean.DataBean> JSONData = (Map<String, IotHBean.DataBean>) dateBean;
                listDevInfo.forEach(devInfos -> {
                    list.add(JSONData.get(devInfos.getDeviceId()));
                });

                viewMainD100Adapter.notifyDataSetChanged();
                ViewIotD100.this.setVisibility(ViewIotD100.this.list.size() > 0 ? VISIBLE : GONE);
            }
        });

    }

    /**
     * Returns the first house whose device list contains the id. Returns null for an empty id,
     * when no houses are stored, or when nothing matches. Null houses and houses without devices
     * are skipped.
     */
    private IotHouseBean.Data findHouseInfoByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || houseInfos == null) {
            return null;
        }

        for (IotHouseBean.Data houseInfo : houseInfos) {
            if (houseInfo == null || houseInfo.getDevInfos() == null) {
                continue;
            }

            for (DevInfos devInfos : houseInfo.getDevInfos()) {
                if (devInfos != null && deviceId.equals(devInfos.getDeviceId())) {
                    return houseInfo;
                }
            }
        }

        return null;
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    /**
     * Clears the rows first, so a failed or empty reply leaves the list empty. Only devices whose
     * type equals the D100 id are kept and fetched.
     */
    @Override
    public void dev(FacilityBean data) {
        list.clear();
        if (data.isSucceeded()) {
            List<DevInfos> dataList = data.getData();

            if (dataList == null || dataList.size() == 0) {
                return;
            }

            List<DevInfos> collect = dataList.stream().filter(dev -> dev.getDevType() == EnumDevType.D100.getDevId()).collect(Collectors.toList());
            if (collect == null || collect.size() == 0) return;
            String devIds = collect.stream().map(DevInfos::getDeviceId)
                    .collect(Collectors.joining(","));

            if (TextUtils.isEmpty(devIds)) {
                return;
            }

            FarmModel farmModel = new FarmModel();
            farmModel.getHHouseList(devIds, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    Map<String, IotHBean.DataBean> JSONData = (Map<String, IotHBean.DataBean>) dateBean;

                    // Rows follow the order of the filtered devices, each looked up in the reply
                    // map by device id.
                    collect.forEach(dataBean -> {
                        list.add(JSONData.get(dataBean.getDeviceId()));
                    });

                    viewMainD100Adapter.notifyDataSetChanged();

                    // dataList is non-empty at this point, so the view is made visible.
                    ViewIotD100.this.setVisibility(dataList.size() > 0 ? VISIBLE : GONE);
                }
            });
        }
    }
}
