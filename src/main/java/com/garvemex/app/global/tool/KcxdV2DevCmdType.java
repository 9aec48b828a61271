/*
 * Lists device command types, each pairing a protocol identifier, a Chinese display label and a
 * four-digit code string. getByCmdType maps an incoming code back to its constant, and getCmdList
 * turns all constants into label/value maps. The two static lists group the codes of data messages
 * and of basic requests.
 */
package com.garvemex.app.global.tool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum KcxdV2DevCmdType {
    /* 返回控制器类型 */
    RCV_HEARTBEAT("Rcv_Heartbeat", "V2心跳", "0001"),
    RCV_REGISTER("Rcv_Register", "V2设备注册", "0002"),
    /**
     * Each data command and its matching retrieval command differ only in the last digit, e.g.
     * "0100" and "0101".
     */
    RCV_ENV_DATA("Rcv_EnvData", "V2实时数据", "0100"),
    RCV_GET_ENV_DATA("Rcv_GetEnvData", "V2实时数据获取", "0101"),
    RCV_AW_DATA("Rcv_AW_Data", "V2水线报警器实时数据", "1200"),
    RCV_GET_AW_DATA("Rcv_GetAW_Data", "V2水线报警器实时数据获取", "1201"),
    RCV_CS_DATA("RCV_CS_Data", "V2鸡秤实时数据", "1400"),
    RCV_GET_CS_DATA("RCV_GetCS_Data", "V2鸡秤实时数据获取", "1401"),
    RCV_WIRELESS_SENSOR_DATA("RCV_WirelessSensor_Data", "无线传感器", "1500"),
    RCV_GET_WIRELESS_SENSOR_DATA("RCV_GetWirelessSensor_DATA", "无线传感器获取", "1501"),
    RCV_DWC_DATA("RCV_DWC_Data", "饮水控制器", "1600"),
    RCV_GET_DWC_DATA("RCV_GetDWC_DATA", "饮水控制器", "1601"),
    /* 设备设置 */
    GET_AW_BASIC_INFO("ParaGet_AW_BasicInfo", "获取水线报警器基本信息", "1210"),
    SET_AW_BASIC_INFO("ParaSet_AW_BasicInfo", "设置水线报警器基本信息", "1290"),

    GET_CS_BASIC_INFO("ParaGet_CS_BasicInfo", "获取鸡秤基本信息", "1410"),
    SET_CS_BASIC_INFO("ParaSet_CS_BasicInfo", "设置鸡秤基本信息", "1480"),

    GET_CS_GROWTH_CYCLE("ParaGet_CS_GrowthCycle", "获取鸡秤生长周期", "1411"),
    SET_CS_GROWTH_CYCLE("ParaSet_CS_GrowthCycle", "设置鸡秤生长周期", "1481"),

    GET_DWC_BASIC_INFO("ParaGet_DWC_BasicInfo", "获取饮水控制器基本信息", "1610"),
    SET_DWC_BASIC_INFO("ParaSet_DWC_BasicInfo", "设置饮水控制器基本信息", "1680"),

    GET_DWC_TROUGHS_PARA("ParaGet_DWCTroughs_Para", "获取饮水槽参数设置", "1611"),
    SET_DWC_TROUGHS_PARA("ParaSet_DWCTroughs_Para", "设置饮水槽参数设置", "1681");


    /*
     * 提交数据
     * */
    public static final List<String> DEV_SEND_DATA_TYPE_LIST = Arrays.asList(
            RCV_ENV_DATA.getCmdValue(), RCV_AW_DATA.getCmdValue(), RCV_WIRELESS_SENSOR_DATA.getCmdValue(), RCV_CS_DATA.getCmdValue(), RCV_DWC_DATA.getCmdValue()
    );

    /*
     * 设备过来的数据，基础数据
     * */
    public static final List<String> DEV_SEND_REQ_TYPE_LIST = Arrays.asList(
            RCV_HEARTBEAT.getCmdValue(), RCV_REGISTER.getCmdValue()
    );

    private String cmdName;
    private String name;
    private String cmdValue;

    KcxdV2DevCmdType(String cmdName, String name, String cmdValue) {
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

    public static KcxdV2DevCmdType getByCmdType(String cmdType) {
        // Linear scan in declaration order with exact string equality, so "100" does not match
        // "0100"; a null or unknown code returns null, which callers must handle.
        for (KcxdV2DevCmdType kcxdDevCmdType : KcxdV2DevCmdType.values()) {
            if (kcxdDevCmdType.getCmdValue().equals(cmdType)) {
                return kcxdDevCmdType;
            }
        }
        return null;
    }

    /**
     * 获取命令集
     */
    public static List<Map<String, String>> getCmdList() {
        // One new HashMap per constant with keys "label" and "value", listed in declaration order,
        // so the first entry is {label=V2心跳, value=0001}.
        List<Map<String, String>> mapList = new ArrayList<>();
        for (KcxdV2DevCmdType kcxdDevCmdType : KcxdV2DevCmdType.values()) {
            Map<String, String> map = new HashMap<>();
            map.put("label", kcxdDevCmdType.getName());
            map.put("value", kcxdDevCmdType.getCmdValue());
            mapList.add(map);
        }
        return mapList;
    }

}
