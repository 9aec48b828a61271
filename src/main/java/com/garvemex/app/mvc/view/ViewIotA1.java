/*
 * Lists a farm's houses that have A1 devices and turns taps on their items into dialogs or page
 * routes. init stores the farm and fragment manager, refills the list the adapter shares, hides
 * the section when the list is empty and installs a handler that switches on the tapped element's
 * tag. The "survivalTemp" tag shows a ToastDialog and asks SettingHeadPresenter to synchronise the
 * house's device. The presenter answers through updateText, which on success fetches the farm's
 * houses again, keeps those with an A1 device and calls init again, then updates or closes the
 * dialog.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotFarmA1Adapter;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.DialogABC;
import com.garvemex.app.mvc.fragment.iot.IOTEnvDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadContract;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter;
import com.garvemex.app.mvc.model.FarmModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ViewIotA1 extends LinearLayout implements SettingHeadContract.View {

    public SettingHeadPresenter settingHeadPresenter;
    IotFarmA1Adapter iotFarmA1Adapter;
    SwipeRecyclerView swipeRecyclerView;
    private ViewTotHeader viewTotHeader;
    DevInfos devInfos = null;
    List<IotHouseBean.Data> list = new ArrayList<>();
    /**
     * Stored by init for the dialogs that item taps open.
     */
    FragmentManager childFragmentManager;
    String farmId, farmName;
    /**
     * Set only on the "survivalTemp" path; updateText uses it only when it is non-null.
     */
    ToastDialog toastDialog;

    public ViewIotA1(Context context) {
        super(context);
    }

    public ViewIotA1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotA1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The presenter is created with this view, which receives its results through updateText
        // and issued.
        settingHeadPresenter = new SettingHeadPresenter(this);
        iotFarmA1Adapter = new IotFarmA1Adapter(list);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(iotFarmA1Adapter);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.A1信息, 0, false);
    }

    public void init(List<IotHouseBean.Data> listA, String farmName, String farmId, FragmentManager fragmentManager) {
        this.farmId = farmId;
        this.farmName = farmName;
        this.childFragmentManager = fragmentManager;
        list.clear();
        list.addAll(listA);
        this.setVisibility(list.size() > 0 ? VISIBLE : GONE);
        this.iotFarmA1Adapter.notifyDataSetChanged();
        this.iotFarmA1Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int key) {
                IotHouseBean.Data data = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("name", farmName + "-" + data.getName());
                // Untagged taps do nothing; the bundle built above is used only by the routing
                // cases.
                if (ob == null) return;
                switch (ob.toString()) {
                    case "A":
                        // Shows one DialogABC for each A1 device, so a house with two A1 devices
                        // opens two dialogs.
                        data.getDevInfos().forEach(infos -> {
                            if (infos.getDevType() == (EnumDevType.A1.getDevId())) {
                                new DialogABC(infos.getDeviceId()).show(childFragmentManager, "");
                            }
                        });
                        break;
                    case "temp":
                        // Uses the house's single devInfo, not the devInfos list, and skips the
                        // dialog when that value is absent.
                        devInfos = data.getDevInfo();
                        if (devInfos != null) {
                            new IOTEnvDialog(SensorType.TEMP, SensorType.TEMP.getName(), farmName + "-" + data.getName(), devInfos.getDeviceId()).show(childFragmentManager, "");
                        }
                        break;
                    case "set": //设置
                        // Reset first, so a house without an A1 device goes to the settings page
                        // with no "data" entry; when a house has several A1 devices, the loop
                        // keeps the last match.
                        devInfos = null;
                        data.getDevInfos().forEach(devInfos -> {
                            if (devInfos.getDevType() == (EnumDevType.A1.getDevId())) {
                                ViewIotA1.this.devInfos = devInfos;
                            }
                        });
                        if (list != null && data.getDevInfos() != null && devInfos != null) {
                            // Stamps the device with the house's org id before it is put into the
                            // bundle.
                            devInfos.setHouseId(data.getOrgId());
                            bundle.putSerializable("data", devInfos);
                        }
                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;
                    case "par":
                        bundle.putString("deviceId", data.getDeviceId());
                        toFragmentPage(VeinRouter.A1A2ALARMFRAGMENT.setBundle(bundle));
                        break;
                    case "survivalTemp":
                        // Needs the house's devInfo for its device id; without it, nothing is
                        // shown or sent.
                        if (data.getDevInfo() == null) break;
                        toastDialog = new ToastDialog();
                        toastDialog.show(childFragmentManager, "");
                        settingHeadPresenter.getSynchronization("7B", data.getDevInfo().getDeviceId(), 0);
                        break;
                }
            }
        });

    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    @Override
    public void updateText(SettingBean text, String name) {
        // On success the farm's houses are fetched again and passed back through init.
        if (text.isSucceeded()) {
            new FarmModel().getHouseList(farmId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    List<IotHouseBean.Data> houseInfos = ((IotHouseListBean.Data) dateBean).getHouseInfos();
                    if (houseInfos == null) return;
                    List<IotHouseBean.Data> list = new ArrayList<>();
                    houseInfos.forEach(data -> {
                        // Keeps a house when at least one of its devices has the A1 type id.
                        List a1Devices = data.getDevInfos().stream().filter(infos -> (infos.getDevType() == (EnumDevType.A1.getDevId()))).collect(Collectors.toList());
                        if (a1Devices.size() > 0) {
                            list.add(data);
                        }
                    });
                    init(list, farmName, farmId, childFragmentManager);
                }
            });
        }
        // On success the dialog switches to the R.string.读取成功 text; on failure it closes and the
        // response message is shown as a toast.
        if (toastDialog != null) {
            if (text.isSucceeded()) {
                toastDialog.setType(ResourceTool.resString(R.string.读取成功));
            } else {
                toastDialog.dismiss();
                ToastUtils.showToast(text.getMsg());
            }
        }
    }

    @Override
    public void issued(ObjectData text) {

    }
}
