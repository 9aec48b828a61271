/*
 * Wraps a list of nested record objects in a response that also carries the inherited fields of
 * BaseResponseBean, with Lombok generating accessors, equals, hashCode and toString for both
 * levels.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * equals and hashCode also compare the inherited BaseResponseBean fields, so two responses with
 * equal data lists can still differ.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class WeightAnalyseBean2 extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        /**
         * Most fields are typed Object, so callers must check or cast the runtime type before
         * using a value.
         */
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Object id;
        private Object groupId;
        private Object farmDeptId;
        private String houseDeptId;
        private Object batchId;
        private Object breedType;
        private Object reportDate;
        private Object strainId;
        private Object dayAge;
        private Object pointCount;
        private Object avgBodyWeight;
        private Object bodyWeight;
        private Object uniformity;
        private Object weightGain;
        private Object times;
        private Object weekAge;
        private Object strainName;
        private Object farmName;
        private String houseName;
        private Object preAge;
        private Object houseDayAge;
        private Object housedDate;
        private Object singleFoodUsed;
        /**
         * Two-level map from string keys to string-to-string maps; values stay text and need
         * parsing before arithmetic.
         */
        private Map<String,Map<String,String>>weightMap;
        private Integer aliveNum;
        /**
         * BigDecimal keeps decimal weights exact, unlike a double.
         */
        private BigDecimal totalWeight;

    }
}
