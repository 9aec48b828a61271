/*
 * Command catalogue in which each constant pairs a command identifier, a display label and a
 * four-digit code string. getByCmdType resolves an incoming code to its constant, and
 * getEnvcCmdType turns the whole catalogue into label/value maps for option lists.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum EnvCmdType2 {

    RCV_HEARTBEAT("RCV_Heartbeat", "V2心跳", "0001"),
    RCV_REGISTER("RCV_Register", "V2设备注册", "0002"),
    OTA_START_END_UPGRADE_V2("OTA_StartEndUpgrade_V2", "V2远程升级开始、结束", "0003"),
    OTA_SEND_PACK_V2("OTA_SendPack_V2", "V2发送升级文件", "0004"),
    OTA_SWITCH_SYS_V2("OTA_SwitchSystem_V2", "V2切换程序版本", "0005"),
    RCV_ENV_DATA("RCV_EnvData", "V2实时数据", "0100"),
    RCV_GET_ENV_DATA("RCV_GetEnvData", "V2实时数据获取", "0101"),

    RCV_AW_DATA("RCV_AW_Data", "V2水线报警器实时数据", "1200"),
    RCV_GET_AW_DATA("RCV_GetAW_Data", "V2水线报警器实时数据获取", "1201"),
    /**
     * Get and set pairs in this block differ only in the code's third digit, 1 for get and 9 for
     * set, e.g. 1210 and 1290.
     */
    GET_AW_BASIC_INFO("ParaGet_AW_BasicInfo", "获取水线报警器基本信息", "1210"),
    SET_AW_BASIC_INFO("ParaSet_AW_BasicInfo", "设置水线报警器基本信息", "1290"),
    GET_AW_COLLECTOR("ParaGet_AW_Collector", "获取水线采集器配置信息", "1211"),
    SET_AW_COLLECTOR("ParaSet_AW_Collector", "设置水线采集器配置信息", "1291"),
    GET_AW_CONTROLLER("ParaGet_AW_Controller", "获取水线控制器配置信息", "1212"),
    SET_AW_CONTROLLER("ParaSet_AW_Controller", "设置水线控制器配置信息", "1292"),
    GET_AW_CLEAN_CONFIG("ParaGet_AW_CleanConfig", "获取水线冲洗喂药消毒信息", "1213"),
    SET_AW_CLEAN_CONFIG("ParaSet_AW_CleanConfig", "设置水线冲洗喂药消毒信息", "1293"),
    GET_AW_PRO_REG("ParaGet_AW_ProReg", "获取水线消耗设备信息", "1214"),
    SET_AW_PRO_REG("ParaSet_AW_ProReg", "设置水线消耗设备信息", "1294");

    private String cmdName;
    private String name;
    private String cmdValue;

    EnvCmdType2(String cmdName, String name, String cmdValue) {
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
     * Compares with equals against each constant's non-null code, so a null or unknown code
     * returns null, while "1213" yields GET_AW_CLEAN_CONFIG.
     */
    public static EnvCmdType2 getByCmdType(String cmdValue) {
        for (EnvCmdType2 v : values()) {
            if (v.getCmdValue().equals(cmdValue)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Builds a fresh list on every call, one map per constant in declaration order, with label
     * taken from getName and value from the code.
     */
    public static List<Map<String, String>> getEnvcCmdType() {
        List<Map<String, String>> reList = new ArrayList<>();
        for (EnvCmdType2 k : values()) {
            Map<String, String> map = new HashMap<>();
            map.put("label", k.getName());
            map.put("value", k.getCmdValue());
            reList.add(map);
        }
        return reList;
    }

}
