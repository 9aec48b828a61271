package com.garvemex.app.global.tool;

/**
 * Where on a cage row a lack-of-water point lies; 0 means no position. desc is a text key.
 */
public enum PositionEnum {
    NONE(0, ""),
    FRONT(1, "前"),
    MIDDLE(2, "中"),
    BACK(3, "后");

    private final int code;
    private final String desc;

    PositionEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * An unknown or null code gives NONE.
     */
    public static PositionEnum getByCode(Integer code) {
        for (PositionEnum position : values()) {
            if (code != null && position.code == code) {
                return position;
            }
        }
        return NONE;
    }
}
