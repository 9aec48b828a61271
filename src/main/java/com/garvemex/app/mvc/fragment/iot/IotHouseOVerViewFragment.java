/*
 * Shows one farm house's IoT overview and lets the user switch houses or flip its breed status.
 * initView binds the views and reads the house list, house id and farm id from the arguments.
 * initData creates the FarmModel and runs getData, which loads the house by id asynchronously and
 * fills the header, fan animation, main device, alarm, settings and water line sections, and
 * places the environment, curve and running child fragments. The fields id, data, devInfos and
 * fanAnimatorSet are shared: clicks and later reloads read whatever the last load stored. A
 * breed-status change goes through IotPresenter, whose reply arrives in status() and triggers a
 * reload.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotHouseOverBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.XkIndex;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumDevTypeShiJi;
import com.garvemex.app.global.envm.EnumDevTypeSm;
import com.garvemex.app.global.envm.EnumDevTypeZhongyu;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.GlideUtils1;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.HouseTwin;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.fragment.iot.utils.XkIndexScoreUtils;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.view.AlarmLinerLayout;
import com.garvemex.app.mvc.view.ViewCsrtHouseInfo;
import com.garvemex.app.mvc.view.ViewIotA1House;
import com.garvemex.app.mvc.view.ViewIotParaSettingQuickEntry;
import com.garvemex.app.mvc.view.ViewIotSetting;
import com.garvemex.app.mvc.view.ViewIotTwinborn;
import com.garvemex.app.mvc.view.WaterlineCallLiner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class IotHouseOVerViewFragment extends BaseFragment<FragmentIotHouseOverBinding> implements View.OnClickListener, IotContract.getStatus {
    ViewIotA1House viewIotA1;
    ViewIotTwinborn viewIotTwinborn;
    ViewCsrtHouseInfo viewCsrtHouseInfo;
    IotFacilityFragment iotFacilityFragment;
    ViewIotDetection viewIotDetection, viewIotDetectionElectric;
    WaterlineCallLiner waterlineCallLiner;
    AlarmLinerLayout alarmLinerLayout;
    ViewIotParaSettingQuickEntry viewIotParaSettingQuickEntry;
    List<String> houseInfosList;
    List<String> houseInfosListConfig;
    String farmId;
    FarmModel farmModel;
    DevInfos devInfos;
    IotPresenter iotPresenter;
    String id;
    String farmName;
    String farmHouseName;
    IotHouseBean.Data data;
    ViewIotSetting viewIotSetting;
    String waterLineName = null;
    AnimatorSet fanAnimatorSet;

    @Override
    protected void initView() {
        // The index caption depends on the packaging flavor: the "kc" build uses its own string
        // resource, and every other build takes the text from PackagingConfig.
        getViewBinding().TvIndex.setText(PackagingConfig.getName().equals("kc") ? ResourceTool.resString(R.string.小科指数_KC_S_CK) : PackagingConfig.getViewXkIndexLayout());

        iotPresenter = new IotPresenter(this);
        viewIotA1 = getView().findViewById(R.id.viewIotA1);
        viewIotTwinborn = getView().findViewById(R.id.viewIotTwinborn);
        viewCsrtHouseInfo = getView().findViewById(R.id.viewCsrtHouseInfo);
        viewIotDetection = getView().findViewById(R.id.viewIotDetection);
        // The electric-curve detection view uses the same id as the health one, so it is looked up
        // inside linearNo4 to get the second instance rather than the first match.
        viewIotDetectionElectric = getView().findViewById(R.id.linearNo4).findViewById(R.id.viewIotDetection);
        waterlineCallLiner = getView().findViewById(R.id.waterlineCallLiner);
        alarmLinerLayout = getView().findViewById(R.id.alarmLinerLayout);
        iotFacilityFragment = (IotFacilityFragment) getView().findViewById(R.id.iotFacilityFragment);


        viewIotTwinborn.setCompactMode(true);
        viewIotSetting = getView().findViewById(R.id.viewIotSetting);
        viewIotSetting.setCompactMode(true);
        iotFacilityFragment.setCompactMode(true);
        // Passing zero for both animations turns off the activity transition while this screen is
        // shown.
        getActivity().overridePendingTransition(0, 0);

        // Each entry of houseInfosList is "name-id", as the picker in onClick shows by splitting
        // it; for example "House3-42" gives the name "House3" and the id "42".
        houseInfosList = (List<String>) getArguments().getSerializable("houseInfos");
        houseInfosListConfig = (List<String>) getArguments().getSerializable("houseInfosListConfig");
        id = getArguments().getString("id");
        farmId = getArguments().getString("farmId");

        // Returning here leaves the title, quick entry and progress colors unset, but initData
        // still runs getData afterwards.
        if (houseInfosList == null) return;
        if (TextUtils.isEmpty(id)) return;

        if (tvTitleCenter != null) tvTitleCenter.setText(ResourceTool.resItnToString("农舍总览"));

        viewIotParaSettingQuickEntry = getView().findViewById(R.id.viewIotParaSettingQuickEntry);

        // The gradient starts and ends on blue_bg with blue in the middle, so the ring's ends
        // match. The index ring and the fan ring share this gradient; only the index ring gets a
        // max of 100.
        int[] colors = new int[]{
                getResources().getColor(R.color.blue_bg),
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.blue_bg)};
        getViewBinding().progressCircular.setProgressColor(colors);
        getViewBinding().circleProgressViewFan.setProgressColor(colors);
        getViewBinding().progressCircular.setMax(100);

        //刷新
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header closes after a fixed 2000 ms, whether or not the data has
                // arrived. The ToastDialog acts as the loading indicator instead, and onData
                // dismisses it when the reply comes.
                refreshlayout.finishRefresh(2000);
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                getData();
            }
        });
        // Only pull-to-refresh is used; load-more is disabled because the page shows a single
        // house.
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
    }


    @Override
    protected void initData() {
        farmModel = new FarmModel();
        // houseType toggles the breed status, relativeRests opens the house picker, and relative3
        // is routed to onClick but has no case there.
        getViewBinding().relativeRests.setOnClickListener(this);
        getViewBinding().relative3.setOnClickListener(this);
        getViewBinding().houseType.setOnClickListener(this);
        // getData depends on the farmModel created just above, so this call has to follow that
        // line.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        ResourceTool.set(getResources());
        if (viewIotParaSettingQuickEntry != null) {
            viewIotParaSettingQuickEntry.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        // The fan rotation repeats forever, so it is cancelled here; otherwise it would keep
        // animating a view that no longer exists.
        if (fanAnimatorSet != null) fanAnimatorSet.cancel();
        super.onDestroyView();
    }


    /**
     * Loads the house for the current id and rebuilds every section in the callback. The house
     * picker, pull-to-refresh and status() all call it again, so each step either replaces or
     * hides what the previous load showed.
     */
    private void getData() {
        farmModel.getHouse(id, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                data = (IotHouseBean.Data) dateBean;
                // The farm name is the text before the first "-" of the "name" argument; for
                // example "FarmA-House2" gives "FarmA". Switching houses keeps this prefix,
                // because the argument itself is never changed.
                farmHouseName = getArguments().getString("name");
                String[] s = farmHouseName.split("-");
                farmName = s[0];

                // The loading dialog is dismissed before the null check, so it also closes when
                // the reply carries no house.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }

                if (data == null) return;

                if (data.getUsedData() != null) {
                    // The health curve appears only when usedData exists; the electric curve below
                    // is set up on every load.
                    viewIotDetection.into(data.getOrgId(), farmName + "-" + data.getName(), "healthDetectionItem", ResourceTool.resItnToString("健康监测_KC_S_CK"), true, farmId);
                }
                viewIotDetectionElectric.into(data.getOrgId(), farmName + "-" + data.getName(), "powerMeterByHouse", ResourceTool.resItnToString("电力曲线_KC_S_CK"), false, farmId);

                getViewBinding().houseName.setText(data.getName());
                // Status 1 shows the badge in green or orange depending on breedStatus. Statuses 2
                // and 3 both show it in red with different labels, and any other value hides it.
                switch (data.getHouseStatus()) {
                    default:
                        getViewBinding().houseType.setVisibility(View.GONE);
                        break;
                    case 1:
                        getViewBinding().houseType.setVisibility(View.VISIBLE);
                        if (data.getBreedStatus() == 0) {
                            getViewBinding().houseTypeTv.setBackgroundResource(R.color.colordf87d02);
                            getViewBinding().houseTypeTv.setText(ResourceTool.resString(R.string.空舍中___));
                        } else {
                            getViewBinding().houseTypeTv.setBackgroundResource(R.color.color33CB65);
                            getViewBinding().houseTypeTv.setText(ResourceTool.resString(R.string.养殖中));
                        }
                        break;
                    case 2:
                        getViewBinding().houseType.setVisibility(View.VISIBLE);
                        getViewBinding().houseTypeTv.setBackgroundResource(R.color.red);
                        getViewBinding().houseTypeTv.setText(ResourceTool.resString(R.string.停用));
                        break;
                    case 3:
                        getViewBinding().houseType.setVisibility(View.VISIBLE);
                        getViewBinding().houseTypeTv.setBackgroundResource(R.color.red);
                        getViewBinding().houseTypeTv.setText(ResourceTool.resString(R.string.欠费));
                        break;
                }
                // Shows the day age followed by the localized day suffix.
                getViewBinding().devTypeName.setText(data.getDayAge() + getString(R.string.天));
                XkIndex xkIndex = data.getXkIndex();
                BigDecimal score = null;
                if (xkIndex != null) score = xkIndex.getTotal();
                // The score stays null when the house has no index, and the helper is given that
                // null to render.
                XkIndexScoreUtils.updateScoreUI(getContext(), score, getViewBinding().total, getViewBinding().grade, getViewBinding().progressCircular, getViewBinding().relative3);
                if (data.getVentInfo()!=null){
                    IotHouseBean.Data.VentInfo ventInfo = data.getVentInfo();
                    if (ventInfo.getVal()!=null){
                        getViewBinding().linearLayout1.setVisibility(View.VISIBLE);
                        getViewBinding().relative1.setVisibility(View.VISIBLE);
                        // Speed is the grade as a percentage of the max grade; for example grade 3
                        // of 4 gives 75.
                        float speed = ((float) ventInfo.getGrade() / (float) ventInfo.getMaxGrade()) * 100;
                        // A zero value counts as a stopped fan. Otherwise the spin period shrinks
                        // as speed grows: 1000 ms at the max grade, 2000 above 80, 3000 from 60 to
                        // 80 and 4000 below that. For example grade 9 of 10 is 90, which gives
                        // 2000 ms per turn.
                        if (ventInfo.getVal().floatValue() != 0) {
                            getViewBinding().imgFan.setImageResource(R.mipmap.icon_fan);
                            int druation = 1000;
                            if (ventInfo.getMaxGrade() == ventInfo.getGrade()) {
                                druation = 1000;
                            } else if (speed > 80) {
                                druation = 2000;
                            }else if (speed >= 60 && speed <= 80 ){
                                druation = 3000;

                            } else {
                                druation = 4000;
                            }

                            //创建旋转动画
                            ObjectAnimator animatorA = ObjectAnimator.ofFloat(getViewBinding().imgFan, "rotation", 0f, 360f);
                            //设置这个旋转动画时间
                            animatorA.setDuration(druation);
                            //设置无限循环
                            animatorA.setRepeatCount(ObjectAnimator.INFINITE);
                            //循环模式
                            animatorA.setRepeatMode(ObjectAnimator.RESTART);
                            animatorA.setInterpolator(new LinearInterpolator());
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(animatorA);
                            // The previous set is cancelled before it is replaced, so repeated
                            // loads never leave two infinite rotations driving the same image.
                            if (fanAnimatorSet != null) fanAnimatorSet.cancel();
                            fanAnimatorSet = animatorSet;
                            animatorSet.start();
                        } else {
                            // A stopped fan cancels any running rotation, switches to the grey
                            // icon and hides both fan rows.
                            if (fanAnimatorSet != null) fanAnimatorSet.cancel();
                            getViewBinding().imgFan.setImageResource(R.mipmap.icon_fan_hs);
                            getViewBinding().linearLayout1.setVisibility(View.GONE);
                            getViewBinding().relative1.setVisibility(View.GONE);
                        }

                        // The label is updated even when the rows are hidden, in the form
                        // "LV.<grade>/<val>".
                        getViewBinding().tvCurVentilate.setText("LV." + ventInfo.getGrade() + "/" + ventInfo.getVal());
                    }

                }

                DevInfos mainDevInfos = null;
                if (data.getDevInfos() != null) {
                    // 排除非设备的数据
                    List<DevInfos> devInfos1 = data.getDevInfos().stream().filter(infos -> infos.getEnvcType() == 0).collect(Collectors.toList());

                    //孪生
                    if (HouseTwin.isHouseTwin(data.getDevInfos())) {
                        viewIotTwinborn.into(data, farmName, farmId);
                    }

                    if (devInfos1 != null && devInfos1.size() != 0) {
                        // Stored in a field because the alarm click listener reads it later; the
                        // running-state section reads this house's own main device.
                        devInfos = devInfos1.get(0);
                        mainDevInfos = devInfos;

                        //告警
                        alarmLinerLayout.setData(data.getWarnInfos().size(),devInfos.getDevStatus() == 2);
                        alarmLinerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // The status is read at click time, so a reload that changed the
                                // main device also changes the target. Status 2 opens
                                // IOTALARMOFFFRAGMENT with the key "id"; other statuses open
                                // ALARMFRAGMENT with "orgId" and type "house".
                                if(devInfos.getDevStatus() == 2){
                                    bundle.putString("id", id);
                                    bundle.putString("name", name.getText().toString());
                                    toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(bundle));
                                }else{
                                    bundle.putString("orgId", id);
                                    bundle.putString("name", name.getText().toString());
                                    bundle.putString("type","house");
                                    toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                                }
                            }
                        });

                        // The two settings entries exclude each other: devices set up through the
                        // web use the quick entry, and the rest use viewIotSetting. In each case
                        // the other entry is hidden.
                        if (ParameterConfigurationTool.isWebParaSettingDevice(devInfos)) {
                            viewIotSetting.setVisibility(View.GONE);
                            viewIotParaSettingQuickEntry.init(devInfos, id, farmId, name.getText().toString(), getChildFragmentManager());
                        } else {
                            viewIotSetting.setVisibility(View.VISIBLE);
                            viewIotParaSettingQuickEntry.setVisibility(View.GONE);
                            viewIotSetting.init(devInfos, id, farmId, name.getText().toString());
                        }


                        getViewBinding().ivType.setImageResource(DevStatusTool.getImageView(devInfos.getDevStatus()));

                        // The label has the form "<type name>-<code>-V<version>"; for example code
                        // ABC1 and version 2.0 give "<type name>-ABC1-V2.0". The enum used for the
                        // type name depends on the packaging flavor.
                        String devTypeName;
                        if (PackagingConfig.getName().equals("sm")) {
                            devTypeName = ResourceTool.resItnToString(EnumDevTypeSm.getByDevId(devInfos.getDevType()).getDevName()) + "-" + devInfos.getDeviceCode() + "-V" + devInfos.getSwVersion();
                        } else if (PackagingConfig.getName().equals("zhongyu")) {
                            devTypeName = ResourceTool.resItnToString(EnumDevTypeZhongyu.getByDevId(devInfos.getDevType()).getDevName()) + "-" + devInfos.getDeviceCode() + "-V" + devInfos.getSwVersion();
                        } else if (PackagingConfig.getName().equals("shiji")) {
                            devTypeName = ResourceTool.resItnToString(EnumDevTypeShiJi.getByDevId(devInfos.getDevType()).getDevName()) + "-" + devInfos.getDeviceCode() + "-V" + devInfos.getSwVersion();
                        } else {
                            devTypeName = ResourceTool.resItnToString(EnumDevType.getByDevId(devInfos.getDevType()).getDevName()) + "-" + devInfos.getDeviceCode() + "-V" + devInfos.getSwVersion();
                        }
                        getViewBinding().devCode.setText(devTypeName);

                        getViewBinding().serverUpdateTime.setText(DateUtils.getUpdateTime3(devInfos.getServerUpdateTime()));
                        // Only the zhongyu flavor prefixes its name to the image file; devType 5
                        // gives "products/zhongyu5.png" there and "products/5.png" elsewhere.
                        String devImageName = "resource/images/products/" + (PackagingConfig.getName().equals("zhongyu") ? PackagingConfig.getName() : "") + devInfos.getDevType() + ".png";
                        GlideUtils1.setGlide(devImageName, getViewBinding().devImg);

                        List<SensorInfos> result = data.getSensorInfos();

                        // The D100 np value is appended as an extra NPFAN sensor, so it shows up
                        // like the other sensor readings. An empty sensor list is first replaced
                        // by a new one.
                        if (data.getEnvD100ExtraInfo() != null && data.getEnvD100ExtraInfo().getNp() != null) {
                            String np = data.getEnvD100ExtraInfo().getNp();
                            if (result == null || result.size() == 0)
                                result = new ArrayList<>();
                            SensorInfos sensorNp = new SensorInfos();
                            sensorNp.setType(SensorType.NPFAN.getType());//np
                            sensorNp.setDetails(np);
                            result.add(sensorNp);
                        }
                        //有传感器数据时显示环境数据
                        if (result != null && result.size() != 0) {
                            IotEnvFragment environmentalFragment = new IotEnvFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("devType", devInfos.getDevType());
                            bundle.putString("houseId", id);
                            bundle.putBoolean("compactTitle", true);
                            bundle.putSerializable("data", new ArrayList<>(result));
                            environmentalFragment.setArguments(bundle);
                            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_env, environmentalFragment).commitAllowingStateLoss();
                        }
                        //判断是否有风机
                        if (data.getVentInfo() != null){
                            if (devInfos.getDevType() != EnumDevType.WIRELESS_SENSOR.getDevId()) {
                                if (result == null || result.size() == 0)
                                    result = new ArrayList<>();
                                result.add(new SensorInfos("vend"));//风机
                                result.add(new SensorInfos("vendGread"));//风机档位
                            }
                        }
                        // The curve fragment is placed whenever a main device exists; result may
                        // still be null here when there are no sensors, no np value and no vent
                        // info.
                        getViewBinding().frameLayoutCurve.setVisibility(View.VISIBLE);
                        IotEnvCurveFragment environmentalCurveFragment = new IotEnvCurveFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) result);
                        bundle.putString("deviceId", devInfos.getDeviceId());
                        bundle.putInt("devType", devInfos.getDevType());
                        bundle.putString("name", name.getText().toString());
                        bundle.putString("farmId", farmId);
                        bundle.putString("houseId", id);
                        environmentalCurveFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_curve, environmentalCurveFragment).commitAllowingStateLoss();
                    }

                    //水线控制器
                    waterLineName = null;
                    data.getDevInfos().forEach(infos -> {
                        if (infos.getDevType() == EnumDevType.AW100.getDevId()) {
                            waterLineName = getString(R.string.水线报警器);
                        } else if (infos.getDevType() == EnumDevType.LC50.getDevId()) {
                            waterLineName = getString(R.string.水线管理系统);
                        } else if (infos.getDevType() == EnumDevType.WM100.getDevId()) {
                            waterLineName = getString(R.string.水线控制器);
                        }
                    });

                    // The water line block appears only when such a device exists and the house
                    // also carries awDataInfo.
                    if (waterLineName != null && data.getAwDataInfo() != null) {
                        waterlineCallLiner.setVisibility(View.VISIBLE);
                        waterlineCallLiner.initView(data.getAwDataInfo(), waterLineName);
                    } else {
                        waterlineCallLiner.setVisibility(View.GONE);
                    }

                    //设施运行
                    iotFacilityFragment.initView(farmId, data.getDevInfos(), id);

                    viewCsrtHouseInfo.init(data.getCsRtHouseInfo(), houseInfosList, farmId, id, farmName);

                    //A1
                    List<IotHouseBean.Data> dataA1 = new ArrayList<>();
                    List<DevInfos> devInfosA1 = data.getDevInfos().stream().filter(infos -> infos.getDevType() == EnumDevType.A1.getDevId()).collect(Collectors.toList());
                    if (devInfosA1 != null && devInfosA1.size() != 0) {
                        dataA1.add(data);
                        viewIotA1.init(dataA1, farmId, farmName, getChildFragmentManager());
                    }
                }

                // This block sits outside the device check, so running status can show without a
                // main device; in that case devType is simply left out of the arguments.
                if (data.getDevMacStatusList() != null && data.getDevMacStatusList().size() != 0) {
                    getViewBinding().frameLayoutRunning.setVisibility(View.VISIBLE);
                    IotHouseRunningFragment environmentalCurveFragment = new IotHouseRunningFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) data.getDevMacStatusList());
                    if (mainDevInfos != null) bundle.putInt("devType", mainDevInfos.getDevType());
                    bundle.putString("houseId", id);
                    environmentalCurveFragment.setArguments(bundle);
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_running, environmentalCurveFragment).commitAllowingStateLoss();
                } else {
                    getViewBinding().frameLayoutRunning.setVisibility(View.GONE);
                }

                // The EC fan section is handed the D1000 power list on every load, whatever that
                // list contains.
                getViewBinding().iotEcFanFragment.setData(data.getD1000FunPowerInfoList());

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.houseType:
                // Editing the status needs the "IoT:farm:edit" permission; without it only a toast
                // appears.
                if (!permissionList.contains("IoT:farm:edit")) {
                    ToastUtils.showToast(ResourceTool.resString(R.string.当前账号暂无修改权限));
                    return;
                }

                // The dialog opens only after the code check passes and only when houseStatus is
                // 1; other statuses do nothing. Confirming sends the opposite breed status: 0
                // becomes 1, and any other value becomes 0.
                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean isValidCode) {
                        if (isValidCode) {
                            if (data.getHouseStatus() == 1) {
                                String title = "";
                                String detailText = "";
                                if (data.getBreedStatus() == 0) {
                                    title = ResourceTool.resString(R.string.空舍养殖);
                                    detailText = ResourceTool.resString(R.string.确认转换为养殖状态么);
                                } else {
                                    title = ResourceTool.resString(R.string.养殖空舍);
                                    detailText = ResourceTool.resString(R.string.转为空舍后会出现以下情况);
                                }
                                HintDialog hintDialog = new HintDialog();
                                hintDialog.setData(ResourceTool.resString(R.string.状态转换) + "：" + title, detailText, true);
                                hintDialog.setOnOtherListener(new OnOtherListener() {
                                    @Override
                                    public void onOther(String... content) {
                                        // Only the "affirm" action sends the request and closes
                                        // the dialog; other actions leave it open.
                                        switch (content[0]) {
                                            case "affirm":
                                                iotPresenter.getStatus(data.getOrgId(), data.getBreedStatus() == 0 ? 1 : 0);
                                                hintDialog.dismiss();
                                                break;
                                        }
                                    }
                                });
                                hintDialog.show(getChildFragmentManager(), "");
                            }
                        }
                    }
                });

                break;
            case R.id.relativeRests:
                // The picker lists the name part of each "name-id" entry. The selected index is
                // then used to read that entry's id, so both lists must keep the same order.
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {//选择农舍
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        String[] s = houseInfosList.get(option1).split("-");
                        String houseId = s[1];

                        // Picking the house already shown does nothing; otherwise id is replaced
                        // before getData so the reload targets the new house, and the title keeps
                        // the original farm prefix.
                        if (id.equals(houseId))
                            return;
                        else
                            id = houseId;
                        name.setText(farmName + "-" + s[0]);
                        getData();
                    }
                });


                pvOptions.setPicker(houseInfosList.stream().map(s -> s.split("-")[0]).collect(Collectors.toList()));
                pvOptions.show();
                break;

    }
    }

    /**
     * Result of the breed-status change. Success shows a dialog whose text turns to the saved
     * message, then reloads the house. Failure shows the server message.
     */
    @Override
    public void status(BaseResponseBean data) {

        if (data.isSucceeded()) {

            // A new loading dialog replaces the field, so the dismiss in getData's callback closes
            // this one.
            toastDialog = new ToastDialog();
            toastDialog.show(getChildFragmentManager(), "");
            //指定延时执行
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                public void run() {
                    toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                    getData();
                }
            };
            handler.postDelayed(runnable, 100);
        } else {
            // On failure the house is not reloaded, and the server's message is shown as a toast.
            ToastUtils.showToast(data.getMsg());
        }
    }
}
