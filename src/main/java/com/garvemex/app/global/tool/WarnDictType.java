/*
 * Lists warning categories, each pairing a numeric class id with a display name, and finds a
 * category by id with a linear scan.
 */
package com.garvemex.app.global.tool;

public enum WarnDictType {
    ENVIRONMENT_WARN(101, "环境类"),
    FAULT_WARN(102, "故障类"),
    EXTERNAL_WARN(103, "外部告警"),
    OTHER_WARN(104, "其他告警"),
    PLATFORM_WARN(201, "平台告警"),
    OFFLINE_WARN(999, "离线"),
    UNKNOWN(-1, "未知");
    private int classId;
    private String name;

    WarnDictType(int classId, String name) {
        this.classId = classId;
        this.name = name;
    }

    /**
     * 根据 classId 获取对应的枚举实例
     */
    public static WarnDictType getByDictId(int dictId) {
        for (WarnDictType type : WarnDictType.values()) {
            if (type.getClassId() == dictId) {
                return type;
            }
        }
        // An unmatched id returns null rather than UNKNOWN, so callers must check for null.
        return null;
    }

    public int getClassId() {
        return classId;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters change the single shared constant for every user of it, and getByDictId then
     * matches the new id.
     */
    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
