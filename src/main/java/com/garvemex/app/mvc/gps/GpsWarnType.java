package com.garvemex.app.mvc.gps;

/**
 * Kinds of warning of a car trip (WarnData.warnValue) with the name shown before their count.
 */
public enum GpsWarnType {
    STOP_CAR(1, "停车");

    private final int val;
    private final String name;

    GpsWarnType(int val, String name) {
        this.val = val;
        this.name = name;
    }

    public int getVal() {
        return val;
    }

    public String getName() {
        return name;
    }

    /**
     * The kind with this warn value, or null for one not listed here.
     */
    public static GpsWarnType getByValue(Integer value) {
        if (value != null) {
            for (GpsWarnType type : values()) {
                if (type.val == value) {
                    return type;
                }
            }
        }
        return null;
    }
}
