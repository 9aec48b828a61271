/*
 * Response bean that carries a list of flat per-record readings on top of whatever
 * BaseResponseBean holds. Lombok generates the getters, setters, toString, equals and hashCode,
 * and with callSuper set, equality and hashing also compare the inherited fields.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * The annotation is written fully qualified because the nested class named Data would otherwise
 * shadow lombok.Data inside this file.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IOTDatacenterBean extends BaseResponseBean {

    /**
     * Nothing initializes this list, so it stays null until it is set.
     */
    private List<Data> data;

    /**
     * Being static, records can be built without an outer bean.
     */
    @lombok.Data
    public static class Data {
        private String partId;
        private String partName;
        private String parentId;
        private String parentName;
        private String farmId;
        private String farmName;
        private String houseId;
        private String houseName;
        private String deviceId;
        /**
         * Counts are boxed Integers, so a missing value is null rather than zero.
         */
        private Integer dayAge;
        private Integer aliveNum;
        private Integer aliveNumDev;
        /**
         * Decimal readings use BigDecimal, which keeps their values exact.
         */
        private BigDecimal houseCsa;
        private BigDecimal xkIndex;
        private Integer chickState;
        private Integer deadNum;
        private Integer deadNumDev;
        private Integer weedNum;
        private BigDecimal maxTarTemp;
        private BigDecimal minTarTemp;
        private BigDecimal maxTemp;
        private BigDecimal minTemp;
        private BigDecimal tempDifference;
        private Integer heightTempTime;
        private Integer lowTempTime;
        private BigDecimal outTemp;
        private BigDecimal maxOutTemp;
        private BigDecimal minOutTemp;
        private BigDecimal maxThw;
        private BigDecimal minThw;
        private Integer maxHumi;
        private Integer minHumi;
        private Integer nightHumi;
        private Integer dayHumi;
        private Integer maxCo2;
        private Integer minCo2;
        private BigDecimal foodDev;
        private BigDecimal waterDev;
        private BigDecimal waterFoodRatioDev;
        private BigDecimal foodReport;
        private BigDecimal waterReport;
        private BigDecimal waterFoodRatioReport;
        private String medicine;
        private String vaccine;
        private Integer workFanNum;
        private Integer maxVendGrade;
        private Integer minVendGrade;
        private Integer maxVend;
        private Integer minVend;
        /**
         * The date is kept as a plain String and is never parsed here.
         */
        private String reportDate;
        /**
         * These combined String fields are stored apart from the numeric min and max fields, and
         * nothing here keeps the two in step.
         */
        private String minMaxOutTemp;
        private String minMaxTemp;
        private String minMaxTarTemp;
        private String minMaxHumi;
        private String minMaxCo2;
        private String minMaxVendGrade;
        private String minMaxVend;
        private BigDecimal outTempDiff;
        private String maxHighTemp;
        private String minHighTemp;
        private String minMaxHighTemp;
        private String maxLowTemp;
        private String minLowTemp;
        private String minMaxLowTemp;
        /**
         * These values are Strings, unlike the numeric readings above.
         */
        private String maxNp;
        private String minNp;
        private String avgNp;
        private String minMaxNp;
    }
}
