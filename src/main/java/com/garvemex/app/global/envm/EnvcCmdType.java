/*
 * Enumerates device command types, each constant binding a protocol identifier string, a Chinese
 * display label and a hex command code, and offers two static lookups over them. getByCmdType maps
 * a code string back to its constant by scanning values() in declaration order, while
 * getEnvcCmdType flattens every constant into label/value maps for an option list. Both read only
 * the per-constant fields set in the constructor, so they need no call order and share no mutable
 * state. Declaration order matters, since it decides which constant wins when codes repeat and the
 * order of the returned list.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constants take their arguments in the order (cmdName, name, cmdValue); the third is what
 * getByCmdType compares against, so a declared code must match the incoming string exactly,
 * including letter case.
 */
public enum EnvcCmdType {

    /**
     * Most codes are two uppercase hex characters, and a set command usually sits next to its get
     * command with a code one higher, e.g. 01 here and 02 on the next line; the pairing exists
     * only through position and value, as nothing in the code links the two constants.
     */
    SET_DEVICE_CODE("ParaSet_DeviceCode", "设置设备ID", "01"),
    GET_DEVICE_CODE("ParaGet_DeviceCode", "获取设备ID", "02"),
    SET_TIME_SYNC("ParaSetTimeSync", "读取校时", "03"),
    GET_HIS_DATA("GetHisData", "获取历史数据", "04"),
    GET_CUR_DATA("GetCurData", "实时数据V1.0", "05"),
    SET_BASIC_INFO("ParaSet_BasicInfo", "设置基本信息", "06"),
    GET_BASIC_INFO("ParaGet_BasicInfo", "获取基本信息", "07"),
    SET_TEMP_CURVE("ParaSet_TempCurve", "设置温度曲线", "08"),
    GET_TEMP_CURVE("ParaGet_TempCurve", "获取温度曲线", "09"),
    SET_TEMP2_CURVE("ParaSet_Temp2Curve", "设置温度曲线V2.0", "0E"),
    GET_TEMP2_CURVE("ParaGet_Temp2Curve", "获取温度曲线V2.0", "0F"),
    SET_MIN_VENT("ParaSet_MinVent", "设置最小通风", "10"),
    GET_MIN_VENT("ParaGet_MinVent", "获取最小通风", "11"),
    SET_MIN_VENT_V3("ParaSet_MinVentV3", "设置V3.0最小通风", "AC"),
    GET_MIN_VENT_V3("ParaGet_MinVentV3", "获取V3.0最小通风", "AD"),
    SET_VENT_GRADE("ParaSet_VentGrade", "设置通风级别", "12"),
    GET_VENT_GRADE("ParaGet_VentGrade", "获取通风级别", "13"),
    SET_SENSOR_INFO("ParaSet_SensorInfo", "设置传感器信息", "3D"),
    GET_SENSOR_INFO("ParaGet_SensorInfo", "获取传感器信息", "3E"),
    SET_AUXILIARY_CONTROL("ParaSet_AuxiliaryControl", "设置辅助控制", "3F"),
    GET_AUXILIARY_CONTROL("ParaGet_AuxiliaryControl", "获取辅助控制", "40"),
    SET_INLET_FAN_HEAT_INFO("ParaSet_InletFanInfo", "设置进风机加热", "3B"),
    GET_INLET_FAN_HEAT_INFO("ParaGet_InletFanInfo", "获取进风机加热", "3C"),
    SET_AIR_ENERGY("ParaSet_AirEnery", "设置空气能", "39"),
    GET_AIR_ENERGY("ParaGet_AirEnery", "获取空气能", "3A"),
    SET_S_VENT_GRADE("ParaSet_SVentLevel", "设置楼房通风级别", "56"),
    GET_S_VENT_GRADE("ParaGet_SVentLevel", "获取楼房通风级别", "57"),
    SET_TRANS_FAN("ParaSet_TransFan", "设置调速风机", "17"),
    GET_TRANS_FAN("ParaGet_TransFan", "获取调速风机", "18"),
    SET_RELAY_INFO("ParaSet_RelayInfo", "设置继电器信息", "0A"),
    GET_RELAY_INFO("ParaGet_RelayInfo", "获取继电器信息", "0B"),
    SET_SENSOR_INFO2("ParaSet_SensorInfo2", "设置传感器信息V2.0", "15"),
    GET_SENSOR_INFO2("ParaGet_SensorInfo2", "获取传感器信息V2.0", "16"),
    SET_S_SENSOR_INFO("ParaSet_SSensorInfo", "设置楼房传感器信息", "58"),
    GET_S_SENSOR_INFO("ParaGet_SSensorInfo", "获取楼房传感器信息", "59"),
    SET_S_CONTROL_PARAM("ParaSet_SControlPara", "设置楼房控制参数", "5B"),
    /**
     * Here the get code 5A is lower than the set code 5B, and the same inversion occurs for 5C/5D,
     * 5E/5F, D8/D9 and DA/DB, so a get code cannot be derived by adding one to its set code.
     */
    GET_S_CONTROL_PARAM("ParaGet_SControlPara", "获取楼房控制参数", "5A"),
    SET_S_SLAVE_AUXILIARY_CONTROL("ParaSet_SSlaveAuxiliaryControl", "设置楼房从机辅助控制", "5D"),
    GET_S_SLAVE_AUXILIARY_CONTROL("ParaGet_SSlaveAuxiliaryControl", "获取楼房从机辅助控制", "5C"),
    SET_QUIESCENT_FAN("ParaSet_QuiescentFan", "设置定速风机", "19"),
    GET_QUIESCENT_FAN("ParaGet_QuiescentFan", "获取定速风机", "1A"),
    SET_PAD_WATER_PUMP("ParaSet_PadWaterPump", "设置湿帘水泵", "1B"),
    GET_PAD_WATER_PUMP("ParaGet_PadWaterPump", "获取湿帘水泵", "1C"),
    SET_SPRAY_ATOMIZING("ParaSet_SprayAtomizing", "设置喷淋喷雾", "1D"),
    GET_SPRAY_ATOMIZING("ParaGet_SprayAtomizing", "获取喷淋喷雾", "1E"),
    SET_IUM("ParaSet_IUM", "设置光照", "1F"),
    GET_IUM("ParaGet_IUM", "获取光照", "20"),
    SET_HEAT2("ParaSet_Heat2", "设置加热", "21"),
    GET_HEAT2("ParaGet_Heat2", "获取加热", "22"),
    SET_WINDOW_CURTAIN("ParaSet_WindowCurtain", "设置风窗、幕帘、小窗", "23"),
    GET_WINDOW_CURTAIN("ParaGet_WindowCurtain", "获取风窗、幕帘、小窗", "24"),
    SET_SIGNAL_INPUT("ParaSet_SingalInput", "设置信号输入", "25"),
    GET_SIGNAL_INPUT("ParaGet_SingalInput", "获取信号输入", "26"),
    SET_SENSOR_CONTROL("ParaSet_SensorControl", "设置传感器控制", "35"),
    GET_SENSOR_CONTROL("ParaGet_SensorControl", "获取传感器控制", "36"),
    SET_NEGATIVE_CONTROL("ParaSet_NegativeControl", "设置负压控制", "37"),
    GET_NEGATIVE_CONTROL("ParaGet_NegativeControl", "获取负压控制", "38"),
    SET_TIMER("ParaSet_Timer", "设置定时器", "2A"),
    GET_TIMER("ParaGet_Timer", "获取定时器", "2B"),
    SET_CIRCULATE_FAN("ParaSet_CirculateFan", "设置环流风机", "28"),
    GET_CIRCULATE_FAN("ParaGet_CirculateFan", "获取环流风机", "29"),
    GET_VENTILATION_GRADE("ParaGet_VentilationGrade", "获取每个级别通风量", "14"),
    SET_AUXILIARY_SENSOR("ParaSet_AuxiliarySensor", "设置辅助传感器", "41"),
    GET_AUXILIARY_SENSOR("ParaGet_AuxiliarySensor", "获取辅助传感器", "42"),
    SET_CONTROL_PARA("ParaSet_ControlPara", "设置控制参数", "44"),
    GET_CONTROL_PARA("ParaGet_ControlPara", "获取控制参数", "45"),
    SET_CLEAN_HEAT("ParaSet_CleanHeat", "设置洗消烘干时间", "46"),
    GET_CLEAN_HEAT("ParaGet_CleanHeat", "获取洗消烘干时间", "47"),
    SET_DEV_PASSWORD("ParaSet_DevPassword", "设置设备密码", "48"),
    GET_DEV_PASSWORD("ParaGet_DevPassword", "获取设备密码", "49"),
    SET_S_SLAVE_BASIC_INFO("ParaSet_SSlaveBasicInfo", "设置楼房从机信息", "5F"),
    GET_S_SLAVE_BASIC_INFO("ParaGet_SSlaveBasicInfo", "获取楼房从机信息", "5E"),
    SET_S_GRADE_TEMP_CURVE("ParaSet_SGradeTempCurve", "设置楼房级别温度曲线", "50"),
    GET_S_GRADE_TEMP_CURVE("ParaGet_SGradeTempCurve", "获取楼房级别温度曲线", "51"),
    SET_S_RELAY_INFO("ParaSet_SRelayInfo", "设置楼房继电器信息", "52"),
    GET_S_RELAY_INFO("ParaGet_SRelayInfo", "获取楼房继电器信息", "53"),
    SET_S_TRANSDUCER_INFO_CURVE("ParaSet_STransducerInfo", "设置楼房模拟量信息", "54"),
    GET_S_TRANSDUCER_INFO_CURVE("ParaGet_STransducerInfo", "获取楼房模拟量信息", "55"),
    /**
     * The get constant is declared before its set partner here; for a code that appears only once
     * this changes nothing in getByCmdType and only shifts the position in getEnvcCmdType's list.
     */
    GET_CLEAN_HEAT_SWITCH("ParaGet_CleanHeatSwitch", "获取洗消烘干启停", "61"),
    SET_CLEAN_HEAT_SWITCH("ParaSet_CleanHeatSwitch", "设置洗消烘干启停", "60"),
    SET_DEV_PRO_REG_AND_OUT_BREAK("ParaSet_DevProRegAndOutBreak", "设置水电料及外部报警获取", "4C"),
    GET_DEV_PRO_REG_AND_OUT_BREAK("ParaGet_DevProRegAndOutBreak", "获取水电料及外部报警获取", "4D"),
    SET_TRANSDUCER_INFO("ParaSet_TransducerInfo", "设置模拟量信息", "0C"),
    GET_TRANSDUCER_INFO("ParaGet_TransducerInfo", "获取模拟量信息", "0D"),
    /**
     * Constants whose identifier starts with RCV_ are each declared singly, without a
     * ParaSet/ParaGet partner.
     */
    RCV_CUR_DATA2("RCV_CurData2", "实时数据V2.0", "A0"),
    RCV_SLAVE_CUR_DATA("RCV_SlaveCurData2", "楼房从机实时数据", "A1"),
    RCV_CUR_DATA3("RCV_CurData3", "实时数据V3.0", "A2"),
    RCV_DEVICE_REGISTER("RCV_Device_Register", "设备注册", "B0"),
    RCV_HEART_BEAT("RCV_heart_beat", "心跳对时", "91"),
    SET_GRADE_ASSIST_CONTROL("ParaSet_GradeAssistControl", "设置级别辅助控制", "33"),
    GET_GRADE_ASSIST_CONTROL("ParaGet_GradeAssistControl", "获取级别辅助控制", "34"),
    SET_TRANSDUCER_HEAT("ParaSet_TransducerHeat", "设置变频加热", "62"),
    GET_TRANSDUCER_HEAT("ParaGet_TransducerHeat", "获取变频加热", "63"),
    /**
     * Some constants, like this one and SET_M_ENV_PARA, GET_VENTILATION_GRADE, GET_BOOT_RECORD and
     * GET_WINDOW_OPENING, have no counterpart in the other direction, so code expecting a get for
     * every set cannot rely on the enum for it.
     */
    SET_DATA_CLEAN("ParaSet_DataClean", "设置数据清零", "64"),
    SET_S1_SENSOR_INFO("ParaSet_S1SensorInfo", "设置S1传感器信息", "76"),
    GET_S1_SENSOR_INFO("ParaGet_S1SensorInfo", "获取S1传感器信息", "77"),
    SET_PARTITION_TRANS("ParaSet_PartitionTrans", "设置分区变频信息", "6B"),
    GET_PARTITION_TRANS("ParaGet_PartitionTrans", "获取分区变频信息", "6C"),
    SET_WINDOW("ParaSet_Window", "设置风窗、小窗", "72"),
    GET_WINDOW("ParaGet_Window", "获取风窗、小窗", "73"),
    SET_TEMP_CONTROL_SWITCH("ParaSet_TempControlSwitch", "设置温控开关", "65"),
    GET_TEMP_CONTROL_SWITCH("ParaGet_TempControlSwitch", "获取温控开关", "66"),
    SET_TRANS_TEMP_CONTROL_SWITCH("ParaSet_TransTempControlSwitch", "设置模拟量温控开关", "BC"),
    GET_TRANS_TEMP_CONTROL_SWITCH("ParaGet_TransTempControlSwitch", "获取模拟量温控开关", "BD"),
    SET_FAN_CUR_DETECTION("ParaSet_FanCurDetection", "设置风机电流检测", "6D"),
    GET_FAN_CUR_DETECTION("ParaGet_FanCurDetection", "获取风机电流检测", "6E"),
    SET_VENT_GRADE_FX("ParaSet_ParaVentGradeFx", "设置FX通风级别", "80"),
    GET_VENT_GRADE_FX("ParaGet_ParaVentGradeFx", "获取FX通风级别", "81"),
    SET_SENSOR_INFO_FX("ParaSet_ParaSensorInfoFx", "设置FX传感器格式", "82"),
    GET_SENSOR_INFO_FX("ParaGet_ParaSensorInfoFx", "获取FX传感器格式", "83"),
    SET_QUIESCENT_FAN_FX("ParaSet_QuiescentFanFx", "设置FX定速风机", "84"),
    GET_QUIESCENT_FAN_FX("ParaGet_QuiescentFanFx", "获取FX定速风机", "85"),
    SET_DEV_PRO_REG_AND_OUT_BREAK2("ParaSet_DevProRegAndOutBreak2", "设置水电料及外部报警获取V2.0", "88"),
    GET_DEV_PRO_REG_AND_OUT_BREAK2("ParaGet_DevProRegAndOutBreak2", "获取水电料及外部报警获取V2.0", "89"),
    SET_VENT_GRADE2("ParaSet_ParaVentGrade2", "设置通风级别V2.0", "78"),
    GET_VENT_GRADE2("ParaGet_ParaVentGrade2", "获取通风级别V2.0", "79"),
    SET_A1_PARA_SET_UP("ParaSet_ParaA1Fit", "A1参数设置设置", "7A"),
    GET_A1_PARA_SET_UP("ParaGet_ParaA1Fit", "A1参数设置读取", "7B"),
    GET_BOOT_RECORD("ParaGet_BootRecord", "开机时间记录读取", "7C"),
    OTA_START_END_UPGRADE("OTA_StartEndUprade", "远程升级开始、结束", "E0"),
    SET_HEAT_FX("ParaSet_Heat_Fx", "设置加热", "86"),
    GET_HEAT_FX("ParaGet_Heat_Fx", "获取加热", "87"),
    OTA_SEND_PACK("OTA_SendPack", "发送升级文件", "E1"),
    OTA_SWICTH_SYS("OTA_SwitchSystem", "切换程序版本", "E2"),
    SET_TEMP2_1_CURVE("ParaSet_TempCurve2_1", "设置温度曲线V2.1", "7D"),
    GET_TEMP2_1_CURVE("ParaGet_TempCurve2_1", "获取温度曲线V2.1", "7E"),
    SET_OUT_TEMP("ParaSet_OutTemp", "设置室外温度补偿协议", "7F"),
    GET_OUT_TEMP("ParaGet_OutTemp", "获取室外温度补偿协议", "90"),
    SET_DAMP_HEAT_PARA("ParaSet_DampHeatPara", "设置湿热参数协议", "92"),
    GET_DAMP_HEAT_PARA("ParaGet_DampHeatPara", "获取湿热参数协议", "93"),
    SET_VENT_GRADE_HELP("ParaSet_ParaVentGrade2Help", "设置通风级别帮助参数协议", "98"),
    GET_VENT_GRADE_HELP("ParaGet_ParaVentGrade2Help", "获取通风级别帮助参数协议", "99"),
    SET_TIMER2("ParaSet_Timer2", "设置定时器料线喂料刮粪", "4A"),
    GET_TIMER2("ParaGet_Timer2", "获取定时器料线喂料刮粪", "4B"),
    SET_TIMER2_2("ParaSet_Timer2_2", "设置定时器V2.2", "D4"),
    GET_TIMER2_2("ParaGet_Timer2_2", "获取定时器V2.2", "D5"),
    SET_WINDOW2_2("ParaSet_Window2_2", "设置小窗、风窗V2.2", "D6"),
    GET_WINDOW2_2("ParaGet_Window2_2", "获取小窗、风窗V2.2", "D7"),
    SET_PRE_AUX_CONTROL("ParaSet_PreAuxControl", "设置静压辅助V2.2", "DC"),
    GET_PRE_AUX_CONTROL("ParaGet_PreAuxControl", "获取静压辅助V2.2", "DD"),
    GET_WINDOW_OPENING("ParaGet_WindowOpening", "获取风窗计算开度值V2.0", "DE"),
    SET_TRANSDUCER_FAN("ParaSet_TransducerFan", "设置八组变频风机", "F4"),
    GET_TRANSDUCER_FAN("ParaGet_TransducerFan", "获取八组变频风机", "F5"),
    SET_TEMP_PARTITION("ParaSet_TempPartition", "设置温度分区定义", "F8"),
    GET_TEMP_PARTITION("ParaGet_TempPartition", "获取温度分区定义", "F9"),
    SET_DAY_NIGHT_ADJUST("ParaSet_DayNightAdjust", "设置昼夜调整", "FD"),
    GET_DAY_NIGHT_ADJUST("ParaGet_DayNightAdjust", "获取昼夜调整", "FE"),
    SET_ENVC_DATA("ParaSet_ParaEnvcData", "A2环控器数据设置", "67"),
    GET_ENVC_DATA("ParaGet_ParaEnvcData", "A2环控器数据读取", "68"),
    SET_WARN_INPUT("ParaSet_ParaWarnInput", "A2报警输入设置", "69"),
    GET_WARN_INPUT("ParaGet_ParaWarnInput", "A2报警输入读取", "6A"),
    /**
     * F6 and F7 are also declared on the last two constants; because getByCmdType returns the
     * first match, a lookup of F6 or F7 always resolves to these A2 entries.
     */
    SET_A2_ENV_PARA("ParaSet_A2EnvPara", "A2环控器数据参数设置", "F6"),
    GET_A2_ENV_PARA("ParaGet_A2EnvPara", "A2环控器数据参数读取", "F7"),
    RCV_A3_FARM_INFO("RCV_A3_FarmInfo", "A3获取农场信息", "C1"),
    RCV_A3_WARN_DATA("RCV_A3_WarnData", "A3获取报警信息", "C0"),
    RCV_A3_WARN_DATA_FILTER("RCV_A3_WarnDataFilter", "A3获取过滤后报警信息", "C2"),
    RCV_A3_WARN2_DATA("RCV_A3_WarnData2", "A3获取报警信息V2.0", "C3"),
    RCV_A3_WARN2_DATA_FILTER("RCV_A3_WarnData2Filter", "A3获取过滤后报警信息V2.0", "C4"),
    RCV_A3_WARN3_DATA("RCV_A3_WarnData3", "A3获取报警信息V3.0", "C6"),
    RCV_A3_WARN3_DATA_FILTER("RCV_A3_WarnData3Filter", "A3获取过滤后报警信息V3.0", "C7"),
    SET_D20_SPARY_PARA("ParaSet_D20_Spary_Para", "D20喷淋参数设置", "4E"),
    GET_D20_SPARY_PARA("ParaGet_D20_Spary_Para", "D20喷淋参数读取", "4F"),
    SET_D20_SPARY_CURVE("ParaSet_D20_Spary_Curve", "D20喷淋曲线设置", "BA"),
    GET_D20_SPARY_CURVE("ParaGet_D20_Spary_Curve", "D20喷淋曲线读取", "BB"),
    SET_ENVC_CS_CONFIG("ParaSet_EnvcCsConfig", "V2.0鸡称控制参数设置", "E7"),
    GET_ENVC_CS_CONFIG("ParaGet_EnvcCsConfig", "V2.0鸡称控制参数获取", "E8"),
    RCV_SCRAP_CUR_DATA("RCV_ScrapCurData", "刮粪实时数据", "A4"),
    SET_SCRAP_PARAM("ParaSet_ScrapParam", "设置刮粪参数", "74"),
    GET_SCRAP_PARAM("ParaGet_ScrapParam", "获取刮粪参数", "75"),
    SET_ONLINE_MODE_PARA("ParaSet_OnlineModePara", "刮粪联机模式参数设置", "D2"),
    GET_ONLINE_MODE_PARA("ParaGet_OnlineModePara", "刮粪联机模式参数读取", "D3"),
    RCV_FEED_CUR_DATA("RCV_FeedCurData", "料线实时数据", "A3"),
    SET_FEED_WORK_MODE("ParaSet_FeedWorkMode", "设置料线工作模式", "6F"),
    GET_FEED_WORK_MODE("ParaGet_FeedWorkMode", "获取料线工作模式", "71"),
    SET_FEED_RUN_PARA("ParaSet_FeedRunPara", "设置料线运行参数", "94"),
    GET_FEED_RUN_PARA("ParaGet_FeedRUNPara", "获取料线运行参数", "95"),
    SET_FEED_TOWER_PARA("ParaSet_FeedTowerPara", "设置料线采集料塔参数", "96"),
    GET_FEED_TOWER_PARA("ParaGet_FeedTowerPara", "获取料线采集料塔参数", "97"),
    SET_K_PRE_AUXILIARY_CONTROL("ParaSet_K_PreAuxControl", "设置静压辅助控制（K系列）", "9A"),
    GET_K_PRE_AUXILIARY_CONTROL("ParaGet_K_PreAuxControl", "获取静压辅助控制（K系列）", "9B"),
    SET_K_MIN_VENT_CURVE("ParaSet_K_MinVentCurve", "设置最小通风曲线（K系列）", "9C"),
    GET_K_MIN_VENT_CURVE("ParaGet_K_MinVentCurve", "获取最小通风曲线（K系列）", "9D"),
    SET_K_FAN_DUR_ADJUST("ParaSet_K_FanDurAdjust", "设置风机时长调节（K系列）", "AE"),
    GET_K_FAN_DUR_ADJUST("ParaGet_K_FanDurAdjust", "获取风机时长调节（K系列）", "AF"),
    RCV_CUR_S1GC_DATA("RCV_CurS1GCData", "S1GC实时数据", "A5"),
    RCV_CUR_S1LD_DATA("RCV_CurS1LDData", "S1示例实时数据", "C5"),
    SET_TOWER_DATA("ParaSet_TowerData", "设置15路料塔数据", "F0"),
    GET_TOWER_DATA("ParaGet_TowerData", "获取15路料塔数据", "DF"),
    SET_GAS_PARA("ParaSet_GasPara", "设置燃气参数", "F2"),
    GET_GAS_PARA("ParaGet_GasPara", "获取燃气参数", "F3"),
    RCV_CUR_MSC_DATA("RCV_CurMscData", "拨料控制器实时数据", "A6"),
    SET_MSC_PARA("ParaSet_Msc_Para", "设置拨料控制器参数", "9E"),
    GET_MSC_PARA("ParaGet_Msc_Para", "获取拨料控制器参数", "9F"),
    SET_MSC_TIMES_PARA("ParaSet_Msc_TimesPara", "设置拨料时间段参数", "D0"),
    GET_MSC_TIMES_PARA("ParaGet_Msc_TimesPara", "获取拨料时间段参数", "D1"),
    SET_D_FAN_VENT_GRADE("ParaSet_D_Fan_VentGrade", "设置数字风机通风级别扩展", "D9"),
    GET_D_FAN_VENT_GRADE("ParaGet_D_Fan_VentGrade", "获取数字风机通风级别扩展", "D8"),
    SET_D_FAN_PARA("ParaSet_D_FanPara", "设置数字风机参数", "DB"),
    GET_D_FAN_PARA("ParaGet_D_FanPara", "获取数字风机参数", "DA"),
    SET_M_ENV_PARA("ParaSet_M_EnvPara", "设置蒙特环控参数", "F1"),
    SET_DEVICE_LOACATION_PARA("ParaSet_Device_Location", "设置设备位置参数", "FA"),
    GET_DEVICE_LOACATION_PARA("ParaGet_Device_Location", "获取设备位置参数", "FB"),
    SET_AW_PARA("ParaSet_Aw", "设置水线报警", "BE"),
    GET_AW_PARA("ParaGet_Aw", "获取水线报警", "BF"),
    /**
     * Four-character codes such as 1511 and 1581 here, and 01A9 and 0129 below, are compared as
     * whole strings, so 01A9 never matches 01 or A9 and vice versa.
     */
    GET_WIRELESS_CALIBRATION_PARA("ParaGet_WirelessCalibration_Para", "获取无线传感器读取", "1511"),
    SET_WIRELESS_CALIBRATION_PARA("ParaSet_WirelessCalibration_Para", "设置无线传感器读取", "1581"),
    SET_D100_DEV_PARA("ParaSet_D100DevPara", "D100设备参数设置", "EE"),//EE--EF
    GET_D100_DEV_PARA("ParaGet_D100DevPara", "D100设备参数获取", "EF"),
    SET_HR6_HEAT_RECOVERY("SET_HR6_Heat_Recovery", "HR16热回收参数设置", "E3"),
    GET_HR6_HEAT_RECOVERY("GET_HR6_Heat_Recovery", "HR16热回收参数获取", "E4"),
    SET_DUST_REMOVAL_SPRAY("ParaSet_DustRemovalSpray", "除尘喷雾设置", "EA"),
    GET_DUST_REMOVAL_SPRAY("ParaGet_DustRemovalSpray", "除尘喷雾获取", "EB"),
    SET_F100_WATERFLOWWARN("ParaSet_WaterFlowWarn", "水流量报警设置", "EC"),
    GET_F100_WATERFLOWWARN("ParaGet_WaterFlowWarn", "水流量报警获取", "ED"),

