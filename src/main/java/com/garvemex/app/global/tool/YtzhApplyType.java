/*
 * Lists the apply-information types with their Chinese labels and numeric ids 1 to 3, plus UNKNOWN
 * at 255.
 */
package com.garvemex.app.global.tool;

public enum YtzhApplyType {

    //申请信息类型ID:1-领料 2-退料 3-借料
    DISABLED("领料", 1),

    VARIABLE_FREQUENCY_FAN("退料", 2),

    SMALL_WINDOW("借料", 3),

    UNKNOWN("未知类型", 255);

    private String name;
    private int id;

    YtzhApplyType(String name, int code) {
        this.name = name;
        this.id = code;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    // 根据 id 获取对应枚举实例
    public static YtzhApplyType getById(int id) {
        // Linear scan over values(); any unmatched id returns UNKNOWN, so callers never receive
        // null.
        for (YtzhApplyType type : values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        // 匹配不到时返回默认值 UNKNOWN，避免返回 null
        return UNKNOWN;
    }
}
