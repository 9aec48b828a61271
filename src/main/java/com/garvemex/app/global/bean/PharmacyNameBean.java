/*
 * Lombok generates getters, setters, equals, hashCode and toString for a response carrying a list
 * of dictionary-style item entries, each held in the nested Data class. Because callSuper is true,
 * equality also compares the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class PharmacyNameBean extends BaseResponseBean {

    private List<Data> data;


    @lombok.Data
    public static class Data {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private String remark;
        private Params params;
        private String id;
        private String groupId;
        /**
         * Primitive fields default to 0 or false when unset, while object fields default to null.
         */
        private int dicType;
        private String dicName;
        private String itemId;
        private String deptName;
        private String parentId;
        private String ancestors;
        private String category;
        private String validityTerm;

        private boolean leafFlag;

        private String brandName;

        private String specs;

        private String mainUnit;

        private String subUnit;

        private double subRatio;

        private int status;

        private BigDecimal unitPrice;

        /**
         * Params declares no fields, so any two instances compare equal.
         */
        @lombok.Data
        public static class Params {
        }
    }
}
