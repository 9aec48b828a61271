/*
 * Maps a JSON response with Gson: its data object holds one AfGetFeedCalibrationData record, and
 * Lombok generates accessors, equals, hashCode and toString at each level.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AfGetFeedCalibrationDataBean extends BaseResponseBean {

    /**
     * Null when the JSON has no data key.
     */
    private Data data;

    @lombok.Data
    public static class Data {

        /**
         * Maps the capitalised JSON key; without it Gson would look for afGetFeedCalibrationData.
         */
        @SerializedName("AfGetFeedCalibrationData")
        private AfGetFeedCalibrationData afGetFeedCalibrationData;

        @lombok.Data
        public static class AfGetFeedCalibrationData {
            private String standardParityCnt;
            private String surplusFoodNum;
            private String surplusFoodGradeCFluctuate;
            private String standardLitterVal;
            private String updateTime;
            private String surplusFoodGradeBFluctuate;
            /**
             * Int fields read 0 when their key is missing, while String fields stay null.
             */
            private int afId;
            private int startAfId;
            private int serialNo;
            private int endAfId;
            private String actualParityCnt;
            private String surplusFoodGradeAFluctuate;
            private String gatewayCode;
            private String backFatFluctuate;
            private String actualBackFat;
            private String actualLitterVal;
            private int actualSurplusFoodGrade;
            private String birthNumFluctuate;
            private int id;
            private int standardSurplusFoodGrade;
            private String parityFluctuate;
            private String standardBackFat;
        }
    }
}
