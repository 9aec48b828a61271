package com.garvemex.app.global.bean;

import java.math.BigDecimal;

import lombok.NoArgsConstructor;

/**
 * Breeding index of a house: the total score and, per kind (sensor, air, water, food), a detail
 * with its score and the comment shown for it.
 */
@lombok.Data
public class XkIndex {

    private BigDecimal total;

    @lombok.Data
    @NoArgsConstructor
    public static class Details {
        private String type;
        private String typeName;
        private BigDecimal val;
        private String content;

        public Details(String type, String typeName, BigDecimal val) {
            this.type = type;
            this.typeName = typeName;
            this.val = val;
        }
    }
}