    SET_WATER_CURTAIN_COOLING_NEW_V2("ParaSet_WaterCurtainCooling_New_v2", "V2设置湿帘降温New", "01A9"),//01A9--0129
    GET_WATER_CURTAIN_COOLING_NEW_V2("ParaGet_WaterCurtainCooling_New_v2", "V2获取湿帘降温New", "0129"),
    /**
     * Shares F6 with SET_A2_ENV_PARA, and the next constant shares F7 with GET_A2_ENV_PARA, so
     * getByCmdType never returns either of these two; they are reachable only by naming the
     * constant, and getEnvcCmdType still emits them, giving two options with value F6 and two with
     * F7.
     */
    SET_OUT_TEMP_ADJUST_CURVE("ParaSet_OutTempAdjustCurvePara", "室外温度调节曲线设置", "F6"),//F6--F7
    GET_OUT_TEMP_ADJUST_CURVE("ParaGet_OutTempAdjustCurvePara", "室外温度调节曲线获取", "F7");

    /**
     * Protocol identifier string, exposed only through getCmdName and used by neither static
     * lookup.
     */
    private String cmdName;
    /**
     * Display text, used as the label in getEnvcCmdType.
     */
    private String name;
    /**
     * Command code compared by getByCmdType and emitted as value by getEnvcCmdType; codes are kept
     * as text, not parsed as numbers, so 0E and 14 are distinct strings with no numeric ordering
     * between them.
     */
    private String cmdValue;

