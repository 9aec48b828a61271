/*
 * Response bean whose data list holds per-day-age standard rows, each a nested Data record with
 * Integer keys and BigDecimal measures; Lombok generates accessors, equals, hashCode and toString
 * for both classes.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
@Accessors(chain = true)
@lombok.Data
public class SysVarietyBroilerStandardBean extends BaseResponseBean {

    private List<Data> data;

    // The nested class name shadows lombok.Data here, so the annotation is fully qualified.
    @EqualsAndHashCode
    @ToString
    @lombok.Data
    @Accessors(chain = true)
    public static class Data {
        private Integer id;

        private String groupId;

        private Integer varietyId;

        private Integer dayAge;

        /**
         * BigDecimal equals compares scale as well as value, so 1.0 and 1.00 make two otherwise
         * equal rows unequal.
         */
        private BigDecimal avgWeight;

        private BigDecimal singleFoodUsed;

        private BigDecimal accumSingleFoodUsed;

        private BigDecimal singleWaterUsed;

        private BigDecimal waterFoodRatio;

        private BigDecimal deadWeedRate;

        private BigDecimal accumDeadWeedRate;

        private BigDecimal foodWeightRatio;

        private BigDecimal temp;

        private BigDecimal humidity;

        private BigDecimal wcf;


    }

}
