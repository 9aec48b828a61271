/*
 * Shows a farm's houses that hold an A1 device as a list, and turns each row action into a dialog,
 * a routed settings or alarm page, or a synchronization request. The host calls init with the
 * house list, the farm name and id, and a fragment manager. The adapter reports each click as an
 * action tag plus a row index, and the listener maps that index to the house in the shared list.
 * The survivalTemp action goes through the SettingHeadPresenter, which answers in updateText. On
 * success the house list is fetched again for the same farm, filtered to A1 houses and passed back
 * through init, so the shown list is rebuilt.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.garvemex.app.mvc.adapter.iot.IotFarmA1HouseAdapter;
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

public class ViewIotA1House extends LinearLayout implements SettingHeadContract.View {

    IotFarmA1HouseAdapter iotFarmA1Adapter;
    /**
     * Backing list the adapter was built on; init refills it in place, so the adapter keeps seeing
     * the same instance.
     */
    List<IotHouseBean.Data> list = new ArrayList<>();
    SwipeRecyclerView swipeRecyclerView;
    FragmentManager childFragmentManager;
    /**
     * Kept from init so updateText can reload the same farm and rebuild the list with the same
     * name and fragment manager.
     */
    String farmId, farmName;
    private ViewTotHeader viewTotHeader;

    public ViewIotA1House(Context context) {
        super(context);
    }

    public ViewIotA1House(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotA1House(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Built before any click can happen, because the survivalTemp action calls it directly.
        settingHeadPresenter = new SettingHeadPresenter(this);
        iotFarmA1Adapter = new IotFarmA1HouseAdapter(list);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(iotFarmA1Adapter);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.A1信息, 0, false);
    }

    /**
     * Scratch slot shared by the temp and set actions; each action overwrites it before reading
     * it.
     */
    DevInfos devInfos = null;

    /**
     * The fragment manager passed here hosts every dialog the row actions open. The click listener
     * is installed again on each call.
     */
    public void init(List<IotHouseBean.Data> list_, String farmName, String farmId, FragmentManager childFragmentManager) {
        this.farmId = farmId;
        this.farmName = farmName;
        this.childFragmentManager = childFragmentManager;
        list.clear();

        list.addAll(list_);
        // An empty list hides the whole block. For example, a farm with no A1 houses leaves the
        // view GONE.
        setVisibility(list.size() > 0 ? VISIBLE : GONE);
        iotFarmA1Adapter.notifyDataSetChanged();
        iotFarmA1Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // index is the adapter position, so it is only valid against the list as it was
                // when the row was drawn.
                IotHouseBean.Data data = list.get(index);

                Bundle bundle = new Bundle();
                // Page title is farm and house joined by a dash. For example, farm "F1" and house
                // "H2" give "F1-H2".
                bundle.putString("name", farmName + "-" + data.getName());

                switch (ob.toString()) {
                    case "A":
                        // A house with several A1 devices opens one dialog per device.
                        data.getDevInfos().forEach(devInfos -> {
                            if (devInfos.getDevType() == EnumDevType.A1.getDevId()) {
                                new DialogABC(devInfos.getDeviceId()).show(childFragmentManager, "");
                            }
                        });
                        break;
                    case "temp":
                        // Uses the house's single device info, not the A1 entries of the device
                        // list.
                        devInfos = data.getDevInfo();
                        if (devInfos != null) {
                            new IOTEnvDialog(SensorType.TEMP, SensorType.TEMP.getName(), farmName + "-" + data.getName(), devInfos.getDeviceId()).show(childFragmentManager, "");
                        }

                        break;
                    case "set":
                        // Cleared first so a house without an A1 device does not carry over the
                        // device from an earlier click. The loop below keeps the last A1 match.
                        devInfos = null;
                        data.getDevInfos().forEach(devInfos -> {
                            if (devInfos.getDevType() == EnumDevType.A1.getDevId()) {
                                ViewIotA1House.this.devInfos = devInfos;
                            }
                        });
                        // The settings page is opened even when no A1 device was found; in that
                        // case only the name travels in the bundle.
                        if (list != null && data.getDevInfos() != null) {
                            if (devInfos != null) {
                                // The house's org id is written onto the device object before it
                                // is serialized, so the settings page knows which house it belongs
                                // to.
                                devInfos.setHouseId(data.getOrgId());
                                bundle.putSerializable("data", devInfos);
                            }

                            bundle.putString("farmId", farmId);
                            bundle.putString("houseName", data.getName());
                        }

                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;
                    case "par":
                        bundle.putString("deviceId", data.getDeviceId());
                        toFragmentPage(VeinRouter.A1A2ALARMFRAGMENT.setBundle(bundle));
                        break;

                    case "survivalTemp":
                        if (data.getDevInfo() != null) {
                            // The dialog stays open until updateText either relabels it on success
                            // or dismisses it on failure.
                            toastDialog = new ToastDialog();
                            toastDialog.show(childFragmentManager, "");
                            // Sends a fixed command code with the device id; the reply arrives in
                            // updateText.
                            settingHeadPresenter.getSynchronization("7B", data.getDevInfo().getDeviceId(), 0);
                        }
                        break;
                }

            }
        });
    }

    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }

    /**
     * The presenter's reply to the synchronization request. A success triggers a reload of the
     * house list; the toast dialog reflects the outcome either way.
     */
    @Override
    public void updateText(SettingBean text, String type) {
        if (text.isSucceeded()){
            FarmModel farmModel = new FarmModel();
            farmModel.getHouseList(farmId, new GeneralController() {
                @Override
                public void onData(Object dateBean) {
                    IotHouseListBean.Data data = (IotHouseListBean.Data) dateBean;
                    List<IotHouseBean.Data> JSONData = data.getHouseInfos();

                    if (JSONData == null) {
                        return;
                    }

                    List<IotHouseBean.Data> listA1 = new ArrayList<>();

                    // keep only houses that contain an A1 device
                    JSONData.forEach(data1 -> {
                        List<DevInfos> la5DevInfos = data1.getDevInfos().stream().filter(devInfos -> devInfos.getDevType() == EnumDevType.A1.getDevId()).collect(Collectors.toList());
                        if (la5DevInfos.size() > 0) {
                            listA1.add(data1);
                        }
                    });

                    // Goes back through init, which clears and refills the list and resets
                    // visibility. The same A1 filter is applied as the one the host is expected to
                    // use.
                    ViewIotA1House.this.init(listA1, farmName, farmId, childFragmentManager);
                }
            });
        }
        // A failed reply closes the dialog and shows the server message.
        if (toastDialog != null) {
            // On success the dialog stays visible and only its label changes.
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

    /**
     * Created in onFinishInflate, so it is null until the layout has been inflated.
     */
    public SettingHeadPresenter settingHeadPresenter;
    ToastDialog toastDialog;
}
