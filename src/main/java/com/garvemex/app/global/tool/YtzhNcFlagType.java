/*
 * Lists the sync flags with Chinese labels: 0 and 1 for the two sync states, -1024 for all, and
 * 255 for unknown.
 */
package com.garvemex.app.global.tool;

// 同步标识枚举类
public enum YtzhNcFlagType {

    //同步标识 0 未同步，1 已同步  -1024 全部
    NOTSYNCHRONIZED("未同步", 0),

    SYNCHRONOUS("已同步", 1),

    ALL("全部", -1024),

    UNKNOWN("未知类型", 255);

    private String name;
    private int id;

    YtzhNcFlagType(String name, int code) {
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
    public static YtzhNcFlagType getById(int id) {
        // getById(-1024) returns ALL; any id with no matching constant returns UNKNOWN instead of
        // null.
        for (YtzhNcFlagType type : values()) {
            if (type.getId() == id) {
                return type;
            }
        }
        // 匹配不到时返回默认值 UNKNOWN，避免返回 null
        return UNKNOWN;
    }
}
