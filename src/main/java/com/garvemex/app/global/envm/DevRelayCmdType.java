/*
 * Table of relay control commands, laid out like DevAnalogCmdType: command name, id, two codes and
 * a title. Lookups by id or by either code fall back to RELAY_UNKNOWN. getTitle resolves the title
 * through ResourceTool; for the combined window and curtain entry it instead joins three string
 * resources with a separator chosen by locale.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 开关量控制指令
 */
public enum DevRelayCmdType {
    RELAY_QUIESCENT_FAN("ParaGet_QuiescentFan", 0, "1A", "19", "定速"),
    RELAY_PAD_WATER_PUMP("ParaGet_PadWaterPump", 1, "1C", "1B", "湿帘水泵"),
    RELAY_SPRAY_ATOMIZING("ParaGet_SprayAtomizing", 2, "1E", "1D", "喷淋喷雾"),
    RELAY_CIRCULATE_FAN("ParaGet_CirculateFan", 3, "29", "28", "环流"),
    RELAY_TIMER1("ParaGet_Timer", 4, "2B", "2A", "定时器"),
    RELAY_TIMER2("ParaGet_Timer2", 5, "4B", "4A", "定时器"),
    RELAY_HEAT("ParaGet_Heat2", 6, "22", "21", "加热"),
    /**
     * Only constant whose title triggers the joined-label branch in getTitle; its codes 24/23 are
     * also those of ANALOG_WINDOW_CURTAIN in DevAnalogCmdType.
     */
    RELAY_WINDOW_CURTAIN("ParaGet_WindowCurtain", 7, "24", "23", "风窗幕帘小窗"),
    RELAY_WINDOW("ParaGet_Window", 8, "73", "72", "风窗"),
    RELAY_TEMP_CONTROL_SWITCH("ParaGet_TempControlSwitch", 9, "66", "65", "温控开关"),
    /**
     * Same title as RELAY_QUIESCENT_FAN, just as RELAY_HEAT_FX matches RELAY_HEAT, so titles
     * cannot tell these pairs apart; ids and codes can.
     */
    RELAY_QUIESCENT_FAN_FX("ParaGet_QuiescentFanFx", 10, "85", "84", "定速"),
    RELAY_HEAT_FX("ParaGet_Heat_Fx", 11, "87", "86", "加热"),
    RELAY_TIMER2_2("ParaGet_Timer2_2", 12, "D5", "D4", "定时器"),
    RELAY_WINDOW2_2("ParaGet_Window2_2", 13, "D7", "D6", "风窗"),
    RELAY_UNKNOWN("Unknown", 255, "", "", "未知");

    private String cmdName;//指令名称
    private int id;
    private String gCmdValue;
    private String sCmdValue;
    private String title;

    DevRelayCmdType(String cmdName, int id, String gCmdValue, String sCmdValue, String title) {
        this.cmdName = cmdName;
        this.id = id;
        this.gCmdValue = gCmdValue;
        this.sCmdValue = sCmdValue;
        this.title = title;
    }

    public String getCmdName() {
        return cmdName;
    }

    public String getTitle() {
        // Compares the title text, not the constant, so any constant given this exact title would
        // take the same branch.
        if ("风窗幕帘小窗".equals(title)) {
            String split;
            // Reads the locale from the application's current configuration on each call, so
            // BaseApplication.instance must already be set; a null locale falls through to the
            // slash separator.
            Locale locale = BaseApplication.instance.getResources().getConfiguration().locale;
            // Any language code starting with zh uses the ideographic comma, giving the three
            // strings joined as A、B、C; every other language gets A/B/C.
            if (locale != null && locale.getLanguage().startsWith("zh")) {
                split = "、";
            } else {
                split = "/";
            }
            return
                    ResourceTool.resString(R.string.风窗) + split +
                            ResourceTool.resString(R.string.幕帘) + split +
                            ResourceTool.resString(R.string.小窗);
        } else {
            return ResourceTool.resItnToString(title);
        }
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

    //通过id寻找指令类型
    public static DevRelayCmdType getById(int id) {
        for (DevRelayCmdType devRelayCmdType : DevRelayCmdType.values()) {
            if (devRelayCmdType.getId() == id) {
                return devRelayCmdType;
            }
        }
        return RELAY_UNKNOWN;
    }

    //通过cmd获取开关量指令
    public static DevRelayCmdType getByGetCmdValue(String cmd) {
        for (DevRelayCmdType devRelayCmdType : DevRelayCmdType.values()) {
            // A null cmd gives RELAY_UNKNOWN, since String.equals(null) is false; matching is
            // case-sensitive.
            if (devRelayCmdType.getGCmdValue().equals(cmd)) return devRelayCmdType;
        }
        return RELAY_UNKNOWN;
    }

    //通过cmd获取开关量指令
    public static DevRelayCmdType getBySetCmdValue(String cmd) {
        for (DevRelayCmdType devRelayCmdType : DevRelayCmdType.values()) {
            if (devRelayCmdType.getSCmdValue().equals(cmd)) return devRelayCmdType;
        }
        return RELAY_UNKNOWN;
    }

    //获取所有开关量名称
    public static List<String> getAllanalogCmdType() {
        List<String> list = new ArrayList<>();
        for (DevRelayCmdType devRelayCmdType : DevRelayCmdType.values()) {
            list.add(devRelayCmdType.getCmdName());
        }
        return list;
    }
}
