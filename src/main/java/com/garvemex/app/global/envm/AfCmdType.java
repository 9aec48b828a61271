/*
 * Maps each smart feeder command to a protocol identifier string, a Chinese label and a
 * two-character hex code, and resolves constants back from the code. getByCmdType scans values()
 * for a code, and getAfCmdType turns every constant into a label/value map. Codes are unique
 * except for the three trailing entries, which share an empty code.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能饲喂器协议标识符枚举
 */
public enum AfCmdType {

    SET_DEVICE_CODE("AfSet_DeviceCode", "设置设备ID", "01"), //设置设备ID
    GET_DEVICE_CODE("AfGet_DeviceCode", "获取设备ID", "02"), //获取设备ID
    SET_TIME_SYNC("AfSet_TimeSync", "同步校时", "03"), //同步校时
    GET_CUR_DATA_A("AfGet_CurDataA", "获取实时数据A", "04"), //获取实时数据A
    GET_CUR_DATA_B("AfGet_CurDataB", "获取实时数据B", "05"), //获取实时数据B
    SET_SOW_BASIC_INFO("AfSet_SowBasicInfo", "设置母猪基本信息", "06"), //设置母猪基本信息
    GET_SOW_BASIC_INFO("AfGet_SowBasicInfo", "获取母猪基本信息", "07"), //获取母猪基本信息
    SET_FEED_CURVE("AfSet_FeedCurve", "设置饲喂曲线", "08"), //设置饲喂曲线
    GET_FEED_CURVE("AfGet_FeedCurve", "获取饲喂曲线", "09"), //获取饲喂曲线
    /**
     * The version 2.0 curve and back-fat commands use codes 22 to 25, outside the 01 to 20 run
     * used by the entries above.
     */
    SET_FEED_CURVE2("AfSet_FeedCurve_2", "设置饲喂曲线v2.0", "22"), //设置饲喂曲线v2.0
    GET_FEED_CURVE2("AfGet_FeedCurve_2", "获取饲喂曲线v2.0", "23"), //获取饲喂曲线v2.0
    /**
     * Hex letters are upper case, and lookups compare strings exactly, so "0a" finds nothing.
     */
    SET_MEAL_CURVE("AfSet_MealCurve", "设置餐次曲线", "0A"), //设置餐次曲线
    GET_MEAL_CURVE("AfGet_MealCurve", "获取餐次曲线", "0B"), //获取餐次曲线
    SET_SOW_BACK_FAT("AfSet_SowBackFat", "设置母猪背膘参数", "0C"), //设置母猪背膘参数
    GET_SOW_BACK_FAT("AfGet_SowBackFat", "获取母猪背膘参数", "0D"), //获取母猪背膘参数
    SET_SOW_BACK_FAT2("AfSet_SowBackFat_2", "设置母猪背膘参数v2.0", "24"), //设置母猪背膘参数v2.0
    GET_SOW_BACK_FAT2("AfGet_SowBackFat_2", "获取母猪背膘参数v2.0", "25"), //获取母猪背膘参数v2.0
    SET_SOW_LITTER_SIZE("AfSet_SowLitterSize", "设置母猪产仔数", "0E"), //设置母猪产仔数
    GET_SOW_LITTER_SIZE("AfGet_SowLitterSize", "获取母猪产仔数", "0F"), //获取母猪产仔数
    SET_SOW_PARITY("AfSet_SowParity", "设置母猪胎次", "10"), //设置母猪胎次
    GET_SOW_PARITY("AfGet_SowParity", "获取母猪胎次", "11"), //获取母猪胎次
    SET_RESIDUE_GRADE("AfSet_ResidueGrade", "设置剩料等级", "12"), //设置剩料等级
    GET_RESIDUE_GRADE("AfGet_ResidueGrade", "获取剩料等级", "13"), //获取剩料等级
    SET_FEEDING_ADJUSTMENT("AfSet_FeedingAdjustment", "设置饲喂曲线采食调整", "14"), //设置饲喂曲线采食调整
    GET_FEEDING_ADJUSTMENT("AfGet_FeedingAdjustment", "获取饲喂曲线采食调整", "15"), //获取饲喂曲线采食调整
    SET_SOW_FIELD_BINDING("AfSet_SowFieldBinding", "设置母猪栏位绑定", "16"), //设置母猪栏位绑定
    GET_SOW_FIELD_BINDING("AfGet_SowFieldBinding", "获取母猪栏位绑定", "17"), //获取母猪栏位绑定
    SET_BLANKING_CALIBRATION("AfSet_BlankingCalibration", "设置下料校准", "18"), //设置下料校准
    GET_BLANKING_CALIBRATION("AfGet_BlankingCalibration", "获取下料校准", "19"), //获取下料校准
    SET_FEED_CONTROL("AfSet_FeedingControl", "设置饲喂控制参数", "1A"), //设置饲喂控制参数
    GET_FEED_CONTROL("AfGet_FeedingControl", "获取饲喂控制参数", "1B"), //获取饲喂控制参数
    GET_ALL_VERSION("AfGet_AllVersion", "获取所有饲喂器版本号", "1C"), //获取所有饲喂器版本号
    /**
     * This entry is declared ahead of 1D and 1E. Declaration order only affects the order of
     * getAfCmdType's list, not lookups.
     */
    SET_DEV_CLEAN_INFO("AfSet_DevCleanInfo", "清除设备记录信息", "1F"), //清除设备记录信息
    GET_ALL_BASIC_INFO("AfGet_AllBasicInfo", "获取饲喂器基本信息参数", "1D"), //获取饲喂器基本信息参数
    GET_ALL_FEED_INFO("AfGet_AllFeedInfo", "获取饲喂器饲喂信息参数", "1E"), //获取饲喂器饲喂信息参数
    SET_PROTOCOL_BATCH_BY_GATEWAY("AfSet_ProtocolBatchByGateway", "设置基于网关批处理通信协议", "20"), //设置基于网关批处理通信协议
    //OTA升级
    OTA_START_END_UPGRADE("AfOTA_StartEndUpgrade", "远程升级开始、结束", "E0"), //远程升级开始、结束
    OTA_SEND_PACK("AfOTA_SendPack", "发送升级文件", "E1"), //发送升级文件
    OTA_SWITCH_SYS("AfOTA_SwitchSystem", "切换程序版本", "E2"), //切换程序版本
    //设备上报
    PUSH_DATA_A("AfPush_RunTimeDataA", "上报实时数据A", "80"), //上报实时数据A
    /**
     * For device reports, real-time and history data A take 80 and 81, and data B takes 90 and 91.
     */
    PUSH_DATA_B("AfPush_RunTimeDataB", "上报实时数据B", "90"), //上报实时数据B
    PUSH_HISTORY_DATA_A("AfPush_HistoryDataA", "上报历史数据A", "81"), //上报历史数据A
    PUSH_HISTORY_DATA_B("AfPush_HistoryDataB", "上报历史数据B", "91"), //上报历史数据B
    //设备注册与ICC_ID上报
    PUSH_AF_DEVICE_REGISTER("AfDeviceRegister", "设备注册", "B0"),
    PUSH_ICC_ID("AfPush_IccId", "设备上报SIM的ICC_ID", "B1"),
    /**
     * Used only by the older feeder pages (FeedingBasicFragment, FeedingCalibrationFragment). Their
     * protocol codes are recorded nowhere in this tree, so they stay empty: a request built with
     * them names no command.
     */
    SET_AF_BASIC_INFO("AfSet_AfBasicInfo", "设置饲喂器基本信息", ""),
    SET_FEED_CALIBRATION_DATA("AfSet_FeedCalibrationData", "设置饲喂校准数据", ""),
    GET_FEED_CALIBRATION_DATA("AfGet_FeedCalibrationData", "获取饲喂校准数据", ""),
    /**
     * The constant list ends here. GET_AF_BASIC_INFO below is an alias of GET_ALL_BASIC_INFO, not
     * a constant, so values() and getAfCmdType never include it, and getByCmdType("1D") returns
     * GET_ALL_BASIC_INFO, which is == to the alias.
     */
    ;

