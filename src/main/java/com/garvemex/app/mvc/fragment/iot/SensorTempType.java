/*
 * Maps the numeric sensor temperature type codes 0 to 18 to their display names; getById finds the
 * constant for a code by scanning all values and returns null when none matches.
 */
package com.garvemex.app.mvc.fragment.iot;

public enum SensorTempType {


    STOP("停用", 0),
    INDOOR("室内", 1),
    OUTDOOR("室外", 2),
    WATER_TEMP("水温", 3),
    THW("体感", 4),
    TAR_TEMP_MANUAL_ADJUSTMENT("目标温度手动修正", 5),
    TAR_TEMP_HUMI_COMPENSATED("目标温度湿热补偿", 6),
    LEVEL_OFFSET_MANUAL_ADJUSTMENT("级别偏差手动修正", 7),
    LEVEL_OFFSET_OUT_COMPENSATED("级别偏差室外补偿", 8),
    HEAT_TAR("加热目标温度", 9),
    VAR_TAR("纵向目标温度", 10),
    TUNNEL("隧道温度", 11),
    BOILER("锅炉温度", 12),
    HEATER("加热器温度", 13),
    WETTED_PAD("湿帘温度", 14),
    SPRAY("喷淋温度", 15),
    WINDOW("小窗温度", 16),
    GUIDE_PLATE("导流板温度", 17),
    DAY_NIGHT_COMPENSATION_OFFSET("昼夜调整补偿偏差", 18);

    private String name;

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    /**
     * A boxed Integer, but getById compares it with an int, so Java unboxes it and compares the
     * numbers rather than object identity.
     */
    private Integer id;

    private SensorTempType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public static SensorTempType getById(int id) {
        for (SensorTempType objEnum : SensorTempType.values()) {
            // For example, getById(3) unboxes each id until WATER_TEMP matches.
            if (objEnum.getId() == id) {
                return objEnum;
            }
        }
        // Any code outside 0 to 18, such as 19, reaches this and returns null, so callers must
        // check.
        return null;
    }

}
