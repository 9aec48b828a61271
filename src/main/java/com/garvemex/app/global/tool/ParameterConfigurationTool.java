/*
 * Decides, from a device's numeric type id and software version, whether the device uses the web
 * parameter-setting path and which parameter pages it offers. isWebParaSettingDevice compares the
 * id against a fixed set of EnumDevType ids. getList walks an if/else-if chain on the same id to
 * build a list of GeneralData entries, each pairing a label fetched through ResourceTool with a
 * string key. Within a branch, extra entries depend on DateUtils version comparisons against the
 * device's software version and, in one place, on the packaging build name. Nothing is cached, and
 * each call builds its result from scratch.
 */
package com.garvemex.app.global.tool;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.EnumDevType;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 参数配置功能工具类
 */
public class ParameterConfigurationTool {
    private static final boolean FORCE_WEB_PARA_SETTING_FOR_TEST = false;//测试用, 正式版本一定屏蔽

    /**
     * Null-safe entry point: a null device yields false instead of a NullPointerException.
     * Otherwise the answer depends only on getDevType, so two devices with the same type id always
     * get the same result.
     */
    public static boolean isWebParaSettingDevice(DevInfos devInfos) {
        return (devInfos != null) && isWebParaSettingDevice(devInfos.getDevType());
    }

    /**
     * Pure membership test over the listed type ids; any id not named here, including unknown
     * values, returns false. Some types that getList builds pages for, such as H4, H1 and BC_S1,
     * are not listed here, so a type can have pages in getList while this method returns false for
     * it.
     */
    public static boolean isWebParaSettingDevice(int deviceTypeId) {
        return deviceTypeId == EnumDevType.FX.getDevId() ||
                //FX型和NEW型一样,接口上没作区分
                deviceTypeId == EnumDevType.FX_NEW.getDevId() ||
                deviceTypeId == EnumDevType.FX_PRO.getDevId() ||
                deviceTypeId == EnumDevType.F80.getDevId() ||
                deviceTypeId == EnumDevType.F80E.getDevId() ||
                deviceTypeId == EnumDevType.F100.getDevId() ||
                deviceTypeId == EnumDevType.F101.getDevId() ||
                deviceTypeId == EnumDevType.F201.getDevId() ||
                deviceTypeId == EnumDevType.F301.getDevId() ||
                //K系列
                deviceTypeId == EnumDevType.K9.getDevId() ||
                deviceTypeId == EnumDevType.K16.getDevId() ||
                deviceTypeId == EnumDevType.K16PRO.getDevId() ||
                //诸葛亮
                deviceTypeId == EnumDevType.D1.getDevId() ||
                deviceTypeId == EnumDevType.D1000_DX.getDevId() ||
                //刘伯温
                deviceTypeId == EnumDevType.D100.getDevId() ||
                //张良
                deviceTypeId == EnumDevType.D100_NP.getDevId() ||
                //孔明
                deviceTypeId == EnumDevType.D100_DEO.getDevId() ||
                //韩信
                deviceTypeId == EnumDevType.D60.getDevId() ||
                //吕不韦
                deviceTypeId == EnumDevType.D20.getDevId() ||
                //S系列
                deviceTypeId == EnumDevType.A1.getDevId() ||
                deviceTypeId == EnumDevType.A2.getDevId() ||
                deviceTypeId == EnumDevType.H2.getDevId() ||
                deviceTypeId == EnumDevType.P1.getDevId() ||
                //蜀系列
                deviceTypeId == EnumDevType.S1.getDevId() ||
                //华佗
                deviceTypeId == EnumDevType.S1_LONG_DA.getDevId() ||
                //华佗
                deviceTypeId == EnumDevType.S1_SY.getDevId() ||
                deviceTypeId == EnumDevType.WM100.getDevId() ||
                deviceTypeId == EnumDevType.WIRELESS_SENSOR.getDevId() ||
                deviceTypeId == EnumDevType.PENG_YUN.getDevId() ||
                //打榴莲
                deviceTypeId == EnumDevType.M_SG.getDevId() ||
                //X12
                deviceTypeId == EnumDevType.CS.getDevId() ||
                //HR16
                deviceTypeId == EnumDevType.HR16.getDevId() ||
                //X60
                deviceTypeId == EnumDevType.X60.getDevId() ||
                //喷淋喷雾
                deviceTypeId == EnumDevType.BH9100.getDevId() ||
                deviceTypeId == EnumDevType.FENG_JI_X20.getDevId();
    }

