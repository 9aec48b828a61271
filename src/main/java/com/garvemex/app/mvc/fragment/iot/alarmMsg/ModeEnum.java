/*
 * Maps the numeric mode codes 1, 2 and 3 to modes with localized labels, with 255 as the UNKNOWN
 * fallback.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

public enum ModeEnum {
    SIMPLE_MODE(1, R.string.简单模式),
    COMPLEX_MODE(2, R.string.分区域模式),
    STAGED_MODE(3, R.string.分段模式),
    UNKNOWN(255, R.string.未知);

    private final int code;
    private final int descResId;

    ModeEnum(int code, int descResId) {
        this.code = code;
        this.descResId = descResId;
    }

    public int getCode() {
        return code;
    }

    // 获取当前枚举对应的描述
    public String getDesc() {
        return ResourceTool.resString(descResId);
    }

    // 获取描述的资源 ID
    public int getDescResId() {
        return descResId;
    }

    // 通过 code 查找枚举，找不到返回 UNKNOWN
    public static ModeEnum getByCode(int code) {
        for (ModeEnum mode : values()) {
            if (mode.getCode() == code) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    // 通过当前语言的描述字符串反查枚举
    public static ModeEnum getByDesc(String desc) {
        for (ModeEnum mode : values()) {
            if (mode.getDesc().equals(desc)) {
                return mode;
            }
        }
        return null; // 找不到返回 null
    }
}
