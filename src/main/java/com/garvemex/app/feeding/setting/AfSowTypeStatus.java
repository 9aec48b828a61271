package com.garvemex.app.feeding.setting;

/**
 * Sow status of a feeder pen: the code the feeder and the server use (sowType / pigStatus, also the
 * key of pigTypeMap) and its text, which ResourceTool.resItnToString can translate.
 */
public enum AfSowTypeStatus {
    PREGNANCY(0, "妊娠"),
    LACTATION(1, "哺乳"),
    EXPECTANT(2, "待产"),
    NON_PREGNANT(3, "空怀"),
    RESERVE(6, "后备");

    private final int code;
    private final String desc;

    AfSowTypeStatus(int code, String desc) {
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
     * The status with this code, or null for a code not listed here.
     */
    public static AfSowTypeStatus codeOf(int code) {
        for (AfSowTypeStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return null;
    }
}
