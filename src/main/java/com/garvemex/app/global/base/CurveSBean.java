/*
 * Holds a temperature response as nested value types. The status fields come from
 * BaseResponseBean, while data carries two temperature-curve groups of the same shape. Each group
 * pairs one main-settings object with a list of detail rows and a serial number. Lombok's @Data
 * adds setters, equals, hashCode and toString at every level. The hand-written getters take the
 * place of the ones Lombok would generate under the same names. Nothing here computes or
 * validates; values are stored and returned as given.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 温度
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CurveSBean extends BaseResponseBean{

    /**
     * Stays null until set, so callers must check it before reading either curve group.
     */
    private DataBean data;


    @Data
    public static class DataBean {

        /**
         * Both groups share one type, so the same reading code serves either, and each may be null
         * on its own.
         */
        private ParaGetTemp2CurveBean ParaGet_Temp2Curve;
        private ParaGetTemp2CurveBean ParaGet_TempCurve2_1;

        public ParaGetTemp2CurveBean getParaGet_Temp2Curve() {
            return ParaGet_Temp2Curve;
        }

        public ParaGetTemp2CurveBean getParaGet_TempCurve2_1() {
            return ParaGet_TempCurve2_1;
        }

        @Data
        public static class ParaGetTemp2CurveBean {

            /**
             * Null when no main settings were set; nothing fills in defaults.
             */
            private ParaTempCurve2MainBean paraTempCurve2Main;
            /**
             * May be null rather than empty when unset, so loops over it need a null check first.
             */
            private List<ParaTempCurve2DetailsListBean> paraTempCurve2DetailsList;
            /**
             * A primitive int defaults to 0, so an unset serial number cannot be told apart from a
             * real 0.
             */
            private int serialNo;

            public ParaTempCurve2MainBean getParaTempCurve2Main() {
                return paraTempCurve2Main;
            }

            public List<ParaTempCurve2DetailsListBean> getParaTempCurve2DetailsList() {
                return paraTempCurve2DetailsList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            /**
             * Per-curve settings; primitive fields fall back to false or 0 when never set, unlike
             * the String fields, which stay null.
             */
            @Data
            public static class ParaTempCurve2MainBean {

                private String updateTime;
                /**
                 * Held as an int here but as a String in the detail rows, so matching a row to its
                 * main settings needs a conversion.
                 */
                private int deviceCode;
                private boolean mainFlag;
                /**
                 * Values such as this are kept as text exactly as received; any parsing into
                 * numbers, and any failure from bad or null text, happens in the caller.
                 */
                private String adjustmentTemp;
                private String correctStartAge;
                private String correctEndAge;
                private String thwMinDeviation;
                private String thwMaxDeviation;
                private boolean tempWarnFlag;
                private boolean coolingCurveFlag;
                private String tempIntervalHours;
                private String tempChangeNum;
                private int forceMinVentilate;
                private boolean tempVerFlag;

                public String getUpdateTime() {
                    return updateTime;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public boolean isMainFlag() {
                    return mainFlag;
                }

                public String getAdjustmentTemp() {
                    return adjustmentTemp;
                }

                public String getCorrectStartAge() {
                    return correctStartAge;
                }

                public String getCorrectEndAge() {
                    return correctEndAge;
                }

                public String getThwMinDeviation() {
                    return thwMinDeviation;
                }

                public String getThwMaxDeviation() {
                    return thwMaxDeviation;
                }

                public boolean isTempWarnFlag() {
                    return tempWarnFlag;
                }

                public boolean isCoolingCurveFlag() {
                    return coolingCurveFlag;
                }

                public String getTempIntervalHours() {
                    return tempIntervalHours;
                }

                public String getTempChangeNum() {
                    return tempChangeNum;
                }

                public int getForceMinVentilate() {
                    return forceMinVentilate;
                }

                public boolean isTempVerFlag() {
                    return tempVerFlag;
                }

            }

            /**
             * One row of the curve; rows keep list order, and no field links a row to its position
             * other than dayAge.
             */
            @Data
            public static class ParaTempCurve2DetailsListBean {

                private String dayAge;
                /**
                 * Defaults to 0 when unset, the same as for serialNo.
                 */
                private int tempCurveId;
                private String verTemp;
                private boolean flag;
                private String heatTemp;
                private String deviceCode;
                private String maxTempWarn;
                private String minTempWarn;
                private String tarTemp;
                /**
                 * Like flag, this defaults to false when unset, so false alone does not show that
                 * a value was supplied.
                 */
                private boolean flagType;

                public String getDayAge() {
                    return dayAge;
                }

                public int getTempCurveId() {
                    return tempCurveId;
                }

                public String getVerTemp() {
                    return verTemp;
                }

                public boolean isFlag() {
                    return flag;
                }

                public String getHeatTemp() {
                    return heatTemp;
                }

                public String getDeviceCode() {
                    return deviceCode;
                }

                public String getMaxTempWarn() {
                    return maxTempWarn;
                }

                public String getMinTempWarn() {
                    return minTempWarn;
                }

                public String getTarTemp() {
                    return tarTemp;
                }

                public boolean isFlagType() {
                    return flagType;
                }

            }
        }
    }
}
