/*
 * Shows the live overview of one farm house. getData rebuilds two analysis views and fetches the
 * house by the current id through FarmModel. Its callback then fills in the status badge, the fan
 * animation, the main device, the water-line panel and the child fragments for environment, curves
 * and running status. getData runs from initData, pull-to-refresh, the house picker and a
 * successful status change, so the shared id, data and fanAnimatorSet fields always describe the
 * most recent load. A breeding-status change goes out through IotPresenter and comes back in
 * status(), which reloads on success.
 */
package com.garvemex.app.lc;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLcIotHouseOverBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.GlideUtils1;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotEnvCurveFragment;
import com.garvemex.app.mvc.fragment.iot.IotEnvFragment;
import com.garvemex.app.mvc.fragment.iot.IotFacilityFragment;
import com.garvemex.app.mvc.fragment.iot.IotHouseRunningFragment;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.view.AlarmLinerLayout;
import com.garvemex.app.mvc.view.ViewCsrtHouseInfo;
import com.garvemex.app.mvc.view.ViewIotSetting;
import com.garvemex.app.mvc.view.WaterlineCallLiner;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 养殖舍物联网概览界面
 */
public class LcIotHouseOVerViewFragment extends BaseFragment<FragmentLcIotHouseOverBinding> implements View.OnClickListener, IotContract.getStatus {

    /**
     * Holds the last house payload from getLcHouse. The houseType click handler reads it, so it
     * must be loaded before the badge can be tapped.
     */
    IotHouseBean.Data data;
    /**
     * Current house id. It starts from the "id" argument and is replaced when another house is
     * picked, so every later getData call loads the new house.
     */
    String id;
    String farmName;
    /**
     * Reset to null at the start of each device scan, so a house without a water-line device hides
     * the water-line panel.
     */
    String waterLineName = null;
    /**
     * Entries are "name-id" strings: the picker shows the part before the first "-" and uses the
     * second part as the house id.
     */
    List<String> houseInfosList, houseInfosListConfig;
    FarmModel farmModel;
    String farmHouseName;
    String farmId;
    AlarmLinerLayout alarmLinerLayout;
    WaterlineCallLiner waterlineCallLiner;
    ViewIotSetting viewIotSetting;
    ViewCsrtHouseInfo viewCsrtHouseInfo;
    IotFacilityFragment iotFacilityFragment;
    IotPresenter iotPresenter;
    /**
     * The fan rotation currently running, kept so the next reload or view destruction can cancel
     * it.
     */
    AnimatorSet fanAnimatorSet;

    @Override
    protected void initView() {
        iotPresenter = new IotPresenter(this);
        viewCsrtHouseInfo = getView().findViewById(R.id.viewCsrtHouseInfo);
        waterlineCallLiner = getView().findViewById(R.id.waterlineCallLiner);
        alarmLinerLayout = getView().findViewById(R.id.alarmLinerLayout);
        iotFacilityFragment = getView().findViewById(R.id.iotFacilityFragment);
        iotFacilityFragment = getView().findViewById(R.id.iotFacilityFragment);
        // Passing 0 for both animations turns off the activity's enter and exit transition for
        // this screen.
        getActivity().overridePendingTransition(0, 0);
        houseInfosList = (List<String>) getArguments().getSerializable("houseInfos");
        houseInfosListConfig = (List<String>) getArguments().getSerializable("houseInfosListConfig");

        id = getArguments().getString("id");
        farmId = getArguments().getString("farmId");

        // Without the house list or an id, setup stops here: viewIotSetting is never looked up and
        // the refresh listener is never installed.
        if (houseInfosList == null || TextUtils.isEmpty(id)) return;

        viewIotSetting = getView().findViewById(R.id.viewIotSetting);

        // A three-stop gradient, background blue to blue and back, shared by both circular
        // progress views.
        int[] color = {getResources().getColor(R.color.blue_bg), getResources().getColor(R.color.blue),
                getResources().getColor(R.color.blue_bg)};
        getViewBinding().progressCircular.setProgressColor(color);
        getViewBinding().circleProgressViewFan.setProgressColor(color);
        // The scraping count is later passed straight to setProgress, so a value of 100 or more
        // shows as a full circle.
        getViewBinding().progressCircular.setMax(100);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes on its own after 2000 ms. The loading dialog shown
                // next is dismissed in the getLcHouse callback once the data arrives.
                refreshLayout.finishRefresh(2000);
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");

                getData();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        farmModel = new FarmModel();
        getViewBinding().relativeRests.setOnClickListener(this);
        getViewBinding().relative3.setOnClickListener(this);
        getViewBinding().houseType.setOnClickListener(this);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();

        ResourceTool.set(getResources());
    }

