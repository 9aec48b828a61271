/*
 * Two detail types with codes 0 and 1, each with a display remark, plus a lookup from code to
 * constant.
 */
package com.garvemex.app.mvc.fragment.info.approval;

import java.util.Arrays;

public enum ImsDetailTypeEnum {
    /**
     * 销售
     */
    TYPE_OTHER(0, "销售"),
    /**
     * 耗用
     */
    TYPE_NORMAL(1, "耗用");


    private final Integer code;
    private final String remark;

    ImsDetailTypeEnum(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public Integer getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * A null input or an unknown code such as 2 yields null; matching uses == on the Integer
     * codes.
     */
    public static ImsDetailTypeEnum getCodeEnum(Integer code) {
        if (code == null) {
            return null;
        }
        return Arrays.stream(ImsDetailTypeEnum.values()).filter(idte -> idte.code == code).findFirst().orElse(null);
    }
}
