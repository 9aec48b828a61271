/*
 * Holds a response that adds one data object to the fields inherited from BaseResponseBean, with
 * DataBean nesting the ventilation entries beneath it. DataBean carries a single
 * ParaGetVentilationGradeBean and two lists of ParaGetVentGradeBean, and each list element pairs
 * one ParaVentilateLevelMainBean with a list of ParaVentilateLevelDetailsListBean. Every class is
 * a plain holder with hand-written accessors and no Lombok, so none of them here defines equals or
 * hashCode, and no setter validates, copies or converts what it stores. Reference fields stay null
 * until set and int fields default to 0.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * Without Lombok this class generates no equals or hashCode, so instances compare by whatever
 * BaseResponseBean provides, or by identity if it provides nothing.
 */
public class VentilateBean extends BaseResponseBean {

    /**
     * data is null until setData is called, so a chain such as getData().getParaGet_VentGrade()
     * needs a null check first.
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
         * ParaGet_D_Fan_VentGrade and ParaGet_VentGrade share the element type
         * ParaGetVentGradeBean, so the same reading code can handle both lists. The accessor names
         * follow these capitalised, underscored field names, so a rename has to change field,
         * getter and setter together.
         */
        private List<ParaGetVentGradeBean> ParaGet_D_Fan_VentGrade;

        /**
         * ParaGet_VentilationGrade is a single object, not a list, unlike the two fields beside
         * it.
         */
        private ParaGetVentilationGradeBean ParaGet_VentilationGrade;
        private List<ParaGetVentGradeBean> ParaGet_VentGrade;

        public List<ParaGetVentGradeBean> getParaGet_VentGrade() {
            return ParaGet_VentGrade;
        }

        public ParaGetVentilationGradeBean getParaGet_VentilationGrade() {
            return ParaGet_VentilationGrade;
        }

        /**
         * The assignment needs no this. because the parameter starts in lower case and the field
         * in upper case; renaming the parameter to match the field exactly would make this line
         * assign the parameter to itself and leave the field null.
         */
        public void setParaGet_VentilationGrade(ParaGetVentilationGradeBean paraGet_VentilationGrade) {
            ParaGet_VentilationGrade = paraGet_VentilationGrade;
        }

        public void setParaGet_VentGrade(List<ParaGetVentGradeBean> paraGet_VentGrade) {
            ParaGet_VentGrade = paraGet_VentGrade;
        }

        public List<ParaGetVentGradeBean> getParaGet_D_Fan_VentGrade() {
            return ParaGet_D_Fan_VentGrade;
        }

        public void setParaGet_D_Fan_VentGrade(List<ParaGetVentGradeBean> paraGet_D_Fan_VentGrade) {
            ParaGet_D_Fan_VentGrade = paraGet_D_Fan_VentGrade;
        }

        /**
         * ventilationGrade is stored as a String, unlike the int gradeId fields in the nested
         * classes further down.
         */
        public static class ParaGetVentilationGradeBean {
            private Object params;
            private int id;
            private int deviceCode;
            private String ventilationGrade;
            private String updateTime;
            /**
             * serialNo here is Object and may be null or any type, while ParaGetVentGradeBean
             * declares serialNo as an int that defaults to 0, so code reading both must treat them
             * differently.
             */
            private Object serialNo;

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

            public String getVentilationGrade() {
                return ventilationGrade;
            }

            public void setVentilationGrade(String ventilationGrade) {
                this.ventilationGrade = ventilationGrade;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public Object getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(Object serialNo) {
                this.serialNo = serialNo;
            }
        }

        /**
         * Groups one main entry with its list of detail entries, plus an index and a serialNo;
         * nothing here checks that the details carry the same gradeId or deviceCode as the main
         * entry.
         */
        public static class ParaGetVentGradeBean {

