/*
 * Models a batch-detail response: the inherited base response fields plus one nested Data payload.
 * Data holds batch-level values and a list of Details entries, and each Details entry carries its
 * own list of Records. Lombok generates accessors, equals and hashCode for every class. For the
 * outer bean, equals and hashCode also compare the superclass fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 获取批次详情的Bean类
 */

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class BatchDetailBean extends BaseResponseBean {

    private Data data;

    /**
     * Written by hand, so Lombok does not generate its own toString. The output shows only the
     * data payload, not the inherited response fields, even though equals does compare them.
     */
    @Override
    public String toString() {
        return "BatchDetailBean(data=" + this.getData() + ")";
    }

    @lombok.Data
    public static class Data implements Serializable {

        /**
         * Fields typed Object keep whatever value is set, with no conversion, so callers must
         * check the runtime type before using them.
         */
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String deptId;
        private String batchId;


        private String startDate;
        private Object endDate;
        /**
         * Primitive int fields default to 0 when never set, so a real 0 cannot be told apart from
         * a missing value.
         */
        private int breedType;
        private int status;
        private int orderNum;
        private int label;
        private int standardStrain;
        private int aliveSaveType;
        private List<Details> details;
        private Object startAliveInfos;

        // 批次信息相关字段
        private Object accumHousedNum;
        private String standardStrainName;
        private Object reportDate;
        private String farmName;
        private Object reportCount;
        private Object reportHouseId;
        private String latestReportDate;
        private Object houseCount;
        private Object batchStatus;
        private int housedNum;
        private String orgId;

        @lombok.Data
        public static class Records implements Serializable {

            /**
             * These fields lack private, so code in the same package can read them directly;
             * Lombok still adds getters and setters.
             */
            String aliveCount;
            int aliveType;
            String operaTime;
        }

        @lombok.Data
        public static class Details implements Serializable {

            private String id;
            private String mainId;
            private String deptId;
            private String orgId;
            private int dayAge;
            private int strainId;
            private String strainName;
            private String strainNameStr;
            private int strainAge;
            private int poultryType;
            private String housedDate;
            private String initBodyWeight;
            private double avgBodyWeight;


            private String reportDate;
            private int aliveNum;
            private int housedNum;
            private int accumRollInNum;
            private int accumRollOutNum;
            private int latestNum;
            private String epi;
            private int orderNum;
            private List<Records> records;
            private String houseName;
            private String manufacturer;
            private String linkFeedUserId;
            private Object softNum;
            // 铺垫字段，删除处理
            private boolean aBoolean;
            /**
             * Every new Details starts with this fixed label rather than null.
             */
            private String manage = "删除";

            private Integer dayFlag;    //查询是否补录过天龄
            private Integer weightFlag;     //查询是否补录过体重
        }

    }
}
