/*
 * Holds one controller's relay reply: a list of relay records plus one settings block per
 * function, most blocks being main records with detail rows. Several fields share a type: HeatBean
 * serves three heating blocks, Timer2Bean two, QuiescentFanBean two and WindowCurtainBean three.
 * So these types declare every list their users need, and members a block does not receive stay
 * null. All classes are Lombok @Data beans, and only the row types that declare clone() can be
 * copied without setting each field by hand.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode include BaseResponseBean's fields as well as data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class RelayDataBean extends BaseResponseBean {

    private DataBean data;

    @lombok.Data
    public static class DataBean implements Serializable {
        /**
         * Relay records: numeric-looking values such as capcity, ratedCur and maxHumi are kept as
         * strings, so callers parse them before any arithmetic.
         */
        private List<RelayInfoBean> relayInfo;
        /**
         * Field names keep the underscore after paraGet, and Lombok derives accessors such as
         * getParaGet_CirculateFan from them, so renaming a field renames its accessors.
         */
        private CirculateFanBean paraGet_CirculateFan;
        private HeatBean paraGet_Heat;
        /**
         * paraGet_Heat, paraGet_Heat2 and paraGet_Heat_Fx share HeatBean, so the field read, not
         * the type, tells which heating block a value belongs to.
         */
        private HeatBean paraGet_Heat2;
        private HeatBean paraGet_Heat_Fx;
        private PadWaterPumpBean paraGet_PadWaterPump;
        private SprayAtomizingBean paraGet_SprayAtomizing;
        private ParaGetTempControlSwitch paraGet_TempControlSwitch;
        private ParaGetTimer paraGet_Timer;
        /**
         * Both timer-2 blocks use Timer2Bean, which offers a paraTimer2 and a paraTimer22 list
         * pair, so a reader must check which pair is non-null.
         */
        private Timer2Bean paraGet_Timer2;
        private Timer2Bean paraGet_Timer2_2;
        private QuiescentFanBean paraGet_QuiescentFan;
        private QuiescentFanBean paraGet_QuiescentFanFx;
        /**
         * Three fields share WindowCurtainBean, whose three row lists and window main are all
         * optional, so each reader has to null-check the member it expects.
         */
        private WindowCurtainBean paraGet_WindowCurtain;
        private WindowCurtainBean paraGet_Window;
        private WindowCurtainBean paraGet_Window2_2;

        @lombok.Data
        public static class RelayInfoBean implements Serializable {
            private String rDevType;
            private String rDevName;
            private String capcity;
            private String subId;
            private String subIds;
            private String startType;
            private int fanType;
            private String fanNum;
            private String ratedCur;
            private String maxHumi;

            /**
             * Lombok skips a getter when a method with the same name, ignoring case, already
             * exists. So this hand-written getrDevType is the only getter for rDevType, and no
             * getRDevType is generated.
             */
            public String getrDevType() {
                return rDevType;
            }

            /**
             * Likewise getrDevName is the only getter for rDevName, while its setter, having no
             * hand-written counterpart, is generated by Lombok as setRDevName.
             */
            public String getrDevName() {
                return rDevName;
            }

            /**
             * Blocks the generated setRDevType, so setrDevType is the one setter for this field.
             */
            public void setrDevType(String rDevType) {
                this.rDevType = rDevType;
            }
        }

        @lombok.Data
        public static class CirculateFanBean implements Serializable {
            /**
             * params is typed Object, so it holds whatever value the reply supplies, and readers
             * must check its runtime type.
             */
            private Object params;
            private int id;
            private int deviceCode;
            private int relayId;
            private int currentId;
            private boolean flag;
            private String onOffset;
            private String onTemps;
            private String startTime;
            private String endTime;
            private String startGrade;
            private String endGrade;
            private String updateTime;
            private int serialNo;
        }

        @lombok.Data
        public static class HeatBean implements Serializable {
            private int serialNo;
            private List<ParaHeat2MainListBean> paraHeat2MainList;
            private List<ParaHeat2DetailsListBean> paraHeat2DetailsList;

            @lombok.Data
            public static class ParaHeat2MainListBean implements Serializable {
                private boolean mainFlag;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaHeat2DetailsListBean implements Serializable, Cloneable {
                private boolean flag;
                private String startTime;
                private String endTime;
                private String onTime;
                private String offTime;
                private String onOffset;
                private String offOffset;

            /**
             * Object.clone makes a field-by-field copy. Every field is a boolean or a String, and
             * setters replace a String rather than change it, so the copy can be edited without
             * touching the original. Example: clone a row and call setOnTime on the copy, and the
             * original keeps its onTime.
             */
            @Override
            public ParaHeat2DetailsListBean clone() {
                try {
                    return (ParaHeat2DetailsListBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    // Unreachable while the class implements Cloneable, and wrapping the exception
                    // in AssertionError lets clone() leave the checked exception out of its
                    // signature.
                    throw new AssertionError(e);
                }
            }
            }
        }

        @lombok.Data
        public static class PadWaterPumpBean implements Serializable {
            private int serialNo;
            private ParaPadWaterPumpMain paraPadWaterPumpMain;
            private List<ParaPadWaterPumpDetailsListBean> paraPadWaterPumpDetailsList;

            @lombok.Data
            public static class ParaPadWaterPumpMain implements Serializable {
                /**
                 * Two separate flags, unlike the single mainFlag of the other main records, with
                 * isMainFlag1 and isMainFlag2 as their Lombok accessors.
                 */
                private boolean mainFlag1;
                private boolean mainFlag2;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaPadWaterPumpDetailsListBean implements Serializable, Cloneable {
                private boolean flag;
                private String startTime;
                private String endTime;
                private String onTime;
                private String offTime;
                private String onOffset;
                private String offOffset;
                private String maxHumi;

            /**
             * The same shallow copy as the heat rows: all fields, maxHumi included, are booleans
             * or Strings, so the copy is independent once its setters are used.
             */
            @Override
            public ParaPadWaterPumpDetailsListBean clone() {
                try {
                    return (ParaPadWaterPumpDetailsListBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
            }
        }

        @lombok.Data
        public static class SprayAtomizingBean implements Serializable {
            private int serialNo;
            private ParaSprayAtomizingMain paraSprayAtomizingMain;
            private List<ParaSprayAtomizingDetailsListBean> paraSprayAtomizingDetailsList;

            @lombok.Data
            public static class ParaSprayAtomizingMain implements Serializable {
                private boolean mainFlag;
                private String updateTime;
            }

            /**
             * Unlike the heat and pump rows this one has no clone(), so copying a row means
             * creating a new bean and setting each field.
             */
            @lombok.Data
            public static class ParaSprayAtomizingDetailsListBean implements Serializable {
                private boolean flag;
                private String startTime;
                private String endTime;
                private String onTime;
                private String offTime;
                private String onHumidity;
                private String offHumidity;
                private String minOffset;
            }
        }

        @lombok.Data
        public static class ParaGetTempControlSwitch implements Serializable {
            private ParaTempControlSwitchMain paraTempControlSwitchMain;
            private List<ParaTempControlSwitchDetailsList> paraTempControlSwitchDetailsList;

            /**
             * Both the main record and its detail rows are Cloneable here. The main holds only
             * primitives and a String, so its clone is independent too.
             */
            @lombok.Data
            public static class ParaTempControlSwitchMain implements Serializable, Cloneable {
                private boolean mainFlag;
                private int workType;
                /**
                 * referenceTemp is an int, while the detail rows keep onTemp and offTemp as
                 * strings, so code mixing them must convert.
                 */
                private int referenceTemp;
                private String updateTime;

            @Override
            public ParaTempControlSwitchMain clone() {
                try {
                    return (ParaTempControlSwitchMain) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
            }

            @lombok.Data
            public static class ParaTempControlSwitchDetailsList implements Serializable, Cloneable {
                private boolean flag;
                private String startTime;
                private String endTime;
                private String onTime;
                private String offTime;
                private String onTemp;
                private String offTemp;

            @Override
            public ParaTempControlSwitchDetailsList clone() {
                try {
                    return (ParaTempControlSwitchDetailsList) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
            }
        }

        @lombok.Data
        public static class ParaGetTimer implements Serializable {
            private ParaTimerMain paraTimerMain;
            private List<ParaTimerDetailsList> paraTimerDetailsList;

            @lombok.Data
            public static class ParaTimerMain implements Serializable {
                private boolean mainFlag;
                private int timerMode;
                private String onPeriod;
                private String offPeriod;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaTimerDetailsList implements Serializable {
                private boolean flag;
                private String onTime;
                private String offTime;
                private String delayTime;
            }
        }

        @lombok.Data
        public static class Timer2Bean implements Serializable {
            private List<ParaTimer2MainListBean> paraTimer2MainList;
            private List<ParaTimer2DetailsListBean> paraTimer2DetailsList;
            /**
             * The paraTimer22 lists reuse the paraTimer2 row types, so rows from either pair can
             * be handled by the same code.
             */
            private List<ParaTimer2MainListBean> paraTimer22MainList;
            private List<ParaTimer2DetailsListBean> paraTimer22DetailsList;

            @lombok.Data
            public static class ParaTimer2MainListBean implements Serializable {
                private boolean mainFlag;
                private int timerMode;
                private int timerType;
                private String onPeriod;
                private String offPeriod;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaTimer2DetailsListBean implements Serializable {
                private boolean flag;
                private String onTime;
                private String offTime;
                private String delayTime;
            }
        }

        @lombok.Data
        public static class QuiescentFanBean implements Serializable {
            /**
             * Fan settings come as a list with no main record. fanType is an int as in
             * RelayInfoBean, and fanNum and ratedCur are strings in both.
             */
            private List<ParaQuiescentFanListBean> paraQuiescentFanList;

            @lombok.Data
            public static class ParaQuiescentFanListBean implements Serializable {
                private boolean flag;
                private int fanType;
                private String fanNum;
                private String ratedCur;
                private String maxWind;
                private String updateTime;
            }
        }

        @lombok.Data
        public static class WindowCurtainBean implements Serializable {
            private List<ParaWindowCurtainListBean> paraWindowCurtainList;
            private List<ParaWindowCurtainListBean> paraWindowList;
            /**
             * paraWindow22WindMain is the only single object here, and all three lists hold
             * ParaWindowCurtainListBean rows.
             */
            private ParaWindow22WindMain paraWindow22WindMain;
            private List<ParaWindowCurtainListBean> paraWindow22DetailsList;

            @lombok.Data
            public static class ParaWindow22WindMain implements Serializable {
                /**
                 * calibType is boolean here but int in ParaWindowCurtainListBean, so the same name
                 * needs different handling in the two classes.
                 */
                private boolean calibType;
                private boolean pauseVentilateFlag;
                private String autoCalibCount;
                private String minRange;
                private String calibOpenTime;
                private String calibCloseTime;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaWindowCurtainListBean implements Serializable {
                private boolean flag;
                private int workType;
                private int controlMode;
                private int calibType;
                private int calibMode;
                private int autoCalibMode;
                private boolean pauseVentilateFlag;
                private String openTime;
                private String closeTime;
                private String minRange;
                private String autoCalibCount;
                private String totalRangeTime;
                private String onVolValue;
                private String offVolValue;
                private String updateTime;
            }
        }
    }
}
