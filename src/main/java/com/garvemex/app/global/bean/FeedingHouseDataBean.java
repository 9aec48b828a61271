/*
 * Data holder for a list of feeding-device records, each grouping status, consumption, breeding
 * and setup blocks with its warnings. Lombok's Data annotation generates getters, setters, equals,
 * hashCode and toString for the outer class and every nested class. The classes contain no logic
 * of their own.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * BaseResponseBean, not only the data list.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class FeedingHouseDataBean extends BaseResponseBean {

    /**
     * Starts as null until a setter fills it, so readers should check for null before iterating.
     */
    private List<Data> data;

    /**
     * Static and Serializable, like every nested class here, so each can be created without an
     * outer instance. Primitive fields default to 0 or false, so an absent value cannot be told
     * apart from a real zero.
     */
    @lombok.Data
    public static class Data implements Serializable {
        /**
         * 饲喂网关物理编码
         */
        private String gatewayId;
        /**
         * 饲喂网关逻辑编码
         */
        private int gatewayCode;
        /**
         * 设备编号
         */
        private int subId;
        /**
         * 设备识别码
         */
        private int afId;
        private StatusInfo statusInfo;
        private UsedInfo usedInfo;
        private BreedBInfo breedBInfo;
        private SetupBInfo setupBInfo;
        private BreedCInfo breedCInfo;
        private SetupCInfo setupCInfo;
        private List<WarnDataList> warnDataList;
        /**
         * 服务器时间
         */
        private String serverTime;
        /**
         * Lombok names the accessors for this boolean isABoolean and setABoolean.
         */
        private boolean aBoolean;
        /**
         * Reuses the nested Data type of ParaStrategyRecord, so changing that class changes the
         * shape of this record too.
         */
        private ParaStrategyRecord.Data paraStrategyRecord;
        private int state;

        @lombok.Data
        public static class StatusInfo implements Serializable {
            private String eraMark;
            private int pigStatus;
            private double afSwVersion;
            private int afDevType;
            /**
             * Lombok drops the is prefix for boolean fields, so the accessors are isOnline and
             * setOnline, and the bean property is online.
             */
            private boolean isOnline;
            /**
             * 饲喂设备最后通信时间（A系列设备）
             */
            private String devTimeA;

            /**
             * 饲喂设备最后通信时间（BC系列设备）
             */
            private String devTimeBC;

        }

        @lombok.Data
        public static class UsedInfo implements Serializable {
            private int foodUsed;
            private int waterUsed;
            private int archCnt;
            private int warnCnt;
            private int blankingTimes;
            /**
             * Declared as Object, so any value fits here and callers must cast it themselves.
             */
            private Object warnInfoList;
            private String serverTime;

        }

        @lombok.Data
        public static class BreedBInfo implements Serializable {
            private int dayAge;
            private int parityCnt;
            private int litterVal;
            private float backFat;
        }

        @lombok.Data
        public static class SetupBInfo implements Serializable {
            private int setFeedVal;
            private int curAdjustFeed;
            private int maxFeedVal;
            private int eachFeedVal;
            private int delayGrade;
            private int feedModel;
            private double waterFoodRatio;
        }

        @lombok.Data
        public static class BreedCInfo implements Serializable {
            private int dayAge;
            private int pigCount;
            private String avgWeight;
        }

        /**
         * Every value here is a String, unlike the numeric fields in SetupBInfo, so callers must
         * parse them before doing arithmetic.
         */
        @lombok.Data
        public static class SetupCInfo implements Serializable {
            private String eachFeedVal;
            private String feedModel;
            private String waterFoodRatio;
            private String feedTime;
            private String cleanTime;
            private String fullDelay;
        }

        /**
         * Each entry repeats its parent record's gateway, device and identifier keys, alongside
         * the house and farm it belongs to.
         */
        @lombok.Data
        public static class WarnDataList implements Serializable {
            /**
             * 故障编号
             */
            private int warnId;

            private String gatewayId;
            private int subId;
            private int afId;
            private String houseId;
            private String houseName;
            private String farmId;
            private String farmName;
            private String warnTypeName;
            private int warnValue;
            private String warnType;
            private String startTime;
            private String endTime;
            private String disposeState;
            private String disposeRecords;
            private String warnGrade;
            private String warnClassifyId;
            private String warnClassifyName;
            private String solution;
            private String keyPoint;
            private String qrCodePath;
        }
    }
}
