package com.garvemex.app.global.tool;

/**
 * Kinds of house warning by warnVal, as counted in the group heads.
 */
public enum EnvcWarnType {
    H_TEMP_WARN(1, "高温告警"),
    L_TEMP_WARN(2, "低温告警"),
    H_HUM_WARN(3, "高湿告警"),
    LEAK_WATER_WARN(4, "漏水告警"),
    LACK_WATER_WARN(5, "缺水告警"),
    OTHER_WARN(-1, "其他告警");

    private final int value;
    private final String name;

    EnvcWarnType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Any value not listed gives OTHER_WARN, never null.
     */
    public static EnvcWarnType getByValue(int value) {
        for (EnvcWarnType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return OTHER_WARN;
    }
}
