/*
 * Carries one camera's safety parameter settings as a plain data tree with no logic of its own. A
 * response bean holds a single data object, which groups the camera's identity, stream address and
 * flags with nested lists of coordinate points and time windows, per-target scanning options,
 * report settings and graded warning windows. Lombok generates the accessors, equals, hashCode and
 * toString for every class.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * Equality and hash code also compare the fields inherited from BaseResponseBean, so two responses
 * with the same data but different base fields are unequal.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SafetyParameterSettingBean extends BaseResponseBean {

    private Data data;

    /**
     * The nested class is named Data, which clashes with lombok.Data, so every Lombok annotation
     * in this file is written with its full package name.
     */
    @NoArgsConstructor
    @lombok.Data
    public static class Data implements Serializable {
        /**
         * Object-typed fields accept any value with no type checking, so readers must check and
         * cast what they get back.
         */
        private Object params;
        /**
         * Primitive int fields default to 0 when never set, so an absent value cannot be told
         * apart from a real zero.
         */
        private int id;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private int deviceCode;
        private int cameraId;
        private String cameraDescribe;
        private String rtspUrl;
        private int isEnable;
        private Object longitude;
        private Object latitude;
        private String imgPath;
        private String cameraType;
        private int tarStock;
        private Object region;
        private Object remark;
        private Object orderNum;
        private Object status;
        /**
         * Nothing here ties pointCount to the size of pointList, so the two can disagree if only
         * one is set.
         */
        private int pointCount;
        /**
         * Unset list and nested-object fields stay null rather than empty, so callers must
         * null-check before iterating or reading into them.
         */
        private List<PointList> pointList;
        private List<TimeList> timeList;
        private ParaAiCameraCar paraAiCameraCar;
        private ParaAiCameraPerson paraAiCameraPerson;
        private Object paraAiCameraPig;
        private ReportConfig reportConfig;
        private List<WarnConfigList> warnConfigList;
        private Object reportCount;
        private Object devName;

        @NoArgsConstructor
        @lombok.Data
        public static class PointList {
            private Object params;
            private int id;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            /**
             * Each entry holds one point, identified by pointId, with integer X and Y coordinates.
             */
            private int pointId;
            private int coordinateX;
            private int coordinateY;
        }

        @NoArgsConstructor
        @lombok.Data
        public static class TimeList implements Serializable {
            private Object params;
            private int id;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            private int enable;
            /**
             * Start and end times are kept as raw strings, and no format or ordering is checked
             * here.
             */
            private String startTime;
            private String endTime;
        }

        @NoArgsConstructor
        @lombok.Data
        public static class ParaAiCameraCar {
            private Object params;
            private int id;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            private int isScanning;
            private Object scanningRate;
            private Object historyRange;
            private Object captureVideoRange;
            private Object videoMaxTime;
        }

        @NoArgsConstructor
        @lombok.Data
        public static class ParaAiCameraPerson implements Serializable {
            private Object params;
            private int id;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            private int isScanning;
            private Object scanningRate;
            private Object historyRange;
            private Object captureVideoRange;
            private Object videoMaxTime;
            private int isEnableFace;
            private Object personIds;
            private int isEnableWorkCard;
            private Object workCardIds;
            private int isEnableWorkClothes;
            private String workClothesIds;
        }

        @NoArgsConstructor
        @lombok.Data
        public static class ReportConfig implements Serializable {
            private Object params;
            private int id;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            private int isAbandonReport;
            /**
             * Report rate and frequency are stored as text and are not parsed or range-checked in
             * this class.
             */
            private String reportRate;
            private String reportFrequency;
        }

        @NoArgsConstructor
        @lombok.Data
        public static class WarnConfigList implements Serializable {
            private Object params;
            private int id;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            /**
             * Each warning entry pairs a grade with its own string start and end time, and nothing
             * here checks that entries do not overlap.
             */
            private int warnGrade;
            private String startTime;
            private String endTime;
        }
    }
}
