/*
 * Models a response extending BaseResponseBean whose data carries five decimal herd statistics;
 * equality includes the parent's fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class NumericsBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    @ToString(includeFieldNames = true)
    public static class Data {
        /**
         * BigDecimal keeps each figure's decimal digits as parsed; an absent value stays null.
         */
        private BigDecimal barrenDays;
        private BigDecimal weaningAverage;
        private BigDecimal avgLitter;
        private BigDecimal psyNow;
        private BigDecimal matingSucceed;
    }
}