    //饲喂器基本信息 = 获取饲喂器基本信息参数
    public static final AfCmdType GET_AF_BASIC_INFO = GET_ALL_BASIC_INFO;

    //枚举名称
    private String cmdName;
    //描述
    private String name;
    //枚举组里的值
    private String cmdValue;

    /**
     * Stores the three strings unchanged. No setter exists, so each constant keeps its declared
     * values.
     */
    AfCmdType(String cmdName, String name, String cmdValue) {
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
     * Scans in declaration order and returns the first constant whose code equals cmdValue, or
     * null. A null argument returns null because String.equals(null) is false. An empty string
     * returns SET_AF_BASIC_INFO, the first of the three empty-code entries.
     */
    public static AfCmdType getByCmdType(String cmdValue) {
        for(AfCmdType obj : values()){
            if(obj.getCmdValue().equals(cmdValue)){
                return obj;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call, with one HashMap per constant in declaration order mapping
     * "label" to the Chinese description and "value" to the hex code. The three empty-code entries
     * appear with an empty value.
     */
    public static List<Map<String, String>> getAfCmdType() {
        List<Map<String, String>> list = new ArrayList<>();
        AfCmdType[] afCmdTypeArray = AfCmdType.values();
        for (AfCmdType cmdType : afCmdTypeArray) {
            Map<String, String> afCmd = new HashMap<>();
            afCmd.put("label", cmdType.getName());
            afCmd.put("value", cmdType.getCmdValue());
            list.add(afCmd);
        }
        return list;
    }
}
