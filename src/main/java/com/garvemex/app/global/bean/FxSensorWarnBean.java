/*
 * Holds a serializable response payload made of one nested Main record of settings and a serial
 * number. Lombok generates accessors, equals, hashCode and toString for both classes.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare inherited fields, so beans with matching
 * main and serialNo can still differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FxSensorWarnBean extends BaseResponseBean implements Serializable {

    private Main main;
    private int serialNo;

    /**
     * Most settings are kept as strings, so numeric use needs parsing first.
     */
    @lombok.Data
    public static class Main implements Serializable {
        /**
         * Integer wrappers let id and deviceCode stay null when absent, while serialNo defaults to
         * 0.
         */
        private Integer id;
        private Integer deviceCode;

        private String warnDelayTime;

        private String lowTempWarnOffset;
        private String highTempWarnOffset;
        private String thwLowTempWarnOffset;

        private String thwHighTempWarnOffset;
        private String tempDiffWarn;
        private String tempDiffBreak;

        private String npWarnDelayTime;

        private String lowNpWarnMinGrade;
        private String minVentWarnLowNp;
        private String minVentWarnHighNp;

        private String varVentWarnLowNp;
        private String varVentWarnHighNp;
        private String co2WarnHighVal;

        private String nh3WarnHighVal;
        private String pm25WarnHighVal;
        private String updateTime;

        private String hpWarnHighVal;
        private String hpWarnLowVal;
    }
}
