/*
 * Holds a farm feeding-status response as a tree of plain data holders: a farm-level Data record
 * carries a weather record and a list of houses, and each house carries per-device pack entries
 * split into status, usage, and two pairs of breed and setup groups. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString for every level, so the classes hold no logic
 * and need no call order. Fields typed Object accept whatever value the populating code assigns,
 * so readers must check the runtime type before casting.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean, so two responses with the same data but different base fields are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class FeedingFarmDataBean extends BaseResponseBean {

    /**
     * Stays null until set, and the generated getter returns that null, so callers must check it
     * before reading nested fields.
     */
    private Data data;

    /**
     * callSuper = false limits equality to the fields declared here, instead of also calling
     * Object's identity-based equals.
     */
    @lombok.Data
    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    public static class Data {

        private String orgId;
        private String name;
        private String location;
        /**
         * The stored type depends on whoever sets it, so check it with instanceof before casting.
         */
        private Object status;
        private String type;
        private WeatherInfo weatherInfo;
        /**
         * May be null or empty; list equality compares elements in order, so the same houses in a
         * different order make two Data objects unequal.
         */
        private List<HouseInfos> houseInfos;

        /**
         * Serializing a house with Java serialization also requires every value inside its lists
         * and maps to be serializable.
         */
        @NoArgsConstructor
        @lombok.Data
        @EqualsAndHashCode(callSuper = false)
        public static class HouseInfos implements Serializable {

            private String orgId;
            private String name;
            private String parityCnt;
            private Object houseType;
            /**
             * Primitive ints default to 0 when never set, so zero here cannot be told apart from a
             * missing value, unlike the Object and Integer fields.
             */
            private int litterVal;
            private int afCount;
            private int offlineGateway;
            private int offlineCount;
            /**
             * Stored as text, so any arithmetic needs parsing first, and parsing can fail on
             * non-numeric input.
             */
            private String backFat;
            private String backFatRate;
            private int dayAge;
            private int pigCount;
            private Map<String, Object> pigTypeMap;
            private int foodUsed;
            private int waterUsed;
            private int foodNotStandards;
            private List<PackMainInfoList> packMainInfoList;
            private List<AfWarnDataVo> warnDataVoList;
            private Map<String, Object> devAfInfoMap;
            private int orderNum;

            /**
             * Despite the plural name, each instance is one element of packMainInfoList.
             */
            @NoArgsConstructor
            @lombok.Data
            @EqualsAndHashCode(callSuper = false)
            public static class PackMainInfoList implements Serializable {

                private int gatewayCode;
                private int subId;
                private int afId;
                private StatusInfo statusInfo;
                private LastHourUsedInfo lastHourUsedInfo;
                private UsedInfo usedInfo;
                private BreedBInfo breedBInfo;
                private SetupBInfo setupBInfo;
                private BreedCInfo breedCInfo;
                private SetupCInfo setupCInfo;
                private String serverTime;

                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class StatusInfo implements Serializable {

                    private String eraMark;
                    private int pigStatus;
                    private String afSwVersion;
                    /**
                     * Integer, unlike the int fields, can be null when no value was set.
                     */
                    private Integer afDevType;
                    /**
                     * For a boolean field named with an is prefix, Lombok generates isOnline() and
                     * setOnline(boolean), not isIsOnline().
                     */
                    private boolean isOnline;
                    private String devTimeA;
                    private Object devTimeBC;
                }

                /**
                 * LastHourUsedInfo and UsedInfo declare the same fields but are distinct types;
                 * the generated equals rejects objects of another class, so a LastHourUsedInfo
                 * never equals a UsedInfo even with identical values.
                 */
                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class LastHourUsedInfo implements Serializable {

                    private int foodUsed;
                    private int waterUsed;
                    private int archCnt;
                    private int warnCnt;
                    private int blankingTimes;
                    private Object warnInfoList;
                    private String serverTime;
                }

                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class UsedInfo implements Serializable {

                    private int foodUsed;
                    private int waterUsed;
                    private int archCnt;
                    private int warnCnt;
                    private int blankingTimes;
                    private Object warnInfoList;
                    private String serverTime;
                }

                /**
                 * Every field here is Object, so the stored runtime types depend entirely on the
                 * populating code.
                 */
                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class BreedBInfo implements Serializable {

                    private Object dayAge;
                    private Object parityCnt;
                    private Object litterVal;
                    private Object backFat;
                }

                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class SetupBInfo implements Serializable {

                    private Object setFeedVal;
                    private Object curAdjustFeed;
                    private Object maxFeedVal;
                    private Object eachFeedVal;
                    private Object delayGrade;
                    private Object feedModel;
                    private Object waterFoodRatio;
                }

                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class BreedCInfo implements Serializable {

                    private Object dayAge;
                    private Object pigCount;
                    private Object avgWeight;
                }

                @NoArgsConstructor
                @lombok.Data
                @EqualsAndHashCode(callSuper = false)
                public static class SetupCInfo implements Serializable {

                    private Object eachFeedVal;
                    private Object feedModel;
                    private Object waterFoodRatio;
                    private Object feedTime;
                    private Object cleanTime;
                    private Object fullDelay;
                }
            }
        }

        @NoArgsConstructor
        @lombok.Data
        public static class WeatherInfo {

            private Object id;
            private Object updateTime;
            private String cityId;
            /**
             * Date, temperature and air readings are kept as raw strings, and no parsing or unit
             * handling happens in this class.
             */
            private String date;
            private String week;
            private String cityName;
            private String cityEn;
            private String country;
            private String countryEn;
            private String wea;
            private String temp;
            private String highTemp;
            private String lowTemp;
            private String win;
            private String winSpeed;
            private String winMeter;
            private String humidity;
            private String visibility;
            private String pressure;
            private String air;
            private String airPm25;
            private String airLevel;
            private String airTips;
            private String alarmType;
            private String alarmLevel;
            private String alarmContent;
        }
    }
}
