package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Sensor parameters of a controller (paraGet_SSensorInfo): per sensor its type, calibration and
 * the live value shown next to it (setTemperature).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SSensorInfoBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private ParaGetSSensorInfo paraGet_SSensorInfo;

        @lombok.Data
        public static class ParaGetSSensorInfo {
            private List<ParaSSensorInfoList> paraSSensorInfoList;

            @lombok.Data
            public static class ParaSSensorInfoList {
                private int sensorId;
                private int sensorType;
                private String setTemperature;
                private String calibration;
                private String updateTime;
            }
        }
    }
}
