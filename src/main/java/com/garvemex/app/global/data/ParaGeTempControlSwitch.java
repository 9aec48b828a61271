/*
 * Carries one temperature-control switch setting as a serializable value: a serial number, one
 * Main record of device-wide settings and a list of DetailList entries, each pairing a start/end
 * time with on/off temperatures and times.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class ParaGeTempControlSwitch implements Serializable {
    private int serialNo;
    private Main main;
    private List<DetailList> detailList;

    @Data
    public static class DetailList implements Serializable {
        private int id;
        private int deviceCode;
        private int detailId;
        private boolean flag;
        private int startTime;
        private int endTime;
        private BigDecimal onTemp;
        private BigDecimal offTemp;
        private BigDecimal onTime;
        private BigDecimal offTime;
    }

    @Data
    public static class Main implements Serializable {
        private int id;
        private int deviceCode;
        private boolean flag;
        private int workType;
        private int referenceTemp;
        private BigDecimal forcedCoolingWaterTemp;
        private BigDecimal heaterStartWaterTemp;
        private BigDecimal highWarnTemp;
        private BigDecimal lowWarnTemp;
        private String updateTime;
    }
}
