/*
 * Holds lighting configuration as a plain serializable data holder: one Main block of device-level
 * settings plus a list of DetailList rows. Lombok's @Data generates the accessors, equals,
 * hashCode and toString, so the class has no logic of its own.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 灯光配置数据
 */
@Data
public class FxLightsBean implements Serializable {

    /**
     * Each row carries its own deviceCode; nothing here checks it against main's deviceCode.
     */
    private List<DetailList> detailList;
    private Main main;

    @Data
    public static class DetailList implements Serializable {

        private Integer deviceCode;
        private Integer curveId;
        private boolean flag;
        private Integer dayAge;
        /**
         * Primitive int and boolean fields default to 0 and false when unset, whereas the Integer
         * fields stay null.
         */
        private int startTime;
        private int endTime;
        private int startTime2;
        private int endTime2;
        /**
         * Six flag and rate pairs, numbered 1 to 6 like Main's lightsFlagN and portTypeN fields.
         */
        private boolean lightsFlag1;
        private String iumRate1;
        private boolean lightsFlag2;
        private String iumRate2;
        private boolean lightsFlag3;
        private String iumRate3;
        private boolean lightsFlag4;
        private String iumRate4;
        private boolean lightsFlag5;
        private String iumRate5;
        private boolean lightsFlag6;
        private String iumRate6;
    }

    @Data
    public static class Main implements Serializable {

        private Integer deviceCode;
        /**
         * The delays and updateTime are kept as strings; no parsing or format is enforced here.
         */
        private String enhanceDelay;
        private String reduceDelay;
        private boolean lightsFlag1;
        private int portType1;
        private boolean lightsFlag2;
        private int portType2;
        private boolean lightsFlag3;
        private int portType3;
        private boolean lightsFlag4;
        private int portType4;
        private boolean lightsFlag5;
        private int portType5;
        private boolean lightsFlag6;
        private int portType6;
        private String updateTime;
        private boolean heatStressFlag;
    }
}