            private int index;
            /**
             * The detail list is null until set, not an empty list.
             */
            private List<ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList;
            private ParaVentilateLevelMainBean paraVentilateLevelMain;
            private int serialNo;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public List<ParaVentilateLevelDetailsListBean> getParaVentilateLevelDetailsList() {
                return paraVentilateLevelDetailsList;
            }

            public void setParaVentilateLevelDetailsList(List<ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList) {
                this.paraVentilateLevelDetailsList = paraVentilateLevelDetailsList;
            }

            public ParaVentilateLevelMainBean getParaVentilateLevelMain() {
                return paraVentilateLevelMain;
            }

            public void setParaVentilateLevelMain(ParaVentilateLevelMainBean paraVentilateLevelMain) {
                this.paraVentilateLevelMain = paraVentilateLevelMain;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Holds one detail entry. runRange, onTime and offTime are Strings whose format is not
             * checked here, so any time arithmetic is left to the caller.
             */
            public static class ParaVentilateLevelDetailsListBean {

                private int item;
                private int type;
                private Object params;
                private int id;
                private int deviceCode;
                private int modeType;
                private int modeId;
                private int runMode;
                private String runRange;
                private String onTime;
                private String offTime;
                /**
                 * period, like the mode fields above it, is a primitive int, so a missing value
                 * reads as 0.
                 */
                private int period;
                private int gradeId;

                public int getItem() {
                    return item;
                }

                public void setItem(int item) {
                    this.item = item;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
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

                public int getModeType() {
                    return modeType;
                }

                public void setModeType(int modeType) {
                    this.modeType = modeType;
                }

                public int getModeId() {
                    return modeId;
                }

                public void setModeId(int modeId) {
                    this.modeId = modeId;
                }

                public int getRunMode() {
                    return runMode;
                }

                public void setRunMode(int runMode) {
                    this.runMode = runMode;
                }

                public String getRunRange() {
                    return runRange;
                }

                public void setRunRange(String runRange) {
                    this.runRange = runRange;
                }

                public String getOnTime() {
                    return onTime;
                }

                public void setOnTime(String onTime) {
                    this.onTime = onTime;
                }

                public String getOffTime() {
                    return offTime;
                }

                public void setOffTime(String offTime) {
                    this.offTime = offTime;
                }

                public int getPeriod() {
                    return period;
                }

                public void setPeriod(int period) {
                    this.period = period;
                }

                public int getGradeId() {
                    return gradeId;
                }

                public void setGradeId(int gradeId) {
                    this.gradeId = gradeId;
                }
            }

            /**
             * The field is named Blast with a capital B; getBlast and setBlast still reach it, and
             * setBlast assigns without this. for the same case difference as the DataBean setters.
             */
            public static class ParaVentilateLevelMainBean {

                private String Blast;
                private int deviceCode;
                private int gradeId;
                private int id;
                /**
                 * mainFlag is a primitive boolean that defaults to false, and its getter is
                 * isMainFlag, the JavaBeans form for boolean properties.
                 */
                private boolean mainFlag;
                private Object params;
                /**
                 * tempBackOffset and tempOffset are kept as Strings; this class neither parses nor
                 * range-checks them.
                 */
                private String tempBackOffset;
                private String tempOffset;
                private String updateTime;

                public String getBlast() {
                    return Blast;
                }

                public void setBlast(String blast) {
                    Blast = blast;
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

                public int getGradeId() {
                    return gradeId;
                }

                public void setGradeId(int gradeId) {
                    this.gradeId = gradeId;
                }

                public boolean isMainFlag() {
                    return mainFlag;
                }

                public void setMainFlag(boolean mainFlag) {
                    this.mainFlag = mainFlag;
                }

                public String getTempOffset() {
                    return tempOffset;
                }

                public void setTempOffset(String tempOffset) {
                    this.tempOffset = tempOffset;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getTempBackOffset() {
                    return tempBackOffset;
                }

                public void setTempBackOffset(String tempBackOffset) {
                    this.tempBackOffset = tempBackOffset;
                }
            }
        }
    }
}
