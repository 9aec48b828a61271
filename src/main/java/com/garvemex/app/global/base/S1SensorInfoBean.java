/*
 * The nested class is named Data, so Lombok's annotation is written in full. Callers reach the
 * rows through data and then paraGet_S1SensorInfo, and each of these stays null until set.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * S1 sensor parameters of a controller (paraGet_S1SensorInfo): the sensor rows and their
 * target/offset detail rows.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class S1SensorInfoBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private ParaGetS1SensorInfo paraGet_S1SensorInfo;

        @lombok.Data
        public static class ParaGetS1SensorInfo {
            private List<ParaS1SensorInfoMainList> paraS1SensorInfoMainList;
            private List<ParaS1SensorInfoDetailsList> paraS1SensorInfoDetailsList;

            @lombok.Data
            public static class ParaS1SensorInfoMainList {
                private int sensorType;
                private int tempType;
                /**
                 * Set temperature and calibration arrive as text; parse them before comparing or
                 * computing.
                 */
                private String setTemperature;
                private String calibration;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaS1SensorInfoDetailsList {
                /**
                 * Target and offsets are text too, so a blank or non-numeric value fails only when
                 * it is parsed.
                 */
                private String tarValue;
                private String hoffset;
                private String loffset;
            }
        }
    }
}
