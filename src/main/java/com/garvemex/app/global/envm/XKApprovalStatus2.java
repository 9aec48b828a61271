/*
 * A second set of approval states with codes 1 to 8 and their own labels and colors, plus UNKNOWN
 * with code -1 and ALL with code -1024.
 */
package com.garvemex.app.global.envm;

import com.garvemex.app.R;

public enum XKApprovalStatus2 {
    TO_SUBMITTED(1, "待提交", R.color.color333),
    TO_APPROVED(2, "待审核", R.color.color333),
    ADOPT(3, "审批完成", R.color.green),
    REJECT(4, "驳回", R.color.red),
    END(5, "结束", R.color.color333),
    REVOCATION(6, "撤销", R.color.color333),
    ADOPT_NEXT(7, "审核完成", R.color.color333),
    ADOPT_EIGHT(8, "复核完成", R.color.color333),
    UNKNOWN(-1, "未知", R.color.color333),
    ALL(-1024, "全部", R.color.color333);

    private final Integer code;
    private final String info;
    private final int color;


    XKApprovalStatus2(Integer code, String info, int color) {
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
     * Compares codes with equals, so any Integer with the same value matches; a null or unmatched
     * code gives UNKNOWN, while -1024 gives ALL.
     */
    public static XKApprovalStatus2 getByCode(Integer code) {
        if (code != null) {
            for (XKApprovalStatus2 t : XKApprovalStatus2.values()) {
                if (t.getCode().equals(code)) {
                    return t;
                }
            }
        }
        return UNKNOWN;
    }

}
