/*
 * Holds a paged list response: a total count plus rows of per-house body weight records, each with
 * batch, age, strain, farm and weight figures. Lombok generates the accessors, equals and
 * hashCode. The outer class includes the inherited response fields in equality, while each row
 * compares only its own fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ChickenWeightHouseBean extends BaseResponseBean {

    /**
     * total is its own field, and nothing here ties it to the size of rows.
     */
    private int total;
    private List<Rows> rows;

    @EqualsAndHashCode(callSuper = false)
    @Data
    public static class Rows {

        private String searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Integer id;
        private String groupId;
        private String farmDeptId;
        private String houseDeptId;
        private String batchId;
        private int breedType;
        private String reportDate;
        private int strainId;
        private int dayAge;
        private int pointCount;
        /**
         * Weights, uniformity and gain use BigDecimal, so decimal values are kept exactly rather
         * than rounded as binary floating point.
         */
        private BigDecimal avgBodyWeight;
        private BigDecimal bodyWeight;
        private BigDecimal uniformity;
        private BigDecimal weightGain;
        private String times;
        private String weekAge;
        private String strainName;
        private String farmName;
        private String houseName;
        private String preAge;
        private int houseDayAge;
        private String housedDate;
        private int type;
        private boolean empty;
    }
}
