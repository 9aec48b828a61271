/*
 * Maps each reading the app knows to its server type text, a display-name key, a numeric kind, a
 * mipmap icon and a unit suffix. Pages get an entry from the server text through getByCmdType and
 * then read the other fields through the getters. The entries are fixed constants and share no
 * mutable state. UNKNOWN is also the fallback for text no entry carries, so callers can read its
 * fields without a null check.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

/**
 * The readings a house shows, keyed by the type text the server sends (sensorInfos.type) and the
 * house list columns use. value is the numeric kind the history requests and sensor configs
 * use, and it groups the readings for the detail pages: below 9 and 100/101 environment curves,
 * 200–206 consumption, 207–210 and 300–316 (and 10) the per-probe temperature and humidity,
 * 400s farm data, 500s equipment. name is a text key (ResourceTool.resItnToString) and unit
 * carries its own brackets.
 */
public enum SensorType {
    /**
     * Entry order is the order values() returns, which getByCmdType scans; every type text below
     * is distinct, so order never changes which entry a lookup finds.
     */
    TEMP("temp", "温度", 1, R.mipmap.ic_iot_temp, "(°C)"),
    HUMI("humi", "湿度", 2, R.mipmap.ic_hum, "(%)"),
    CO2("co2", "CO2", 3, R.mipmap.ic_iot_c02, "(ppm)"),
    NH3("nh3", "NH3", 4, R.mipmap.ic_iot_nh3, "(ppm)"),
    H2S("h2s", "H2S", 5, R.mipmap.icon_h2s, "(ppm)"),
    NP("np", "静压", 6, R.mipmap.ic_pressure, "(Pa)"),
    PM25("pm25", "PM2.5", 7, R.mipmap.pm2, "(μg/m³)"),
    PM10("pm10", "PM10", 8, R.mipmap.ic_iot_pm10, "(μg/m³)"),
    IUM("ium", "光照", 9, R.mipmap.ic_env, "(Lx)"),
    THW("thw", "体感温度", 10, R.mipmap.ic_iot_temp, "(°C)"),
    hp("hp", "水压", 11, R.mipmap.ic_hp, "(kPa)"),
    AIR_BOX_NP("blowerNp", "风箱静压", 12, R.mipmap.ic_pressure, "(Pa)"),
    NPFAN("npfan", "箱体静压", 13, R.mipmap.ic_pressure, "(Pa)"),
    THI("thi", "温湿指数", 14, R.mipmap.ic_env, ""),
    CH4("ch4", "CH₄", 15, R.mipmap.ic_jw, "(%VOL)"),
    PH("ph", "PH", 16, R.mipmap.ic_env, ""),
    VELOCITY("velocity", "风速", 17, R.mipmap.ic_env, "(m/s)"),
    TAR_TEMP("tarTemp", "目标值", 18, R.mipmap.ic_iot_temp, "(°C)"),
    /**
     * vendGread and VENT hold the 100s kinds, kept apart from the 1–18 values of the readings
     * above.
     */
    vendGread("vendGread", "通风级别", 100, R.mipmap.ic_env, ""),
    VENT("vend", "通风量", 101, R.mipmap.ic_env, "(m³/h)"),

    /**
     * water and WATER_M3 share the display key 饮水量 and differ only in type text, value and unit,
     * so a page telling them apart must use type or value rather than name.
     */
    water("water", "饮水量", 200, R.mipmap.ic_water, "(L)"),
    FOOD("food", "采食量", 201, R.mipmap.ic_feed, "(kg)"),
    POWER("power", "用电量", 202, R.mipmap.ic_powe, "(kWh)"),
    ADD_FOOD("addFood", "打料量", 203, R.mipmap.ic_feed, "(kg)"),
    CUR_FOOD("curFood", "余料量", 204, R.mipmap.ic_feed, "(kg)"),
    WATER_M3("waterM3", "饮水量", 206, R.mipmap.ic_water, "(m³)"),
    /**
     * Per-probe type texts count from zero while display keys count from one, so humi-0 is 湿度1;
     * the value is 207 plus the suffix, e.g. humi-2 gives 209.
     */
    HUMI_0("humi-0", "湿度1", 207, R.mipmap.ic_hum, "(%)"),
    HUMI_1("humi-1", "湿度2", 208, R.mipmap.ic_hum, "(%)"),
    HUMI_2("humi-2", "湿度3", 209, R.mipmap.ic_hum, "(%)"),
    HUMI_3("humi-3", "湿度4", 210, R.mipmap.ic_hum, "(%)"),
    GAS("gas", "燃油", 211, R.mipmap.icon_fuel, "(kg)"),
    REAL_HEAT("realHeat", "净热量", 212, R.mipmap.ic_env, "(kWh)"),
    NATGAS("natgas", "燃气", 213, R.mipmap.icon_fuel, "(m³)"),

