/*
 * Holds a serial number, one Main record and a list of DetailList records as plain serializable
 * data; Lombok's @Data generates getters, setters, equals, hashCode and toString for all three
 * classes.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CurveFxBean implements Serializable {

    private int serialNo;
    private Main main;
    private List<DetailList> detailList;

    @Data
    public static class Main implements Serializable {
        private int id;
        private int deviceCode;
        private double adjustmentTemp;
        private boolean tempVerFlag;
        private boolean warnOffsetFlag;
        private int minVentUnderMinTemp;
        private double comTempRange;
        private double quickCoolingRes;
        private int coolingCoefficient;
        private int tempIntervalHours;
        private int tempAdjustNum;
        private String tempAdjustBlackOut;
        private String updateTime;
        private boolean tempHeatFlag;
        /**
         * Java serialization of Main fails if this field is non-null and its runtime type is not
         * Serializable.
         */
        private ParaV2TempCurveDevState devState;
    }

    @Data
    public static class DetailList implements Serializable {
        private int id;
        private int deviceCode;
        private int tempCurveId;
        private boolean flag;
        private int dayAge;
        /**
         * These temperature fields through maxOffset are Strings, so any numeric parsing happens
         * outside this class.
         */
        private String heatTemp;
        private String tarTemp;
        private String verTemp;
        private String coolingTemp;
        private String lowTempWarn;
        private String highTempWarn;
        private String lowTempOffset;
        private String highTempOffset;
        private String maxOffset;
        private int maxFunNum;
    }
}