    /**
     * mDevice must be non-null, because getDevType is called on it without a check. Only the first
     * matching branch of the chain runs, and a type that matches none returns an empty list, never
     * null. The order of the add calls is the order of the result. The same key can appear under
     * several branches; for example "curve" is used for F100 and HR16 alike.
     */
    public static List<GeneralData> getList(DevInfos mDevice) {
        List<GeneralData> list = new ArrayList<>();
        // Checked first so it wins over the broader FX_NEW/FX_PRO and F100 branches below. An
        // FX_NEW, FX_PRO or F100 whose getDeviceType() is exactly "OnlineCsPara" gets only this
        // single entry. The null check keeps equals from being called on null, and any other
        // string falls through to the normal branches.
        if ((mDevice.getDevType() == EnumDevType.FX_NEW.getDevId() || mDevice.getDevType() == EnumDevType.FX_PRO.getDevId() || mDevice.getDevType() == EnumDevType.F100.getDevId()) && mDevice.getDeviceType() != null && mDevice.getDeviceType().equals("OnlineCsPara")) {
            list.add(new GeneralData(ResourceTool.resString(R.string.在线称), "OnlineCsPara", false));
        } else if (mDevice.getDevType() == EnumDevType.H4.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.温度设置), "H4Temp", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.基本信息), "H4SystemManage", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.温度预测), "H4PredictTemp", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.电量计), "H4ElectricityMeter", true));
        } else if (mDevice.getDevType() == EnumDevType.FX_NEW.getDevId() || mDevice.getDevType() == EnumDevType.FX_PRO.getDevId() || (DateUtils.compareVersion(mDevice.getSwVersion(), "3.0") && mDevice.getDevType() == EnumDevType.FX.getDevId())) {
            list.add(new GeneralData(ResourceTool.resString(R.string.温度设置), "FxTemp", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.通风), "Fxgrade", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.加热设置), "FxHeat", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.湿帘设置), "FxWetCurtain", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.湿度设置), "FxHumidity", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.喷淋设置), "FxSpray", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.定时器), "FxTimer", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.静压控制), "FxParaV2NpControl", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.灯光), "FxLights", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.报警设置), "FxAlarm", false));//大键盘FX型才有报警功能,其它是小键盘
            list.add(new GeneralData(ResourceTool.resString(R.string.饮水信息), "FxDrinkingWater", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.喂料信息), "FxFood", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.空气质量), "FxAirQuality", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.级别限定), "FxLevelLimit", false));
            // This block and the two after it test separate thresholds (3.10, 3.06, 3.11)
            // independently, so a device can collect any subset of them. The 3.10 entries are
            // appended before the 3.06 entry, so list order does not follow threshold order.
            if (DateUtils.compareVersion(mDevice.getSwVersion(), "3.10")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.体重曲线), "FxWeightCurve", false));
                list.add(new GeneralData(ResourceTool.resString(R.string.智能通风), "IntelligentVent", false));
            }
            if (DateUtils.compareVersion(mDevice.getSwVersion(), "3.06")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.在线称), "OnlineCsPara", false));
            }
            if (DateUtils.compareVersion(mDevice.getSwVersion(), "3.11")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.EC风机), "EcFan", false));//大键盘FX型才有EC风机功能
                list.add(new GeneralData(ResourceTool.resString(R.string.环流风机), "Circulate", false));
                // Beyond the 3.11 check, the heat-recovery entry needs PackagingConfig.getName()
                // to equal one specific build name; equals is called on the returned name, so a
                // null name would throw here.
                if (PackagingConfig.getName().equals("zhongyu"))
                    list.add(new GeneralData(ResourceTool.resString(R.string.热回收), "HeatRecoveryControl", false));
                list.add(new GeneralData(ResourceTool.resString(R.string.进风窗分区), "InletZones", false));
            }
            // Appended after every conditional block, so it is always the last entry from this
            // branch.
            list.add(new GeneralData(ResourceTool.resString(R.string.设备安装), "install", false));
        } else if (mDevice.getDevType() == EnumDevType.F100.getDevId() || mDevice.getDevType() == EnumDevType.FX.getDevId() || mDevice.getDevType() == EnumDevType.F80.getDevId() || mDevice.getDevType() == EnumDevType.F80E.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "curve", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.通风), "grade", false));
            // Limited to F80 and F80E, and only when compareVersion with "3.47" holds; this places
            // the entry directly after "grade" for those types.
            if (mDevice.getDevType() == EnumDevType.F80.getDevId() || mDevice.getDevType() == EnumDevType.F80E.getDevId()) {
                if (DateUtils.compareVersion(mDevice.getSwVersion(), "3.47")) {
                    list.add(new GeneralData(ResourceTool.resString(R.string.最小通风), "minVentV3", false));
                }
            }
            list.add(new GeneralData(ResourceTool.resString(R.string.暖风机加热), "fan_warm", false));
            // Because && binds tighter than ||, the F100 test with compareVersionMax on "2.65"
            // stands alone. The F80 and F80E alternatives are grouped together and must both also
            // satisfy the trailing compareVersionMax on "3.36".
            if ((mDevice.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersionMax(mDevice.getSwVersion(), "2.65")) || (mDevice.getDevType() == EnumDevType.F80.getDevId() && DateUtils.compareVersionMax(mDevice.getSwVersion(), "3.36") || mDevice.getDevType() == EnumDevType.F80E.getDevId()) && DateUtils.compareVersionMax(mDevice.getSwVersion(), "3.36")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.温控开关), "temp_switch", false));
            }
            // F100 only, using compareVersionMax with "2.62" rather than the compareVersion used
            // by most other checks.
            if (mDevice.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersionMax(mDevice.getSwVersion(), "2.62")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.变频加热), "frequency_warm", false));
            }
            list.add(new GeneralData(ResourceTool.resString(R.string.湿帘), "wetted", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.定时器), "timer", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器校准), "calibration", false));


            // Window calibration and static pressure (next condition) share the FX 1.24 and F100
            // 2.97 thresholds. F80 gets static pressure at any version but never window
            // calibration, and F80E gets neither.
            if ((mDevice.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "1.24")) || (mDevice.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "2.97")))
                list.add(new GeneralData(ResourceTool.resString(R.string.风窗校准), "window", false));
            if ((mDevice.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "2.97")) || (mDevice.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "1.24")) || (mDevice.getDevType() == EnumDevType.F80.getDevId())) {
                list.add(new GeneralData(ResourceTool.resString(R.string.静压控制), "Static_Pressure", false));
            }

            if (mDevice.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "1.31"))
                list.add(new GeneralData(ResourceTool.resString(R.string.水线报警), "waterline", false));
            //F80E不需要除湿
            if (mDevice.getDevType() != EnumDevType.F80E.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.除湿), "dehumidification", false));
            }
            list.add(new GeneralData(ResourceTool.resString(R.string.光照), "illumination", false));
            // Auxiliary_Control and Damp_heat_compensation are always added as a pair: FX from the
            // 1.20 check, F100 from the 2.91 check, F80 at any version, and never for F80E.
            if ((mDevice.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "1.20")) || mDevice.getDevType() == EnumDevType.F80.getDevId() || (mDevice.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "2.91"))) {
                list.add(new GeneralData(ResourceTool.resString(R.string.辅助控制), "Auxiliary_Control", false));
                list.add(new GeneralData(ResourceTool.resString(R.string.湿热补偿), "Damp_heat_compensation", false));
            }
            list.add(new GeneralData(ResourceTool.resString(R.string.控制参数), "Control_Parameters", false));
            // Day/night adjustment is FX-only in this branch and needs the 1.44 check; HR16 below
            // gets the same key unconditionally.
            if (mDevice.getDevType() == EnumDevType.FX.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "1.44")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.昼夜调节), "ParaDayNightAdjust", false));
            }
            //除尘喷雾
            if (mDevice.getDevType() == EnumDevType.F80E.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "3.42")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.除尘喷雾), "ParaDustRemovalSpray", false));
            }
            //水流量报警,热回收
            if (mDevice.getDevType() == EnumDevType.F100.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "3.14")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.水流量报警), "WaterFlowAlarm", false));
                list.add(new GeneralData(ResourceTool.resString(R.string.热回收), "HeatRecovery", false));
            }
        } else if (mDevice.getDevType() == EnumDevType.HR16.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "curve", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.通风), "grade", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器校准), "calibration", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.除湿), "dehumidification", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.辅助控制), "Auxiliary_Control", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.静压控制), "Static_Pressure", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.控制参数), "Control_Parameters", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.湿热补偿), "Damp_heat_compensation", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.昼夜调节), "ParaDayNightAdjust", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.热回收), "HeatRecovery", false));

        } else if (mDevice.getDevType() == EnumDevType.D1.getDevId() || mDevice.getDevType() == EnumDevType.D100_NP.getDevId() || mDevice.getDevType() == EnumDevType.D60.getDevId() || mDevice.getDevType() == EnumDevType.D100_DEO.getDevId() || mDevice.getDevType() == EnumDevType.D1000_DX.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "curve", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.通风), "grade", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.数字风机), "D1_fan", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器校准), "calibration", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.湿帘), "wetted", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.暖风机加热), "fan_warm", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.控制参数), "Control_Parameters", false));

            if ((mDevice.getDevType() == EnumDevType.D1.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "2.95")) || mDevice.getDevType() == EnumDevType.D1000_DX.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.静压传感器), "D100_np_sensor", false));
                list.add(new GeneralData(ResourceTool.resString(R.string.静压控制), "D100_np_control", false));
            }
            if ((mDevice.getDevType() == EnumDevType.D1.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "3.01")) || mDevice.getDevType() == EnumDevType.D1000_DX.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.设备采集), "D100_devGather", false));
            }
            //heat_recovery
            if (DateUtils.compareVersion(mDevice.getSwVersion(), "3.09") && mDevice.getDevType() == EnumDevType.D1000_DX.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.热回收), "HeatRecovery", false));
            }
            if (mDevice.getDevType() == EnumDevType.D1.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "3.08")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.室外温度调节), "D1_OutTempAdjustCurve", false));
            }
        } else if (mDevice.getDevType() == EnumDevType.A1.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "K_curve", true));
        } else if (mDevice.getDevType() == EnumDevType.K9.getDevId() || mDevice.getDevType() == EnumDevType.K16.getDevId() || mDevice.getDevType() == EnumDevType.K16PRO.getDevId() || mDevice.getDevType() == EnumDevType.H1.getDevId() || mDevice.getDevType() == EnumDevType.H2.getDevId() || mDevice.getDevType() == EnumDevType.D20.getDevId() || mDevice.getDevType() == EnumDevType.BC_S1.getDevId()) {
            if (mDevice.getDevType() != EnumDevType.D20.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "K_curve", true));
            } else {
                list.add(new GeneralData(ResourceTool.resString(R.string.喷淋曲线), "K_curve", true));
            }
            list.add(new GeneralData(ResourceTool.resString(R.string.继电器), "K_relay", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.模拟量), "K_analog", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器), "K_sensor", false));
            if (mDevice.getDevType() == EnumDevType.K16.getDevId() || mDevice.getDevType() == EnumDevType.K16PRO.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.传感器辅助), "K_assist", false));
            }
            // K9 uses compareVersionMax with "2.06", while K16 and K16PRO below use compareVersion
            // with their own thresholds, 1.94 and 3.54.
            if (mDevice.getDevType() == EnumDevType.K9.getDevId() && DateUtils.compareVersionMax(mDevice.getSwVersion(), "2.06")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.最小通风), "K_minVent", false));
            }
            if ((mDevice.getDevType() == EnumDevType.K16.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "1.94")) || (mDevice.getDevType() == EnumDevType.K16PRO.getDevId() && DateUtils.compareVersion(mDevice.getSwVersion(), "3.54"))) {
                list.add(new GeneralData(ResourceTool.resString(R.string.风机时长), "K_fan", false));
            }
            if (mDevice.getDevType() == EnumDevType.K16PRO.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.静压控制), "K_np", false));
            }
            if (mDevice.getDevType() == EnumDevType.D20.getDevId()) {
                list.add(new GeneralData(ResourceTool.resString(R.string.喷淋), "K_spray", false));
            }
        } else if (mDevice.getDevType() == EnumDevType.S1.getDevId()) {//蜀(除了华佗)
            list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "K_curve", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器), "S_sensor", false));
        } else if (mDevice.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器校准), "calibration", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.告警配置), "alarm", true));
        } else if (mDevice.getDevType() == EnumDevType.F101.getDevId()
                || mDevice.getDevType() == EnumDevType.F201.getDevId()
                || mDevice.getDevType() == EnumDevType.F301.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.工作模式), "work_pattern", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.运行参数), "operating_Parameter", true));
        } else if (mDevice.getDevType() == EnumDevType.D100.getDevId()) {
            list.add(new GeneralData(ResourceTool.resString(R.string.传感器), "D100_sensor", true));
            list.add(new GeneralData(ResourceTool.resString(R.string.静压传感器), "D100_np_sensor", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.风速传感器), "D100_velocity_sensor", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.静压控制), "D100_np_control", false));
            list.add(new GeneralData(ResourceTool.resString(R.string.设备采集), "D100_devGather", false));
            if (DateUtils.compareVersion(mDevice.getSwVersion(), "2.97")) {
                list.add(new GeneralData(ResourceTool.resString(R.string.温度曲线), "D100_curve", false));
                list.add(new GeneralData(ResourceTool.resString(R.string.时间压力曲线), "timeCurve", false));
            }
        }
        // A new mutable ArrayList on every call, so callers can modify it without affecting later
        // calls.
        return list;
    }
}
