/*
 * Table of analog control commands, each holding a command name, a numeric id, two short command
 * codes and a title. Callers resolve a constant from its id or from either code, with
 * ANALOG_UNKNOWN as the fallback, and read the shown title through ResourceTool.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟量控制指令
 */
public enum DevAnalogCmdType {
    ANALOG_TRANS_FAN("ParaGet_TransFan", 0, "18", "17", "调速"),
    /**
     * The codes 24/23, 73/72 and D7/D6 also appear in DevRelayCmdType, so the same code resolves
     * to a different constant depending on which enum's lookup the caller uses.
     */
    ANALOG_WINDOW_CURTAIN("ParaGet_WindowCurtain", 1, "24", "23", "小窗"),
    ANALOG_TRANSDUCER_HEAT("ParaGet_TransducerHeat", 2, "63", "62", "变频加热"),
    ANALOG_IUM("ParaGet_Ium", 3, "20", "1F", "光照"),
    ANALOG_PARTITION_TRANS("ParaGet_PartitionTrans", 4, "6C", "6B", "分区变频"),
    ANALOG_WINDOW("ParaGet_Window", 5, "73", "72", "小窗"),
    ANALOG_WINDOW2_2("ParaGet_Window2_2", 6, "D7", "D6", "小窗"),
    ANALOG_TRANSDUCER_FAN("ParaGet_TransducerFan", 7, "F5", "F4", "调速"),
    ANALOG_TEMP_CONTROL_SWITCH("ParaGet_TransTempControlSwitch", 8, "BD", "BC", "温控开关"),
    /**
     * Catch-all returned by every lookup here when nothing matches; getAllanalogCmdType still
     * lists its name.
     */
    ANALOG_UNKNOWN("Unknown", 255, "", "", "其他");

    private String cmdName;//指令名称
    private int id;
    private String gCmdValue;
    private String sCmdValue;
    private String title;

    DevAnalogCmdType(String cmdName, int id, String gCmdValue, String sCmdValue, String title) {
        this.cmdName = cmdName;
        this.id = id;
        this.gCmdValue = gCmdValue;
        this.sCmdValue = sCmdValue;
        this.title = title;
    }

    public String getCmdName() {
        return cmdName;
    }

    public int getId() {
        return id;
    }

    public String getGCmdValue() {
        return gCmdValue;
    }

    public String getSCmdValue() {
        return sCmdValue;
    }

    public String getTitle() {
        // The stored Chinese title is handed to ResourceTool.resItnToString and the shown text is
        // whatever that call returns; several constants share a title, such as 小窗, so titles do
        // not identify a command.
        return ResourceTool.resItnToString(title);
    }

    //通过id寻找指令类型
    public static DevAnalogCmdType getById(int id) {
        for (DevAnalogCmdType analogCmdType : DevAnalogCmdType.values()) {
            if (analogCmdType.getId() == id) {
                return analogCmdType;
            }
        }
        return ANALOG_UNKNOWN;
    }

    //通过cmd获取模拟量指令
    public static DevAnalogCmdType getByGetCmdValue(String cmd) {
        for (DevAnalogCmdType analogCmdType : DevAnalogCmdType.values()) {
            // String.equals is used, so a null cmd matches nothing and yields ANALOG_UNKNOWN
            // instead of throwing; matching is case-sensitive, so d7 does not find
            // ANALOG_WINDOW2_2.
            if (analogCmdType.getGCmdValue().equals(cmd)) return analogCmdType;
        }
        return ANALOG_UNKNOWN;
    }

    //通过cmd获取模拟量指令
    public static DevAnalogCmdType getBySetCmdValue(String cmd) {
        for (DevAnalogCmdType analogCmdType : DevAnalogCmdType.values()) {
            if (analogCmdType.getSCmdValue().equals(cmd)) return analogCmdType;
        }
        return ANALOG_UNKNOWN;
    }

    //获取所有模拟量名称
    public static List<String> getAllanalogCmdType() {
        // Builds a new list on each call, in declaration order: ten names with Unknown last.
        List<String> list = new ArrayList<>();
        for (DevAnalogCmdType analogCmdType : DevAnalogCmdType.values()) {
            list.add(analogCmdType.getCmdName());
        }
        return list;
    }
}
