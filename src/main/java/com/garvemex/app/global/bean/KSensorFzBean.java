/*
 * Serializable Lombok data holder for a sensor control reply: top-level fields (code, msg,
 * serialNo, deviceCode) sit beside a Data payload and a list of ControlList entries, each holding
 * one control's temperature adjustment and timing settings.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
public class KSensorFzBean implements Serializable {

    private List<ControlList> controlList;
    private int deviceCode;
    private int serialNo;
    private int code;
    private String msg;
    private Data data;

    @lombok.Data
    public static class Data implements Serializable {
        private String repStatus;
        private String cmdName;
        private ParaResult paraResult;
        /**
         * Typed as Object, so it holds whatever deserialization yields, with no fixed structure.
         */
        private Object controlConfigs;

        /**
         * Declares no fields, so it carries no values.
         */
        @lombok.Data
        public static class ParaResult implements Serializable {

        }
    }

    @lombok.Data
    public static class ControlList implements Serializable {
        private boolean controlStatus;
        private int controlType;
        private double tempAdjustMaxRange;
        private int delayTime;
        private String updateTime;
        private int deviceCode;
        private double tempAdjustBase;
        private int transitionRegion;
        private int continuousTime;
    }
}
