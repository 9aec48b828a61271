/*
 * Defines the catalogue of feeder commands, pairing each constant with a command name, a display
 * name and a two-character code string. Callers use getByCmdType to turn a code received from
 * elsewhere into a constant. They read a constant's fields through the getters, or take the whole
 * catalogue as label/value maps from getAfCmdType. Most settings come as a set/get pair with
 * adjacent codes, while the push, register and OTA entries stand alone.
 */
package com.garvemex.app.feeding.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every code string in the list below is distinct, so a code matches at most one constant in
 * getByCmdType. Command names are not unique: GET_ALL_BASIC_INFO and GET_ALL_BASIC_NF02_INFO share
 * one, and so does each nf01, nf02 and nf03 pair. So the command name cannot serve as a lookup
 * key.
 */
public enum AfCmdType {
    SET_DEVICE_CODE("AfSet_DeviceCode", "设置设备ID", "01"),
    GET_DEVICE_CODE("AfGet_DeviceCode", "获取设备ID", "02"),
    SET_TIME_SYNC("AfSet_TimeSync", "同步校时", "03"),
    GET_CUR_DATA_A("AfGet_CurDataA", "获取实时数据A", "04"),
    GET_CUR_DATA_B("AfGet_CurDataB", "获取实时数据B", "05"),
    SET_SOW_BASIC_INFO("AfSet_SowBasicInfo", "设置母猪基本信息", "06"),
    GET_SOW_BASIC_INFO("AfGet_SowBasicInfo", "获取母猪基本信息", "07"),
    SET_FEED_CURVE("AfSet_FeedCurve", "设置饲喂曲线", "08"),
    GET_FEED_CURVE("AfGet_FeedCurve", "获取饲喂曲线", "09"),
    SET_FEED_CURVE2("AfSet_FeedCurve_2", "设置饲喂曲线v2.0", "22"),
    GET_FEED_CURVE2("AfGet_FeedCurve_2", "获取饲喂曲线v2.0", "23"),
    SET_MEAL_CURVE("AfSet_MealCurve", "设置餐次曲线", "0A"),
    GET_MEAL_CURVE("AfGet_MealCurve", "获取餐次曲线", "0B"),
    SET_SOW_BACK_FAT("AfSet_SowBackFat", "设置母猪背膘参数", "0C"),
    GET_SOW_BACK_FAT("AfGet_SowBackFat", "获取母猪背膘参数", "0D"),
    SET_SOW_BACK_FAT2("AfSet_SowBackFat_2", "设置母猪背膘参数v2.0", "24"),
    GET_SOW_BACK_FAT2("AfGet_SowBackFat_2", "获取母猪背膘参数v2.0", "25"),
    SET_SOW_LITTER_SIZE("AfSet_SowLitterSize", "设置母猪产仔数", "0E"),
    GET_SOW_LITTER_SIZE("AfGet_SowLitterSize", "获取母猪产仔数", "0F"),
    SET_SOW_PARITY("AfSet_SowParity", "设置母猪胎次", "10"),
    GET_SOW_PARITY("AfGet_SowParity", "获取母猪胎次", "11"),
    SET_RESIDUE_GRADE("AfSet_ResidueGrade", "设置剩料等级", "12"),
    GET_RESIDUE_GRADE("AfGet_ResidueGrade", "获取剩料等级", "13"),
    SET_FEEDING_ADJUSTMENT("AfSet_FeedingAdjustment", "设置饲喂曲线采食调整", "14"),
    GET_FEEDING_ADJUSTMENT("AfGet_FeedingAdjustment", "获取饲喂曲线采食调整", "15"),
    SET_SOW_FIELD_BINDING("AfSet_SowFieldBinding", "设置母猪栏位绑定", "16"),
    GET_SOW_FIELD_BINDING("AfGet_SowFieldBinding", "获取母猪栏位绑定", "17"),
    SET_BLANKING_CALIBRATION("AfSet_BlankingCalibration", "设置下料校准", "18"),
    GET_BLANKING_CALIBRATION("AfGet_BlankingCalibration", "获取下料校准", "19"),
    REMOTECONTROL("RemoteControl", "远程控制", "FF"),//0xFF	远程控制
    SET_FEED_CONTROL("AfSet_FeedingControl", "设置饲喂控制参数", "1A"),
    GET_FEED_CONTROL("AfGet_FeedingControl", "获取饲喂控制参数", "1B"),
    SET_MODULE_ROOM("AfSet_ModuleRoom", "设置网关各通讯口房屋类型和房屋编号", "29"),
    GET_MODULE_ROOM("AfGet_ModuleRoom", "获取网关各通讯口房屋类型和房屋编号", "2A"),
    SET_SOW_CHILDBIRTH("AfSet_SowChildbirth", "设置母猪分娩参数", "2B"),
    GET_SOW_CHILDBIRTH("AfGet_SowChildbirth", "获取母猪分娩参数", "2C"),
    GET_ALL_VERSION("AfGet_AllVersion", "获取所有饲喂器版本号", "1C"),
    SET_DEV_CLEAN_INFO("AfSet_DevCleanInfo", "清除设备记录信息", "1F"),
    GET_ALL_BASIC_INFO("AfGet_AllBasicInfo", "获取饲喂器基本信息参数", "1D"),
    /**
     * Has the same command name and display name as GET_ALL_BASIC_INFO and differs only in its
     * code, 26 instead of 1D. The code is therefore the only field that tells the two apart, and
     * the same holds for GET_ALL_FEED_NF02_INFO against GET_ALL_FEED_INFO.
     */
    GET_ALL_BASIC_NF02_INFO("AfGet_AllBasicInfo", "获取饲喂器基本信息参数", "26"),
    GET_ALL_FEED_INFO("AfGet_AllFeedInfo", "获取饲喂器饲喂信息参数", "1E"),
    GET_ALL_FEED_NF02_INFO("AfGet_AllFeedInfo", "获取饲喂器饲喂信息参数", "27"),
    SET_SOW_FILE_BASIC_INFO("AfSet_SowFileBasicInfo", "设置母猪档案基本信息", "28"),
    SET_PROTOCOL_BATCH_BY_GATEWAY("AfSet_ProtocolBatchByGateway", "设置基于网关批处理通信协议", "20"),
    //ING***************************************APP下发****************************************ING//
    OTA_START_END_UPGRADE("AfOTA_StartEndUpgrade", "远程升级开始、结束", "E0"),
    OTA_SEND_PACK("AfOTA_SendPack", "发送升级文件", "E1"),
    OTA_SWITCH_SYS("AfOTA_SwitchSystem", "切换程序版本", "E2"),
    //ED***************************************APP下发****************************************ED//

