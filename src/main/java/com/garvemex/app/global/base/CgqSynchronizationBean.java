/*
 * Holds a sensor synchronization payload as plain data with hand-written accessors. The top-level
 * data field holds three result groups of the same type. Each group carries a serial number and
 * two lists of sensor entries. The beans do no validation, so any field or list may be null or
 * empty until it is set.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

/**
 * Unlike the Lombok-based beans, equals and hashCode here are not overridden in the shown code, so
 * instances compare by identity.
 */
public class CgqSynchronizationBean extends BaseResponseBean {

    /**
     * Stays null until setData is called, so callers must check it before reading the groups.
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
         * These three fields begin with an uppercase letter and contain underscores. Their
         * accessors append that exact text after get and set, so any code matching properties by
         * name has to use the same spelling.
         */
        private ParaGetSensorInfo2Bean ParaGet_DevProRegAndOutBreak2;
        private ParaGetSensorInfo2Bean ParaGet_ParaSensorInfoFx;
        private ParaGetSensorInfo2Bean ParaGet_SensorInfo2;

        public ParaGetSensorInfo2Bean getParaGet_DevProRegAndOutBreak2() {
            return ParaGet_DevProRegAndOutBreak2;
        }

        public void setParaGet_DevProRegAndOutBreak2(ParaGetSensorInfo2Bean ParaGet_DevProRegAndOutBreak2) {
            this.ParaGet_DevProRegAndOutBreak2 = ParaGet_DevProRegAndOutBreak2;
        }

        public ParaGetSensorInfo2Bean getParaGet_ParaSensorInfoFx() {
            return ParaGet_ParaSensorInfoFx;
        }

        public void setParaGet_ParaSensorInfoFx(ParaGetSensorInfo2Bean ParaGet_ParaSensorInfoFx) {
            this.ParaGet_ParaSensorInfoFx = ParaGet_ParaSensorInfoFx;
        }

        public ParaGetSensorInfo2Bean getParaGet_SensorInfo2() {
            return ParaGet_SensorInfo2;
        }

        public void setParaGet_SensorInfo2(ParaGetSensorInfo2Bean ParaGet_SensorInfo2) {
            this.ParaGet_SensorInfo2 = ParaGet_SensorInfo2;
        }

        /**
         * All three groups in DataBean share this one type, so a change to its fields affects each
         * of them.
         */
        public static class ParaGetSensorInfo2Bean {
            /**
             * This is a primitive int, so it reads 0 when it was never set.
             */
            private int serialNo;

            /**
             * Both lists hold the same entry type. Entries in the first list simply leave unused
             * fields at their defaults: 0, false or null.
             */
            private List<ParaSensorInfo2ListBean> paraProReg2List;
            private List<ParaSensorInfo2ListBean> paraSensorInfo2List;

            public List<ParaSensorInfo2ListBean> getParaProReg2List() {
                return paraProReg2List;
            }

            public void setParaProReg2List(List<ParaSensorInfo2ListBean> paraProReg2List) {
                this.paraProReg2List = paraProReg2List;
            }

            public List<ParaSensorInfo2ListBean> getParaSensorInfo2List() {
                return paraSensorInfo2List;
            }

            public void setParaSensorInfo2List(List<ParaSensorInfo2ListBean> paraSensorInfo2List) {
                this.paraSensorInfo2List = paraSensorInfo2List;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * One sensor or register entry. The int fields default to 0 and the boolean fields
             * default to false.
             */
            public static class ParaSensorInfo2ListBean {
                private int id;
                private int deviceCode;
                /**
                 * This is typed as Object, so it holds whatever structure it was given. Callers
                 * have to check its runtime type before casting it.
                 */
                private Object params;
                private int sensorType;
                private int sensorId;
                private String calibration;
                /**
                 * This is a String rather than a number. Any parsing to a numeric value is left to
                 * the caller.
                 */
                private String setTemperature;
                private String updateTime;
                private boolean type;
                private boolean flag;
                /**
                 * The accessors for this field are named isaBoolean and setaBoolean, with a
                 * lowercase a after the prefix. Property-name matching has to use that form.
                 */
                private boolean aBoolean;

                public String getCalibration() {
                    return calibration;
                }

                public void setCalibration(String calibration) {
                    this.calibration = calibration;
                }

                public boolean isType() {
                    return type;
                }

                public void setType(boolean type) {
                    this.type = type;
                }

                public boolean isaBoolean() {
                    return aBoolean;
                }

                public void setaBoolean(boolean aBoolean) {
                    this.aBoolean = aBoolean;
                }

                public String getSetTemperature() {
                    return setTemperature;
                }

                public void setSetTemperature(String setTemperature) {
                    this.setTemperature = setTemperature;
                }

                /**
                 * This returns the stored reference itself. Changes made through a mutable result
                 * are visible in this bean.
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

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getSensorType() {
                    return sensorType;
                }

                public void setSensorType(int sensorType) {
                    this.sensorType = sensorType;
                }

                public int getSensorId() {
                    return sensorId;
                }

                public void setSensorId(int sensorId) {
                    this.sensorId = sensorId;
                }

                /**
                 * The timestamp is kept as raw text, with no format enforced here.
                 */
                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
