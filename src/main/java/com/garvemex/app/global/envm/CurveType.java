/*
 * Numbers the sensor data curves 1 to 12, each with a Chinese label, and finds a curve by its
 * number.
 */
package com.garvemex.app.global.envm;

/**
 * 设备曲线类型
 */
public enum CurveType {
    TEMP_DATA("温度数据", 1),
    CO2_DATA("二氧化碳数据", 2),
    H2S_DATA("硫化氢数据", 3),
    HUMI_DATA("湿度数据", 4),
    IUM_DATA("光照数据", 5),
    NH3_DATA("氨气数据", 6),
    NP_DATA("负压数据", 7),
    PH_DATA("酸碱度数据", 8),
    PM_DATA("PM数据", 9),
    VENTILATE_DATA("通风等级数据", 10),
    WINDSPEED_DATA("风速数据", 11),
    POWER_DATA("电力数据", 12);

    private String dataName;
    //枚举ID
    private Integer dataId;

    CurveType(String dataName, int dataId) {
        this.dataName = dataName;
        this.dataId = dataId;
    }

    public String getDataName() {
        return dataName;
    }

    public Integer getDataId() {
        return dataId;
    }

    /**
     * Unboxes each Integer id for the == comparison, so values are compared numerically. 0 or
     * anything above 12 returns null.
     */
    public static CurveType getByCurId(int curId) {
        for(CurveType curveType : values()){
            if(curveType.getDataId() == curId){
                return curveType;
            }
        }
        return null;
    }
}
