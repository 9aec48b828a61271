package com.garvemex.app.global.bean;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;

/**
 * Usage totals for today, this month and this year, with the previous periods in full and up to
 * the same point (the "Cur" values) for comparison.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class LcYearSummationInfoBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private BigDecimal todayUsed;
        private BigDecimal yesterdayUsed;
        private BigDecimal yesterdayCurUsed;
        private BigDecimal monthUsed;
        private BigDecimal lastMonthUsed;
        private BigDecimal lastMonthCurUsed;
        private BigDecimal yearUsed;
        private BigDecimal lastYearUsed;
        private BigDecimal lastYearCurUsed;
    }
}
