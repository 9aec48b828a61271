/*
 * Pairs a serial number with a list of sensor records, each giving its ids, device code, sensor
 * type, calibration text, update time and a flag.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FSensorData implements Serializable {

    private int serialNo;
    private List<SensorList> sensorList;

    @Data
    public static class SensorList implements Serializable {
        private int id;
        private int deviceCode;
        private int sensorType;
        private int sensorId;
        private String calibration;
        private String updateTime;
        private boolean flag;
    }
}