    PUSH_DATA_A("AfPush_RunTimeDataA", "上报实时数据A", "80"),
    PUSH_DATA_B("AfPush_RunTimeDataB", "上报实时数据B", "90"),
    PUSH_HISTORY_DATA_A("AfPush_HistoryDataA", "上报历史数据A", "81"),
    PUSH_HISTORY_DATA_B("AfPush_HistoryDataB", "上报历史数据B", "91"),

    PUSH_AF_DEVICE_REGISTER("AfDeviceRegister", "设备注册", "B0"),
    PUSH_ICC_ID("AfPush_IccId", "设备上报SIM的ICC_ID", "B1"),

    /**
     * Each of these pairs shares one command name, and within a pair the two constants are told
     * apart only by their codes.
     */
    Device_to_send_NF01("nf01", "设备发送：0xB2", "B2"),
    phone_to_send_NF01("nf01", " 手机发送：0xB3", "B3"),

    Device_to_send_NF02("nf02", "设备发送：0xB2", "B4"),
    phone_to_send_NF02("nf02", " 手机发送：0xB3", "B5"),

    DEVICE_TO_SEND_NF03("nf03", "设备发送：0xB2", "B6"),
    PHONE_TO_SEND_NF03("nf03", " 手机发送：0xB3", "B7"),

    SET_CELL_LAYOUT("AfSet_CellLayout", "设置单元栏位布局信息", "2D"),
    GET_CELL_LAYOUT("AfGet_CellLayout", "获取单元栏位布局信息", "2E"),

