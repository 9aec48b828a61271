/*
 * Holds a nested response whose payload is reached through data, then ParaGet_MinVent, which
 * carries one main record, a list of detail rows, and curAlive and serialNo values. Each class
 * only holds fields behind get and set pairs, with no checks or conversion, so values arrive only
 * through the setters or through whatever fills the fields directly. Detail rows can be copied
 * with clone, so a caller can edit a copy without changing the row held in the list.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

public class MinBean extends BaseResponseBean {

    /**
     * Null until setData is called, and getData then returns null, so code walking the nested
     * chain must check each level.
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
         * The field keeps the capitalised, underscored name ParaGet_MinVent and its accessors
         * follow it, so renaming it changes the name that reflection-based tools see.
         */
        private ParaGetMinVentBean ParaGet_MinVent;

        public ParaGetMinVentBean getParaGet_MinVent() {
            return ParaGet_MinVent;
        }

        public void setParaGet_MinVent(ParaGetMinVentBean ParaGet_MinVent) {
            this.ParaGet_MinVent = ParaGet_MinVent;
        }

        public static class ParaGetMinVentBean {

            /**
             * curAlive is a String here, while MinVentilateBean keeps a field of the same name as
             * an int.
             */
            private String curAlive;
            private ParaMinVentilateMainBean paraMinVentilateMain;
            /**
             * The setter stores the given list reference and the getter returns it without
             * copying, so changes made through either reference show in both; it is null until
             * set.
             */
            private List<ParaMinVentilateDetailsListBean> paraMinVentilateDetailsList;
            /**
             * Defaults to 0 when never set, which cannot be told apart from a real 0.
             */
            private int serialNo;

            public String getCurAlive() {
                return curAlive;
            }

            public void setCurAlive(String curAlive) {
                this.curAlive = curAlive;
            }

            public ParaMinVentilateMainBean getParaMinVentilateMain() {
                return paraMinVentilateMain;
            }

            public void setParaMinVentilateMain(ParaMinVentilateMainBean paraMinVentilateMain) {
                this.paraMinVentilateMain = paraMinVentilateMain;
            }

            public List<ParaMinVentilateDetailsListBean> getParaMinVentilateDetailsList() {
                return paraMinVentilateDetailsList;
            }

            public void setParaMinVentilateDetailsList(List<ParaMinVentilateDetailsListBean> paraMinVentilateDetailsList) {
                this.paraMinVentilateDetailsList = paraMinVentilateDetailsList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public static class ParaMinVentilateMainBean {

                /**
                 * Typed Object, so its shape is not fixed here and readers must inspect or cast
                 * it.
                 */
                private Object params;
                private int id;
                private int deviceCode;
                private boolean mainFlag;
                /**
                 * Kept as a raw String, with no parsing or format check.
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

                public boolean isMainFlag() {
                    return mainFlag;
                }

                public void setMainFlag(boolean mainFlag) {
                    this.mainFlag = mainFlag;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }

            /**
             * Implementing Cloneable is what lets the clone below call Object.clone without it
             * throwing CloneNotSupportedException.
             */
            public static class ParaMinVentilateDetailsListBean implements Cloneable {

                private Object params;
                private int id;
                private int deviceCode;
                /**
                 * Only stored; nothing here ties it to the id of the main record.
                 */
                private int minVentilateId;
                private boolean flag;
                /**
                 * dayAge, weight, respire and minVentilate are all Strings, so any numeric use
                 * needs parsing by the caller, and null or non-numeric text is not rejected here.
                 */
                private String dayAge;
                private String weight;

                private String respire;
                private String minVentilate;


                /**
                 * Row-level curAlive, separate from the one on ParaGetMinVentBean; setting one
                 * never updates the other.
                 */
                private String curAlive;


                @Override
                public ParaMinVentilateDetailsListBean clone() {
                    // Object.clone makes a shallow copy: ints, booleans and String references are
                    // copied, but params points to the same object as in the source row, so
                    // changing that object through the copy also changes the original.
                    ParaMinVentilateDetailsListBean o = null;
                    try {
                        o = (ParaMinVentilateDetailsListBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Because the class implements Cloneable this branch is not reached in
                        // normal use; if it were, o would stay null and null would be returned.
                        e.printStackTrace();
                    }
                    return o;
                }

                public String getCurAlive() {
                    return curAlive;
                }

                public void setCurAlive(String curAlive) {
                    this.curAlive = curAlive;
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

                public int getMinVentilateId() {
                    return minVentilateId;
                }

                public void setMinVentilateId(int minVentilateId) {
                    this.minVentilateId = minVentilateId;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public String getDayAge() {
                    return dayAge;
                }

                public void setDayAge(String dayAge) {
                    this.dayAge = dayAge;
                }

                public String getWeight() {
                    return weight;
                }

                public void setWeight(String weight) {
                    this.weight = weight;
                }

                public String getRespire() {
                    return respire;
                }

                public void setRespire(String respire) {
                    this.respire = respire;
                }

                public String getMinVentilate() {
                    return minVentilate;
                }

                public void setMinVentilate(String minVentilate) {
                    this.minVentilate = minVentilate;
                }
            }
        }
    }
}
