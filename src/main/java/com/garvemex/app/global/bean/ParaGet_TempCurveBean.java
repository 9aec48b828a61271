/*
 * Models a temperature curve response in three nested levels: data wraps one ParaGet_TempCurve
 * object, which pairs a serial number with a list of curve points. Each point keeps temp, dayAge
 * and updateTime as strings rather than numbers, so callers parse them before doing any
 * arithmetic. The getters and setters are written by hand and only store or return the given
 * references.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * 温度曲线
 */

public class ParaGet_TempCurveBean extends BaseResponseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The capitalized name matches the response key ParaGet_TempCurve. A mapper that binds by
         * field name, such as Gson with default naming, depends on this exact spelling, so
         * renaming the field stops the key from being read.
         */
        private ParaGetTempCurve ParaGet_TempCurve;

        public ParaGetTempCurve getParaGet_TempCurve() {
            return ParaGet_TempCurve;
        }

        public void setParaGet_TempCurve(ParaGetTempCurve curve) {
            ParaGet_TempCurve = curve;
        }

        public static class ParaGetTempCurve {

            /**
             * The setter keeps the caller's list reference, and the field stays null until it is
             * set.
             */
            private List<ParaTempCurveKList> paraTempCurveKList;
            private int serialNo;

            public List<ParaTempCurveKList> getParaTempCurveKList() {
                return paraTempCurveKList;
            }

            public void setParaTempCurveKList(List<ParaTempCurveKList> paraTempCurveKList) {
                this.paraTempCurveKList = paraTempCurveKList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public static class ParaTempCurveKList {

                private String temp;
                /**
                 * Because this is declared as Object, it holds whatever the parser builds for the
                 * key; under Gson a JSON object becomes a map and a number becomes a Double.
                 */
                private Object params;
                /**
                 * When the response omits them, the primitive fields read as 0 or false. So a
                 * missing curveId looks the same as curve 0, and a missing flag looks the same as
                 * false.
                 */
                private int deviceCode;
                private int curveId;
                private boolean flag;
                private String dayAge;
                private String updateTime;

                public String getTemp() {
                    return temp;
                }

                public void setTemp(String temp) {
                    this.temp = temp;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getCurveId() {
                    return curveId;
                }

                public void setCurveId(int curveId) {
                    this.curveId = curveId;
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

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
