/*
 * Serializable data holder for a temperature curve: a serial number, one Main block of curve-wide
 * settings and a list of DetailList rows. Lombok's @Data generates accessors, equals, hashCode and
 * toString for the outer class and both nested classes.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.feeding.nfc.tool.FieldMapping;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Curve291Bean implements Serializable {
    private int serialNo;
    private Main main;
    private List<DetailList> detailList;

    /**
     * Main must itself be Serializable, or serializing the outer bean throws
     * NotSerializableException at this field.
     */
    @Data
    public static class Main implements Serializable {
        private int id;
        private int deviceCode;
        private String adjustmentTemp;
        private int correctStartAge;
        private int correctEndAge;
        private String thwMinDeviation;
        private String thwMaxDeviation;
        private boolean tempWarnFlag;
        private boolean coolingCurveFlag;
        private int tempIntervalHours;
        private int tempChangeNum;
        private int forceMinVentilate;
        private boolean tempVerFlag;
        private String updateTime;
        /**
         * Only these three fields carry a FieldMapping label; the other fields have none.
         */
        @FieldMapping("舒适温度区间c")
        private float comTempRange;
        @FieldMapping("降温系数")
        private int coolingCoefficient;
        @FieldMapping("快速降温限制")
        private float quickCoolingRes;
        private float tempAdjustBlackOut;
    }

    /**
     * Being static, rows can be built without an outer Curve291Bean instance.
     */
    @Data
    public static class DetailList implements Serializable {
        private int id;
        private int deviceCode;
        private int tempCurveId;
        private boolean flag;
        private String heatTemp;
        private String tarTemp;
        private String verTemp;
        private String minTempWarn;
        private String maxTempWarn;
        private int dayAge;
    }
}
