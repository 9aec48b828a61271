/*
 * Farm record states with an integer code, a label and a color, red for the expired and ended
 * states.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

public enum XKStatus {
    OK(1, "养殖中", R.color.color333),
    DISABLE(2, "停用", R.color.color333),
    EXPIRE(3, "到期", R.color.red),
    END(99, "结束", R.color.red),
    DELETED(999, "删除", R.color.color333),
    UNKNOWN(0, "未知类型", R.color.color333);

    private final Integer code;
    private final String info;
    private final int color;


    XKStatus(Integer code, String info, int color) {
        this.code = code;
        this.info = info;
        this.color = color;
    }

    public Integer getCode() {
        return code;
    }

    public int getColor() {
        return color;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Unboxes each code to compare it with the int argument; an unmatched code returns null rather
     * than UNKNOWN, and 0 returns UNKNOWN.
     */
    public static XKStatus getByCode(int code) {
        for (XKStatus t : XKStatus.values()) {
            if (t.getCode() == (code)) {
                return t;
            }

        }
        return null;
    }
}
