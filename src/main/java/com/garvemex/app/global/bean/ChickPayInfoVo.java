/*
 * Carries payment detail entries with their amounts as BigDecimal. Lombok generates accessors and
 * equality, including inherited fields.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

// Fully qualified because the member class below is also named Data
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ChickPayInfoVo extends BaseResponseBean {

    public List<Data> data;

    /**
     * Non-static, so each Data instance belongs to an enclosing ChickPayInfoVo and must be created
     * through one.
     */
    @lombok.Data
    public class Data {

        private String deptName;
        private String batchName;
        private String varietyName;
        private String applyDate;
        private BigDecimal varietyCount;
        private BigDecimal unitPrice;
        private BigDecimal accountsPayable;
        private BigDecimal addItem;
        private BigDecimal deductionItem;
        private BigDecimal payAmount;
        private String remark;
        private String compName;
    }
}