    /**
     * Temperature probes follow the same scheme: temp-n has value 300 + n and display key 温度(n+1),
     * so temp-15 is 315 and 温度16, and temp-16 has no entry and resolves to UNKNOWN.
     */
    TEMP_0("temp-0", "温度1", 300, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_1("temp-1", "温度2", 301, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_2("temp-2", "温度3", 302, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_3("temp-3", "温度4", 303, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_4("temp-4", "温度5", 304, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_5("temp-5", "温度6", 305, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_6("temp-6", "温度7", 306, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_7("temp-7", "温度8", 307, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_8("temp-8", "温度9", 308, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_9("temp-9", "温度10", 309, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_10("temp-10", "温度11", 310, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_11("temp-11", "温度12", 311, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_12("temp-12", "温度13", 312, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_13("temp-13", "温度14", 313, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_14("temp-14", "温度15", 314, R.mipmap.ic_iot_temp, "(°C)"),
    TEMP_15("temp-15", "温度16", 315, R.mipmap.ic_iot_temp, "(°C)"),
    OUT_TEMP("outTemp", "室外温度", 316, R.mipmap.ic_iot_temp, "(°C)"),

    /**
     * Farm counts carry an empty unit, as do all equipment entries except ILLUMINATION.
     */
    ALIVE("alive", "存栏", 400, R.mipmap.ic_alive_num, ""),
    DAY_AGE("dayAge", "日龄", 401, R.mipmap.ic_env, ""),
    MOON_AGE("moonAge", "月龄", 402, R.mipmap.ic_env, ""),
    DEAD("dead", "总死淘", 403, R.mipmap.ic_dead_weednum, ""),
    TODAY_DEAD("todayDead", "死淘", 404, R.mipmap.ic_dead_weednum, ""),
    WARN("warn", "告警", 405, R.mipmap.ic_env, ""),

    QUIESCENT_FAN("quiescentFan", "定速风机", 500, R.mipmap.icon_fan, ""),
    VARIABLE_FREQUENCY_FAN("variableFrequencyFan", "调速风机", 501, R.mipmap.icon_fan, ""),
    HEAT("heat", "加热", 502, R.mipmap.ic_env, ""),
    PAD_WATER_PUMP("padWaterPump", "湿帘", 503, R.mipmap.ic_env, ""),
    ILLUMINATION("illumination", "灯光", 504, R.mipmap.ic_env, "(%)"),
    /**
     * Windshield, small-window and guide-plate entries run 1 to 6 on a group base plus index:
     * windshield3 is 513, smallWindow3 523, guidePlate3 533.
     */
    WINDSHIELD1("windshield1", "风窗1_设备详情", 511, R.mipmap.icon_fengchuang, ""),
    WINDSHIELD2("windshield2", "风窗2_设备详情", 512, R.mipmap.icon_fengchuang, ""),
    WINDSHIELD3("windshield3", "风窗3_设备详情", 513, R.mipmap.icon_fengchuang, ""),
    WINDSHIELD4("windshield4", "风窗4_设备详情", 514, R.mipmap.icon_fengchuang, ""),
    WINDSHIELD5("windshield5", "风窗5_设备详情", 515, R.mipmap.icon_fengchuang, ""),
    WINDSHIELD6("windshield6", "风窗6_设备详情", 516, R.mipmap.icon_fengchuang, ""),
    SMALL_WINDOW1("smallWindow1", "小窗1_设备详情", 521, R.mipmap.icon_fengchuang, ""),
    SMALL_WINDOW2("smallWindow2", "小窗2_设备详情", 522, R.mipmap.icon_fengchuang, ""),
    SMALL_WINDOW3("smallWindow3", "小窗3_设备详情", 523, R.mipmap.icon_fengchuang, ""),
    SMALL_WINDOW4("smallWindow4", "小窗4_设备详情", 524, R.mipmap.icon_fengchuang, ""),
    SMALL_WINDOW5("smallWindow5", "小窗5_设备详情", 525, R.mipmap.icon_fengchuang, ""),
    SMALL_WINDOW6("smallWindow6", "小窗6_设备详情", 526, R.mipmap.icon_fengchuang, ""),
    GUIDE_PLATE1("guidePlate1", "导流板1_设备详情", 531, R.mipmap.icon_fengchuang, ""),
    GUIDE_PLATE2("guidePlate2", "导流板2_设备详情", 532, R.mipmap.icon_fengchuang, ""),
    GUIDE_PLATE3("guidePlate3", "导流板3_设备详情", 533, R.mipmap.icon_fengchuang, ""),
    GUIDE_PLATE4("guidePlate4", "导流板4_设备详情", 534, R.mipmap.icon_fengchuang, ""),
    GUIDE_PLATE5("guidePlate5", "导流板5_设备详情", 535, R.mipmap.icon_fengchuang, ""),
    GUIDE_PLATE6("guidePlate6", "导流板6_设备详情", 536, R.mipmap.icon_fengchuang, ""),

    /**
     * Value 0 puts UNKNOWN outside every range the other kinds use; getByCmdType("unknown") finds
     * it like any other entry.
     */
    UNKNOWN("unknown", "未知类型", 0, R.mipmap.ic_env, "");

    private final String type;
    private final String name;
    private final Integer value;
    private final int icon;
    /**
     * Every constructor call passes a literal, so unit is never null and an empty string marks a
     * unitless reading.
     */
    private final String unit;

    SensorType(String type, String name, Integer value, int icon, String unit) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.icon = icon;
        this.unit = unit;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Integer getValue() {
        return value;
    }

    public int getIcon() {
        return icon;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Looks up by type text; an unknown or null type gives UNKNOWN, never null.
     */
    public static SensorType getByCmdType(String type) {
        // Linear scan over all entries; equals is called on the entry's own text, so a null
        // argument matches nothing, and the match is case-sensitive, so "TEMP" gives UNKNOWN.
        for (SensorType sensorType : values()) {
            if (sensorType.type.equals(type)) {
                return sensorType;
            }
        }
        return UNKNOWN;
    }
}
