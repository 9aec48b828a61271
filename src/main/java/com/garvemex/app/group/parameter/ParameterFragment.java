/*
 * Shows the parameter categories for one house's controller as a three-column icon grid, and opens
 * the matching settings screen when one is tapped. onAttach reads the house id, type and index
 * from the arguments. initView builds the "more" popup and the empty grid. initData then requests
 * the house detail. Its response fills the shared device fields and the navigation bundle, and
 * calls setData to rebuild the grid. setData must therefore run only after initView has created
 * the adapter. The grid's contents come from the device type and the software version in that
 * response.
 */
package com.garvemex.app.group.parameter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdName;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ParameterFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_fram;
    private TextView tv_name;
    /**
     * deviceType, deviceCode and version start at 0 and are set only in the detail response
     * handler. setData, the popup and the grid click handlers all read them at the moment they
     * run.
     */
    private int deviceType;
    private int deviceCode;
    private float version;//软件版本
    private int houseId;
    /**
     * Defaults to "" and is replaced only by a non-null argument, so it never becomes null. That
     * matters because both type.equals in the popup and switch (type) in the response handler
     * would throw on null.
     */
    private String type = "";
    /**
     * Picks which entry of the detail's awDataList is shown when type is "waterline". It is passed
     * on to the settings screen unchanged.
     */
    private int index;
    //详情
    ParticularsBean.DataBean dataBean;
    /**
     * Stays null until a detail response with data arrives, and is rebuilt for every entry of that
     * response. The popup's record and migration items both hand this same instance to the next
     * page.
     */
    Bundle bundle;
    ParameterListAdapter parameterListAdapter;
    private ImageView more;


    /**
     * Runs before the view exists. houseId must be known here because initData puts it into the
     * detail request URL.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            houseId = getArguments().getInt("houseId");
            // The extra check on the string keeps the "" default when no "type" argument is
            // passed.
            if (getArguments() != null && getArguments().getString("type") != null) {
                type = getArguments().getString("type");
            }
            index = getArguments().getInt("index");
        }
    }

    @Override
    protected void initView() {
        // The "more" button belongs to the fragment's layout. It is made visible and given its
        // icon here, and its click builds a new popup each time.
        more = getView().findViewById(R.id.more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.gengduo);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new window and a newly inflated bubble view are made on every click.
                // Visibility and listeners below therefore have to be set again each time.
                final BubblePopupWindow leftTopWindow = new BubblePopupWindow(getContext());
                // 设置气泡样式
                View bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.view_parameter, null);

                // If the user info or its permission set is missing, none of the branches below
                // runs and line_qyjl keeps whatever visibility the layout gives it.
                if (SilVerAntApplication.getInfoBean() != null &&
                        SilVerAntApplication.getInfoBean().getPermissions() != null) {
                    if (SilVerAntApplication.getInfoBean().getPermissions().contains("house:paraSetting:transfer")) {
                        // The migration item shows only with the transfer permission, a type other
                        // than "waterline", and a device other than S1_HD. If any of these fails,
                        // it is hidden.
                        if (!type.equals("waterline") && !(deviceType == EnumDevType.S1_HD.getDevId())) {
                            bubbleView.findViewById(R.id.line_qyjl).setVisibility(View.VISIBLE);
                        } else {
                            bubbleView.findViewById(R.id.line_qyjl).setVisibility(View.GONE);
                        }

                    } else {
                        bubbleView.findViewById(R.id.line_qyjl).setVisibility(View.GONE);
                    }
                }

                //修改记录
                bubbleView.findViewById(R.id.line_xgjl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VeinRouter.RECORDFRAGMENT.setTitle("修改记录");
                        // Before the detail response has filled the bundle there is nothing to
                        // pass, so the tap only closes the popup.
                        if (bundle == null) {
                            leftTopWindow.dismiss();
                            return;
                        }
                        // This writes into the shared field bundle, so "type"="control" stays in
                        // it. The migration page gets that key too if the user opens it later,
                        // until the next detail response replaces the bundle.
                        bundle.putString("type", "control");
                        toFragmentPage(VeinRouter.RECORDFRAGMENT.setBundle(bundle));
                        leftTopWindow.dismiss();
                    }
                });

                //迁移记录
                bubbleView.findViewById(R.id.line_qyjl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getCode runs first, and a listener is then registered for its result.
                        // Navigation happens only when that listener is called with position 6.
                        // Any other position leaves the popup open.
                        getCode();
                        setOnClickListenerPosition(new OnClickListenerPosition() {
                            @Override
                            public void onItemClick(int position) {
                                if (position == 6) {
                                    VeinRouter.KEYFRAGMENT.setTitle("一键迁移");
                                    toFragmentPage(VeinRouter.KEYFRAGMENT.setBundle(bundle));
                                    leftTopWindow.dismiss();
                                }
                            }

                            @Override
                            public void onItemClick(int position, int p) {
                            }
                        });


                    }
                });
                leftTopWindow.setBubbleView(bubbleView);//设置气泡显示内容
                leftTopWindow.show(more, 3, 0);


            }
        });
        tv_fram = getView().findViewById(R.id.tv_fram);

        tv_name = getView().findViewById(R.id.tv_name);
        SwipeRecyclerView mRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // The span count of 3 puts the category tiles in three columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter starts empty. Only setData fills it, and setData is reached only through the
        // detail response.
        parameterListAdapter = new ParameterListAdapter();
        mRecyclerView.setAdapter(parameterListAdapter);

    }

    /**
     * Builds the category list by picking one branch per device type, then adding or swapping
     * items by version threshold. Order of the add calls is the order of tiles in the grid. If the
     * device type matches no branch, the list stays empty and the grid shows nothing. The click
     * listener is also set again on every call.
     */
    public void setData() {
        List<MineBean> list = new ArrayList<>();

        // The three "waterline" device types share one fixed set of four categories, with no
        // version check.
        if (deviceType == EnumDevType.WM100.getDevId() || deviceType == EnumDevType.LC50.getDevId() || deviceType == EnumDevType.AW100.getDevId()) {
            list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
            list.add(new MineBean(EnvcCmdName.collector.getName(), R.mipmap.icon_cjqpz));
            list.add(new MineBean(EnvcCmdName.controller_configuration.getName(), R.mipmap.icon_kzqpz));
            list.add(new MineBean(EnvcCmdName.wash.getName(), R.mipmap.icon_cxwyxd));
        } else if (deviceType == EnumDevType.F100.getDevId() || deviceType == EnumDevType.F100PRO.getDevId() || deviceType == EnumDevType.F80E.getDevId() || deviceType == EnumDevType.F80.getDevId() || deviceType == EnumDevType.FX.getDevId() || deviceType == EnumDevType.D1.getDevId() || deviceType == EnumDevType.F101.getDevId() || deviceType == EnumDevType.F201.getDevId() || deviceType == EnumDevType.F301.getDevId()) {
            // F101, F201 and F301 only get work pattern and operating parameters, whatever the
            // version.
            if (deviceType == EnumDevType.F101.getDevId() || deviceType == EnumDevType.F201.getDevId() || deviceType == EnumDevType.F301.getDevId()) {

                list.add(new MineBean(EnvcCmdName.Work_pattern.getName(), R.mipmap.icon_lxyxcs));
                list.add(new MineBean(EnvcCmdName.Operating_Parameter.getName(), R.mipmap.icon_lx2));//运行参数

            } else if (deviceType == EnumDevType.FX.getDevId()) {

                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.VentGrade.getName(), R.mipmap.icon_tfjb));//"通风级别"
                list.add(new MineBean(EnvcCmdName.MinVent.getName(), R.mipmap.icon_zxtf));//"最小通风"
                list.add(new MineBean(EnvcCmdName.Auxiliary_day_age.getName(), R.mipmap.icon_rlfz));//"日龄辅助"
                list.add(new MineBean(EnvcCmdName.Time_auxiliary.getName(), R.mipmap.icon_sdfz));//时段辅助
                list.add(new MineBean(EnvcCmdName.Outdoor_auxiliary.getName(), R.mipmap.icon_swfz));//室外辅助
                list.add(new MineBean(EnvcCmdName.Environment.getName(), R.mipmap.icon_hjxx));
                list.add(new MineBean(EnvcCmdName.SControlPara.getName(), R.mipmap.icon_kzcs));//"控制参数"
                list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));
                list.add(new MineBean(EnvcCmdName.Fan_current_detection.getName(), R.mipmap.fjdl_jc));

                // For FX, 1.2 splits the categories: at or above it the six control items are
                // added, below it the single Sensor_assist item is added instead. For example,
                // version 1.24 gives 14 base items, plus 6, plus External_alarm, for 21 tiles.
                // Version 1.1 gives 14 plus Sensor_assist, for 15.
                if (version >= 1.2f) {//软件版本删除辅助参数
                    list.add(new MineBean(EnvcCmdName.Humidity.getName(), R.mipmap.sdkz));
                    list.add(new MineBean(EnvcCmdName.CO2.getName(), R.mipmap.eyhtkz));
                    list.add(new MineBean(EnvcCmdName.NH3.getName(), R.mipmap.nh3kz));
                    list.add(new MineBean(EnvcCmdName.Static_Pressure.getName(), R.mipmap.fykz));
                    list.add(new MineBean(EnvcCmdName.Hot_and_humid_compensation.getName(), R.mipmap.icon_srbc1));
                    list.add(new MineBean(EnvcCmdName.Outdoor_Temperature_Compensation.getName(), R.mipmap.sw));

                } else {
                    list.add(new MineBean(EnvcCmdName.Sensor_assist.getName(), R.mipmap.icon_cgqfz));//传感器辅助
                }
                // These checks are cumulative, not exclusive. Version 1.25 or higher also passes
                // the 1.2 and 1.24 tests above, so it gets every FX item.
                if (version >= 1.24f) {
                    list.add(new MineBean(EnvcCmdName.External_alarm.getName(), R.mipmap.icon_wbbj));//外部报警
                }
                if (version >= 1.25f) {
                    list.add(new MineBean(EnvcCmdName.Temperature_Partition.getName(), R.mipmap.icon_wdfq));//温度分区设置
                }

            } else if (deviceType == EnumDevType.F80.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.Environment.getName(), R.mipmap.icon_hjxx));
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.VentGrade.getName(), R.mipmap.icon_tfjb));//"通风级别"
                list.add(new MineBean(EnvcCmdName.MinVent.getName(), R.mipmap.icon_zxtf));//"最小通风"
                list.add(new MineBean(EnvcCmdName.Outdoor_Temperature_Compensation.getName(), R.mipmap.sw));
                list.add(new MineBean(EnvcCmdName.Auxiliary_day_age.getName(), R.mipmap.icon_rlfz));//"日龄辅助"
                list.add(new MineBean(EnvcCmdName.Time_auxiliary.getName(), R.mipmap.icon_sdfz));//时段辅助
                list.add(new MineBean(EnvcCmdName.Outdoor_auxiliary.getName(), R.mipmap.icon_swfz));//室外辅助
                list.add(new MineBean(EnvcCmdName.SControlPara.getName(), R.mipmap.icon_kzcs));//"控制参数"
                list.add(new MineBean(EnvcCmdName.Humidity.getName(), R.mipmap.sdkz));
                list.add(new MineBean(EnvcCmdName.CO2.getName(), R.mipmap.eyhtkz));
                list.add(new MineBean(EnvcCmdName.NH3.getName(), R.mipmap.nh3kz));
                list.add(new MineBean(EnvcCmdName.Static_Pressure.getName(), R.mipmap.fykz));
                list.add(new MineBean(EnvcCmdName.Hot_and_humid_compensation.getName(), R.mipmap.icon_srbc1));


                // For F80, 3.36 or higher adds two tiles at the end of the list.
                if (version >= 3.36f) {
                    list.add(new MineBean(EnvcCmdName.External_alarm.getName(), R.mipmap.icon_wbbj));
                    list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));
                }

            } else if (deviceType == EnumDevType.F80E.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.VentGrade.getName(), R.mipmap.icon_tfjb));//"通风级别"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.SControlPara.getName(), R.mipmap.icon_kzcs));//"控制参数"
                if (version >= 3.36f) {
                    list.add(new MineBean(EnvcCmdName.Humidity.getName(), R.mipmap.sdkz));
                    list.add(new MineBean(EnvcCmdName.CO2.getName(), R.mipmap.eyhtkz));
                    list.add(new MineBean(EnvcCmdName.NH3.getName(), R.mipmap.nh3kz));
                    list.add(new MineBean(EnvcCmdName.Static_Pressure.getName(), R.mipmap.fykz));
                    list.add(new MineBean(EnvcCmdName.External_alarm.getName(), R.mipmap.icon_wbbj));
                }


            } else if (deviceType == EnumDevType.D1.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.MinVent.getName(), R.mipmap.icon_zxtf));//"最小通风"
                list.add(new MineBean(EnvcCmdName.SControlPara.getName(), R.mipmap.icon_kzcs));//"控制参数"
                list.add(new MineBean(EnvcCmdName.Environment.getName(), R.mipmap.icon_hjxx));
                list.add(new MineBean(EnvcCmdName.VentGrade.getName(), R.mipmap.icon_tfjb));//"通风级别"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Auxiliary_day_age.getName(), R.mipmap.icon_rlfz));//"日龄辅助"
                list.add(new MineBean(EnvcCmdName.Time_auxiliary.getName(), R.mipmap.icon_sdfz));//时段辅助
                list.add(new MineBean(EnvcCmdName.Outdoor_auxiliary.getName(), R.mipmap.icon_swfz));//室外辅助
                list.add(new MineBean(EnvcCmdName.Sensor_assist.getName(), R.mipmap.icon_cgqfz));//传感器辅助
                list.add(new MineBean(EnvcCmdName.Digital_Fan.getName(), R.mipmap.icon_szfj));//数字风机
                if (version >= 2.45f) {
                    list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));
                }


            } else if (deviceType == EnumDevType.F100.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.VentGrade.getName(), R.mipmap.icon_tfjb));//"通风级别"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.MinVent.getName(), R.mipmap.icon_zxtf));//"最小通风"
                // F100 tests 2.91 in three places, so a version at or above it gets four extra
                // items and loses Sensor_assist. For example, 2.95 gives 7 base, plus
                // Outdoor_Temperature_Compensation, plus 3, plus 4 control items, plus 4, plus
                // Hot_and_humid_compensation, for 20 tiles. Version 2.5 gives 7 plus 3 plus
                // Sensor_assist plus 4, for 15.
                if (version >= 2.91f) {
                    list.add(new MineBean(EnvcCmdName.Outdoor_Temperature_Compensation.getName(), R.mipmap.sw));
                }

                list.add(new MineBean(EnvcCmdName.Auxiliary_day_age.getName(), R.mipmap.icon_rlfz));//"日龄辅助"
                list.add(new MineBean(EnvcCmdName.Time_auxiliary.getName(), R.mipmap.icon_sdfz));//时段辅助
                list.add(new MineBean(EnvcCmdName.Outdoor_auxiliary.getName(), R.mipmap.icon_swfz));//室外辅助
                if (version >= 2.91f) {
                    list.add(new MineBean(EnvcCmdName.Humidity.getName(), R.mipmap.sdkz));
                    list.add(new MineBean(EnvcCmdName.CO2.getName(), R.mipmap.eyhtkz));
                    list.add(new MineBean(EnvcCmdName.NH3.getName(), R.mipmap.nh3kz));
                    list.add(new MineBean(EnvcCmdName.Static_Pressure.getName(), R.mipmap.fykz));
                } else {
                    list.add(new MineBean(EnvcCmdName.Sensor_assist.getName(), R.mipmap.icon_cgqfz));//传感器辅助
                }


                list.add(new MineBean(EnvcCmdName.Environment.getName(), R.mipmap.icon_hjxx));
                list.add(new MineBean(EnvcCmdName.SControlPara.getName(), R.mipmap.icon_kzcs));
                list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//"生产数据"
                list.add(new MineBean(EnvcCmdName.Fan_current_detection.getName(), R.mipmap.fjdl_jc));
                if (version >= 2.91f) {
                    list.add(new MineBean(EnvcCmdName.Hot_and_humid_compensation.getName(), R.mipmap.icon_srbc1));
                }
                if (version >= 2.97f) {
                    list.add(new MineBean(EnvcCmdName.External_alarm.getName(), R.mipmap.icon_wbbj));

                }

            }
        } else {
            // The device types outside both groups above are handled one by one here. Each gets
            // its own fixed order of tiles.
            if (deviceType == EnumDevType.BC_M1.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.SControlPara.getName(), R.mipmap.icon_kzcs));//"控制参数"
                list.add(new MineBean(EnvcCmdName.Cluster_machine_assistance.getName(), R.mipmap.icon_cjfz));//集群机辅助
                list.add(new MineBean(EnvcCmdName.From_the_machine_management.getName(), R.mipmap.icon_cjgl));

            } else if (deviceType == EnumDevType.S1.getDevId() || deviceType == EnumDevType.S1_3G.getDevId()) {
                // S1 and S1_3G have no basic info tile. The temperature curve is appended only
                // from version 2.66.
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//"生产数据"
                list.add(new MineBean(EnvcCmdName.Fuel_Gas_Set.getName(), R.mipmap.icon_fuel));//"燃气设置"
                if (version >= 2.66f) {
                    list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));
                }
            } else if (deviceType == EnumDevType.S1_HD.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//"生产数据"

            } else if (deviceType == EnumDevType.M_SE.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"

            } else if (deviceType == EnumDevType.M_PLUS.getDevId() || deviceType == EnumDevType.BH9100.getDevId() || deviceType == EnumDevType.M_3G.getDevId() || deviceType == EnumDevType.M_PRO.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"

            } else if (deviceType == EnumDevType.H1.getDevId() || deviceType == EnumDevType.H2.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"

            } else if (deviceType == EnumDevType.BC_S1.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Sensor_assist.getName(), R.mipmap.icon_cgqfz));
            } else if (deviceType == EnumDevType.P1.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
            } else if (deviceType == EnumDevType.K16PRO.getDevId()) {//Pro
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Sensor_assist.getName(), R.mipmap.icon_cgqfz));
                // For K16PRO the two version-gated tiles sit before Static_Pressure. Below 3.49
                // the static pressure tile directly follows Sensor_assist.
                if (version >= 3.49f) {
                    list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//"生产数据"
                    list.add(new MineBean(EnvcCmdName.External_alarm.getName(), R.mipmap.icon_wbbj));
                }
                list.add(new MineBean(EnvcCmdName.Static_Pressure.getName(), R.mipmap.fykz));
            } else if (deviceType == EnumDevType.D20.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//基本信息
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//传感器信息
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//继电器设置
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//模拟量设置
                //添加生产数据
                list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//生产数据
                list.add(new MineBean(EnvcCmdName.Spray_Parameters.getName(), R.mipmap.icon_d20_pl));//"喷淋参数"


            } else if (deviceType == EnumDevType.K9.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.MinVent.getName(), R.mipmap.icon_zxtf));//"最小通风"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                if (version >= 2.07f) {
                    list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//"生产数据"
                }

            } else if (deviceType == EnumDevType.K16.getDevId()) {
                list.add(new MineBean(EnvcCmdName.BasicInfo.getName(), R.mipmap.icon_jbxx));//"基本信息"
                list.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx));//"温度曲线"
                list.add(new MineBean(EnvcCmdName.SensorInfo.getName(), R.mipmap.icon_cgq));//"传感器信息"
                list.add(new MineBean(EnvcCmdName.Analog_Quantity.getName(), R.mipmap.icon_mnlsj));//"模拟量设置"
                list.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.icon_jdqsj));//"继电器设置"
                list.add(new MineBean(EnvcCmdName.Sensor_assist.getName(), R.mipmap.icon_cgqfz));
                if (version >= 1.85f) {
                    list.add(new MineBean(EnvcCmdName.Production_Data.getName(), R.mipmap.icon_scsj_xhsr));//"生产数据"
                }
            }
        }
        // The first callback opens the settings for the tapped category. The second callback, with
        // two positions, opens the DialogCompile activity and ignores both arguments.
        parameterListAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                ParameterSettingAll1 parameterSettingAll1 = new ParameterSettingAll1();
                // This bundle is local and separate from the field bundle. It adds the category
                // name and the index, and reads the device fields as they are at tap time.
                Bundle bundle = new Bundle();
                bundle.putInt("deviceCode", deviceCode);
                bundle.putInt("deviceType", deviceType);
                bundle.putFloat("version", version);
                bundle.putInt("houseId", houseId);
                bundle.putString("houseName", houseName1.getText().toString());
                // The tile name is taken from the list built in this call. The position is
                // expected to index the same list the adapter was given below.
                bundle.putString("name", list.get(position).getName());
                bundle.putInt("index", index);
                // The fragment is handed over before all() is called, together with the bundle, so
                // the settings logic can use both.
                parameterSettingAll1.setFragment(ParameterFragment.this);
                parameterSettingAll1.setBundle(bundle);
                parameterSettingAll1.all();

            }

            @Override
            public void onItemClick(int position, int p1) {

                startActivity(new Intent(getContext(), DialogCompile.class));

            }
        });

        // Hands the finished list to the grid. The listener above was set first, so taps on the
        // new items already go to it.
        parameterListAdapter.setData(list);

    }


    public void getAssist() {

    }

    @Override
    protected void initData() {

        // Only the detail request starts here. The grid stays empty until its response arrives and
        // setData runs.
        farmhouseParticular(houseId);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Requests the current product info for the house id and updates the device fields, the shared
     * bundle and the grid from it. Both a failed request and a response that fails the code check
     * leave the screen unchanged.
     */
    private void farmhouseParticular(int id) {
        RequestParams params = new RequestParams();
        params.tag = "详情";
        params.url = "/house/basicInfo/curProductInfosOfHouse/" + id;
        // bindToLifecycle ties the subscription to this fragment's lifecycle. observeOn moves
        // onNext to the main thread, which it needs because it updates views and the adapter.
        AppManager.getInstance().getRequest().get(params, ParticularsBean.class).compose(this.<ParticularsBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParticularsBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed. The fields and the grid keep their previous
                        // values.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParticularsBean pollingBeans) {
                        // Only a response with code 200 and a non-null data list is used.
                        if (pollingBeans != null && pollingBeans.getCode() == 200 && pollingBeans.getData() != null) {
                            // Each entry overwrites dataBean, the device fields and the bundle,
                            // and then rebuilds the grid. With several entries, the screen ends up
                            // showing the last one.
                            for (int i = 0; i < pollingBeans.getData().size(); i++) {
                                dataBean = pollingBeans.getData().get(i);
                                // The current entry is also stored application-wide, so the last
                                // entry processed is the one left there.
                                BaseApplication.setDataBean(dataBean);
                                switch (type) {
                                    case "waterline":
                                        // The size check against index keeps get(index) in range.
                                        // If the selected entry is not a WM100, LC50 or AW100, the
                                        // fields are left as they were, which is 0 on first load.
                                        if (dataBean != null && dataBean.getAwDataList() != null && dataBean.getAwDataList().size() > 0 && dataBean.getAwDataList().size() > index && (dataBean.getAwDataList().get(index).getDevInfo().getDeviceType() == EnumDevType.WM100.getDevId() ||
                                                dataBean.getAwDataList().get(index).getDevInfo().getDeviceType() == EnumDevType.LC50.getDevId() ||
                                                dataBean.getAwDataList().get(index).getDevInfo().getDeviceType() == EnumDevType.AW100.getDevId())) {
                                            ParticularsBean.DataBean.AwData awData = dataBean.getAwDataList().get(index);
                                            version = awData.getDevInfo().getSwVersion();
                                            deviceCode = awData.getDevInfo().getDeviceCode();
                                            deviceType = awData.getDevInfo().getDeviceType();
                                        }
                                        break;
                                    default:
                                        // For every type other than "waterline", the version comes
                                        // from the entry's devInfo, while the code and type come
                                        // from houseInfo.
                                        ParticularsBean.DataBean.HouseInfoBean houseInfo1 = dataBean.getHouseInfo();
                                        version = dataBean.getDevInfo().getSwVersion();
                                        deviceCode = houseInfo1.getDeviceCode();
                                        deviceType = houseInfo1.getDeviceType();
                                        // Only this branch calls dictType with the device type as
                                        // a string.
                                        DateUtils.dictType(deviceType + "");
                                        break;
                                }
                                // A new bundle replaces the previous one, so a "type" key added by
                                // the record item does not carry over.
                                bundle = new Bundle();
                                bundle.putInt("deviceCode", deviceCode);
                                bundle.putFloat("version", version);
                                // The name comes from the tv_fram text as it is at this moment,
                                // not from the response.
                                bundle.putString("name", tv_fram.getText().toString());
                                bundle.putString("houseName", houseName1.getText().toString());
                                bundle.putInt("deviceType", deviceType);
                                bundle.putInt("houseId", houseId);

                                // The callback reads deviceCode and version when it fires, not
                                // when it is registered. For example, s = "X", code 12 and version
                                // 1.25 give "X-12-V1.25".
                                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                                    @Override
                                    public void onItemClick(String s) {
                                        tv_name.setText(s + "-" + deviceCode + "-V" + version);

                                    }
                                });

                                // Runs once per data entry, after the fields and bundle for that
                                // entry are set, so each rebuild uses the latest device type and
                                // version.
                                setData();

                            }
                        }

                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_paramenter;
    }
}