    SET_FAT_DEVELOPER_MODEL_NF01("AfSet_FatDeveloperModelNF01", "设置NF01开发者模式参数", "37"),
    GET_FAT_DEVELOPER_MODEL_NF01("AfGet_FatDeveloperModelNF01", "获取NF01开发者模式参数", "38"),
    SET_FAT_DEVELOPER_MODEL_NF02("AfSet_FatDeveloperModelNF02", "设置NF02开发者模式参数", "39"),
    GET_FAT_DEVELOPER_MODEL_NF02("AfGet_FatDeveloperModelNF02", "获取NF02开发者模式参数", "3A"),

    SET_FAT_FEED_CURVE("AfSet_FatFeedCurve", "设置保育育肥饲喂曲线", "2F"),
    GET_FAT_FEED_CURVE("AfGet_FatFeedCurve", "获取保育育肥饲喂曲线", "30"),
    SET_FAT_MEAL_CURVE("AfSet_FatMealCurve", "设置保育育肥餐次曲线", "31"),
    GET_FAT_MEAL_CURVE("AfGet_FatMealCurve", "获取保育育肥餐次曲线", "32"),
    SET_FAT_BASIC_INFO("AfSet_FatBasicInfo", "设置保育育肥基本信息", "33"),
    GET_FAT_BASIC_INFO("AfGet_FatBasicInfo", "获取保育育肥基本信息", "34"),
    SET_FAT_CONTROL("AfSet_FatControl", "设置保育育肥控制参数", "35"),
    GET_FAT_CONTROL("AfGet_FatControl", "获取保育育肥控制参数", "36"),

    SET_FAT_DEVELOPER_MODEL_NF03("AfSet_FatDeveloperModelNF03", "设置NF03开发者模式参数", "3B"),
    GET_FAT_DEVELOPER_MODEL_NF03("AfGet_FatDeveloperModelNF03", "获取NF03开发者模式参数", "3C"),
    SET_FAT_DEVELOPER_MODEL_NF10("AfSet_FatDeveloperModelNF10", "设置NF10开发者模式参数", "3D"),
    GET_FAT_DEVELOPER_MODEL_NF10("AfGet_FatDeveloperModelNF10", "获取NF10开发者模式参数", "3E"),

    SET_FAT_FEED_CURVE2("AfSet_FatFeedCurve2", "设置保育育肥饲喂曲线v2.0", "42"),
    GET_FAT_FEED_CURVE2("AfGet_FatFeedCurve2", "获取保育育肥饲喂曲线v2.0", "43"),
    SET_FAT_MEAL_CURVE2("AfSet_FatMealCurve2", "设置保育育肥餐次曲线v2.0", "44"),
    GET_FAT_MEAL_CURVE2("AfGet_FatMealCurve2", "获取保育育肥餐次曲线v2.0", "45"),
    SET_FAT_CONTROL2("AfSet_FatControl2", "设置保育育肥控制参数v2.0", "46"),
    GET_FAT_CONTROL2("AfGet_FatControl2", "获取保育育肥控制参数v2.0", "47"),
    ;
    /**
     * Command name; several constants repeat it, so it is descriptive rather than an identifier.
     */
    private String cmdName;
    /**
     * Display text, returned by getName and used as the label entry in getAfCmdType.
     */
    private String name;
    /**
     * Code string that getByCmdType matches with exact, case-sensitive equals. For example, 0a
     * would not find SET_MEAL_CURVE, whose code is 0A.
     */
    private String cmdValue;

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
     * Scans values() in declaration order and returns the constant whose code equals cmdType. An
     * unknown code returns null, and so does a null argument, because equals(null) is false for
     * every entry, so callers must null-check the result.
     */
    public static AfCmdType getByCmdType(String cmdType) {
        for (AfCmdType value : AfCmdType.values()) {
            if (value.getCmdValue().equals(cmdType)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds a new list on every call, with one fresh HashMap per constant in declaration order:
     * the display name goes under label and the code under value. For example, the first map holds
     * SET_DEVICE_CODE's name and the value 01. Callers may change the returned list or maps
     * without affecting the enum.
     */
    public static List<Map<String, String>> getAfCmdType() {
        List<Map<String, String>> afCmdList = new ArrayList<>();
        for (AfCmdType value : AfCmdType.values()) {
            Map<String, String> map = new HashMap<>();
            map.put("label", value.getName());
            map.put("value", value.getCmdValue());
            afCmdList.add(map);
        }
        return afCmdList;
    }
}
