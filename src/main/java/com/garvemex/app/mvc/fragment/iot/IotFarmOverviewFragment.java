/*
 * Builds the farm overview screen. On start it fetches the farm list and picks the farm given by
 * the "id" argument, or the first farm if none is given. It then fetches that farm's houses and
 * rebuilds the page as a stack of inflated section views. Which sections appear depends on the
 * stored permission list and on a per-farm layout saved in SPUtils under the farm id followed by
 * "housePageConfig". Switching farms on the search page, pull-to-refresh and a
 * "PageConfigFragment" event all re-run houseInfos(), which rebuilds every section from the new
 * data.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotFarmOverBreakBinding;
import com.garvemex.app.feeding.FeedingFarmView;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.ble.ViewBleWightList;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.ViewIotFarmHead;
import com.garvemex.app.mvc.fragment.global.InfoFragment;
import com.garvemex.app.mvc.fragment.iot.h4.ViewH4;
import com.garvemex.app.mvc.fragment.shiji.ViewIotShiJiBSFDev;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.view.VIewIotFarmOnlineCs;
import com.garvemex.app.mvc.view.ViewIotD100;
import com.garvemex.app.mvc.view.ViewPageSetting;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//农场总览
public class IotFarmOverviewFragment extends BaseFragment<FragmentIotFarmOverBreakBinding> {

    /**
     * Farms returned by getIotFarmList, refilled on each fetch; they are offered as choices when
     * the head's relativeRests view is tapped.
     */
    private List<IotFarmHouseListBean.Data> listFarmName = new ArrayList<>();
    /**
     * Entry of listFarmName for the current farm; stays null when the "id" argument matches no
     * farm, which is why the weighing section is skipped in that case.
     */
    IotFarmHouseListBean.Data farmData;
    List<IotHouseBean.Data> houseInfos;
    IotHouseListBean.Data data;
    String farmNameStr, id;
    /**
     * Sections actually shown, in display order: head and function area first, then the visible
     * configured sections, then the page-settings entry last.
     */
    List<GeneralData> dataList = new ArrayList<>();
    /**
     * Every section the current permissions allow, each with its default visibility flag; this
     * list is what gets saved as the layout and is passed to the page-settings view.
     */
    List<GeneralData> dataListAll = new ArrayList<>();
    /**
     * Houses of the current farm that carry at least one H4 device; rebuilt on every house load,
     * and it decides whether the "H4" section exists.
     */
    List<IotHouseBean.Data> h4List = new ArrayList<>();
    IotPresenter iotPresenter;
    LinearLayout relativeRests;
    TextView farmName;

    /**
     * Matches on the V key only, so a saved entry counts as present even if its title or
     * visibility flag differs.
     */
    private boolean isExistInList(List<GeneralData> listA, GeneralData target) {
        return listA.stream()
                .anyMatch(item -> item.getV().equals(target.getV()));
    }

    /**
     * Rebuilds the whole page: it clears both section lists and every child view, chooses the
     * sections, then inflates one view per section in order. It reads houseInfos, data and h4List,
     * so it must run only after houseInfos() has loaded them.
     */
    public void item() {
        // Reloaded from storage on each build so it includes the "H4" entry that houseInfos() has
        // just saved or removed.
        this.permissionList = SPUtils.getList("permissionList");

        dataList.clear();
        dataListAll.clear();
        getViewBinding().view.removeAllViews();
        dataList.add(new GeneralData("头部", "viewHead", true));
        dataList.add(new GeneralData("功能区", "viewFunction", true));

        // Saved layout for this farm; its entries keep the user's order and visibility flags.
        List<GeneralData> dataList2 = SPUtils.getDataList(id + "housePageConfig", GeneralData.class);

        if (permissionList.contains("IoT:dev:env"))
            dataListAll.add(new GeneralData("农舍概览", "house", true));
        dataListAll.add(new GeneralData("D100", "D100", true));
        dataListAll.add(new GeneralData("空滤", "D1000", true));
        if (permissionList.contains("IoT:dev:af"))
            dataListAll.add(new GeneralData("饲喂系统", "feeding", true));

        if (permissionList.contains("farm:h2House:main"))
            dataListAll.add(new GeneralData("洗消烘干", "H", true));
        if (permissionList.contains("IoT_farm_BLE"))
            dataListAll.add(new GeneralData("随手称", "bleWeigh", true));
        if (permissionList.contains("IoT:farm:onlineCs"))
            dataListAll.add(new GeneralData("在线称", "onlineCs", true));
        if (h4List.size() != 0)
            dataListAll.add(new GeneralData("保温灯", "H4", true));
        if (PackagingConfig.getName().equals("shiji")) {
            dataListAll.add(new GeneralData("巴斯夫设备信息", "BSFDev", true));
        }
        dataListAll.add(new GeneralData("其他设备", "farmFacility", false));

        // With no saved layout, the default-visible sections are shown and the defaults are saved,
        // so farmFacility (default false) stays hidden until the saved layout enables it.
        if (dataList2 == null || dataList2.size() == 0) {
            dataList.addAll(dataListAll.stream()
                    .filter(p -> p.isABoolean())
                    .collect(Collectors.toList()));
            SPUtils.putDataList(id + "housePageConfig", dataListAll);
        } else {
            //取差集
            List<GeneralData> d = dataListAll.stream()
                    .filter(obj -> !isExistInList(dataList2, obj))
                    .collect(Collectors.toList());
            // The saved layout is discarded whenever the permitted set changed. Example: saved
            // keys are [house, D100, D1000, farmFacility] and a new IoT:dev:af permission adds
            // "feeding", so d = [feeding] and the defaults return. If a permission is lost
            // instead, d is empty but the sizes 4 and 3 differ, which also restores the defaults.
            // The saved order is kept only when the keys match exactly.
            if (!d.isEmpty() || dataListAll.size() != dataList2.size()) {
                dataList.addAll(dataListAll.stream()
                        .filter(p -> p.isABoolean())
                        .collect(Collectors.toList()));
                SPUtils.putDataList(id + "housePageConfig", dataListAll);

            } else
                dataList.addAll(dataList2.stream()
                        .filter(p -> p.isABoolean())
                        .collect(Collectors.toList()));
        }

        // Always appended after the configured sections, so the page-settings entry cannot be
        // hidden or moved.
        dataList.add(new GeneralData("页面配置", "page", true));
        LayoutInflater inflate = LayoutInflater.from(getContext());


        // Each key maps to one view inflated with a null parent and then added to the binding's
        // container, in dataList order.
        for (GeneralData s : dataList) {
            switch (s.getV().toString()) {
                case "viewHead":
                    //头部
                    LinearLayout gg = (LinearLayout) inflate.inflate(R.layout.view_iot_farm_recycler, null);
                    // The head section is always first in dataList, so farmName and relativeRests
                    // are assigned before the listener below and setName() use them.
                    viewIotFarmHead = gg.findViewById(R.id.viewIotFarmHead);
                    farmName = gg.findViewById(R.id.farmName);
                    relativeRests = gg.findViewById(R.id.relativeRests);
                    viewIotFarmHead.into(id, farmNameStr);
                    getViewBinding().view.addView(gg);
                    break;
                case "D100":
                    //D100设备
                    ViewIotD100 viewIotD100 = (ViewIotD100) inflate.inflate(R.layout.view_iot_farm_view_d100, null);
                    viewIotD100.intoD100(id, farmNameStr, houseInfos);
                    getViewBinding().view.addView(viewIotD100);
                    break;
                case "D1000":
                    //空滤设备
                    ViewIotD100 viewIotD1000 = (ViewIotD100) inflate.inflate(R.layout.view_iot_farm_view_d100, null);
                    viewIotD1000.into(id, farmNameStr, houseInfos);
                    getViewBinding().view.addView(viewIotD1000);
                    break;
                case "farmFacility":
                    IotFacilityFragment iotFacility = (IotFacilityFragment) inflate.inflate(R.layout.fragment_facility, null);
                    iotFacility.initView(id, null, null, houseInfos, farmNameStr);
                    getViewBinding().view.addView(iotFacility);
                    break;
                case "bleWeigh":
                    // A farm missing from the farm list has no dept id to load weights for.
                    if (farmData == null) break;
                    ViewBleWightList viewBleWight = (ViewBleWightList) inflate.inflate(R.layout.fragment_ble_wight, null);
                    viewBleWight.initView(farmData, null);
                    getViewBinding().view.addView(viewBleWight);
                    break;
                case "onlineCs":
                    //在线称
                    VIewIotFarmOnlineCs onlineCs = (VIewIotFarmOnlineCs) inflate.inflate(R.layout.view_iot_farm_view_cs, null);
                    onlineCs.into(id, farmNameStr, getChildFragmentManager());
                    getViewBinding().view.addView(onlineCs);
                    break;
                case "feeding":
                    //饲喂设备
                    FeedingFarmView farmView = (FeedingFarmView) inflate.inflate(R.layout.fragment_feeding_farm_house, null);
                    FeedingFarmView viewById = farmView.findViewById(R.id.feeding);
                    viewById.setData(id, getChildFragmentManager());
                    getViewBinding().view.addView(farmView);
                    break;
                case "H":
                    //洗消烘干
                    IotHHouseListFragment iotHHouseListFragment = (IotHHouseListFragment) inflate.inflate(R.layout.fragment_iot_house_list_h, null);
                    iotHHouseListFragment.initView(id, getChildFragmentManager(), houseInfos, farmNameStr);
                    getViewBinding().view.addView(iotHHouseListFragment);
                    break;
                case "H4":
                    ViewH4 viewH4 = (ViewH4) inflate.inflate(R.layout.view_h4, null);
                    viewH4.initView(h4List, getChildFragmentManager(), id, farmNameStr);
                    getViewBinding().view.addView(viewH4);
                    break;
                case "page":
                    //页面配置
                    ViewPageSetting viewPageSetting = (ViewPageSetting) inflate.inflate(R.layout.view_page_setting, null);
                    viewPageSetting.initView(id, getChildFragmentManager(), dataListAll);
                    getViewBinding().view.addView(viewPageSetting);
                    break;
                case "BSFDev":
                    ViewIotShiJiBSFDev bsfDev = (ViewIotShiJiBSFDev) inflate.inflate(R.layout.view_iot_farm_view_sjbsfdev, null);
                    bsfDev.into(id, farmNameStr);
                    getViewBinding().view.addView(bsfDev);
                    break;
                case "house":
                    //农舍列表页面
                    IotHouseListFragment iotFarmHouseListFragment = (IotHouseListFragment) inflate.inflate(R.layout.fragment_iot_house_list, null);
                    iotFarmHouseListFragment.initView(data, getChildFragmentManager());
                    getViewBinding().view.addView(iotFarmHouseListFragment);
                    break;
                case "viewFunction":
                    //功能区
                    ViewFunction viewFunction = (ViewFunction) inflate.inflate(R.layout.view_iot_farm_function, null);
                    // Reads data, the house-list response, so this section cannot be built before
                    // a response has loaded.
                    viewFunction.into(id, farmNameStr, data.getType(), getChildFragmentManager());
                    getViewBinding().view.addView(viewFunction);
                    break;
                default:
                    // Any key without a case aborts the rebuild. Keys here come only from the
                    // fixed entries, dataListAll, or a saved layout that passed the key check
                    // above.
                    throw new IllegalStateException("Unexpected value: " + s.getV().toString());
            }
        }

        // Only relativeRests gets this listener, so from this screen only the farm-switch branch
        // runs.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                switch (v.getId()) {
                    case R.id.relativeRests://切换农场
                        // Each choice stores the farm entry as K and its name as V;
                        // onActivityResult reads them back in that order.
                        List<GeneralData> dataList = new ArrayList<GeneralData>();
                        for (IotFarmHouseListBean.Data data : listFarmName) {
                            String name = data.getName();
                            dataList.add(new GeneralData(data, name, false));
                        }
                        bundle.putString("type", "deptName");
                        bundle.putSerializable("data", (Serializable) dataList);
                        // Request code 3000 is the one onActivityResult checks for the chosen
                        // farm.
                        toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + v.getId());
                }

            }
        };
        // The head view is newly inflated on every rebuild, so the listener is attached again each
        // time.
        relativeRests.setOnClickListener(listener);


    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // This event reloads the houses and rebuilds the page so a changed layout takes effect. It
        // is ignored until a farm id is known.
        if (event.getMessage().equals("PageConfigFragment")) {
            if (id != null) {
                houseInfos();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView().
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新风险提醒
        if (viewIotFarmHead != null)
            viewIotFarmHead.refreshRiskReminder();
    }

    @Override
    protected void initView() {
        // The info panel sits in its own container; the refresh handler swaps in a fresh panel the
        // same way.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment(false, true)).commit();
        name.setVisibility(View.VISIBLE);

        // The "id" argument may be absent; getFarmName() then falls back to the first farm in the
        // list.
        id = getArguments().getString("id");
        farmNameStr = getArguments().getString("farmName");

        toastDialog = new ToastDialog();
        // Shown until the first farm and house load finishes; every early return in those
        // callbacks closes it, and so does the normal end of the house load.
        toastDialog.show(getChildFragmentManager(), "");

        EventBus.getDefault().register(this);
        tvTitleCenter.setText(ResourceTool.resItnToString("农场总览"));
        // backLeft is passed straight to setVisibility, so callers must supply a View visibility
        // constant; a missing key gives 0, which is View.VISIBLE.
        ivBackLeft.setVisibility((getArguments().getInt("backLeft")));
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the spinner after a 2000 ms delay instead of waiting for the reload;
                // houseInfos() called from here shows no loading dialog.
                refreshlayout.finishRefresh(2000);
                houseInfos();
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment(false, true)).commit();
            }
        });

        //取消加载
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

    }

    @Override
    protected void initData() {

        // Starts the load chain: farm list, then houses, then the page build.
        getFarmName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3000 is the request code used when the farm search page is opened from the head.
        if (3000 == requestCode) {
            if (data == null) {
                return;
            }
            if (data == null) return;
            GeneralData o = (GeneralData) data.getSerializableExtra("data");
            if (o == null) {
                return;
            }
            // The chosen GeneralData carries the farm entry as K and its name as V, as built in
            // the relativeRests listener.
            farmData = (IotFarmHouseListBean.Data) o.getK();
            // Picking the current farm again does nothing more. farmData has still been replaced
            // by the chosen entry, which has the same id.
            if (id.equals(farmData.getId())) {
                return;
            }
            id = farmData.getId();
            farmNameStr = o.getV().toString();
            // Only updates the name text views; the sections are rebuilt when houseInfos()
            // returns.
            setName();
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            houseInfos();
        }

    }


    public void setName() {
        if (this.farmName != null) {
            this.farmName.setText(farmNameStr);

        }
        if (this.name != null) {
            this.name.setText(farmNameStr);
        }
    }

    /**
     * 关闭Dialog
     */
    private void dismissToastDialog() {
        // Clearing the reference makes later calls do nothing, so several exit paths can call
        // this.
        if (toastDialog != null) {
            toastDialog.dismiss();
            toastDialog = null;
        }
    }

    /**
     * Set when the head section is built and null until then, which onResume() checks.
     */
    private ViewIotFarmHead viewIotFarmHead;

    public void getFarmName() {
        new FarmModel().getIotFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Cleared first, so a null response leaves an empty list instead of the previous
                // farms.
                listFarmName.clear();
                if (dateBean == null) {
                    dismissToastDialog();
                    return;
                }
                listFarmName.addAll((List<IotFarmHouseListBean.Data>) dateBean);
                if (listFarmName == null || listFarmName.size() == 0) {
                    dismissToastDialog();
                    return;
                }
                // With no farm id, the first farm becomes current. Otherwise the entry with the
                // same id is picked, and farmData stays null if no entry matches.
                if (id == null) {
                    farmData = listFarmName.get(0);
                    id = farmData.getId();
                    farmNameStr = farmData.getName();

                } else {
                    listFarmName.forEach(p -> {
                        if (p.getId().equals(id)) {
                            farmData = p;
                            id = farmData.getId();
                            farmNameStr = farmData.getName();

                        }
                    });

                }
                // Loading houses needs id, so it runs only after the farm has been decided here.
                houseInfos();


            }
        });
    }

    //获取农舍
    public void houseInfos() {

        // Each call starts its own request; the response replaces data and houseInfos and then
        // rebuilds the page.
        new FarmModel().getHouseList(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                data = (IotHouseListBean.Data) dateBean;
                if (data == null) {
                    dismissToastDialog();
                    return;
                }
                houseInfos = data.getHouseInfos();
                if (houseInfos == null) {
                    dismissToastDialog();
                    return;
                }
                // Cleared so that houses from a previously shown farm do not remain.
                h4List.clear();
                houseInfos.forEach(p -> {
                    if (p.getDevInfos() != null) {
                        // A house counts if any of its devices has the H4 type id. The house is
                        // added once, however many such devices it has.
                        List<DevInfos> collect = p.getDevInfos().stream().filter(o -> o.getDevType() == EnumDevType.H4.getDevId()).collect(Collectors.toList());
                        if (collect.size() > 0) {
                            h4List.add(p);
                            // "H4" is added to the permission list at most once and then saved, so
                            // item() reloads the list with it.
                            if (!permissionList.contains("H4")) {
                                permissionList.add("H4");
                                SPUtils.putDataList("permissionList", permissionList);
                            }
                        }
                    }

                });
                // Keeps the stored list in step when the farm has no H4 houses, for example after
                // switching away from a farm that had them.
                if (h4List.size() == 0) {//没有保温灯设备时移除H4权限
                    if (permissionList.contains("H4")) {
                        permissionList.remove("H4");
                        SPUtils.putDataList("permissionList", permissionList);
                    }
                }
                // Runs only after h4List and houseInfos are filled, because the H4, D100 and
                // house-based sections read them.
                item();
                // Called after item(), because the head's farmName view exists only once the page
                // is built.
                setName();

                // Closed last, so the dialog stays visible while the sections are inflated.
                dismissToastDialog();
            }
        });
    }
}