    /**
     * An enum constructor runs once per constant during class initialization, and the enum has no
     * setters, so these three fields keep these values for the life of the program.
     */
    EnvcCmdType(String cmdName, String name, String cmdValue) {
        this.cmdName = cmdName;
        this.name = name;
        this.cmdValue = cmdValue;
    }

    public String getName() {
        return name;
    }

    public String getCmdValue() {
        return cmdValue;
    }

    public String getCmdName() {
        return cmdName;
    }

    /**
     * Returns the first constant whose code equals cmdType exactly, walking values() in
     * declaration order; the comparison is case-sensitive, so 0E gives SET_TEMP2_CURVE while 0e
     * finds nothing. Each call copies the values() array and scans every constant linearly.
     */
    public static EnvcCmdType getByCmdType(String cmdType) {
        for (EnvcCmdType item : EnvcCmdType.values()) {
            // equals is called on the stored code, never on the argument, so a null cmdType is
            // simply unequal to every code instead of throwing.
            if (item.getCmdValue()
                    .equals(cmdType)) {
                return item;
            }
        }
        // Reached for null and for any code not declared above, e.g. 70 or 1234, so callers must
        // check the result before using it.
        return null;
    }

    /**
     * Builds a new list with one map per constant in declaration order, keyed label for the
     * display text and value for the code. The list and its maps are created fresh on each call,
     * so callers may change them without affecting the enum or later calls, and because codes
     * repeat, value is not unique across entries.
     */
    public static List<Map<String, String>> getEnvcCmdType() {
        List<Map<String, String>> list = new ArrayList<>();

        for (EnvcCmdType item : EnvcCmdType.values()) {
            // A HashMap keeps no key order, so consumers must read each entry through the label
            // and value keys rather than by position.
            Map<String, String> map = new HashMap<>();
            map.put("label", item.getName());
            map.put("value", item.getCmdValue());
            list.add(map);
        }
        return list;
    }
}
