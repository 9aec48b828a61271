/*
 * Holds a response made of one Main settings record, a list of DetailList rows and a serial
 * number; Lombok supplies the accessors, and equality includes the BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class HumiHeatOffsetBean extends BaseResponseBean implements Serializable {

    private List<DetailList> detailList;
    private Main main;
    private int serialNo;

    /**
     * Each instance is one row, not a list, and it keeps temp and scaleFactor as strings.
     */
    @lombok.Data
    public static class DetailList implements Serializable {
        private int dayAge;
        private boolean flag;
        private int curveId;
        private String scaleFactor;
        private int deviceCode;
        private String temp;
    }

    @lombok.Data
    public static class Main implements Serializable {
        private String offsetTempLowerLimit;
        private String offsetTempUpperLimit;
        private String minRegHumi;
        private String maxOffsetTemp;
        private int startTime;
        private String updateTime;
        private int deviceCode;
        private int endTime;
    }
}
