package com.garvemex.app.global.bean;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;

/**
 * CO2 reduction in tonnes: today and in total.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class LcReduceCo2Bean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private BigDecimal today;
        private BigDecimal total;
    }
}
