/*
 * Models one water-flow alarm configuration: a serial number, a main record with leak and lack
 * warning switches and their delay times, and two lists of per-sub-entry discharge windows. Lombok
 * @Data generates getters, setters, equals, hashCode and toString for the outer class and for both
 * nested classes, so each field name becomes its accessor name.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class WaterFlowAlarmBean {


    /**
     * serialNo : 0
     * main : {"id":2,"deviceCode":32367,"leakWarnFlag":false,"leakWarnDelayTime":"0","lackWarnFlag":false,"lackWarnDelayTime":"0","updateTime":2154}
     * lackDetailList : [{"id":0,"deviceCode":0,"subId":0,"flag":false,"minWaterDischarge":"0","startTime":0,"endTime":0,"maxWaterDischarge":"0"}]
     * leakDetailList : [{"id":0,"deviceCode":0,"subId":0,"flag":false,"minWaterDischarge":"0","startTime":0,"endTime":0,"maxWaterDischarge":"0"}]
     */

    private int serialNo;
    private Main main;
    private List<LackDetailList> lackDetailList;
    /**
     * Leak entries reuse the LackDetailList type, so any field added there also appears in every
     * leak entry.
     */
    private List<LackDetailList> leakDetailList;

    @Data
    public static class Main {
        /**
         * id : 2
         * deviceCode : 32367
         * leakWarnFlag : false
         * leakWarnDelayTime : 0
         * lackWarnFlag : false
         * lackWarnDelayTime : 0
         * updateTime : 2154
         */

        private int id;
        private int deviceCode;
        private boolean leakWarnFlag;
        /**
         * Both delay times are held as text, so arithmetic on them needs parsing first.
         */
        private String leakWarnDelayTime;
        private boolean lackWarnFlag;
        private String lackWarnDelayTime;
        /**
         * Typed String even though the sample above shows a number.
         */
        private String updateTime;
    }

    @Data
    public static class LackDetailList {
        /**
         * id : 0
         * deviceCode : 0
         * subId : 0
         * flag : false
         * minWaterDischarge : 0
         * startTime : 0
         * endTime : 0
         * maxWaterDischarge : 0
         */

        private int id;
        private int deviceCode;
        private int subId;
        private boolean flag;
        /**
         * The discharge bounds are strings while the time bounds below are ints.
         */
        private String minWaterDischarge;
        private int startTime;
        private int endTime;
        private String maxWaterDischarge;
    }
}
