/*
 * Builds a scrollable farm overview page from a per-farm section configuration, then loads and
 * shows that farm's data in it. page() rebuilds the container: a header first, then the enabled
 * sections in their saved order, then a settings view. getFarmName() loads the farm list and picks
 * the current farm, and houseInfos() fetches the farm's houses and fills the header totals and the
 * section views. Picking another farm, pulling to refresh or a "LcPageConfigFragment" event runs
 * these steps again. onResume separately checks for renewal notices at most once per day per user.
 */
package com.garvemex.app.lc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLcIotFarmOverBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.RenewalBean;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SysWebInfo;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.HouseHourDetailVo;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.RenewalDialog;
import com.garvemex.app.mvc.fragment.global.ViewWeather;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotFacilityFragment;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.model.MineModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Section view fields are reassigned on each page() call and are null until their section has been
 * inflated, so houseInfos() checks each one before using it.
 */
public class LcIotFarmOverviewFragment extends BaseFragment<FragmentLcIotFarmOverBinding> implements IotContract.getRenewal {

    LinearLayout relativeRests;
    TextView  openTv, waterTv, powerTv, aliveNum, farmName;


    VIewLcIotHouseList vIewLcIotHouseList;
    ViewWeather viewWeather;


    ViewLcDWS viewLcDWS;
    ViewLcSensorOverview viewSensorOverview;

    ViewLcFarmAnalysis viewLcFarmAnalysis, viewLcFarmAnalysis2;

    ViewLcPageSetting viewLcPageSetting;


    IotFacilityFragment iotFacilityFragment;


    String farmId, createTime, today, userId;

    int open;

    /**
     * dataListAll holds the six default sections; dataList holds only the enabled entries, in the
     * order they are inflated.
     */
    List<GeneralData> dataList = new ArrayList<>(), dataListAll = new ArrayList<>();

    /*存放场区*/
    private List<IotFarmHouseListBean.Data> listFarmName = new ArrayList<>();

    List<IotHouseBean.Data> houseInfos;

    IotPresenter iotPresenter;

    NoDoubleClickListener noDoubleClickListener;

    /**
     * Held as fields because the lambdas in houseInfos() cannot change local variables; they are
     * reset before each sum.
     */
    double water = 0.0, power = 0.0;

    @Override
    public void onResume() {
        super.onResume();

        // 获取用户id
        userId = SPUtils.getString(BaseApplication.instance, "userId", "");

        // Keyed per user, so each account gets its own daily check; the "" default differs from
        // today, so a first run always queries.
        String lcRenewTime = SPUtils.getString(getContext(), userId + "LcRenewTime", "");

        today = LocalDateTimeUtils.toDateString(LocalDate.now());

        // The stored date is written in renewal() only after a 200 response, so a failed query is
        // retried on the next resume.
        if (lcRenewTime != null && !lcRenewTime.equals(today)) {
            iotPresenter = new IotPresenter(this);
            iotPresenter.getRenewal();
        }

    }

