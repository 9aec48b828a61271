/*
 * Holds a response payload: the inherited BaseResponseBean fields plus a list of records, each a
 * flat set of location identifiers and names, counts, and measured values. Lombok generates the
 * accessors, equals, hashCode and toString for both classes, so neither class holds logic of its
 * own.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * callSuper = true makes equals and hashCode also compare the inherited fields, so two responses
 * with equal lists but different base fields are unequal.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class IOTDatacenterPigBean extends BaseResponseBean {
    /**
     * Lombok gives no default, so this stays null until set.
     */
    private List<Data> data;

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
         * Wrapper types let a missing number stay null instead of becoming zero.
         */
        private Integer dayAge;
        private Integer aliveNum;
        private BigDecimal outTemp;
        private BigDecimal maxOutTemp;
        private BigDecimal minOutTemp;
        private BigDecimal tarTemp;
        private BigDecimal avgTemp;
        private Integer avgHumi;
        private BigDecimal maxTemp;
        private BigDecimal minTemp;
        private Integer heightTempTime;
        private Integer lowTempTime;
        private BigDecimal tempDifference;
        private Integer nightHumi;
        private Integer dayHumi;
        private Boolean tempFlag;
        private Boolean tempDifferenceFlag;
        private String reportDate;
        /**
         * String-typed values like this are neither parsed nor range-checked here.
         */
        private String maxCo2;
        private String minCo2;
        private Integer avgCo2;
        private Integer orderNum;
        private String maxNp;
        private String minNp;
        private String avgNp;
        private String minMaxNp;
        private String avgTempTarTemp;
        private String minMaxCo2;
        private String minMaxOutTemp;
        private String minMaxTemp;
        private BigDecimal outTempDiff;
        private String maxHighTemp;
        private String minHighTemp;
        private String minMaxHighTemp;
        private String maxLowTemp;
        private String minLowTemp;
        private String minMaxLowTemp;

    }


}
