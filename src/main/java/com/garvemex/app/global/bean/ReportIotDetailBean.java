/*
 * Holds one report response: a list of per-report records, each with counts for a batch plus
 * nested detail rows, one environment reading and one consumption record. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every class here, so values go in through
 * setters and come out through getters.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class ReportIotDetailBean extends BaseResponseBean implements Serializable {

    /**
     * Stays null until set, because the generated getter returns the field as it is.
     */
    private List<Data> data;

    /**
     * Declared static, so a record can be created and serialized without an enclosing
     * ReportIotDetailBean instance.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String farmDeptId;
        private String houseDeptId;
        private String batchId;
        private String reportDate;
        /**
         * The int fields default to zero when never set, so an unset count cannot be told apart
         * from a real zero; String and Object fields default to null instead.
         */
        private int dayAge;
        private int aliveNum;
        private int accumDeadNum;
        private int accumWeedNum;
        private int singleFoodUsed;
        private int accumFoodUsed;
        private int singleWaterUsed;
        private int latestNum;
        private int orderNum;
        private int housedNum;
        private String nickName;
        private String houseName;
        private String farmName;
        private int accumHousedNum;
        private String survivalRate;
        private Object fcr;
        private Object foodUsed;
        private List<Details> details;
        /**
         * The wildcard element type means callers must cast each element themselves.
         */
        private List<?> weights;
        private ConInfo conInfo;
        private EnvInfo envInfo;
        private Object recPhoto;

        //出栏详情
        @lombok.Data
        public static class Details implements Serializable {
            private String id;
            private String mainId;
            private int poultryType;
            private int strainId;
            private int dayAge;
            private int housedNum;
            private String deptId;
            private int aliveNum;
            private String deadNum;
            private String weedNum;
            private Object pointName;
            private Object dieNum;
            private String survivalRate;
            private String strainName;
            private String manufacturer;
            private String housedDate;
            private int strainAge;
            private String housedId;
            private int outFlag;
            private String avgBodyWeight;
        }

        //环境信息
        @lombok.Data
        public static class EnvInfo implements Serializable {
            private int id;
            private String mainId;
            private int breedType;
            private String temp;
            private String humi;
        }

        //消耗信息
        @lombok.Data
        public static class ConInfo implements Serializable {
            private int id;
            private String mainId;
            private int breedType;
            private String waterUsed;
            private String foodUsed;
            private String powerUsed;
            private String gasUsed;
            private Object poundList;
            private Object foodIn;
            private Object outboundOrder;
        }
    }

}
