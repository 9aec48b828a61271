/*
 * Gson deserializes a device's cleaning configuration into this response bean, under data, as
 * three parallel settings groups: rinse, drug feeding and disinfection. Lombok generates the
 * getters, setters, equals, hashCode and toString, and equality also covers the BaseResponseBean
 * fields.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

/***
 * 洗药
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class FlushTheMedicinesBean extends BaseResponseBean {

    /**
     * Gson leaves this null when the response JSON has no data member.
     */
    private Data data;

    /**
     * Lombok is referenced by its full name because this nested class is itself called Data, so
     * importing lombok.Data would clash with it.
     */
    @lombok.Data
    public static class Data {
        /**
         * The JSON key differs from the field name, so SerializedName maps it explicitly; under
         * Gson's default naming, the other fields bind by their own names.
         */
        @SerializedName("ParaGet_AW_CleanConfig")
        private ParaGetAWCleanConfig paraGet_AW_CleanConfig;

        @lombok.Data
        public static class ParaGetAWCleanConfig {

            private int serialNo;
            private int deviceCode;
            private AwCleanRinse awCleanRinse;
            private AwCleanDrugFeeding awCleanDrugFeeding;
            private AwCleanDisinfect awCleanDisinfect;

            @lombok.Data
            public static class AwCleanRinse {

                private Object params;
                private int id;
                private int deviceCode;
                /**
                 * For a primitive boolean whose name starts with is, Lombok generates isAccess()
                 * and setAccess() rather than getIsAccess().
                 */
                private boolean isAccess;
                private boolean rinseStatus;
                private int rinseHour;
                private int rinseMin;
                private int rinseIntervalDays;
                private int rinseDuration;
                private String updateTime;
            }

            @lombok.Data
            public static class AwCleanDrugFeeding {

                private Object params;
                private int id;
                private int deviceCode;
                private boolean isAccess;
                private boolean drugFeedingStatus;
                private int drugFeedingHour;
                private int drugFeedingMin;
                private int drugFeedingIntervalDays;
                private int drugFeedingControlWater;
                private int drugFeedingDuration;
                private boolean drugFeedingRinse;
                private String updateTime;
            }

            @lombok.Data
            public static class AwCleanDisinfect {

                private Object params;
                private int id;
                private int deviceCode;
                private boolean isAccess;
                private boolean disinfectStatus;
                private int disinfectHour;
                private int disinfectMin;
                private int disinfectIntervalDays;
                private int disinfectControlWater;
                private int disinfectDuration;
                private boolean disinfectRinse;
                private String updateTime;
            }
        }
    }
}
