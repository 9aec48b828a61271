/*
 * Holds one response made of a serial number plus five configuration groups, each formed by a
 * boolean flag, a single main record and a list of detail records. Lombok generates the accessors,
 * so callers read and write every part through getters and setters. Each nested record repeats
 * deviceCode beside its own id, and the detail records of four groups also add a subId. Fields
 * left unset keep their Java defaults (0 for numbers, false for flags, null for main records and
 * lists), so readers must null-check before iterating.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean, so two responses with the same payload but different base fields are not
 * equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class D100Bean extends BaseResponseBean {

    /**
     * serialNo : 0
     * sensorChangeFlag : true
     * sensorMain : {"id":0,"deviceCode":0,"updateTime":""}
     * sensorDetailList : [{"id":0,"deviceCode":0,"sensorId":0,"sensorType":0,"calibration":0}]
     * npSensorChangeFlag : true
     * npSensorMain : {"id":0,"deviceCode":0,"updateTime":""}
     * npSensorDetailList : [{"id":0,"deviceCode":0,"subId":0,"sensorType":0,"calibration":0,"highWarn":0,"lowWarn":0,"initialVal":""}]
     * windSpeedSensorChangeFlag : true
     * windSpeedSensorMain : {"id":0,"deviceCode":0,"openingArea":"","updateTime":""}
     * windSpeedSensorDetailList : [{"id":0,"deviceCode":0,"subId":0,"sensorType":0,"calibration":0}]
     * npControlChangeFlag : true
     * npControlMain : {"id":0,"deviceCode":0,"flag":true,"npTar":"","npLowWarn":"","npHighWarn":"","delayMin":"","duration":"","transition":"","trimScale":"","tempControlNpCurveFlag":true,"updateTime":""}
     * npControlDetailList : [{"id":0,"deviceCode":0,"subId":0,"flag":true,"temp":0,"tarNp":0}]
     * devGatherFlag : true
     * devGatherMain : {"id":0,"deviceCode":0,"updateTime":""}
     * devGatherDetailList : [{"id":0,"deviceCode":0,"subId":0,"flag":true,"devId":0,"devType":0}]
     */

    private int serialNo;
    /**
     * Each group pairs a flag with its main record and detail list; the flag is plain data, and
     * nothing in this class ties it to whether the main record or list is present.
     */
    private boolean sensorChangeFlag;
    private SensorMain sensorMain;
    private List<SensorDetailList> sensorDetailList;
    private boolean npSensorChangeFlag;
    private NpSensorMain npSensorMain;
    private List<NpSensorDetailList> npSensorDetailList;
    private boolean windSpeedSensorChangeFlag;
    private WindSpeedSensorMain windSpeedSensorMain;
    private List<WindSpeedSensorDetailList> windSpeedSensorDetailList;
    private boolean npControlChangeFlag;
    private NpControlMain npControlMain;
    private List<NpControlDetailList> npControlDetailList;
    /**
     * Unlike the other four group flags, this name has no "Change" in it, so code that finds flags
     * by a shared naming pattern has to handle this one separately.
     */
    private boolean devGatherFlag;
    private DevGatherMain devGatherMain;
    private List<DevGatherDetailList> devGatherDetailList;

    @Data
    public static class SensorMain {
        /**
         * id : 0
         * deviceCode : 0
         * updateTime :
         */

        private int id;
        private int deviceCode;
        private String updateTime;
    }

    @Data
    public static class SensorDetailList {
        /**
         * id : 0
         * deviceCode : 0
         * sensorId : 0
         * sensorType : 0
         * calibration : 0
         */

        private int id;
        private int deviceCode;
        private int sensorId;
        /**
         * Declared before sensorType, although the sample above lists it after, and declaration
         * order does not change the generated accessors. It is a double, so fractional values are
         * kept even though the sample shows 0.
         */
        private double calibration;
        private int sensorType;
    }

    @Data
    public static class NpSensorMain {
        /**
         * id : 0
         * deviceCode : 0
         * updateTime :
         */

        private int id;
        private int deviceCode;
        private String updateTime;
    }

    @Data
    public static class NpSensorDetailList {
        /**
         * id : 0
         * deviceCode : 0
         * subId : 0
         * sensorType : 0
         * calibration : 0
         * highWarn : 0
         * lowWarn : 0
         * initialVal :
         */

        private int id;
        private int deviceCode;
        private int subId;
        private int sensorType;
        private double calibration;
        private int highWarn;
        private int lowWarn;
        /**
         * Kept as a String, unlike the int warn limits beside it, so callers must parse it before
         * comparing it with them.
         */
        private String initialVal;
    }

    @Data
    public static class WindSpeedSensorMain {
        /**
         * id : 0
         * deviceCode : 0
         * openingArea :
         * updateTime :
         */

        private int id;
        private int deviceCode;
        /**
         * Stored as text rather than a number, so callers that compute with it must parse it
         * first.
         */
        private String openingArea;
        private String updateTime;
    }

    @Data
    public static class WindSpeedSensorDetailList {
        /**
         * id : 0
         * deviceCode : 0
         * subId : 0
         * sensorType : 0
         * calibration : 0
         */

        private int id;
        private int deviceCode;
        private int subId;
        private int sensorType;
        private double calibration;
    }

    @Data
    public static class NpControlMain {
        /**
         * id : 0
         * deviceCode : 0
         * flag : true
         * npTar :
         * npLowWarn :
         * npHighWarn :
         * delayMin :
         * duration :
         * transition :
         * trimScale :
         * tempControlNpCurveFlag : true
         * updateTime :
         */

        private int id;
        private int deviceCode;
        private boolean flag;
        /**
         * These limits and timings are Strings, while NpControlDetailList.tarNp is an int, so a
         * value moved between the main record and a detail entry needs conversion.
         */
        private String npTar;
        private String npLowWarn;
        private String npHighWarn;
        private String delayMin;
        private String duration;
        private String transition;
        private String trimScale;
        private boolean tempControlNpCurveFlag;
        private String updateTime;
    }

    @Data
    public static class NpControlDetailList {
        /**
         * id : 0
         * deviceCode : 0
         * subId : 0
         * flag : true
         * temp : 0
         * tarNp : 0
         */

        private int id;
        private int deviceCode;
        private int subId;
        private boolean flag;
        /**
         * Each detail entry pairs a double temp, which may be fractional, with a whole-number int
         * tarNp.
         */
        private double temp;
        private int tarNp;
    }

    @Data
    public static class DevGatherMain {
        /**
         * id : 0
         * deviceCode : 0
         * updateTime :
         */

        private int id;
        private int deviceCode;
        private String updateTime;
    }

    @Data
    public static class DevGatherDetailList {
        /**
         * id : 0
         * deviceCode : 0
         * subId : 0
         * flag : true
         * devId : 0
         * devType : 0
         */

        private int id;
        private int deviceCode;
        private int subId;
        /**
         * A per-entry flag, separate from the group-level devGatherFlag on the outer class, so one
         * entry's setting does not follow from the group's.
         */
        private boolean flag;
        private int devId;
        private int devType;
    }
}
