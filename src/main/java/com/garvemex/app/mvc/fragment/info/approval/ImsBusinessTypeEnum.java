/*
 * A fixed table of business types. Each pairs an integer code with a bean name, a serial string
 * and a display remark, and getCodeEnum maps a code back to its constant.
 */
package com.garvemex.app.mvc.fragment.info.approval;

import java.util.Arrays;

public enum ImsBusinessTypeEnum {
    /**
     * 采购
     */
    BUSINESS_PURCHASE(0, "imsPurchaseServiceImpl", "IP", "采购申请"),
    /**
     * 入库
     */
    BUSINESS_IN(1, "", "IV", "入库"),
    /**
     * 出库申请
     */
    BUSINESS_OUT_APPLY(2, "", "OP", "出库申请"),
    /**
     * 出库
     */
    BUSINESS_OUT(3, "", "OV", "出库"),
    /**
     * 盘点
     */
    BUSINESS_CHECK(4, "", "CK", "盘点"),
    /**
     * 工资单
     */
    BUSINESS_SALARY(5, "SysSalaryServiceImpl", "SA", "工资管理");


    /**
     * Codes run from 0 to 5 in declaration order, and only the purchase and salary entries carry a
     * non-empty bean name.
     */
    private final Integer code;
    private final String beanName;
    private final String serial;
    private final String remark;

    ImsBusinessTypeEnum(Integer code, String beanName, String serial, String remark) {
        this.code = code;
        this.beanName = beanName;
        this.serial = serial;
        this.remark = remark;
    }

    public Integer getCode() {
        return code;
    }

    public String getBeanName() {
        return beanName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerial() {
        return serial;
    }

    /**
     * Returns null for a null code or for a code that no constant has. Otherwise it returns the
     * first constant whose code compares equal with ==, so getCodeEnum(5) gives BUSINESS_SALARY.
     */
    public static ImsBusinessTypeEnum getCodeEnum(Integer code) {
        if (code == null) {
            return null;
        }
        return Arrays.stream(ImsBusinessTypeEnum.values()).filter(ibte -> ibte.code == code).findFirst().orElse(null);
    }
}
