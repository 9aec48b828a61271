/*
 * Approval states, each with an integer code, a display label and a color resource: green for
 * approval, red for rejection, one shared color for the rest. Lookup by code or by label falls
 * back to UNKNOWN instead of returning null.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

public enum XKApprovalStatus {
    TO_SUBMITTED(1, "待提交", R.color.color333),
    TO_APPROVED(2, "待审核", R.color.color333),
    ADOPT(3, "通过", R.color.green),
    REJECT(4, "驳回", R.color.red),

    END(5, "结束", R.color.color333),

    REVOCATION(6, "撤销", R.color.color333),
    ADOPT_NEXT(7, "待审批", R.color.color333),
    ADOPT_EIGHT(8, "待审批", R.color.color333),
    CLOSE(101, "关闭", R.color.color333),    //关闭
    UNKNOWN(-1, "未知", R.color.color333);

    private final Integer code;
    private final String info;
    private final int color;


    XKApprovalStatus(Integer code, String info, int color) {
        this.code = code;
        this.info = info;
        this.color = color;
    }

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public int getColor() {
        return color;
    }

    /**
     * Scans the constants in declaration order; a null or unmatched code gives UNKNOWN, e.g. 101
     * gives CLOSE.
     */
    public static XKApprovalStatus getByCode(Integer code) {
        if (code != null) {
            for (XKApprovalStatus t : XKApprovalStatus.values()) {
                if (t.getCode() == (code)) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }


    /**
     * Matches the exact label; ADOPT_NEXT and ADOPT_EIGHT share one label, so that label always
     * resolves to ADOPT_NEXT, the earlier of the two.
     */
    public static XKApprovalStatus getInfo(String info) {
        if (info != null) {
            for (XKApprovalStatus t : XKApprovalStatus.values()) {
                if (t.getInfo().equals(info)) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }
}
