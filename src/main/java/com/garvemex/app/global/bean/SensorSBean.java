/*
 * Groups sensor settings under a single data field. DataBean holds three control sections:
 * ParaGetSensorControlBean wraps a serial number and a list of per-sensor entries, while
 * ParaGetNegativeControlBean is one flat record. Every type declared here is a plain holder with
 * hand-written accessors. No method validates, converts or links values, so each field reads back
 * exactly what was last set, or null, 0 or false if never set.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * @desc 传感器设置
 */
public class SensorSBean extends BaseResponseBean{

    /**
     * Null until setData is called, so callers reaching into DataBean must handle that case.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three sections are independent fields. Any of them may be null, and setting one leaves
     * the others untouched.
     */
    public static class DataBean {

        /**
         * Fields in DataBean start with an uppercase letter, while setter parameters start
         * lowercase. Because Java names are case-sensitive, the plain assignment in each setter
         * writes the field. Renaming a parameter to the field's exact name would turn that
         * assignment into a self-assignment and leave the field unchanged.
         */
        private ParaPreAuxControl ParaGet_PreAuxControl;

        private ParaGetSensorControlBean ParaGet_SensorControl;

        private ParaGetNegativeControlBean ParaGet_NegativeControl;

        public ParaPreAuxControl getParaGet_PreAuxControl() {
            return ParaGet_PreAuxControl;
        }

        public void setParaGet_PreAuxControl(ParaPreAuxControl paraGet_PreAuxControl) {
            ParaGet_PreAuxControl = paraGet_PreAuxControl;
        }

        public ParaGetSensorControlBean getParaGet_SensorControl() {
            return ParaGet_SensorControl;
        }

        public void setParaGet_SensorControl(ParaGetSensorControlBean paraGet_SensorControl) {
            ParaGet_SensorControl = paraGet_SensorControl;
        }

        public ParaGetNegativeControlBean getParaGet_NegativeControl() {
            return ParaGet_NegativeControl;
        }

        public void setParaGet_NegativeControl(ParaGetNegativeControlBean paraGet_NegativeControl) {
            ParaGet_NegativeControl = paraGet_NegativeControl;
        }

        /**
         * Here serialNo is a primitive int that defaults to 0. The negative-control section
         * instead stores its serialNo as an Object, which defaults to null.
         */
        public static class ParaGetSensorControlBean {

            private int serialNo;
            private List<ParaSensorControlListBean> paraSensorControlList;

            /**
             * Returns the stored list itself, not a copy, so changes made through it show up in
             * this bean. It is null if never set.
             */
            public List<ParaSensorControlListBean> getParaSensorControlList() {
                return paraSensorControlList;
            }

            /**
             * Keeps the caller's list reference, so any later changes the caller makes to that
             * list are visible here.
             */
            public void setParaSensorControlList(List<ParaSensorControlListBean> paraSensorControlList) {
                this.paraSensorControlList = paraSensorControlList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Holds one entry per sensor control. Nothing here checks sensorControlId or
             * deviceCode for uniqueness within the list, so duplicates are kept as given.
             */
            public static class ParaSensorControlListBean {

                /**
                 * An untyped Object that is passed through exactly as stored.
                 */
                private Object params;
                private int id;
                private int deviceCode;
                private int sensorControlId;
                private boolean flag;
                /**
                 * targetVal, minBreak, maxBreak, delayMin, lastSec, transition and coolingRange
                 * are all strings. No accessor parses or range-checks them, so a caller that needs
                 * numbers must handle null, blank or malformed text itself.
                 */
                private String targetVal;
                private String minBreak;
                private String maxBreak;
                private String delayMin;
                private String lastSec;
                private String transition;
                /**
                 * Like flag, this is a primitive boolean that reads false when never set. An unset
                 * value therefore can't be told apart from an explicit false.
                 */
                private boolean belowHeatFlag;
                private String coolingRange;
                /**
                 * Kept as text; no date format is parsed or checked here.
                 */
                private String updateTime;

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

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getSensorControlId() {
                    return sensorControlId;
                }

                public void setSensorControlId(int sensorControlId) {
                    this.sensorControlId = sensorControlId;
                }

                /**
                 * Follows the JavaBeans convention of an is prefix for primitive boolean getters.
                 */
                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public String getTargetVal() {
                    return targetVal;
                }

                public void setTargetVal(String targetVal) {
                    this.targetVal = targetVal;
                }

                public String getMinBreak() {
                    return minBreak;
                }

                public void setMinBreak(String minBreak) {
                    this.minBreak = minBreak;
                }

                public String getMaxBreak() {
                    return maxBreak;
                }

                public void setMaxBreak(String maxBreak) {
                    this.maxBreak = maxBreak;
                }

                public String getDelayMin() {
                    return delayMin;
                }

                public void setDelayMin(String delayMin) {
                    this.delayMin = delayMin;
                }

                public String getLastSec() {
                    return lastSec;
                }

                public void setLastSec(String lastSec) {
                    this.lastSec = lastSec;
                }

                public String getTransition() {
                    return transition;
                }

                public void setTransition(String transition) {
                    this.transition = transition;
                }

                public boolean isBelowHeatFlag() {
                    return belowHeatFlag;
                }

                public void setBelowHeatFlag(boolean belowHeatFlag) {
                    this.belowHeatFlag = belowHeatFlag;
                }

                public String getCoolingRange() {
                    return coolingRange;
                }

                public void setCoolingRange(String coolingRange) {
                    this.coolingRange = coolingRange;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }

        /**
         * A single flat record rather than a list, unlike ParaGetSensorControlBean. It adds
         * duration, type and trimScale, and it has no lastSec, belowHeatFlag or coolingRange.
         */
        public static class ParaGetNegativeControlBean {

            private String duration;
            private Object params;
            private int id;
            private int deviceCode;
            /**
             * Nothing here restricts the range of type, and it reads 0 when never set.
             */
            private int type;
            private String targetVal;
            private String minBreak;
            private String maxBreak;
            private String delayMin;
            private String transition;
            private String trimScale;
            private String updateTime;
            /**
             * Declared as Object, so any value may be stored here. Callers must check its type and
             * cast before use, and it is null when never set.
             */
            private Object serialNo;

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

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

            public int getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(int deviceCode) {
                this.deviceCode = deviceCode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTargetVal() {
                return targetVal;
            }

            public void setTargetVal(String targetVal) {
                this.targetVal = targetVal;
            }

            public String getMinBreak() {
                return minBreak;
            }

            public void setMinBreak(String minBreak) {
                this.minBreak = minBreak;
            }

            public String getMaxBreak() {
                return maxBreak;
            }

            public void setMaxBreak(String maxBreak) {
                this.maxBreak = maxBreak;
            }

            public String getDelayMin() {
                return delayMin;
            }

            public void setDelayMin(String delayMin) {
                this.delayMin = delayMin;
            }

            public String getTransition() {
                return transition;
            }

            public void setTransition(String transition) {
                this.transition = transition;
            }

            public String getTrimScale() {
                return trimScale;
            }

            public void setTrimScale(String trimScale) {
                this.trimScale = trimScale;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns whatever object was stored, with no conversion to a number.
             */
            public Object getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(Object serialNo) {
                this.serialNo = serialNo;
            }
        }
    }

}
