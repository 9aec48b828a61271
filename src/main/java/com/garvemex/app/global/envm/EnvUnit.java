/*
 * Measured quantities, each with a display label and a unit string, looked up by unit or listed as
 * value-only maps.
 */
package com.garvemex.app.global.envm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum EnvUnit {
    titanium("二氧化钛", "ppm"),
    temperature("温度", "℃"),
    humidity("湿度", "%"),
    negative("负压", "ppm"),
    h2s("h2s", "ppm"),
    nh3("nh3", "ppm"),
    water("饮水量", "m³"),
    electro("用电量", "kWh"),
    demeanour("风速", "m/s"),
    illumination("光照", "Lx");

    private String cmdName;
    private String cmdValue;

    EnvUnit(String cmdName, String cmdValue) {
        this.cmdName = cmdName;
        this.cmdValue = cmdValue;
    }

    public String getCmdValue() {
        return cmdValue;
    }

    public String getCmdName() {
        return cmdName;
    }


    /**
     * Several constants share "ppm", so that unit always resolves to titanium, the first declared;
     * unknown or null units return null.
     */
    public static EnvUnit getByCmdType(String cmdValue) {
        for (EnvUnit v : values()) {
            if (v.getCmdValue().equals(cmdValue)) {
                return v;
            }
        }
        return null;
    }

    /**
     * Each map holds only the unit, so "ppm" appears four times in the list.
     */
    public static List<Map<String, String>> getEnvcCmdType() {
        List<Map<String, String>> reList = new ArrayList<>();
        for (EnvUnit k : values()) {
            Map<String, String> map = new HashMap<>();
            map.put("value", k.getCmdValue());
            reList.add(map);
        }
        return reList;
    }

}
