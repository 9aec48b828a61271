/*
 * Holds a response payload. MuggyBean adds one data field to what BaseResponseBean carries, and
 * that Data object wraps one ParaGetDampHeatPara. That object groups a serial number, one
 * ParaDampHeatMain object and a list of ParaDampHeatDetails objects. The types carry no logic
 * beyond accessors, Lombok-generated equality and string forms, and clone methods, so data moves
 * through them only by being set and read. Each nested type can be copied on its own, and every
 * copy is shallow.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode; callSuper = true makes equals and
 * hashCode also depend on what BaseResponseBean's own equals and hashCode report, so equal data
 * alone does not make two responses equal.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class MuggyBean extends BaseResponseBean {

    /**
     * Stays null until set, and the generated getData returns it as stored.
     */
    private Data data;

    @lombok.Data
    public static class Data {

        /**
         * Lombok skips generating any accessor whose method name already exists, so the
         * hand-written pair below is what callers reach for this capitalised field.
         */
        private ParaGetDampHeatPara ParaGet_DampHeatPara;

        public ParaGetDampHeatPara getParaGet_DampHeatPara() {
            return ParaGet_DampHeatPara;
        }

        public void setParaGet_DampHeatPara(ParaGetDampHeatPara paraGet_DampHeatPara) {
            ParaGet_DampHeatPara = paraGet_DampHeatPara;
        }

        /**
         * The generated equals and hashCode cover serialNo, the main object and the details list;
         * the list is compared element by element through List.equals, which uses each detail's
         * generated equals.
         */
        @lombok.Data
        public static class ParaGetDampHeatPara implements Cloneable {
            private int serialNo;
            private ParaDampHeatMain paraDampHeatMain;
            /**
             * May be null or empty; nothing in this class checks either case.
             */
            private List<ParaDampHeatDetails> paraDampHeatDetails;

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public ParaDampHeatMain getParaDampHeatMain() {
                return paraDampHeatMain;
            }

            public void setParaDampHeatMain(ParaDampHeatMain paraDampHeatMain) {
                this.paraDampHeatMain = paraDampHeatMain;
            }

            public List<ParaDampHeatDetails> getParaDampHeatDetails() {
                return paraDampHeatDetails;
            }

            public void setParaDampHeatDetails(List<ParaDampHeatDetails> paraDampHeatDetails) {
                this.paraDampHeatDetails = paraDampHeatDetails;
            }

            /**
             * Object.clone copies field values only, so serialNo is duplicated but the copy shares
             * the same ParaDampHeatMain instance and the same list; adding to the copy's list or
             * editing its main object changes the source too. Because the class implements
             * Cloneable the catch branch is not reached in practice; if it were, the stack trace
             * is printed and null is returned.
             */
            @Override
            public ParaGetDampHeatPara clone() {
                ParaGetDampHeatPara data = null;
                try {
                    data = (ParaGetDampHeatPara) super.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                return data;
            }

            /**
             * The temperature and humidity values are stored as strings, so any parsing and any
             * range rule, such as the lower limit not exceeding the upper limit, is left to
             * callers.
             */
            @lombok.Data
            public static class ParaDampHeatMain implements Cloneable {

                /**
                 * Typed as Object, so its shape is whatever the setter was given, and clone copies
                 * only this reference.
                 */
                private Object params;
                private int id;
                private int deviceCode;
                private String updateTime;
                private boolean dampHeatFlag;
                private String maxOffsetTemp;
                private String offsetTempLowerLimit;
                private String offsetTempUpperLimit;
                private String minRegHumi;

                public String getMinRegHumi() {
                    return minRegHumi;
                }

                public void setMinRegHumi(String minRegHumi) {
                    this.minRegHumi = minRegHumi;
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

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public boolean isDampHeatFlag() {
                    return dampHeatFlag;
                }

                public void setDampHeatFlag(boolean dampHeatFlag) {
                    this.dampHeatFlag = dampHeatFlag;
                }

                public String getMaxOffsetTemp() {
                    return maxOffsetTemp;
                }

                public void setMaxOffsetTemp(String maxOffsetTemp) {
                    this.maxOffsetTemp = maxOffsetTemp;
                }

                public String getOffsetTempLowerLimit() {
                    return offsetTempLowerLimit;
                }

                public void setOffsetTempLowerLimit(String offsetTempLowerLimit) {
                    this.offsetTempLowerLimit = offsetTempLowerLimit;
                }

                public String getOffsetTempUpperLimit() {
                    return offsetTempUpperLimit;
                }

                public void setOffsetTempUpperLimit(String offsetTempUpperLimit) {
                    this.offsetTempUpperLimit = offsetTempUpperLimit;
                }

                /**
                 * Shallow copy: primitives and String references are duplicated, which is enough
                 * for the strings since they are immutable, but params still points at the same
                 * object.
                 */
                @Override
                public ParaDampHeatMain clone() {
                    ParaDampHeatMain data = null;
                    try {
                        data = (ParaDampHeatMain) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                    return data;
                }
            }

            /**
             * One entry of the details list, carrying its own detailId beside id and deviceCode;
             * dayAge, tarHumi and scaleFactor are kept as strings for callers to parse.
             */
            @lombok.Data
            public static class ParaDampHeatDetails implements Cloneable {

                private Object params;
                private int id;
                private int deviceCode;
                private int detailId;
                private String updateTime;
                private boolean detailFlag;
                private String dayAge;
                private String tarHumi;
                private String scaleFactor;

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

                public int getDetailId() {
                    return detailId;
                }

                public void setDetailId(int detailId) {
                    this.detailId = detailId;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public boolean isDetailFlag() {
                    return detailFlag;
                }

                public void setDetailFlag(boolean detailFlag) {
                    this.detailFlag = detailFlag;
                }

                public String getDayAge() {
                    return dayAge;
                }

                public void setDayAge(String dayAge) {
                    this.dayAge = dayAge;
                }

                public String getTarHumi() {
                    return tarHumi;
                }

                public void setTarHumi(String tarHumi) {
                    this.tarHumi = tarHumi;
                }

                public String getScaleFactor() {
                    return scaleFactor;
                }

                public void setScaleFactor(String scaleFactor) {
                    this.scaleFactor = scaleFactor;
                }

                /**
                 * An independent copy of a ParaGetDampHeatPara therefore needs its main object and
                 * each detail cloned and placed in a new list, because that class's own clone does
                 * neither.
                 */
                @Override
                public ParaDampHeatDetails clone() {
                    ParaDampHeatDetails data = null;
                    try {
                        data = (ParaDampHeatDetails) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return data;
                }
            }
        }
    }
}
