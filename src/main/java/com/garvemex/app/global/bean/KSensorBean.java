package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KSensorBean implements Serializable {
    /**
     * serialNo : 1
     * infoList : list of {@link InfoList}
     * typeList : list of {@link InfoList}
     */

    private int           serialNo;
    private List<InfoList> infoList;
    /**
     * Shares the InfoList element type with infoList, so both lists have the same field layout.
     */
    private List<InfoList> typeList;

    @Data
    public static class InfoList implements Serializable{
        /**
         * id : 1
         * deviceCode : 1
         * sensorId : 1
         * tarValue : 27.1
         * calibration : 1.1
         * status : 1
         * updateTime
         * hdeviation : 0.0
         * ldeviation : 0.0
         * sensorType : 0
         * flag : false
         */

        private int    id;
        private int    deviceCode;
        private int    sensorId;
        /**
         * Primitive fields cannot hold null, so an unset reading looks the same as a real 0.0.
         */
        private double tarValue;
        private double calibration;
        private int    status;
        private String updateTime;
        private double hdeviation;
        private double ldeviation;
        private int    sensorType;
        private boolean flag;
    }
}
