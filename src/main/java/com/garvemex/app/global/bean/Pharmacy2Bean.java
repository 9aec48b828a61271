/*
 * Holds a response whose rows are medication-use records for a batch, with the drug name, dose,
 * method, date and day age. Lombok @Data generates accessors, equals, hashCode and toString for
 * the outer bean and for each nested class. The response also carries the fields it inherits from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equality also compare the inherited BaseResponseBean fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class Pharmacy2Bean extends BaseResponseBean {

    /**
     * Set independently of rows, so it need not equal rows.size().
     */
    private int total;
    /**
     * May be null if never set; callers should check before iterating.
     */
    private List<Rows> rows;


    @Data
    public static class Rows {

        /**
         * Fields typed Object take whatever runtime type their producer supplies, so callers must
         * check the type before casting.
         */
        private Object searchValue;
        //创建人
        private String createBy;
        //创建时间
        private Object createTime;
        //更新人
        private String updateBy;
        //药品类型
        private String dicName;
        //药品规格
        private String specs;
        //更新时间
        private Object updateTime;
        private String remark;
        private Params params;
        private Object createByName;
        private Object batchCode;
        //饲养类型
        private int breedType;
        private Object startDate;
        private Object endDate;
        private Object latestReportDate;
        private Object housedDate;
        private Object houseDeptName;
        private Object farmDeptName;
        private Object strainName;
        private Object standardStrainId;
        private Object avgWeight;
        private Object survivalRate;
        private Object singleFoodUsed;
        private Object singleWaterUsed;
        private Object fcr;
        private Object eggRate;
        private Object qualifiedEggRate;
        private Object waterFoodRate;
        private Object avgEggWeight;
        private Object weekAge;
        private Object reportDates;
        private Object status;
        private Object accumDeadRate;
        private Object deadRate;
        private int id;
        private String batchUid;
        private String groupId;
        private String farmDeptId;
        private String houseDeptId;
        //用药日期
        private String useDate;
        //批次日龄
        private int dayAge;
        //药品名称
        private String drugName;
        //药品规格
        private String specName;
        //用药量
        private String useCount;
        //用药方式
        private String useMethod;
        //用药持续天数
        private String useDays;


        /**
         * Has no fields, so every Params instance equals every other.
         */
        @Data
        public static class Params {
        }
    }
}
