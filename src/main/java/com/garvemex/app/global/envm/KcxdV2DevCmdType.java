/*
 * Catalogues the V2 device commands, giving each constant an identifier string, a Chinese display
 * label and a hexadecimal-style command code. Callers resolve a received code back to its constant
 * with getByCmdType, and getCmdList turns the whole catalogue into label/value pairs. Both static
 * methods walk values(), so they see constants in declaration order. There is no state beyond the
 * constants themselves.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * V2 设备指令
 */
public enum KcxdV2DevCmdType {
    /**
     * Heartbeat, registration and the three OTA steps use codes 0001 to 0005; real-time data pairs
     * a push code with a fetch code one higher, as with 0100 and 0101.
     */
    RCV_HEARTBEAT("Rcv_Heartbeat","V2心跳","0001"),
    RCV_REGISTER("Rcv_Register","V2设备注册","0002"),
    OTA_START_END_UPGRADE_2("OTA_StartEndUpgrade_V2","V2远程升级开始、结束","0003"),
    OTA_SEND_PACK_2("OTA_SendPack_V2","V2发送升级文件","0004"),
    OTA_SWITCH_SYS_2("OTA_SwitchSystem_V2","V2切换程序版本","0005"),
    RCV_ENV_DATA("Rcv_EnvData","V2实时数据","0100"),
    RCV_GET_ENV_DATA("Rcv_GetEnvData","V2实时数据获取","0101"),
    /**
     * Many set/get pairs differ by 0x80, with the set code above the get code: get 0110 plus 0x80
     * gives set 0190, and get 0140 gives set 01C0.
     */
    SET_TEMP_CURVE_V2("ParaSet_TempCurve_v2","V2设置温度曲线","0190"),
    GET_TEMP_CURVE_V2("ParaGet_TempCurve_v2","V2获取温度曲线","0110"),
    SET_DAY_NIGHT_TEMP_ADJUST_V2("ParaSet_DayNightTempAdjust_v2","V2设置昼夜调节","0191"),
    GET_DAY_NIGHT_TEMP_ADJUST_V2("ParaGet_DayNightTempAdjust_v2","V2获取昼夜调节","0111"),
    SET_HUMI_HEAT_OFFSET_V2("ParaSet_HumiHeatOffset_v2","V2设置湿热补偿控制信息","0192"),
    GET_HUMI_HEAT_OFFSET_V2("ParaGet_HumiHeatOffset_v2","V2获取湿热补偿控制信息","0112"),
    SET_HUMI_CURVE_V2("ParaSet_HumiCurve_v2","V2设置湿度曲线","0193"),
    GET_HUMI_CURVE_V2("ParaGet_HumiCurve_v2","V2获取湿度曲线","0113"),
    SET_AREA_HEAT_V2("ParaSet_AreaHeat_v2","V2设置区域加热","0194"),
    GET_AREA_HEAT_V2("ParaGet_AreaHeat_v2","V2获取区域加热","0114"),
    SET_BOILER_HEAT_V2("ParaSet_BoilerHeat_v2","V2设置锅炉加热","0195"),
    GET_BOILER_HEAT_V2("ParaGet_BoilerHeat_v2","V2获取锅炉加热","0115"),
    SET_WATER_CURTAIN_COOLING_V2("ParaSet_WaterCurtainCooling_v2","V2设置湿帘降温","0196"),
    GET_WATER_CURTAIN_COOLING_V2("ParaGet_WaterCurtainCooling_v2","V2获取湿帘降温","0116"),
    SET_SPRAY_V2("ParaSet_Spray_v2","V2设置喷淋加湿","0197"),
    GET_SPRAY_V2("ParaGet_Spray_v2","V2获取喷淋加湿","0117"),
    SET_WATER_V2("ParaSet_Water_v2","V2设置饮水","0198"),
    GET_WATER_V2("ParaGet_Water_v2","V2获取饮水","0118"),
    SET_FOOD_V2("ParaSet_Food_v2","V2设置喂料","0199"),
    GET_FOOD_V2("ParaGet_Food_v2","V2获取喂料","0119"),
    SET_IUM_V2("ParaSet_Ium_v2","V2设置灯光","019A"),
    GET_IUM_V2("ParaGet_Ium_v2","V2获取灯光","011A"),
    SET_TIMER_V2("ParaSet_Timer_v2","V2设置定时器","019B"),
    GET_TIMER_V2("ParaGet_Timer_v2","V2获取定时器","011B"),
    SET_VENT_GRADE_V2("ParaSet_VentGrade_v2","V2设置通风级别","019C"),
    GET_VENT_GRADE_V2("ParaGet_VentGrade_v2","V2获取通风级别","011C"),
    SET_NP_CONTROL_V2("ParaSet_NpControl_v2","V2设置静压控制","019D"),
    GET_NP_CONTROL_V2("ParaGet_NpControl_v2","V2获取静压控制","011D"),
    SET_AIR_QUALITY_V2("ParaSet_AirQuality_v2","V2设置空气质量","019E"),
    GET_AIR_QUALITY_V2("ParaGet_AirQuality_v2","V2获取空气质量","011E"),
    SET_GRADE_LIMIT_V2("ParaSet_GradeLimit_v2","V2设置级别限定","019F"),
    GET_GRADE_LIMIT_V2("ParaGet_GradeLimit_v2","V2获取级别限定","011F"),
    SET_SENSOR_WARN_V2("ParaSet_SensorWarn_v2","V2设置传感器报警","01A0"),
    GET_SENSOR_WARN_V2("ParaGet_SensorWarn_v2","V2获取传感器报警","0120"),
    SET_USED_INFO_WARN_V2("ParaSet_UsedInfoWarn_v2","V2设置消耗数据报警","01A1"),
    GET_USED_INFO_WARN_V2("ParaGet_UsedInfoWarn_v2","V2获取消耗数据报警","0121"),
    SET_TIMER_WARN_V2("ParaSet_TimerWarn_v2","V2设置定时报警","01A2"),
    GET_TIMER_WARN_V2("ParaGet_TimerWarn_v2","V2获取定时报警","0122"),
    SET_FAN_CUR_DETECTION("ParaSet_FanCurDetection_v2","V2设置风机故障诊断","01A3"),
    GET_FAN_CUR_DETECTION("ParaGet_FanCurDetection_v2","V2获取风机故障诊断","0123"),
    SET_AW_WARN_V2("ParaSet_AwWarn_v2","V2设置水线报警设置","01A4"),
    GET_AW_WARN_V2("ParaGet_AwWarn_v2","V2获取水线报警设置","0124"),
    SET_HEAT_RECOVERY_CONTROL_V2("ParaSet_HeatRecoveryControl_v2","V2设置热回收控制","01A6"),
    GET_HEAT_RECOVERY_CONTROL_V2("ParaGet_HeatRecoveryControl_v2","V2获取热回收控制","0126"),
    SET_WATER_DISCHARGE_WARN_V2("ParaSet_WaterDischargeWarn_v2","V2设置水流量检测报警","01A7"),
    GET_WATER_DISCHARGE_WARN_V2("ParaGet_WaterDischargeWarn_v2","V2获取水流量检测报警","0127"),
    SET_SENSOR_INFO_V2("ParaSet_SensorInfo_v2","V2设置传感器设置","01C0"),
    GET_SENSOR_INFO_V2("ParaGet_SensorInfo_v2","V2获取传感器设置","0140"),
    SET_OUT_WARN_V2("ParaSet_OutWarn_v2","V2设置外部报警设置","01C1"),
    GET_OUT_WARN_V2("ParaGet_OutWarn_v2","V2获取外部报警设置","0141"),
    SET_CIRCULATE_FAN_V2("ParaSet_CirculateFan_v2","V2设置环流风机信息","01AA"),
    GET_CIRCULATE_FAN_V2("ParaGet_CirculateFan_v2","V2获取环流风机信息","012A"),
    SET_DEV_CONFIG_FUN_V2("ParaSet_DevConfigFun_v2","V2设置设备风机设置","01C4"),
    GET_DEV_CONFIG_FUN_V2("ParaGet_DevConfigFun_v2","V2获取设备风机设置","0144"),
    SET_DEV_CONFIG_GENERAL_V2("ParaSet_DevConfigGeneral_v2","V2设置设备通用设置","01C5"),
    GET_DEV_CONFIG_GENERAL_V2("ParaGet_DevConfigGeneral_v2","V2获取设备通用设置","0145"),
    SET_VENT_WINDOW_OPEN_ONETIME_V2("ParaSet_ventWindowOpenOnetime_v2","V2设置进风窗同开设置","01CF"),
    GET_VENT_WINDOW_OPEN_ONETIME_V2("ParaGet_ventWindowOpenOnetime_v2","V2获取进风窗同开设置","014F"),
    SET_VENT_WINDOW_PARTITION_V2("ParaSet_VentWindowPartition_v2","V2设置进风窗分区","01A5"),
    GET_VENT_WINDOW_PARTITION_V2("ParaGet_VentWindowPartition_v2","V2获取进风窗分区","0125"),
    SET_VENT_WINDOW_V2("ParaSet_VentWindow_v2","V2设置进风窗设置","01C6"),
    GET_VENT_WINDOW_V2("ParaGet_VentWindow_v2","V2获取进风窗设置","0146"),
    SET_VENT_WINDOW_CAL_V2("ParaSet_VentWindowCal_v2","V2设置进风窗校准设置","01C7"),
    GET_VENT_WINDOW_CAL_V2("ParaGet_VentWindowCal_v2","V2获取进风窗校准设置","0147"),
    SET_FAN_ROTARY_V2("ParaSet_fanRotary_v2","V2设置风机轮转设置","01B0"),
    GET_FAN_ROTARY_V2("ParaGet_fanRotary_v2","V2获取风机轮转设置","0150"),
    SET_WARN_OUTPUT_V2("ParaSet_WarnOutput_v2","V2设置报警输出设置信息","01C8"),
    GET_WARN_OUTPUT_V2("ParaGet_WarnOutput_v2","V2获取报警输出设置信息","0148"),
    SET_WARN_INPUT_V2("ParaSet_WarnInput_v2","V2设置报警输入设置信息","01C9"),
    GET_WARN_INPUT_V2("ParaGet_WarnInput_v2","V2获取报警输入设置信息","0149"),
    SET_HEAT_RECOVERY_V2("ParaSet_heatRecovery_v2","V2设置热回收设置","01CE"),
    GET_HEAT_RECOVERY_V2("ParaGet_heatRecovery_v2","V2获取热回收设置","014E"),
    SET_TEMP_PARTITION_V2("ParaSet_TempPartition_v2","V2设置温度分区设置","01CB"),
    GET_TEMP_PARTITION_V2("ParaGet_TempPartition_v2","V2获取温度分区设置","014B"),
    SET_USED_INFO_V2("ParaSet_UsedInfo_v2","V2设置消耗数据设置","01CC"),
    GET_USED_INFO_V2("ParaGet_UsedInfo_v2","V2获取消耗数据设置","014C"),
    SET_EC_FAN_V2("ParaSet_ecFan_v2","V2设置EC风机设置","01B1"),
    GET_EC_FAN_V2("ParaGet_ecFan_v2","V2获取EC风机设置","0151"),
    SET_TIME_V2("ParaSet_Time_v2","V2设置时间设置","01E0"),
    GET_TIME_V2("ParaGet_Time_v2","V2获取时间设置","0160"),
    SET_HOUSE_V2("ParaSet_House_v2","V2设置农舍设置","01E1"),
    GET_HOUSE_V2("ParaGet_House_v2","V2获取农舍设置","0161"),
    SET_VARIETY_V2("ParaSet_Variety_v2","V2设置种群设置","01E2"),
    GET_VARIETY_V2("ParaGet_Variety_v2","V2获取种群设置","0162"),
    SET_WEIGHT_CURVE_V2("ParaSet_weightCurve_v2","V2设置动物体重曲线设置","01E3"),
    GET_WEIGHT_CURVE_V2("ParaGet_weightCurve_v2","V2获取动物体重曲线设置","0163"),
    /**
     * Add-on devices use their own leading digits, matching their labels: 12xx for the water-line
     * alarm, 14xx for the scale, 15xx for the wireless sensor and 16xx for the drinking
     * controller. Within each group, xx00 is the push code and xx01 is the fetch code.
     */
    RCV_AW_DATA("Rcv_AW_Data","V2水线报警器实时数据","1200"),
    RCV_GET_AW_DATA("Rcv_GetAW_Data","V2水线报警器实时数据获取","1201"),
    RCV_CS_DATA("RCV_CS_Data","V2鸡秤实时数据","1400"),
    RCV_GET_CS_DATA("RCV_GetCS_Data","V2鸡秤实时数据获取","1401"),
    RCV_WIRELESS_SENSOR_DATA("RCV_WirelessSensor_Data","无线传感器","1500"),
    RCV_GET_WIRELESS_SENSOR_DATA("RCV_GetWirelessSensor_DATA","无线传感器获取","1501"),
    RCV_DWC_DATA("RCV_DWC_Data","饮水控制器","1600"),
    /**
     * This entry has the same Chinese label as RCV_DWC_DATA above. Labels are therefore not
     * unique, and getCmdList returns two entries with that label, told apart only by their values.
     */
    RCV_GET_DWC_DATA("RCV_GetDWC_DATA","饮水控制器","1601"),
    GET_CS_BASIC_INFO("ParaGet_CS_BasicInfo","获取鸡秤基本信息","1410"),
    SET_CS_BASIC_INFO("ParaSet_CS_BasicInfo","设置鸡秤基本信息","1480"),
    GET_CS_GROWTH_CYCLE("ParaGet_CS_GrowthCycle","获取鸡秤生长周期","1411"),
    SET_CS_GROWTH_CYCLE("ParaSet_CS_GrowthCycle","设置鸡秤生长周期","1481"),
    GET_WIRELESS_CALIBRATION_PARA("ParaGet_WirelessCalibration_Para","获取无线传感器在线校准参数","1511"),
    SET_WIRELESS_CALIBRATION_PARA("ParaSet_WirelessCalibration_Para","设置无线传感器在线校准参数","1581"),
    GET_DWC_BASIC_INFO("ParaGet_DWC_BasicInfo","获取饮水控制器基本信息","1610"),
    SET_DWC_BASIC_INFO("ParaSet_DWC_BasicInfo","设置饮水控制器基本信息","1680"),
    GET_DWC_TROUGHS_PARA("ParaGet_DWCTroughs_Para","获取饮水槽参数设置","1611"),
    SET_DWC_TROUGHS_PARA("ParaSet_DWCTroughs_Para","设置饮水槽参数设置","1681"),
    GET_AW_BASIC_INFO("ParaGet_AW_BasicInfo","获取水线报警器基本信息","1210"),
    SET_AW_BASIC_INFO("ParaSet_AW_BasicInfo","设置水线报警器基本信息","1290"),
    GET_AW_COLLECTOR("ParaGet_AW_Collector","获取水线采集器配置信息","1211"),
    SET_AW_COLLECTOR("ParaSet_AW_Collector","设置水线采集器配置信息","1291"),
    GET_AW_CONTROLLER("ParaGet_AW_Controller","获取水线控制器配置信息","1212"),
    SET_AW_CONTROLLER("ParaSet_AW_Controller","设置水线控制器配置信息","1292"),
    GET_AW_CLEAN_CONFIG("ParaGet_AW_CleanConfig","获取水线冲洗喂药消毒信息","1213"),
    SET_AW_CLEAN_CONFIG("ParaSet_AW_CleanConfig","设置水线冲洗喂药消毒信息","1293"),
    GET_AW_PRO_REG("ParaGet_AW_ProReg","获取水线消耗设备信息","1214"),
    SET_AW_PRO_REG("ParaSet_AW_ProReg","设置水线消耗设备信息","1294"),
    SET_WATER_CURTAIN_COOLING_NEW_V2("ParaSet_WaterCurtainCooling_New_v2","V2设置湿帘降温New","01A9"),
    GET_WATER_CURTAIN_COOLING_NEW_V2("ParaGet_WaterCurtainCooling_New_v2","V2获取湿帘降温New","0129"),
    SET_ONLINE_CS_PARA_V2("ParaSet_onlineCsPara_v2","V2设置在线称参数信息","01E4"),
    GET_ONLINE_CS_PARA_V2("ParaGet_onlineCsPara_v2","V2获取在线称参数信息","0164"),
    /**
     * The H2 pairs differ by 0x90 rather than 0x80, so get 1801 pairs with set 1891. A set code
     * cannot be derived from its get code by one fixed offset across the whole enum.
     */
    SET_TEMP_CURVE_H2("ParaSet_TempCurve_H2","设置H2温度曲线","1891"),
    GET_TEMP_CURVE_H2("ParaGet_TempCurve_H2","获取H2温度曲线","1801"),
    SET_SYSTEM_MANAGE_H2("ParaSet_SystemManage_H2","设置H2系统管理","1892"),
    GET_SYSTEM_MANAGE_H2("ParaGet_SystemManage_H2","获取H2系统管理","1802"),
    SET_TEMP_FORECAST_H2("ParaSet_TempForecast_H2","设置H2温度预测","1893"),
    GET_TEMP_FORECAST_H2("ParaGet_TempForecast_H2","获取H2温度预测","1803"),
    SET_ELECTRICITY_METER_H2("ParaSet_ElectricityMeter_H2","设置H2电量计信息","1894"),
    GET_ELECTRICITY_METER_H2("ParaGet_ElectricityMeter_H2","获取H2电量计信息","1804"),
    SET_INTELLIGENT_VENT_V2("ParaSet_IntelligentVent_v2","V2设置智能通风","01A8"),
    GET_INTELLIGENT_VENT_V2("ParaGet_IntelligentVent_v2","V2获取智能通风","0128"),
    /**
     * These two codes are only two characters long, unlike the four-character codes above. A
     * lookup must pass exactly "B3" or "B4"; a zero-padded form such as "00B3" finds nothing.
     */
    SET_TIME_NP_CURVE("ParaSet_TimeNpCurvePara","时间压力曲线设置","B3"),
    GET_TIME_NP_CURVE("ParaGet_TimeNpCurvePara","时间压力曲线获取","B4"),
    ;

