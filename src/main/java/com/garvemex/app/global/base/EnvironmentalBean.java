/*
 * Holds a parsed control-parameter response: the outer class carries a DataBean, which carries one
 * ParaGetControlParaBean with the device's settings and a list of ParaControlParaDetails. Most
 * setting values are kept as strings rather than numbers, so callers parse them before any
 * arithmetic. The parameter class can be cloned so a caller can edit a copy while keeping the
 * original, but the copy is shallow and shares its details list and params object with the
 * original.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ParaControlParaDetails;

import java.util.List;

public class EnvironmentalBean extends BaseResponseBean {

    /**
     * Null until set or parsed; callers reach the settings through
     * getData().getParaGet_ControlPara(), and each step can be null when the response lacks that
     * part.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The field name keeps the capitalised, underscored form of its key, so a mapper that
         * matches by field name, as Gson does without an annotation, needs it spelled exactly this
         * way.
         */
        private ParaGetControlParaBean ParaGet_ControlPara;

        public ParaGetControlParaBean getParaGet_ControlPara() {
            return ParaGet_ControlPara;
        }

        public void setParaGet_ControlPara(ParaGetControlParaBean ParaGet_ControlPara) {
            this.ParaGet_ControlPara = ParaGet_ControlPara;
        }

        public static class ParaGetControlParaBean implements Cloneable {
            /**
             * Copies every field through Object.clone, which cannot throw here because the class
             * implements Cloneable, so the catch branch and the null result it would leave are not
             * reached in practice.
             */
            @Override
            public ParaGetControlParaBean clone() {
                ParaGetControlParaBean o = null;
                try {
                    // The copy is shallow: the strings are immutable, so sharing them is harmless,
                    // but details and params point to the same objects, so adding to the copy's
                    // list also changes the original's.
                    o = (ParaGetControlParaBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return o;
            }

            /**
             * Kept as a float, so a fractional version such as 2.1 keeps its fraction.
             */
            private float  version;
            /**
             * Typed as Object, so it holds whatever structure the parser builds for it, and a
             * clone shares that same instance.
             */
            private Object params;
            private int id;
            /**
             * A string here, so a code with leading zeros keeps them, unlike the int deviceCode in
             * D20Bean.
             */
            private String deviceCode;

            /**
             * Stored as an int, unlike most settings in this class, so it can be compared or
             * switched on directly.
             */
            private int workModel;
            /**
             * Numeric-looking settings from here on are strings; a value such as "3" must be
             * parsed before use, and an empty or null string has to be handled first.
             */
            private String  lowPBreakMinGrade;
            private String  updateTime;
            /**
             * Object like params, so its runtime type depends on how the response encodes it.
             */
            private Object serialNo;
            //风门跟随停止档位
            private String windowFollowStopLevel;
            /**
             * Unlike windowFollowStopLevel above, this is an int and needs no parsing.
             */
            private int windowFollow;
            /**
             * The low and high alarm deviations are separate strings, and nothing in this class
             * checks that they form a valid range.
             */
            private String lowThwAlarmDeviation;

            private String highThwAlarmDeviation;
            private String srfDefrostingTime;
            private String windowAntifreezeTime;
            private String windowAntifreezeRunRange;

            private String    maxTempDiffWarn;
            private String minMeteringWeight;//最小称重重量
            /**************风门控制参数******************/
            //风门跟随提前量
            private String      windowAdvanceTime;
            private String      fanIntervalTime;
            private String      fanOnDelay;
            private String      breakDelayTime;
            private String      varVentilateGrade;

            //升仓档位保持时间
            private String      gradeKeepTime;

            public float getVersion() {
                return version;
            }

            public void setVersion(float version) {
                this.version = version;
            }

            public String getMaxTempDiffWarn() {
                return maxTempDiffWarn;
            }

            public void setMaxTempDiffWarn(String maxTempDiffWarn) {
                this.maxTempDiffWarn = maxTempDiffWarn;
            }

            public String getSrfDefrostingTime() {
                return srfDefrostingTime;
            }

            public void setSrfDefrostingTime(String srfDefrostingTime) {
                this.srfDefrostingTime = srfDefrostingTime;
            }

            public String getWindowAntifreezeTime() {
                return windowAntifreezeTime;
            }

            public void setWindowAntifreezeTime(String windowAntifreezeTime) {
                this.windowAntifreezeTime = windowAntifreezeTime;
            }

            public String getWindowAntifreezeRunRange() {
                return windowAntifreezeRunRange;
            }

            public void setWindowAntifreezeRunRange(String windowAntifreezeRunRange) {
                this.windowAntifreezeRunRange = windowAntifreezeRunRange;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it alter this
             * bean and any clone made from it.
             */
            public List<ParaControlParaDetails> getDetails() {
                return details;
            }

            public void setDetails(List<ParaControlParaDetails> details) {
                this.details = details;
            }

            /**
             * Declared among the accessors rather than with the other fields; clone still copies
             * it like every other field.
             */
            private List<ParaControlParaDetails> details;

            public String getWindowAdvanceTime() {
                return windowAdvanceTime;
            }
            public void setWindowAdvanceTime(String windowAdvanceTime) {
                this.windowAdvanceTime = windowAdvanceTime;
            }

            public String getWindowFollowStopLevel() {
                return windowFollowStopLevel;
            }

            public void setWindowFollowStopLevel(String windowFollowStopLevel) {
                this.windowFollowStopLevel = windowFollowStopLevel;
            }

            public int getWindowFollow() {
                return windowFollow;
            }

            public void setWindowFollow(int windowFollow) {
                this.windowFollow = windowFollow;
            }

            public String getLowThwAlarmDeviation() {
                return lowThwAlarmDeviation;
            }

            public void setLowThwAlarmDeviation(String lowThwAlarmDeviation) {
                this.lowThwAlarmDeviation = lowThwAlarmDeviation;
            }

            public String getHighThwAlarmDeviation() {
                return highThwAlarmDeviation;
            }

            public void setHighThwAlarmDeviation(String highThwAlarmDeviation) {
                this.highThwAlarmDeviation = highThwAlarmDeviation;
            }

            public String getMinMeteringWeight() {
                return minMeteringWeight;
            }

            public void setMinMeteringWeight(String minMeteringWeight) {
                this.minMeteringWeight = minMeteringWeight;
            }
            /**
             * Returns the shared Object as is; callers must check its runtime type before casting.
             */
            public Object getParams() {
                return params;
            }

            public void setParams(Object params) {
                this.params = params;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }
            public int getWorkModel() {
                return workModel;
            }

            public void setWorkModel(int workModel) {
                this.workModel = workModel;
            }

            public String getGradeKeepTime() {
                return gradeKeepTime;
            }

            public void setGradeKeepTime(String gradeKeepTime) {
                this.gradeKeepTime = gradeKeepTime;
            }

            public String getFanIntervalTime() {
                return fanIntervalTime;
            }

            public void setFanIntervalTime(String fanIntervalTime) {
                this.fanIntervalTime = fanIntervalTime;
            }

            public String getFanOnDelay() {
                return fanOnDelay;
            }

            public void setFanOnDelay(String fanOnDelay) {
                this.fanOnDelay = fanOnDelay;
            }



            public String getBreakDelayTime() {
                return breakDelayTime;
            }

            public void setBreakDelayTime(String breakDelayTime) {
                this.breakDelayTime = breakDelayTime;
            }

            public String getVarVentilateGrade() {
                return varVentilateGrade;
            }

            public void setVarVentilateGrade(String varVentilateGrade) {
                this.varVentilateGrade = varVentilateGrade;
            }

            public String getLowPBreakMinGrade() {
                return lowPBreakMinGrade;
            }

            public void setLowPBreakMinGrade(String lowPBreakMinGrade) {
                this.lowPBreakMinGrade = lowPBreakMinGrade;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Pairs with maxTempDiffWarn above; both are strings, and nothing here keeps one above
             * the other.
             */
            public String getMaxTempDiffBreak() {
                return maxTempDiffBreak;
            }

            public void setMaxTempDiffBreak(String maxTempDiffBreak) {
                this.maxTempDiffBreak = maxTempDiffBreak;
            }

            public Object getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(Object serialNo) {
                this.serialNo = serialNo;
            }
            /**
             * Declared last, after its own accessors.
             */
            private String maxTempDiffBreak;


        }
    }
}
