/*
 * Maps numeric dept type codes to named constants with a display label; getByCode returns UNKNOWN
 * for null or unmatched codes.
 */
package com.garvemex.app.ytzh;

public enum YtzhDeptType {
    FOODFACTORY(6,"食品厂"),
    UNKNOWN(-1, "未知");
    private final Integer code;
    private final String info;

    YtzhDeptType(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
    /**
     * Scans values() in declaration order and returns the first match; 6 gives FOODFACTORY, while
     * null or 7 gives UNKNOWN.
     */
    public static YtzhDeptType getByCode(Integer code) {
        if (code != null) {
            for (YtzhDeptType sysCrowdType : YtzhDeptType.values()) {
                if (sysCrowdType.getCode() == code) {
                    return sysCrowdType;
                }
            }
        }
        return UNKNOWN;
    }
}