    /**
     * Identifier string for the command. Its spelling and case do not track the constant name:
     * SET_FAN_CUR_DETECTION maps to "ParaSet_FanCurDetection_v2", and the scale entries start with
     * "RCV_" where others use "Rcv_". Do not build it from the constant name by a pattern.
     */
    private String cmdName;
    /**
     * Chinese display label, returned by getName(). It differs from the inherited final name(),
     * which returns the constant identifier, such as "RCV_HEARTBEAT".
     */
    private String name;
    /**
     * Command code used for matching in getByCmdType. Every constant passes a non-null literal, so
     * the equals call in the lookup cannot throw.
     */
    private String cmdValue;

    /**
     * Arguments go in the order identifier, label, code. Swapping the last two would break code
     * lookup without a compile error, since all three are Strings.
     */
    KcxdV2DevCmdType(String cmdName,String name, String cmdValue) {
        this.cmdName = cmdName;
        this.name = name;
        this.cmdValue = cmdValue;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the code exactly as declared, so letters stay uppercase, as in "019A".
     */
    public String getCmdValue() {
        return cmdValue;
    }

    public String getCmdName() {
        return cmdName;

    }

    /**
     * Scans every constant and returns the first whose code equals the argument. Nothing here
     * checks that codes are unique, so a repeated code would resolve to its earlier constant. For
     * example, "0190" returns SET_TEMP_CURVE_V2.
     */
    public static KcxdV2DevCmdType getByCmdType(String cmdType) {
        for (KcxdV2DevCmdType type : KcxdV2DevCmdType.values()) {
            // The comparison is exact and case-sensitive, so "019a" does not match SET_IUM_V2. A
            // null argument makes equals return false for every constant rather than throwing.
            if (type.getCmdValue().equals(cmdType)) {
                return type;
            }
        }
        // Reached for unknown codes and for null input. Callers must handle the null return.
        return null;
    }

    /**
     * Builds a fresh list on each call, so callers may modify it without affecting later calls.
     * The entries follow declaration order, not code order; for example, 0190 comes before 0110.
     */
    public static List<Map<String, String>> getCmdList() {
        List<Map<String, String>> list = new ArrayList<>();
        for (KcxdV2DevCmdType type : KcxdV2DevCmdType.values()) {
            // Each entry holds exactly two keys. "label" carries the Chinese text, and "value"
            // carries the code that getByCmdType accepts back.
            Map<String, String> map = new HashMap<>();
            map.put("label", type.getName());
            map.put("value", type.getCmdValue());
            list.add(map);
        }
        // The list holds one map for each constant, with no filtering or deduplication.
        return list;
    }
}
