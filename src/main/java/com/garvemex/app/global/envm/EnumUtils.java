/*
 * Fixed integer and text constants, found by number through getByCmdType; string-built constants
 * keep value 0 and int-built ones keep a null string.
 */
package com.garvemex.app.global.envm;

public enum EnumUtils {
    ZERO(0),
    WXZ(65535),
    ONE(1),
    TOW(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    seven(7),
    eight(8),
    ILLEGALITY("65535"),
    ILLEGALITY1("655.35"),
    nine(9),
    TEN(10),
    eleven(11),
    twelve(12),
    SIXTY(60),
    ELIDE("--"),
    TEMPERATURE("99.9"),
    HUMIDITY("255"),
    ZEROZERO("0.0"),
    TEMPERATUREAA("999");

    private int value;
    private String string;

    EnumUtils(int value) {
        this.setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    EnumUtils(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    /**
     * Scans in declaration order and returns the first match or null, so 0 yields ZERO rather than
     * any string constant; setValue on a shared constant changes what this matches everywhere.
     */
    public static EnumUtils getByCmdType(int cmdValue) {
        for (EnumUtils v : values()) {
            if (v.getValue() == cmdValue) {
                return v;
            }
        }
        return null;
    }

}
