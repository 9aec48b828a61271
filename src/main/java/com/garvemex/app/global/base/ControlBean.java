/*
 * Holds a response whose data object wraps one auxiliary-sensor block. That block holds two
 * parallel lists and a serial number: extension entries carrying a high-warning value, and sensor
 * entries carrying an address, a flag and an update time. All accessors are written by hand, and
 * no field is annotated, so each JSON key must equal its field name for name-based mapping to fill
 * it.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

public class ControlBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The underscore and leading capital are kept so name-based mapping finds the JSON key of
         * the same spelling. Renaming the field would leave it null, and the accessor names follow
         * it.
         */
        private ParaGetAuxiliarySensorBean ParaGet_AuxiliarySensor;

        public ParaGetAuxiliarySensorBean getParaGet_AuxiliarySensor() {
            return ParaGet_AuxiliarySensor;
        }

        public void setParaGet_AuxiliarySensor(ParaGetAuxiliarySensorBean ParaGet_AuxiliarySensor) {
            this.ParaGet_AuxiliarySensor = ParaGet_AuxiliarySensor;
        }

        public static class ParaGetAuxiliarySensorBean {

            /**
             * Both lists keep Java's default of null when the response omits them, so callers must
             * check before iterating.
             */
            private List<ParaAuxiliarySensorExtendListBean> paraAuxiliarySensorExtendList;

            private List<ParaAuxiliarySensorListBean> paraAuxiliarySensorList;

            /**
             * As an int this reads 0 when the key is absent, so 0 cannot be told apart from a
             * missing value.
             */
            private int serialNo;


            public List<ParaAuxiliarySensorExtendListBean> getParaAuxiliarySensorExtendList() {
                return paraAuxiliarySensorExtendList;
            }

            public void setParaAuxiliarySensorExtendList(List<ParaAuxiliarySensorExtendListBean> paraAuxiliarySensorExtendList) {
                this.paraAuxiliarySensorExtendList = paraAuxiliarySensorExtendList;
            }


            public List<ParaAuxiliarySensorListBean> getParaAuxiliarySensorList() {
                return paraAuxiliarySensorList;
            }

            public void setParaAuxiliarySensorList(List<ParaAuxiliarySensorListBean> paraAuxiliarySensorList) {
                this.paraAuxiliarySensorList = paraAuxiliarySensorList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Shares deviceCode and sensorType with the sensor entries below but adds only the
             * high warning. That warning is held as text, so callers parse it themselves.
             */
            public static class ParaAuxiliarySensorExtendListBean {

                private int deviceCode;

                private String highWarn;

                private int sensorType;

                public String getHighWarn() {
                    return highWarn;
                }

                public void setHighWarn(String highWarn) {
                    this.highWarn = highWarn;
                }

                public int getSensorType() {
                    return sensorType;
                }

                public void setSensorType(int sensorType) {
                    this.sensorType = sensorType;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }
            }

            public static class ParaAuxiliarySensorListBean {

                private int deviceCode;

                private String addr;

                private int sensorType;

                /**
                 * Boolean fields get an isFlag getter under the JavaBeans convention, and the flag
                 * reads false when the key is absent.
                 */
                private boolean flag;
                /**
                 * Kept as the raw string from the response; no parsing into a date type happens
                 * here.
                 */
                private String updateTime;

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public int getSensorType() {
                    return sensorType;
                }

                public void setSensorType(int sensorType) {
                    this.sensorType = sensorType;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public String getAddr() {
                    return addr;
                }

                public void setAddr(String addr) {
                    this.addr = addr;
                }

            }
        }
    }
}