    @Override
    protected void initView() {

        // Paired with the unregister in onDestroy; without it, onMessageEvent never receives
        // page-config changes.
        EventBus.getDefault().register(this);

        farmId = getArguments().getString("farmId");

        // 判断是不是从主界面过来的
        if (getArguments().getString("main").equals("mainActivity")) {

            tvTitleCenter.setText("牧场总览");
            ivBackLeft.setVisibility(View.GONE);

        }


        page();


        // Pull to refresh reloads the farm list and then the houses; finishRefresh(2000) ends the
        // spinner after two seconds whether or not loading has finished.
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                refreshlayout.finishRefresh(2000);


                getFarmName();

            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);

    }

    @Subscribe()
    public void onMessageEvent(MessageEvent event) {

        // Rebuilds the sections after the page settings change; it is skipped until a farm id is
        // known, because both the config key and the requests depend on it.
        if (event.getMessage().equals("LcPageConfigFragment")) {

            if (farmId != null) {
                page();

                houseInfos();
            }

        }

    }


    /**
     * Empties the container, so every call must be followed by houseInfos() to refill the new
     * views.
     */
    private void page() {


        if (getViewBinding().linearNo.getRootView() != null) {

            getViewBinding().linearNo.removeAllViews();

        }

        dataListAll.clear();
        dataList.clear();

        // The saved config is stored per farm, so each farm can order and hide sections
        // differently.
        List<GeneralData> list = SPUtils.getDataList(farmId + "LcHousePageConfig", GeneralData.class);

        // Every default is enabled, so with no saved config all six sections appear in this order.
        dataListAll.add(new GeneralData("牛舍概览", "house", true));
        dataListAll.add(new GeneralData("慧饮信息", "LcDWS", true));
        dataListAll.add(new GeneralData("无线传感器", "LcWS", true));
        dataListAll.add(new GeneralData("用水分析", "LcWater", true));
        dataListAll.add(new GeneralData("用电分析", "LcPower", true));
        dataListAll.add(new GeneralData("其他设备", "farmFacility", true));


        if (list == null || list.size() == 0) {

            // With no saved config, all six default sections are enabled and shown.
            dataList.addAll(dataListAll.stream().filter(data -> data.isABoolean()).collect(Collectors.toList()));

        } else {

            // A saved list with a different length from the defaults is overwritten with the
            // defaults, and this pass builds from the defaults as well.
            if (dataListAll.size() != list.size()) {

                SPUtils.putDataList(farmId + "LcHousePageConfig", dataListAll);
                list = dataListAll;

            }

            // The saved order decides the section order on screen; entries whose flag is false are
            // left out.
            dataList.addAll(list.stream().filter(data -> data.isABoolean()).collect(Collectors.toList()));

        }


        // The header is inflated on each rebuild, so its text views and weather view are looked up
        // again here and the old references are dropped.
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(BaseApplication.instance).inflate(R.layout.view_lc_iot_farm_head, null);

        waterTv = inflate.findViewById(R.id.waterTv);
        powerTv = inflate.findViewById(R.id.powerTv);

        openTv = inflate.findViewById(R.id.openTv);


        aliveNum = inflate.findViewById(R.id.aliveNum);


        farmName = inflate.findViewById(R.id.farmName);

        relativeRests = inflate.findViewById(R.id.relativeRests);

        // Reattaches the farm picker click to the new header on a rebuild. The first time,
        // initData attaches it to the header inflated here, so page() has to run before initData.
        if (noDoubleClickListener != null) {
            relativeRests.setOnClickListener(noDoubleClickListener);
        }


        viewWeather = inflate.findViewById(R.id.viewWeather);


        // Copies the inherited title text, so the header keeps the current farm name across
        // rebuilds.
        farmName.setText(name.getText().toString());

        getViewBinding().linearNo.addView(inflate);

        dataList.forEach(data -> {

            // Each key inflates its own layout and keeps a reference for houseInfos(); a key not
            // listed here adds nothing. The water and power sections share one layout and are told
            // apart later by the 1 or 2 passed to initView.
            switch (data.getV().toString()) {

                case "house":
                    vIewLcIotHouseList = (VIewLcIotHouseList) LayoutInflater.from(getContext()).inflate(R.layout.fragment_lc_iot1, null);

                    getViewBinding().linearNo.addView(vIewLcIotHouseList);
                    break;
                case "LcDWS":
                    viewLcDWS = (ViewLcDWS) LayoutInflater.from(getContext()).inflate(R.layout.fragment_lc_iot2, null);

                    getViewBinding().linearNo.addView(viewLcDWS);
                    break;
                case "LcWS":
                    viewSensorOverview = (ViewLcSensorOverview) LayoutInflater.from(getContext()).inflate(R.layout.fragment_lc_iot3, null);

                    getViewBinding().linearNo.addView(viewSensorOverview);
                    break;
                case "LcWater":
                    viewLcFarmAnalysis = (ViewLcFarmAnalysis) LayoutInflater.from(getContext()).inflate(R.layout.view_lc_farm_analysis, null);

                    getViewBinding().linearNo.addView(viewLcFarmAnalysis);
                    break;
                case "LcPower":
                    viewLcFarmAnalysis2 = (ViewLcFarmAnalysis) LayoutInflater.from(getContext()).inflate(R.layout.view_lc_farm_analysis, null);

                    getViewBinding().linearNo.addView(viewLcFarmAnalysis2);
                    break;
                case "farmFacility":

                    iotFacilityFragment = (IotFacilityFragment) LayoutInflater.from(getContext()).inflate(R.layout.fragment_facility, null);

                    getViewBinding().linearNo.addView(iotFacilityFragment);
                    break;

            }

        });

        // Always added last, below every configured section.
        viewLcPageSetting = (ViewLcPageSetting) LayoutInflater.from(getContext()).inflate(R.layout.view_lc_page_setting, null);

        getViewBinding().linearNo.addView(viewLcPageSetting);

    }

    @Override
    protected void initData() {


        // Opens a search screen listing all loaded farms. Each entry's key is "id_createTime" so
        // the result can return both values, for example "7_x" for farm 7 created at x.
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                Bundle bundle = new Bundle();
                List<GeneralData> farmName = new ArrayList<>();


                listFarmName.forEach(data1 -> {
                    String name = data1.getName();

                    farmName.add(new GeneralData(data1.getId() + "_" + data1.getCreateTime(), name, false));

                });


                bundle.putString("type", "deptName");
                bundle.putSerializable("data", (Serializable) farmName);


                // The result comes back in onActivityResult under request code 3000.
                toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);

            }
        };

        relativeRests.setOnClickListener(noDoubleClickListener);


        getFarmName();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 3000) {

            if (data != null) {

                if (data != null) {

                    // A missing selection leaves the current farm as it is.
                    GeneralData generalData = (GeneralData) data.getSerializableExtra("data");

                    if (generalData == null) {

                        return;
                    }

                    // 选择的仍是当前场区时不重新加载
                    if (farmId.equals(generalData.getK().toString().split("_")[0])) {

                        return;

                    }

                    // Splits the "id_createTime" key built in initData: part 0 is the farm id and
                    // part 1 its create time, which houseInfos() later uses for the days-connected
                    // count.
                    farmId = generalData.getK().toString().split("_")[0];

                    createTime = generalData.getK().toString().split("_")[1];

                    setName(generalData.getV().toString());

                    // Rebuilds the sections for the new farm's config before houseInfos() loads
                    // its data. The loading dialog shown next is dismissed in houseInfos()'s
                    // callback.
                    page();


                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");

                    houseInfos();


                }

            }

        }

    }

    /**
     * Keeps the header label and the inherited title view showing the same farm name.
     */
    public void setName(String s) {

        farmName.setText(s);

        name.setText(s);

    }


    public void getFarmName() {

        // Shown here and dismissed either in the early returns below or at the end of
        // houseInfos()'s callback.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        FarmModel farmModel = new FarmModel();

        GeneralController generalController = new GeneralController() {



            @Override
            public void onData(Object data) {

                // Cleared before the null check, so a null response also empties the list the
                // picker reads.
                listFarmName.clear();

                if (data == null) {

                    if (toastDialog != null) toastDialog.dismiss();
                    return;
                }

                listFarmName.addAll((List) data);


                if (listFarmName == null || listFarmName.size() == 0) {
                    if (toastDialog != null) toastDialog.dismiss();
                    return;
                }


                // With no farm chosen yet, the first farm in the list becomes current. Otherwise
                // the current farm's create time is looked up, and it stays unchanged if the id is
                // not found.
                if (farmId == null) {

                    farmId = listFarmName.get(0).getId();

                    setName(listFarmName.get(0).getName());

                    createTime = listFarmName.get(0).getCreateTime();

                } else {


                    listFarmName.forEach(data1 -> {

                        if (farmId.equals(data1.getId())) {

                            createTime = data1.getCreateTime();

                        }


                    });

                }

                // Chains the house load only after a farm id exists, which keeps house requests
                // from going out before the farm list arrives.
                houseInfos();


            }
        };
        farmModel.getLcIotFarmList(generalController, farmId);

    }

    /**
     * Loads and shows all data for farmId. The facility and analysis sections load on their own
     * from the farm id (1 for the water section, 2 for the power section). The house list response
     * then fills the header and the remaining sections.
     */
    public void houseInfos() {

        if (iotFacilityFragment != null) {

            iotFacilityFragment.initView(farmId, null, null);
        }

        if (viewLcFarmAnalysis != null) {

            viewLcFarmAnalysis.initView(1, farmId);
        }

        if (viewLcFarmAnalysis2 != null) {

            viewLcFarmAnalysis2.initView(2, farmId);
        }

        FarmModel farmModel = new FarmModel();

        GeneralController generalController = new GeneralController() {


            @Override
            public void onData(Object data) {

                // A null response, or one without houses, only closes the loading dialog and
                // leaves the views unchanged.
                IotHouseListBean.Data data1 = (IotHouseListBean.Data) data;

                houseInfos = data1 == null ? null : data1.getHouseInfos();

                if (houseInfos == null) {

                    if (toastDialog != null) toastDialog.dismiss();
                    return;

                }

                if (data1.getWeatherInfo() != null) {

                    viewWeather.setData(data1.getWeatherInfo());

                }

                List<IotHouseBean.Data> houseData = new ArrayList<>();
                List<IotHouseBean.Data> dwsData = new ArrayList<>();
                List<IotHouseBean.Data> sensorData = new ArrayList<>();

                // Sorts each house by its devices. Any wireless sensor puts it in the sensor
                // section, else any DWC device puts it in the DWS section. It also joins the house
                // list if it has more than one device or neither kind. Example: one sensor only
                // goes to the sensor section only; a sensor plus a DWC goes to the sensor and
                // house sections; a single DWC goes to the DWS section only.
                houseInfos.forEach(houseBean -> {

                    int size = houseBean.getDevInfos().size();

                    List<DevInfos> sensorDevs = houseBean.getDevInfos().stream().filter(houseDevBean -> houseDevBean.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId()).collect(Collectors.toList());

                    List<DevInfos> dwcDevs = houseBean.getDevInfos().stream().filter(houseDevBean -> houseDevBean.getDevType() == EnumDevType.DWC.getDevId()).collect(Collectors.toList());


                    if (sensorDevs.size() > 0) {

                        sensorData.add(houseBean);

                    } else if (dwcDevs.size() > 0) {

                        dwsData.add(houseBean);

                    }


                    if (size > 1 || (sensorDevs.size() <= 0 && dwcDevs.size() <= 0)) {

                        houseData.add(houseBean);

                    }

                });


                if (viewSensorOverview != null)
                    viewSensorOverview.initView(sensorData, getChildFragmentManager(), farmId, farmName.getText().toString());


                if (viewLcDWS != null) {

                    viewLcDWS.init(dwsData, farmName.getText().toString(), farmId);

                }


                if (vIewLcIotHouseList != null) {

                    vIewLcIotHouseList.into(houseData, farmId, farmName.getText().toString(), getChildFragmentManager());

                }


                if (viewLcPageSetting != null) {

                    viewLcPageSetting.initView(farmId, getChildFragmentManager());
                }


                if (createTime != null) {

                    // Only the first ten characters are parsed as a date, so createTime must have
                    // at least ten. Example: a farm created ten days ago shows "接入时长：10天".
                    LocalDate createDate = DateUtils.stringToLocalDate(createTime.substring(0, 10));

                    LocalDate now = LocalDate.now();

                    //计算存栏
                    long aliveTotal = houseInfos.stream().mapToLong(houseListBean -> houseListBean.getAlive()).sum();

                    aliveNum.setText("存栏：" + aliveTotal + "  接入时长：" + createDate.until(now, ChronoUnit.DAYS) + "天");

                }

                // Reset because this callback runs on every reload; without it, totals would add
                // onto the previous farm's values.
                water = 0.0;
                power = 0.0;

                open = 0;

                houseInfos.forEach(houseBean -> {

                    if (houseBean.getUsedData() != null) {

                        List<HouseHourDetailVo> usedList = houseBean.getUsedData().getUsedList();

                        if (usedList != null && usedList.size() != 0) {

                            //总用水量
                            water += usedList.stream().filter(vo -> vo.getType() == 1).mapToDouble(vo -> vo.getUsedVal().doubleValue()).sum() ;

                            //总用电量
                            power += usedList.stream().filter(vo -> vo.getType() == 2).mapToDouble(vo -> vo.getUsedVal().doubleValue()).sum();

                        }
                    }

                    // Counts houses whose breed status is 1 for the header's open count.
                    if (houseBean.getBreedStatus() == 1) {

                        open++;

                    }

                });


                // Water is divided by 1000 before formatting (2500 becomes 2.5), while power is
                // formatted as summed.
                String format = BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal("" + water).doubleValue() / 1000 , 2);
                String format1 = BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal("" + power), 2);

                openTv.setText("" + open);


                powerTv.setText("" + format1);

                waterTv.setText("" + format);

                if (toastDialog != null) {

                    toastDialog.dismiss();

                }

            }
        };


        farmModel.getLcHouseList(farmId, generalController);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the renewal dialog only when the list is non-empty, but records today after any 200
     * response, so the check in onResume does not run again that day.
     */
    @Override
    public void renewal(RenewalBean renewalBean) {

        if (renewalBean != null && renewalBean.getCode() == 200) {

            List<RenewalBean.Data> data = renewalBean.getData();

            if (data != null && data.size() != 0) {

                showRenewalDialog(data);

            }

            SPUtils.putString(getContext(), userId + "LcRenewTime", today);

        }

    }

    /**
     * The dialog needs the cached "systemWebInfo" list. If that is empty and a user id is stored,
     * the info is fetched first and the dialog opens in the callback. With no id, the dialog opens
     * at once anyway.
     */
    private void showRenewalDialog(List<RenewalBean.Data> data) {
        List<SysWebInfo> webInfoList = SPUtils.getDataList("systemWebInfo", SysWebInfo.class);

        if (webInfoList == null || webInfoList.size() == 0) {
            // 如果没有数据，先查询数据再显示对话框
            String id = SPUtils.getString(BaseApplication.instance, "id", "");
            if (!TextUtils.isEmpty(id)) {
                new MineModel().getWebInfo(id, () -> {
                    // 数据查询完成后显示对话框
                    showRenewalDialogInternal(data);
                });
                return;
            }
        }

        // 已有数据时直接显示对话框
        showRenewalDialogInternal(data);
    }

    private void showRenewalDialogInternal(List<RenewalBean.Data> data) {
        RenewalDialog renewalDialog = new RenewalDialog(data);
        if (!renewalDialog.isShowing()) {
            renewalDialog.show(getChildFragmentManager(), "");
        }
    }
}
