/*
 * A LinearLayout that lists a farm's or a house's devices under a header and sends item actions to
 * the settings or alarm screens. initView has to be called after inflation, because it uses the
 * views found in onFinishInflate. Passing a houseId shows the given devices at once. Without one,
 * the presenter fetches the farm's devices, and dev fills the shared list later. The adapter is
 * built on that same list object, so later clears and additions change what the adapter holds.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.FacilityBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.IotFacilityAdapter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IotFacilityFragment extends LinearLayout implements IotContract.getDev {
    SwipeRecyclerView swipeRecyclerView;
    IotPresenter iotPresenter;
    private boolean compactMode;
    List<com.garvemex.app.global.data.DevInfos> list;

    public IotFacilityFragment(Context context) {
        super(context);
        list = new ArrayList<>();
    }

    public IotFacilityFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ArrayList<>();
    }

    public IotFacilityFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        list = new ArrayList<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ResourceTool is given this view's resources before the header text is applied.
        ResourceTool.set(getResources());
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        applyHeaderTitle();
    }

    /**
     * This may be called before inflation. applyHeaderTitle then does nothing, and onFinishInflate
     * applies the chosen title once the header exists.
     */
    public void setCompactMode(boolean compactMode) {
        this.compactMode = compactMode;
        applyHeaderTitle();
    }

    private void applyHeaderTitle() {
        if (viewTotHeader == null) {
            return;
        }
        viewTotHeader.into(compactMode ? R.string.其他设备_KC_S_CK : R.string.其他设备, R.string.更多, false);
    }

    String farmId, houseId, farmName;
    private List<IotHouseBean.Data> houseInfos;

    public void initView(String farmId, List<DevInfos> list, String houseId) {
        // The shorter overloads pass null for houseInfos and farmName. The house lookup then
        // returns null, and no combined name is put into the bundle.
        initView(farmId, list, houseId, null, null);
    }

    public void initView(String farmId, List<DevInfos> list, String houseId, List<IotHouseBean.Data> houseInfos) {
        initView(farmId, list, houseId, houseInfos, null);
    }

    public void initView(String farmId, List<DevInfos> list, String houseId, List<IotHouseBean.Data> houseInfos, String farmName) {
        this.houseId = houseId;
        this.houseInfos = houseInfos;
        this.farmName = farmName;
        // The list is cleared first, so calling initView again replaces the devices instead of
        // adding to them.
        this.list.clear();
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A non-null houseId means house mode, which shows the given list at once. Otherwise
        // devices are fetched for the farm and dev fills this.list later.
        this.farmId = farmId;
        if (houseId != null) {
            // In house mode the list argument is copied, so it must not be null. The view hides
            // when the list is empty.
            this.list.addAll(list);
            setVisibility(this.list.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // In farm mode a new presenter is made on every call. Visibility is left unchanged
            // until dev answers.
            iotPresenter = new IotPresenter(this);
            iotPresenter.getDev(farmId);
        }

        iotFacilityAdapter = new IotFacilityAdapter();
        iotFacilityAdapter.setData(this.list);
        swipeRecyclerView.setAdapter(iotFacilityAdapter);

        initData();
    }

    IotFacilityAdapter iotFacilityAdapter;

    protected void initData() {
        iotFacilityAdapter.setOnClickListenerPosition(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmId);
                // index points into the shared list, which matches the adapter's rows because both
                // hold the same list.
                DevInfos infos = list.get(index);
                switch (ob.toString()) {
                    case "set":
                        infos.setFarmId(farmId);
                        IotHouseBean.Data houseInfo = findHouseInfoByDeviceId(infos.getDeviceId());
                        // An explicit houseId takes priority. Otherwise the house found by device
                        // id supplies it. With farmName "A" and house "B", the bundle's name
                        // becomes "A-B".
                        if (!TextUtils.isEmpty(houseId)) {
                            infos.setHouseId(houseId);
                        } else if (houseInfo != null) {
                            infos.setHouseId(houseInfo.getOrgId());
                        }
                        if (houseInfo != null) {
                            bundle.putString("houseName", houseInfo.getName());
                            if (!TextUtils.isEmpty(farmName)) {
                                bundle.putString("name", farmName + "-" + houseInfo.getName());
                            }
                        }
                        bundle.putSerializable("data", infos);
                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;
                    case "alarm":
                        // The F101, F201 and F301 device types open IotStocklineAcitivty from the
                        // application context, which needs FLAG_ACTIVITY_NEW_TASK. Every other
                        // type routes to the alarm fragment with its device id.
                        if (infos.getDevType() == EnumDevType.F101.getDevId() || infos.getDevType() == EnumDevType.F201.getDevId() || infos.getDevType() == EnumDevType.F301.getDevId()) {
                            Intent intent = new Intent(BaseApplication.instance, IotStocklineAcitivty.class);
                            intent.putExtra("devInfo", infos);
                            intent.putExtra("farmId", farmId);
                            intent.putExtra("title", ResourceTool.resString(R.string.料线总览));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.instance.startActivity(intent);
                        } else {
                            bundle.putString("deviceId", list.get(index).getDeviceId());
                            toFragmentPage(VeinRouter.A1A2ALARMFRAGMENT.setBundle(bundle));
                        }
                        break;
                }
            }
        });
    }

    /**
     * This is a linear search over each house's devices, and the first house with a matching
     * device id wins. Null houses, null device lists and null devices are skipped. It returns null
     * when deviceId is empty or no houses were given.
     */
    private IotHouseBean.Data findHouseInfoByDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || houseInfos == null) {
            return null;
        }
        for (IotHouseBean.Data houseInfo : houseInfos) {
            if (houseInfo == null || houseInfo.getDevInfos() == null) {
                continue;
            }
            for (DevInfos devInfo : houseInfo.getDevInfos()) {
                if (devInfo != null && deviceId.equals(devInfo.getDeviceId())) {
                    return houseInfo;
                }
            }
        }
        return null;
    }

    private ViewTotHeader viewTotHeader;

    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }

    @Override
    public void dev(FacilityBean data) {
        list.clear();
        data.getData().forEach(infos -> {
            // The device list is replaced with the response's devices, minus devType 0 and the H1,
            // H2 and S1_LONG_DA ids. The view hides if none are left.
            if (infos.getDevType() != 0 && infos.getDevType() != EnumDevType.H1.getDevId() && infos.getDevType() != EnumDevType.H2.getDevId() && infos.getDevType() != EnumDevType.S1_LONG_DA.getDevId()) {
                list.add(infos);
            }
        });
        iotFacilityAdapter.setData(list);
        setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
