/*
 * Maps task type codes "1" to "7" to a short title and a longer remark, and finds a constant by
 * its string code.
 */
package com.garvemex.app.global.envm;

import java.util.Arrays;

public enum TaskTypeEnum {
    WARN_CONFIG("1", "告警", "告警相关"),
    HOUSE_EXPIRE("2", "续费", "续费相关"),
    ACCOUNT("3", "账号", "账号相关"),
    SYNC_PARAM("4", "环控", "参数设置"),
    DEVICE("5", "设备", "设备相关"),
    BREED("6", "养殖", "养殖相关"),
    OTHER("7", "其他", "其他");



    private final String code;
    private final String remark;
    private final String title;

    TaskTypeEnum(String code, String title, String remark ) {
        this.code = code;
        this.remark = remark;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the first constant whose code equals the argument, or null when none matches; a null
     * argument also gives null, e.g. "4" gives SYNC_PARAM.
     */
    public static TaskTypeEnum getCodeEnum(String code) {
        return Arrays.stream(TaskTypeEnum.values()).filter(tte -> tte.code.equals(code)).findFirst().orElse(null);
    }

}
