/*
 * Pairs each safety category with a display name and a numeric id. getById returns the first
 * constant whose id matches in declaration order, and UNKNOWN (255) for any other id, so
 * getById(9) gives UNKNOWN.
 */
package com.garvemex.app.group.safety;

public enum SafetyEnum {

    all("全部", 0),
    car("车辆", 1),
    personnel("人员", 2),
    ThePigs("生物识别", 3),
    BiologicalCrossBorder("生物越界", 4),
    UNKNOWN("未知类型", 255);

    private String safetydName;

    private int safetyId;

    SafetyEnum(String safetydName, int safetyId) {
        this.safetydName = safetydName;
        this.safetyId = safetyId;
    }

    public int getSafetyId() {
        return safetyId;
    }

    public String getSafetydName() {
        return safetydName;
    }


    public static SafetyEnum getById(int id) {
        for (SafetyEnum e : values()) {
            if (e.getSafetyId() == id) {
                return e;
            }
        }
        return UNKNOWN;
    }

}
