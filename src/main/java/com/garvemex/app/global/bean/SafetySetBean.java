/*
 * Holds a response payload as plain data: the outer bean adds one nested Data record to what it
 * inherits from BaseResponseBean, and Data in turn holds a list of PointList entries and two
 * parameter records. Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * for every class here, so none of them contain hand-written logic.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SafetySetBean extends BaseResponseBean {

    private Data data;

    /**
     * The annotation is fully qualified because inside this class the simple name Data refers to
     * this nested class, not to lombok.Data.
     */
    @lombok.Data
    public static class Data {

        /**
         * Object-typed fields accept any value, so their shape is not fixed here. Unset int fields
         * read as 0, while String, Object and List fields read as null.
         */
        private Object params;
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
        private int pointCount;
        /**
         * Both this list and the two parameter objects below may be null until they are set.
         */
        private List<PointList> pointList;
        private ParaAiCameraCar paraAiCameraCar;
        private ParaAiCameraPerson paraAiCameraPerson;
        private Object paraAiCameraPig;
        private Object reportCount;
        private Object devName;

        @lombok.Data
        public static class PointList {

            private Object params;
            private int id;
            private String createBy;
            private String createTime;
            private String updateBy;
            private Object updateTime;
            private int deviceCode;
            private int cameraId;
            private Object pointId;
            /**
             * The coordinates are float, unlike the int fields around them.
             */
            private float coordinateX;
            private float coordinateY;
        }

        @lombok.Data
        public static class ParaAiCameraCar {

            private Object params;
            private int id;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            private int isScanning;
            private String scanningRate;
            private String historyRange;
            private String captureVideoRange;
            private String videoMaxTime;
        }

        @lombok.Data
        public static class ParaAiCameraPerson {

            private Object params;
            private int id;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private int deviceCode;
            private int cameraId;
            private int isScanning;
            private String scanningRate;
            private String historyRange;
            private String captureVideoRange;
            private String videoMaxTime;
            private int isEnableFace;
            /**
             * The ids are kept in a single String rather than a list.
             */
            private String personIds;
            private int isEnableWorkCard;
            private String workCardIds;
            private int isEnableWorkClothes;
            private String workClothesIds;
        }
    }
}
