/*
 * Carries one set of control device parameters on top of the fields inherited from
 * BaseResponseBean: a single Main block and a list of DetailList entries. Lombok generates the
 * accessors, and equality also compares the inherited fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 中控设备参数bean
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ControlParametersBean extends BaseResponseBean {

    private int serialNo;
    /**
     * Typed as Object, so any value type is accepted and callers must check its runtime type
     * before use.
     */
    private Object version;
    private Main main;
    /**
     * Lombok does not initialize this list, so it stays null until set.
     */
    private List<DetailList> detailList;

    /**
     * 参数详情
     */
    @Data
    public static class DetailList implements Serializable {

        private int id;
        private int deviceCode;
        private int subId;
        private boolean windowAntifreezeFlag;
    }

    /**
     * The primitive fields default to 0 or false when unset.
     */
    @Data
    public static class Main implements Serializable {

        private int id;
        private int deviceCode;
        private int workModel;
        private int gradeKeepTime;
        private int fanIntervalTime;
        private int fanOnDelay;
        private int breakDelayTime;
        private int varVentilateGrade;
        private int lowPBreakMinGrade;
        private double maxTempDiffBreak;
        private int windowFollow;
        private int minMeteringWeight;
        private double lowThwAlarmDeviation;
        private double highThwAlarmDeviation;
        private int windowAdvanceTime;
        private int windowFollowStopLevel;
        private int srfDefrostingTime;
        private int windowAntifreezeTime;
        private int windowAntifreezeRunRange;
        private int warnShieldTime;
        private double maxTempDiffWarn;
        /**
         * Kept as a String, so it is never parsed into a date here.
         */
        private String updateTime;
        private boolean npAdjustWarnFlag;
        private boolean windDuctNpWarnFlag;
        private boolean ecFanWarnFlag;
        private boolean bellowsNpWarnFlag;
    }
}
