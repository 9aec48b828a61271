/*
 * Describes sensor readings by a lowercase key, a label, a numeric code, an icon resource and a
 * unit suffix for display. getByCmdType resolves a code to its entry and returns UNKNOWN when no
 * code matches.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

public enum SensorTypeRule {

    TEMP("temp", "温度",1, R.mipmap.ic_iot_temp,"(°C)"),
    HUMI("humi", "湿度",2, R.mipmap.ic_iot_nh3,"(%)"),
    CO2("co2", "CO₂",3, R.mipmap.ic_iot_c02,"(ppm)"),
    NH3("nh3", "NH₃",4, R.mipmap.ic_iot_pm10,"(ppm)"),
    CH4("ch4", "CH₄",15, R.mipmap.ic_jw,"(%VOL)"),

    UNKNOWN("unknown", "未知类型",0, R.mipmap.ic_iot_temp,""),;


    private String type,unit;
    private int icon;

    public String getUnit() {
        return unit;
    }

    private String name;
    private Integer value;
    SensorTypeRule(String type, String name,Integer value, int icon,String unit) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.icon = icon;
        this.unit = unit;
    }



    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Integer getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * getValue() is unboxed before the comparison. Code 0 matches UNKNOWN inside the loop. Codes 5
     * to 14 fall through to the same UNKNOWN fallback, because the codes jump from 4 to 15.
     */
    public static SensorTypeRule getByCmdType(int type) {
        for (SensorTypeRule sensorType : SensorTypeRule.values()) {

            if (sensorType.getValue() == type) {
                return sensorType;
            }

        }
        return SensorTypeRule.UNKNOWN;

    }


}
