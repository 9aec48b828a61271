/*
 * Holds a response whose data groups ventilation-grade settings: two lists of grade entries and
 * one overall grade record. Each grade entry can hold a main record, with offsets, blast and on
 * and off times, together with a list of detail rows, with mode, run mode, range, on and off times
 * and period. It holds these under one of two pairs of fields. The grade entries and detail rows
 * make shallow copies through Object.clone, and HigherBean copies itself through its superclass's
 * clone. Several numeric-looking settings are stored as Strings, and callers parse them.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

public class HigherBean extends BaseResponseBean implements Cloneable{
    /**
     * The grade groups. This field is null until setData runs or the response fills it.
     */
    private DataBean data;

    /**
     * Copies nothing by itself; the whole copy comes from super.clone(). This field holds a
     * reference, so unless the superclass chain does more, a clone and its source share one
     * DataBean, and an edit made through either one shows in both. To edit a clone on its own,
     * replace its data or clone the grade entries one by one.
     */
    @Override
    public HigherBean clone() {
        // Stays null if super.clone() throws. In that case the stack trace is printed and the
        // caller gets null back, not an exception.
        HigherBean higherBean = null;
        try {
            higherBean = (HigherBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return higherBean;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Three groups from one response. The Fx list and the Grade2 list both hold
     * ParaGetVentGradeBean entries, and the single overall grade record sits between them.
     */
    public static class   DataBean {
        /**
         * Field names spell the response keys as they stand, capital letter and underscores
         * included, just as HelpBean's SerializedName value spells its key. With a mapper that
         * matches fields by name, renaming one of these fields stops it from being filled.
         */
        private List<ParaGetVentGradeBean> ParaGet_ParaVentGradeFx;
        private ParaGetVentilationGradeBean ParaGet_VentilationGrade;
        /**
         * Uses the same element type as the Fx list. ParaGetVentGradeBean has both a
         * ventilate-level pair and an Fx pair of fields, and any pair the response leaves out
         * stays null. A reader of either list must check which pair it got.
         */
        private List<ParaGetVentGradeBean> ParaGet_ParaVentGrade2;

        public List<ParaGetVentGradeBean> getParaGet_ParaVentGradeFx() {
            return ParaGet_ParaVentGradeFx;
        }

        public void setParaGet_ParaVentGradeFx(List<ParaGetVentGradeBean> paraGet_ParaVentGradeFx) {
            ParaGet_ParaVentGradeFx = paraGet_ParaVentGradeFx;
        }

        public ParaGetVentilationGradeBean getParaGet_VentilationGrade() {
            return ParaGet_VentilationGrade;
        }

        public void setParaGet_VentilationGrade(ParaGetVentilationGradeBean paraGet_VentilationGrade) {
            ParaGet_VentilationGrade = paraGet_VentilationGrade;
        }

        public List<ParaGetVentGradeBean> getParaGet_ParaVentGrade2() {
            return ParaGet_ParaVentGrade2;
        }

        public void setParaGet_ParaVentGrade2(List<ParaGetVentGradeBean> paraGet_ParaVentGrade2) {
            ParaGet_ParaVentGrade2 = paraGet_ParaVentGrade2;
        }

        /**
         * The overall grade record. ventilationGrade keeps the raw text, which in the sample ends
         * with a comma, so splitting it on commas can give an empty last piece.
         */
        public static class ParaGetVentilationGradeBean {
            /**
             * params : null
             * id : 40
             * ventilationGrade : 0,
             * serialNo : null
             */

            private Object params;
            /**
             * A primitive int, so it reads 0 when the response has no value for it, not null.
             */
            private int id;
            private int deviceCode;
            private String ventilationGrade;
            private String updateTime;
            /**
             * Declared as Object, not int, so a null in the response stays null and does not turn
             * into 0. Callers must test its runtime type before they use it as a number.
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
         * One grade entry. It can be cloned so that callers can copy an entry, for example to edit
         * a copy before saving it.
         */
        public static class ParaGetVentGradeBean implements Cloneable {

            /**
             * super is Object.clone, which copies the fields one to one. The clone therefore
             * shares the main beans and both detail lists with its source. To copy the rows
             * independently, build a new list from clones of each
             * ParaVentilateLevelDetailsListBean. The class implements Cloneable, so the catch
             * cannot be reached, and AssertionError marks that case as impossible.
             */
            @Override
            public ParaGetVentGradeBean clone() {
                try {
                    return (ParaGetVentGradeBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            /**
             * The ventilate-level pair: this main record and paraVentilateLevelDetailsList below.
             * paraVentGradeFxMain and paraVentGradeFxDetailsList form the second pair, with the
             * same types.
             */
            private ParaVentilateLevelMainBean paraVentilateLevelMain;
            /**
             * Plain ints that default to 0. The entry's getters and setters store and return them
             * as given, with no range check.
             */
            private int index;
            private int serialNo;
            private List<ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList;

            private List<ParaVentilateLevelDetailsListBean> paraVentGradeFxDetailsList;
            private ParaVentilateLevelMainBean paraVentGradeFxMain;

            public ParaVentilateLevelMainBean getParaVentGradeFxMain() {
                return paraVentGradeFxMain;
            }

            public List<ParaVentilateLevelDetailsListBean> getParaVentGradeFxDetailsList() {
                return paraVentGradeFxDetailsList;
            }

            public void setParaVentGradeFxDetailsList(List<ParaVentilateLevelDetailsListBean> paraVentGradeFxDetailsList) {
                this.paraVentGradeFxDetailsList = paraVentGradeFxDetailsList;
            }

            public void setParaVentGradeFxMain(ParaVentilateLevelMainBean paraVentGradeFxMain) {
                this.paraVentGradeFxMain = paraVentGradeFxMain;
            }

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
             * Main record of a grade. tempOffset, tempBackOffset, blast, onTime and offTime look
             * numeric in the sample, but they are Strings and need parsing before any arithmetic.
             * This class is not Cloneable, so any entry clone that holds it shares it with its
             * source.
             */
            public static class ParaVentilateLevelMainBean {
                /**
                 * params : null
                 * id : 95
                 * gradeId : 1
                 * mainFlag : true
                 * tempOffset : 24
                 * tempBackOffset : 18
                 * blast : 0
                 * onTime : 5
                 * offTime : 5
                 */

                private Object params;
                private int id;
                private int deviceCode;
                /**
                 * gradeId links this main record to a grade. It is a primitive int and reads 0
                 * until set.
                 */
                private int gradeId;
                private boolean mainFlag;
                private String tempOffset;
                private String updateTime;
                private String tempBackOffset;
                private String blast;
                private String onTime;
                private String offTime;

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

                public String getBlast() {
                    return blast;
                }

                public void setBlast(String blast) {
                    this.blast = blast;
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

            /**
             * One detail row of a grade. Every field is a primitive or a String except params, so
             * a clone can change its own values without touching its source.
             */
            public static class ParaVentilateLevelDetailsListBean implements Cloneable {

            /**
             * Object.clone copies each field. Strings cannot be changed, so only the params object
             * stays shared with the source. The class implements Cloneable, which makes the catch
             * unreachable.
             */
            @Override
            public ParaVentilateLevelDetailsListBean clone() {
                try {
                    return (ParaVentilateLevelDetailsListBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
                /**
                 * params : null
                 * id : 819
                 * gradeId : null
                 * modeType : 1
                 * modeId : 1
                 * runMode : 0
                 * runRange : 0
                 * onTime : 300
                 * offTime : 300
                 * period : 30
                 */
                private int item;

                /**
                 * runRange1 and runRangeName are not in the sample record above. Unless a caller
                 * or the response sets them they are null, so readers need a null check.
                 */
                public String getRunRange1() {
                    return runRange1;
                }

                public void setRunRange1(String runRange1) {
                    this.runRange1 = runRange1;
                }

                private String runRange1;

                /**
                 * item and type are extra ints beside the fields in the sample, and like them they
                 * default to 0.
                 */
                private int type;
                public String getRunRangeName() {
                    return runRangeName;
                }

                public void setRunRangeName(String runRangeName) {
                    this.runRangeName = runRangeName;
                }

                private String runRangeName;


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

                private Object params;
                private int id;
                private int deviceCode;
                private int modeType;
                private int modeId;
                private int runMode;
                /**
                 * runRange is kept as a String, while runMode, modeType and modeId are ints.
                 */
                private String runRange;
                /**
                 * onTime and offTime are Strings here, while period is an int. In the sample,
                 * onTime and offTime are 300 and period is 30, so parse the two times before
                 * comparing them with period.
                 */
                private String onTime;
                private String offTime;
                private int period;
                /**
                 * A primitive int, unlike ParaGetVentilationGradeBean.serialNo. It holds 0 until
                 * set, and it has no way to keep the null that the sample shows for gradeId.
                 */
                private int gradeId;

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
        }
    }
}
