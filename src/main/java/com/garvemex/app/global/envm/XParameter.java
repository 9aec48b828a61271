/*
 * Environment parameters, each with a numeric id, a display name, a unit string already wrapped in
 * parentheses, and a type key; NO and UNKNOWN carry an empty unit and "--" as their type.
 */
package com.garvemex.app.global.envm;

public enum XParameter {
    NO(0, "停用", "","--"),
    TEMP(1, "温度", "(℃)","temp"),
    HUMI(2, "湿度", "(%)","humi"),
    CO2(3, "CO₂", "(ppm)","co2"),
    NH3(4, "NH₃", "(ppm)","nh3"),
    H2S(5, "H₂S", "(ppm)","h2s"),
    NP(6, "静压", "(pa)","np"),
    WINDSPEED(7, "风速", "(m/s)","WindSpeed"),
    OUTDOORHUMIDITY(8, "室外湿度", "(%)","Outdoor humidity"),
    PM25(9, "PM2.5", "(μg/m³)","pm25"),
    UNKNOWN(99, "未知", "","--");

    private final int id;
    private final String info;
    private final String unit;
    private final String type;


    XParameter(int id, String info, String unit, String type) {
        this.id = id;
        this.info = info;
        this.unit = unit;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getUnit() {
        return unit;
    }

    public String getInfo() {
        return info;
    }

    public String getType() {
        return type;
    }

    /**
     * Matches on the id alone; an unmatched id returns null, so 0 gives NO and 99 gives UNKNOWN,
     * but 10 gives null.
     */
    public static XParameter getByCode(int code) {
        for (XParameter t : XParameter.values()) {
            if (t.getId() == (code)) {
                return t;
            }
        }
        return null;
    }


}