    @Override
    public void onDestroyView() {
        // The fan animator repeats forever, so it is cancelled here to stop it running on a view
        // that is gone.
        if (fanAnimatorSet != null) fanAnimatorSet.cancel();
        super.onDestroyView();
    }

    private void getData() {
        // Clearing first keeps repeated loads from stacking extra copies of the two analysis views
        // added below.
        getViewBinding().linearNo4.removeAllViews();

        ViewLcFarmAnalysis viewLcFarmAnalysis = (ViewLcFarmAnalysis) LayoutInflater.from(getContext()).inflate(R.layout.view_lc_farm_analysis, null);
        // Both analysis views take the current house id, the first with mode 1 and the second with
        // mode 2.
        viewLcFarmAnalysis.initView(1, id);
        getViewBinding().linearNo4.addView(viewLcFarmAnalysis);

        ViewLcFarmAnalysis viewLcFarmAnalysis1 = (ViewLcFarmAnalysis) LayoutInflater.from(getContext()).inflate(R.layout.view_lc_farm_analysis, null);
        viewLcFarmAnalysis1.initView(2, id);
        getViewBinding().linearNo4.addView(viewLcFarmAnalysis1);

        farmModel.getLcHouse(id, new GeneralController() {
            @Override
            public void onData(Object object) {
                data = (IotHouseBean.Data) object;
                // The name comes from the fragment arguments on every load. For "FarmA-House3",
                // farmName becomes "FarmA" even after another house is picked.
                farmHouseName = getArguments().getString("name");
                String[] arrays = farmHouseName.split("-");

                farmName = arrays[0]; //农场名

                // The dialog is dismissed before the null check, so a load that returns no data
                // still closes the loading dialog.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }

                if (data == null) return;

                getViewBinding().houseName.setText(data.getName());

                // Only status 1 gives a badge whose colour and text depend on breedStatus, and
                // only status 1 lets the badge toggle the status. Statuses 2 and 3 show a red
                // badge, and any other value hides it.
                switch (data.getHouseStatus()) {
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
                    default:
                        getViewBinding().houseType.setVisibility(View.GONE);
                        break;
                }

                getViewBinding().devTypeName.setText("月龄：" + data.getStartMoonAge() + "-" + data.getEndMoonAge());

                if (data.getVentInfo() != null) {
                    IotHouseBean.Data.VentInfo ventInfo = data.getVentInfo();

                    // The fan panel is updated only when a value is reported. With a value of zero
                    // it is shown here and then hidden again in the else branch.
                    if (ventInfo.getVal() != null) {
                        getViewBinding().linearLayout1.setVisibility(View.VISIBLE);
                        getViewBinding().relative1.setVisibility(View.VISIBLE);

                        // Float division gives the grade as a percentage. Grade 5 of a maximum of
                        // 6 gives about 83.3.
                        float getGrade = ((float) ventInfo.getGrade()) / ventInfo.getMaxGrade() * 100;

                        if (ventInfo.getVal().floatValue() != 0.0F) {
                            getViewBinding().imgFan.setImageResource(R.mipmap.icon_fan);

                            int speed = 4000;
                            // Each rotation takes less time as the grade rises. 6 of 6 takes 1000
                            // ms, 5 of 6 (83.3%) takes 2000 ms, 4 of 6 (66.7%) takes 3000 ms, and
                            // 3 of 6 (50%) takes 4000 ms.
                            if (ventInfo.getMaxGrade() == ventInfo.getGrade()) {
                                speed = 1000;
                            } else if (getGrade > 80) {
                                speed = 2000;
                            } else if (getGrade >= 60 && getGrade <= 80) {
                                speed = 3000;
                            } else {
                                speed = 4000;
                            }

                            ObjectAnimator animator = ObjectAnimator.ofFloat(getViewBinding().imgFan, "rotation", 0f, 360f);
                            animator.setDuration(speed);     // 动画播放的时长，单位为毫秒
                            animator.setRepeatCount(ValueAnimator.INFINITE);    // 动画重复次数
                            animator.setRepeatMode(ValueAnimator.RESTART);      // 动画的重复模式
                            animator.setInterpolator(new LinearInterpolator()); // 动画插值器，用于定义动画的变化规律
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(animator);
                            // The old set is cancelled before it is replaced, so a reload never
                            // leaves two rotations running on the same image.
                            if (fanAnimatorSet != null) fanAnimatorSet.cancel();
                            fanAnimatorSet = animatorSet;
                            animatorSet.start();  // 开始播放动画
                        } else { //未开启
                            if (fanAnimatorSet != null) fanAnimatorSet.cancel();
                            getViewBinding().imgFan.setImageResource(R.mipmap.icon_fan_hs);
                            getViewBinding().linearLayout1.setVisibility(View.GONE);
                            getViewBinding().relative1.setVisibility(View.GONE);
                        }

                        // Displays as "LV.<grade>/<value>", for example "LV.5/12".
                        getViewBinding().tvCurVentilate.setText("LV." + ventInfo.getGrade() + "/" + ventInfo.getVal());
                    }
                }

                if (data.getDevInfos() != null) {
                    // Devices with envcType 0 are collected, and the first of them is treated as
                    // the house's main device for the alarm, settings, device header and curves.
                    List<DevInfos> listData = data.getDevInfos().stream().filter(dev -> dev.getEnvcType() == 0).collect(Collectors.toList());

                    if (listData != null && listData.size() != 0) {
                        DevInfos devInfos = listData.get(0);

                        // The alarm strip gets the warning count and a flag for device status 2.
                        // The click handler below uses the same status to choose between two alarm
                        // pages.
                        alarmLinerLayout.setData(data.getWarnInfos().size(), devInfos.getDevStatus() == 2 ? true : false);
                        alarmLinerLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                if (devInfos.getDevStatus() == 2) {
                                    bundle.putString("id", id);
                                    // The house name is read from the name view at click time, so
                                    // it reflects a house picked after this listener was set.
                                    bundle.putString("name", name.getText().toString());

                                    toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(bundle));
                                } else {
                                    bundle.putString("orgId", id);
                                    bundle.putString("name", name.getText().toString());
                                    bundle.putString("type", "house");

                                    toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
                                }
                            }
                        });

                        if (devInfos.getDevRunInfo() != null) {
                            BigDecimal bigDecimal = devInfos.getDevRunInfo().getScrapingNum();

                            if (bigDecimal != null) {
                                getViewBinding().relative3.setVisibility(View.VISIBLE);
                                getViewBinding().total.setText(bigDecimal + "");
                                // intValue drops the fraction, so a count of 42.7 fills the circle
                                // to 42 of 100.
                                getViewBinding().progressCircular.setProgress(bigDecimal.intValue());
                            }
                        }

                        viewIotSetting.init(devInfos, id, farmId, name.getText().toString());

                        getViewBinding().ivType.setImageResource(DevStatusTool.getImageView(devInfos.getDevStatus()));
                        // Builds a label such as "<type name>-<device code>-V<software version>"
                        // from the device-type enum looked up by type id.
                        String devStr = EnumDevType.getByDevId(devInfos.getDevType()).getDevName() + "-" + devInfos.getDeviceCode() + "-V" + devInfos.getSwVersion();

                        getViewBinding().devCode.setText(devStr);
                        getViewBinding().serverUpdateTime.setText(DateUtils.getUpdateTime3(devInfos.getServerUpdateTime()));
                        // The product picture path is derived from the device type, for example
                        // type 12 loads "resource/images/products/12.png".
                        GlideUtils1.setGlide("resource/images/products/" + devInfos.getDevType() + ".png", getViewBinding().devImg);

                        if (data.getSensorInfos() != null) {
                            IotEnvFragment iotEnvFragment = new IotEnvFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("devType", devInfos.getDevType());
                            bundle.putSerializable("data", (Serializable) data.getSensorInfos());
                            iotEnvFragment.setArguments(bundle);
                            // commitAllowingStateLoss lets the child fragment be swapped even if
                            // the network callback arrives after the fragment's state was saved.
                            getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_env, iotEnvFragment).commitAllowingStateLoss();
                        }

                        // When sensor data exists this is data's own list, so the extra "THI"
                        // entry is added to that list as well. The curve fragment always gets at
                        // least this one entry.
                        List<SensorInfos> list = data.getSensorInfos() != null ? data.getSensorInfos() : new ArrayList<>();
                        SensorInfos infos = new SensorInfos("THI");
                        list.add(infos);
                        getViewBinding().frameLayoutCurve.setVisibility(View.VISIBLE);
                        getViewBinding().frameLayoutCurve.setVisibility(View.VISIBLE);
                        IotEnvCurveFragment iotEnvCurveFragment = new IotEnvCurveFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) list);
                        bundle.putString("deviceId", devInfos.getDeviceId());
                        bundle.putInt("devType", devInfos.getDevType());
                        bundle.putString("name", name.getText().toString());
                        bundle.putString("farmId", farmId);
                        bundle.putString("houseId", id);
                        iotEnvCurveFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_curve, iotEnvCurveFragment).commitAllowingStateLoss();
                    }

                    waterLineName = null;
                    // Returning from the lambda only skips the rest of the checks for that device,
                    // so the scan goes on. The last AW100, LC50 or WM100 device in the list
                    // decides the name.
                    data.getDevInfos().forEach(infos -> {
                        if (infos.getDevType() == EnumDevType.AW100.getDevId()) {
                            waterLineName = getString(R.string.水线报警器);
                            return;
                        }

                        if (infos.getDevType() == EnumDevType.LC50.getDevId()) {
                            waterLineName = getString(R.string.水线管理系统);
                            return;
                        }

                        if (infos.getDevType() == EnumDevType.WM100.getDevId()) {
                            waterLineName = getString(R.string.水线控制器);
                            return;
                        }
                    });

                    // The water-line panel needs both a matching device and water-line data;
                    // otherwise it is hidden.
                    if (waterLineName != null && data.getAwDataInfo() != null) {
                        waterlineCallLiner.setVisibility(View.VISIBLE);
                        waterlineCallLiner.initView(data.getAwDataInfo(), waterLineName);
                    } else {
                        waterlineCallLiner.setVisibility(View.GONE);
                    }

                    // The facility view and the house-info view are refreshed only when a device
                    // list is present. The running-status section below is checked either way.
                    iotFacilityFragment.initView(null, data.getDevInfos(), id);
                    viewCsrtHouseInfo.init(data.getCsRtHouseInfo(), houseInfosList, farmId, id, farmName);
                }

                // An empty or missing list hides the running-status frame and ends the callback.
                if (data.getDevMacStatusList() == null || data.getDevMacStatusList().size() == 0) {
                    getViewBinding().frameLayoutRunning.setVisibility(View.GONE);
                    return;
                }

                getViewBinding().frameLayoutRunning.setVisibility(View.VISIBLE);
                IotHouseRunningFragment iotHouseRunningFragment = new IotHouseRunningFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) data.getDevMacStatusList());
                bundle.putString("houseId", id);
                iotHouseRunningFragment.setArguments(bundle);
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_running, iotHouseRunningFragment).commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeRests://切换舍
                // options1 indexes houseInfosList directly, which works because the picker below
                // is filled from the same list in the same order.
                OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String[] array = houseInfosList.get(options1).split("-");
                        String pickedId = array[1];

                        // Picking the house already shown does nothing, which avoids a needless
                        // reload.
                        if (id.equals(pickedId)) return;

                        id = pickedId;

                        // The header keeps the farm name from the arguments and swaps in the
                        // picked house's name part.
                        name.setText(farmName + "-" + array[0]);
                        getData();
                    }
                });

                optionsPickerView.setPicker(houseInfosList.stream().map(info -> info.split("-")[0]).collect(Collectors.toList()));
                optionsPickerView.show();
                break;
            case R.id.houseType://舍养殖状态
                // Without the "IoT:farm:edit" permission, only a toast is shown.
                if (!permissionList.contains("IoT:farm:edit")) {
                    ToastUtils.showToast(ResourceTool.resString(R.string.当前账号暂无修改权限));
                    return;
                }

                // The breeding state can be toggled only for houses in status 1, the same case in
                // which the badge reflects breedStatus.
                if (data.getHouseStatus() != 1) return;

                String title, tip;
                // The dialog title and warning depend on the direction: leaving the empty state
                // asks for confirmation, and going to empty warns about what will follow.
                if (data.getBreedStatus() == 0) {
                    title = ResourceTool.resString(R.string.空舍养殖);
                    tip = ResourceTool.resString(R.string.确认转换为养殖状态么);
                } else {
                    title = ResourceTool.resString(R.string.养殖空舍);
                    tip = ResourceTool.resString(R.string.转为空舍后会出现以下情况);
                }

                HintDialog hintDialog = new HintDialog();
                hintDialog.setData(ResourceTool.resString(R.string.状态转换) + "：" + title, tip, true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... value) {
                        String where = value[0];
                        // Only an "affirm" result acts. Any other value leaves the dialog open and
                        // changes nothing.
                        switch (where) {
                            case "affirm":
                                // Sends the flipped breeding status: 0 becomes 1, and any other
                                // value becomes 0. The result comes back through status().
                                iotPresenter.getStatus(data.getOrgId(), data.getBreedStatus() == 0 ? 1 : 0);
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
                break;
        }
    }

    @Override
    public void status(BaseResponseBean bean) {
        if (!bean.isSucceeded()) {
            ToastUtils.showToast(bean.getMsg());
            return;
        }

        // A failed response shows only the server message. On success, the dialog is shown first
        // and the text is set 100 ms later, because show() commits its transaction asynchronously.
        // The house data is reloaded after the text is set.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // The Handler is created on the thread that delivers the response and runs the delayed
        // task on that thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toastDialog.setType(ResourceTool.resString(R.string.保存成功));
                getData();
            }
        }, 100L);
    }
}
