/*
 * Response bean that carries a list of per-house records under data; Lombok generates the
 * accessors, toString, equals and hashCode for both the outer bean and each nested record.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class LayerHouseListBean extends BaseResponseBean {

    /**
     * This field has no initializer, so it stays null until it is set.
     */
    private List<Data> data;

    @lombok.Data
    public static class Data {

        private String id;
        private String mainId;
        private String deptId;
        private int dayAge;
        private int strainId;
        private String strainName;
        private int strainAge;
        private int poultryType;
        private String housedDate;
        private String initBodyWeight;
        private int aliveNum;
        private int housedNum;
        /**
         * Fields typed as Object accept any value, so callers must check the type before casting.
         */
        private Object accumRollInNum;
        private Object accumRollOutNum;
        private int orderNum;
        private int outFlag;
        private Object linkFeedUserId;
        private String batchId;
        private String batchUid;
        private String farmDeptId;
        private Object linkFeedUserName;
        private Object records;
        private String houseName;
        private String manufacturer;
        private Object softNum;
        private int latestNum;
        private Object reportDate;
        private Object avgBodyWeight;
        private Object epi;
    }
}
