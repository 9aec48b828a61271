/*
 * Maps one JSON response onto plain objects: Gson fills SimulationBean, whose data payload groups
 * several independent parameter sections, each a static nested class holding a main record and/or
 * detail lists and, for most, a serialNo. Apart from three clone methods, every method reads or
 * writes one field, so there is no shared state, no call order and no validation. Any section,
 * list or boxed value is null when its key is absent, so callers walk from data to a section to
 * its lists with a null check at each step. All nested types are Serializable, so a filled tree
 * can be passed whole through Java serialization.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares only the payload; the response wrapper fields come from BaseResponseBean.
 */
public class SimulationBean extends BaseResponseBean {

    /**
     * Stays null when the response has no "data" key or sends JSON null there, so getData() must
     * be checked before use.
     */
    private Data data;

    /**
     * Returns the held reference itself, so changes made through it show up in this bean.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance carries no hidden reference to an outer SimulationBean and can
     * be serialized or built by Gson on its own. Its fields are the sections of the payload; each
     * is filled only when its key appears in the JSON.
     */
    public static class Data implements Serializable {


        private ParaGet_TransducerFan ParaGet_TransducerFan;
        /**
         * Pins the JSON key to "ParaGet_Ium" even if the Gson instance uses a field naming policy
         * that would otherwise rename it.
         */
        @SerializedName("ParaGet_Ium")
        private ParaGetIum ParaGet_Ium;
        /**
         * Reads the "ParaGet_TransFan" key into ParaGetTransFan, whose list elements carry minWind
         * and maxVoltage; the ParaGet_TransducerFan section above uses a different element type
         * without those two fields.
         */
        @SerializedName("ParaGet_TransFan")
        private ParaGetTransFan ParaGet_TransFan;

        @SerializedName("ParaGet_TransducerHeat")
        private ParaGetTransducerHeat ParaGet_TransducerHeat;

        /**
         * Unlike the other sections, this type has no serialNo, only a main list and a details
         * list.
         */
        private ParaGet_PartitionTrans ParaGet_PartitionTrans;

        /**
         * ParaGet_Window, ParaGet_Window2_2 and ParaGet_WindowCurtain all use
         * ParaGetWindowCurtain, so one type reads three separate JSON keys; each stays null unless
         * its own key is present.
         */
        private ParaGetWindowCurtain ParaGet_Window;

        /**
         * Filled only when the payload has a "transInfo" array; an empty array gives an empty
         * list, a missing key leaves null.
         */
        private List<TransInfo> transInfo;


        /**
         * Inside this class the bare name ParaGet_TransducerFan in an expression means the field,
         * not the nested type, so this returns the stored section.
         */
        public ParaGet_TransducerFan getParaGet_TransducerFan() {
            return ParaGet_TransducerFan;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the plain
         * assignment writes the field without needing this.
         */
        public void setParaGet_TransducerFan(ParaGet_TransducerFan paraGet_TransducerFan) {
            ParaGet_TransducerFan = paraGet_TransducerFan;
        }

        /**
         * Declared between methods; Gson finds fields by reflection, so position in the class has
         * no effect on how the JSON is read.
         */
        private ParaGetWindowCurtain ParaGet_Window2_2;

        public ParaGetWindowCurtain getParaGet_Window2_2() {
            return ParaGet_Window2_2;
        }

        public void setParaGet_Window2_2(ParaGetWindowCurtain paraGet_Window2_2) {
            ParaGet_Window2_2 = paraGet_Window2_2;
        }

        public ParaGet_PartitionTrans getParaGet_PartitionTrans() {
            return ParaGet_PartitionTrans;
        }

        public void setParaGet_PartitionTrans(ParaGet_PartitionTrans paraGet_PartitionTrans) {
            ParaGet_PartitionTrans = paraGet_PartitionTrans;
        }

        public ParaGetWindowCurtain getParaGet_Window() {
            return ParaGet_Window;
        }

        public void setParaGet_Window(ParaGetWindowCurtain paraGet_Window) {
            ParaGet_Window = paraGet_Window;
        }


        public List<TransInfo> getTransInfo() {
            return transInfo;
        }

        public void setTransInfo(List<TransInfo> transInfo) {
            this.transInfo = transInfo;
        }

        public ParaGetTransducerHeat getParaGet_TransducerHeat() {
            return ParaGet_TransducerHeat;
        }

        public void setParaGet_TransducerHeat(ParaGetTransducerHeat paraGet_TransducerHeat) {
            ParaGet_TransducerHeat = paraGet_TransducerHeat;
        }

        public ParaGetIum getParaGet_Ium() {
            return ParaGet_Ium;
        }

        public void setParaGet_Ium(ParaGetIum paraGet_Ium) {
            this.ParaGet_Ium = paraGet_Ium;
        }

        public ParaGetTransFan getParaGet_TransFan() {
            return ParaGet_TransFan;
        }

        public void setParaGet_TransFan(ParaGetTransFan paraGet_TransFan) {
            ParaGet_TransFan = paraGet_TransFan;
        }

        /**
         * The annotation value equals the field name, fixing the key "ParaGet_WindowCurtain"
         * regardless of any naming policy.
         */
        @SerializedName("ParaGet_WindowCurtain")
        private ParaGetWindowCurtain ParaGet_WindowCurtain;

        public ParaGetWindowCurtain getParaGet_WindowCurtain() {
            return ParaGet_WindowCurtain;
        }

        public void setParaGet_WindowCurtain(ParaGetWindowCurtain paraGet_WindowCurtain) {
            ParaGet_WindowCurtain = paraGet_WindowCurtain;
        }

        /**
         * Shared by three payload sections; a given instance may have any mix of the single main
         * record and the three lists filled, depending on which keys that section's JSON object
         * carries.
         */
        public static class ParaGetWindowCurtain implements Serializable {

            /**
             * Single object, unlike the three lists below; null when the section has no
             * "paraWindow22WindMain" key.
             */
            private ParaWindow22WindMain paraWindow22WindMain;
            /**
             * The three lists share one element type, so a row read from any of them exposes the
             * same getters; fields a row's JSON lacks keep their defaults (0, false or null).
             */
            private List<ParaWindowCurtainList> paraWindow22DetailsList;
            private List<ParaWindowCurtainList> paraWindowList;
            private List<ParaWindowCurtainList> paraWindowCurtainList;
            /**
             * Primitive, so a missing or null "serialNo" reads as 0 and cannot be told apart from
             * a real 0.
             */
            private int serialNo;

            public ParaWindow22WindMain getParaWindow22WindMain() {
                return paraWindow22WindMain;
            }

            public void setParaWindow22WindMain(ParaWindow22WindMain paraWindow22WindMain) {
                this.paraWindow22WindMain = paraWindow22WindMain;
            }

            public List<ParaWindowCurtainList> getParaWindow22DetailsList() {
                return paraWindow22DetailsList;
            }

            public void setParaWindow22DetailsList(List<ParaWindowCurtainList> paraWindow22DetailsList) {
                this.paraWindow22DetailsList = paraWindow22DetailsList;
            }

            public List<ParaWindowCurtainList> getParaWindowList() {
                return paraWindowList;
            }

            public void setParaWindowList(List<ParaWindowCurtainList> paraWindowList) {
                this.paraWindowList = paraWindowList;
            }

            public List<ParaWindowCurtainList> getParaWindowCurtainList() {
                return paraWindowCurtainList;
            }

            public void setParaWindowCurtainList(List<ParaWindowCurtainList> paraWindowCurtainList) {
                this.paraWindowCurtainList = paraWindowCurtainList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }


            /**
             * Mixes boxed Integer fields, which stay null when absent, with primitives that fall
             * back to 0 or false; callers must check the boxed ones before unboxing.
             */
            public static class ParaWindow22WindMain implements Serializable {
                /**
                 * Fixing the UID keeps serialized copies readable after fields are added, as long
                 * as the changes stay compatible; classes here without one get a UID computed from
                 * their shape.
                 */
                private static final long serialVersionUID = 1L;
                /**
                 * Held as text; Gson's String reading also accepts a JSON number, so 3 arrives as
                 * "3".
                 */
                private String autoCalibCount;
                /**
                 * Boxed: a missing key leaves null, and assigning getCalibCloseTime() to an int
                 * then throws NullPointerException.
                 */
                private Integer calibCloseTime;
                private Integer calibOpenTime;
                /**
                 * boolean here but int in ParaWindowCurtainList. Gson reads a boolean only from
                 * true/false or from a string passed to Boolean.parseBoolean, so the string "1"
                 * becomes false and a bare JSON number makes the parse fail.
                 */
                private boolean calibType;
                private Integer deviceCode;
                private Integer id;
                /**
                 * int here, while ParaWindowCurtainList keeps minRange as a String; a JSON value
                 * of 30 reads as 30 here and as "30" there.
                 */
                private int minRange;
                /**
                 * Primitive, so an absent key reads as false; the list rows instead keep this
                 * value as an untyped Object.
                 */
                private boolean pauseVentilateFlag;
                private String updateTime;

                public int getMinRange() {
                    return minRange;
                }

                public void setMinRange(int minRange) {
                    this.minRange = minRange;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(Integer deviceCode) {
                    this.deviceCode = deviceCode;
                }

                /**
                 * May return null; unboxing it, for example in arithmetic with calibCloseTime,
                 * throws NullPointerException when either key was absent.
                 */
                public Integer getCalibOpenTime() {
                    return calibOpenTime;
                }

                public void setCalibOpenTime(Integer calibOpenTime) {
                    this.calibOpenTime = calibOpenTime;
                }

                public Integer getCalibCloseTime() {
                    return calibCloseTime;
                }

                public void setCalibCloseTime(Integer calibCloseTime) {
                    this.calibCloseTime = calibCloseTime;
                }

                public boolean isCalibType() {
                    return calibType;
                }

                public void setCalibType(boolean calibType) {
                    this.calibType = calibType;
                }

                public boolean isPauseVentilateFlag() {
                    return pauseVentilateFlag;
                }

                /**
                 * The parameter is named isPause but writes pauseVentilateFlag; Gson bypasses
                 * setters and writes the field directly.
                 */
                public void setPauseVentilateFlag(boolean isPause) {
                    this.pauseVentilateFlag = isPause;
                }

                public String getAutoCalibCount() {
                    return autoCalibCount;
                }

                public void setAutoCalibCount(String autoCalibCount) {
                    this.autoCalibCount = autoCalibCount;
                }


                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Static, so it returns the class constant 1 without needing an instance.
                 */
                public static long getSerialVersionUID() {
                    return serialVersionUID;
                }
            }

            /**
             * One row of any of the three window lists; numeric codes are primitives defaulting to
             * 0, times and ranges are Strings, and several values are untyped Objects.
             */
            public static class ParaWindowCurtainList implements Serializable {

                private String autoCalibCount;
                private String autoCalibMode;
                /**
                 * calibMode is an int while autoCalibMode is a String, so the two are compared
                 * with different operations.
                 */
                private int calibMode;
                private int calibType;
                /**
                 * openTime and closeTime are kept as raw strings; no parsing or range check
                 * happens in this class.
                 */
                private String closeTime;
                private int controlMode;
                private int deviceCode;
                private boolean flag;
                /**
                 * Declared as Object, so with Gson's default settings a JSON number becomes a
                 * Double: an id of 12 arrives as 12.0, and toString() gives "12.0", not "12".
                 */
                private Object id;
                private String minRange;
                private int modeId;
                private int modeType;
                private String openTime;
                /**
                 * Object here but boolean in ParaWindow22WindMain; Gson stores a JSON true as
                 * Boolean, a number as Double and a string as String, so callers must check the
                 * runtime type.
                 */
                private Object pauseVentilateFlag;
                private String totalRangeTime;
                private String updateTime;
                private int workType;
                /**
                 * Untyped; a JSON object here becomes a map and an array a list, so any use needs
                 * an instanceof check and a cast.
                 */
                private Object params;
                /**
                 * Primitive, so a row without "relayId" reports relay 0.
                 */
                private int relayId;
                /**
                 * Both voltage values are untyped Objects; a JSON number reads as Double and a
                 * quoted value as String.
                 */
                private Object onVolValue;
                private Object offVolValue;

                public int getControlMode() {
                    return controlMode;
                }

                public void setControlMode(int controlMode) {
                    this.controlMode = controlMode;
                }

                public String getOpenTime() {
                    return openTime;
                }

                public void setOpenTime(String openTime) {
                    this.openTime = openTime;
                }

                public String getCloseTime() {
                    return closeTime;
                }

                public void setCloseTime(String closeTime) {
                    this.closeTime = closeTime;
                }

                public int getCalibType() {
                    return calibType;
                }

                public void setCalibType(int calibType) {
                    this.calibType = calibType;
                }

                public String getMinRange() {
                    return minRange;
                }

                public void setMinRange(String minRange) {
                    this.minRange = minRange;
                }

                public int getWorkType() {
                    return workType;
                }

                public void setWorkType(int workType) {
                    this.workType = workType;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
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

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public Object getPauseVentilateFlag() {
                    return pauseVentilateFlag;
                }

                public void setPauseVentilateFlag(Object pauseVentilateFlag) {
                    this.pauseVentilateFlag = pauseVentilateFlag;
                }

                public String getTotalRangeTime() {
                    return totalRangeTime;
                }

                public void setTotalRangeTime(String totalRangeTime) {
                    this.totalRangeTime = totalRangeTime;
                }

                public String getAutoCalibCount() {
                    return autoCalibCount;
                }

                public void setAutoCalibCount(String autoCalibCount) {
                    this.autoCalibCount = autoCalibCount;
                }

                public String getAutoCalibMode() {
                    return autoCalibMode;
                }

                public void setAutoCalibMode(String autoCalibMode) {
                    this.autoCalibMode = autoCalibMode;
                }

                public int getCalibMode() {
                    return calibMode;
                }

                public void setCalibMode(int calibMode) {
                    this.calibMode = calibMode;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getOnVolValue() {
                    return onVolValue;
                }

                public void setOnVolValue(Object onVolValue) {
                    this.onVolValue = onVolValue;
                }

                public int getRelayId() {
                    return relayId;
                }

                public void setRelayId(int relayId) {
                    this.relayId = relayId;
                }

                public Object getOffVolValue() {
                    return offVolValue;
                }

                public void setOffVolValue(Object offVolValue) {
                    this.offVolValue = offVolValue;
                }
            }
        }

        /**
         * Serial number plus a flat list of fan rows; there is no main record in this section.
         */
        public static class ParaGetTransFan implements Serializable {

            private int serialNo;
            /**
             * Null when the "paraTransducerFanList" key is missing; iterate only after a null
             * check.
             */
            private List<ParaTransducerFanList> paraTransducerFanList;

            public List<ParaTransducerFanList> getParaTransducerFanList() {
                return paraTransducerFanList;
            }

            public void setParaTransducerFanList(List<ParaTransducerFanList> paraTransducerFanList) {
                this.paraTransducerFanList = paraTransducerFanList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Fan row with both wind limits and both voltage limits, unlike
             * ParaQuiescentFanListBean which lacks minWind and maxVoltage.
             */
            public static class ParaTransducerFanList implements Serializable  {

                private int deviceCode;
                private boolean flag;
                private String fanNum;
                private int fanType;
                private Object id;
                /**
                 * maxVoltage is an int while minVoltage is a String, so comparing the two needs a
                 * parse of minVoltage first, for example Integer.parseInt("10") against 24.
                 */
                private int maxVoltage;

                /**
                 * Both wind limits are text; a JSON 5 reads as "5" and a JSON 5.5 as "5.5".
                 */
                private String minWind;
                private String maxWind;
                private String minVoltage;

                private Object params;
                /**
                 * Primitive, so a row without this key reports 0.
                 */
                private int transducerFanId;
                private String updateTime;

                public String getFanNum() {
                    return fanNum;
                }

                public void setFanNum(String fanNum) {
                    this.fanNum = fanNum;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getTransducerFanId() {
                    return transducerFanId;
                }

                public void setTransducerFanId(int transducerFanId) {
                    this.transducerFanId = transducerFanId;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public int getFanType() {
                    return fanType;
                }

                public void setFanType(int fanType) {
                    this.fanType = fanType;
                }

                public String getMinWind() {
                    return minWind;
                }

                public void setMinWind(String minWind) {
                    this.minWind = minWind;
                }

                public int getMaxVoltage() {
                    return maxVoltage;
                }

                public void setMaxVoltage(int maxVoltage) {
                    this.maxVoltage = maxVoltage;
                }

                public String getMaxWind() {
                    return maxWind;
                }

                public void setMaxWind(String maxWind) {
                    this.maxWind = maxWind;
                }

                public String getMinVoltage() {
                    return minVoltage;
                }

                public void setMinVoltage(String minVoltage) {
                    this.minVoltage = minVoltage;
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
         * Holds one main record, a serial number and a list of detail rows; the detail rows
         * support clone() so a copy can be edited apart from the list.
         */
        public static class ParaGetIum implements Serializable  {

            private IumMain iumMain;
            private int serialNo;
            /**
             * Null when absent; an empty JSON array gives an empty list.
             */
            private List<IumDetailsList> iumDetailsList;

            public IumMain getIumMain() {
                return iumMain;
            }

            public void setIumMain(IumMain iumMain) {
                this.iumMain = iumMain;
            }

            public List<IumDetailsList> getIumDetailsList() {
                return iumDetailsList;
            }

            public void setIumDetailsList(List<IumDetailsList> iumDetailsList) {
                this.iumDetailsList = iumDetailsList;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Implements Cloneable so that Object.clone() copies it instead of throwing.
             */
            public static class IumDetailsList implements Serializable, Cloneable {

                private String dayAge;
                private int deviceCode;
                private boolean flag;
                private Object id;
                private int iumId;
                private String iumIntensity;
                private String offTime;
                private String onTime;
                private Object params;

                /**
                 * Public override with a narrower return type, so callers get an IumDetailsList
                 * without casting.
                 */
                @Override
                public IumDetailsList clone() {
                    IumDetailsList o = null;
                    try {
                        // Copies each field value as-is: Strings and primitives are then
                        // independent, but id and params still point at the same objects as the
                        // source, so changing a params map through one row shows in the other.
                        o = (IumDetailsList) super.clone();
                    } catch (CloneNotSupportedException e) {
                        // Because the class implements Cloneable, Object.clone() does not throw
                        // here, so this branch is not reached and the result is not null.
                        e.printStackTrace();
                    }
                    return o;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getIumId() {
                    return iumId;
                }

                public void setIumId(int iumId) {
                    this.iumId = iumId;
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

                public String getIumIntensity() {
                    return iumIntensity;
                }

                public void setIumIntensity(String iumIntensity) {
                    this.iumIntensity = iumIntensity;
                }
            }

            /**
             * Main switch for the section; mainFlag is primitive, so a missing key reads as false.
             */
            public static class IumMain implements Serializable {

                private int deviceCode;
                private Object id;
                private boolean mainFlag;
                /**
                 * Both delays are kept as raw strings with no unit conversion or range check here.
                 */
                private String offDelay;
                private String onDelay;
                private Object params;
                private String updateTime;

                public String getOnDelay() {
                    return onDelay;
                }

                public void setOnDelay(String onDelay) {
                    this.onDelay = onDelay;
                }

                public String getOffDelay() {
                    return offDelay;
                }

                public void setOffDelay(String offDelay) {
                    this.offDelay = offDelay;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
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
        }

        /**
         * Same shape as the Ium section: a main record, a serial number and cloneable detail rows.
         */
        public static class ParaGetTransducerHeat implements Serializable  {

            private ParaTransducerHeatMain paraTransducerHeatMain;
            private int serialNo;
            private List<ParaTransducerHeatDetailsList> paraTransducerHeatDetailsList;

            public List<ParaTransducerHeatDetailsList> getParaTransducerHeatDetailsList() {
                return paraTransducerHeatDetailsList;
            }

            public void setParaTransducerHeatDetailsList(List<ParaTransducerHeatDetailsList> paraTransducerHeatDetailsList) {
                this.paraTransducerHeatDetailsList = paraTransducerHeatDetailsList;
            }

            public ParaTransducerHeatMain getParaTransducerHeatMain() {
                return paraTransducerHeatMain;
            }

            public void setParaTransducerHeatMain(ParaTransducerHeatMain paraTransducerHeatMain) {
                this.paraTransducerHeatMain = paraTransducerHeatMain;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Detail row for this section; implements Cloneable so clone() below yields a shallow
             * copy.
             */
            public static class ParaTransducerHeatDetailsList implements Serializable, Cloneable {

                private int deviceCode;
                private String endTime;
                private boolean flag;
                private Object id;
                private String offOffset;
                private String onOffset;
                private String onRate;
                /**
                 * A String here, while params elsewhere in this payload is an untyped Object, so a
                 * JSON object or array in this key fails to parse.
                 */
                private String params;
                private String startTime;
                /**
                 * Text id, whereas the fan rows use an int transducerFanId; a JSON 4 reads as "4".
                 */
                private String transducerHeatId;

                /**
                 * Shallow copy as in IumDetailsList: the id reference is shared, while every other
                 * field is a String or primitive and so cannot change under the copy.
                 */
                @Override
                public ParaTransducerHeatDetailsList clone() {
                    ParaTransducerHeatDetailsList o = null;
                    try {
                        // Cannot throw because the class implements Cloneable, so the null start
                        // value is always replaced.
                        o = (ParaTransducerHeatDetailsList) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return o;
                }

                public String getParams() {
                    return params;
                }

                public void setParams(String params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public String getTransducerHeatId() {
                    return transducerHeatId;
                }

                public void setTransducerHeatId(String transducerHeatId) {
                    this.transducerHeatId = transducerHeatId;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getOnOffset() {
                    return onOffset;
                }

                public void setOnOffset(String onOffset) {
                    this.onOffset = onOffset;
                }

                public String getOffOffset() {
                    return offOffset;
                }

                public void setOffOffset(String offOffset) {
                    this.offOffset = offOffset;
                }

                public String getOnRate() {
                    return onRate;
                }

                public void setOnRate(String onRate) {
                    this.onRate = onRate;
                }
            }

            /**
             * Same fields as IumMain minus the on and off delays.
             */
            public static class ParaTransducerHeatMain implements Serializable  {

                private int deviceCode;
                private Object id;
                private boolean mainFlag;
                private Object params;
                private String updateTime;

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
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
        }

        /**
         * No serialNo field, unlike the other sections; both lists stay null when their keys are
         * absent.
         */
        public static class ParaGet_PartitionTrans implements Serializable {
            /**
             * Details rows and main rows each carry a mainId; nothing here links or checks them
             * against each other.
             */
            private List<ParaPartitionTransDetailsList> paraPartitionTransDetailsList;
            private List<ParaPartitionTransMainList> paraPartitionTransMainList;

            public List<ParaPartitionTransDetailsList> getParaPartitionTransDetailsList() {
                return paraPartitionTransDetailsList;
            }

            public void setParaPartitionTransDetailsList(List<ParaPartitionTransDetailsList> paraPartitionTransDetailsList) {
                this.paraPartitionTransDetailsList = paraPartitionTransDetailsList;
            }

            public List<ParaPartitionTransMainList> getParaPartitionTransMainList() {
                return paraPartitionTransMainList;
            }

            public void setParaPartitionTransMainList(List<ParaPartitionTransMainList> paraPartitionTransMainList) {
                this.paraPartitionTransMainList = paraPartitionTransMainList;
            }

            /**
             * All ids are boxed and may be null, while flag is a primitive int.
             */
            public static class ParaPartitionTransDetailsList implements Serializable {
                private static final long serialVersionUID = 1L;
                private Integer deviceCode;
                private Integer detailsId;
                private Integer mainId;
                private String onRate;
                private String tempOffset;
                /**
                 * An int here, not the boolean used by the other detail rows, so a JSON true in
                 * this key makes the parse fail.
                 */
                private int flag;

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                /**
                 * Returns null when the row had no deviceCode; unboxing that null throws
                 * NullPointerException.
                 */
                public Integer getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(Integer deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public Integer getMainId() {
                    return mainId;
                }

                public void setMainId(Integer mainId) {
                    this.mainId = mainId;
                }

                public Integer getDetailsId() {
                    return detailsId;
                }

                public void setDetailsId(Integer detailsId) {
                    this.detailsId = detailsId;
                }

                public String getTempOffset() {
                    return tempOffset;
                }

                public void setTempOffset(String tempOffset) {
                    this.tempOffset = tempOffset;
                }

                public String getOnRate() {
                    return onRate;
                }

                public void setOnRate(String onRate) {
                    this.onRate = onRate;
                }

                public static long getSerialVersionUID() {
                    return serialVersionUID;
                }


            }
            /**
             * Main row of the partition section; cloneable for a separate copy, with every field a
             * boxed number or String.
             */
            public static class ParaPartitionTransMainList implements Serializable,Cloneable {
                private static final long serialVersionUID = 1L;
                private Integer deviceCode;
                /**
                 * Integer here, unlike the boolean mainFlag in the other main records; null when
                 * absent rather than false.
                 */
                private Integer mainFlag;
                private Integer mainId;
                private String minVol;
                private Integer relaySubId;
                /**
                 * runTime and stopTime are boxed; for example runTime + stopTime throws
                 * NullPointerException if either key was missing.
                 */
                private Integer runTime;
                private Integer stopTime;
                /**
                 * Target temperature and minimum voltage are kept as text and must be parsed
                 * before use as numbers.
                 */
                private String tarTemp;

                private String updateTime;



                /**
                 * Every field is a String or boxed number, all immutable, so the shallow copy from
                 * clone() is fully independent of the source.
                 */
                @Override
                public ParaPartitionTransMainList clone() {
                    ParaPartitionTransMainList o = null;
                    try {
                        // Cannot throw here, since the class implements Cloneable.
                        o = (ParaPartitionTransMainList) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return o;
                }

                public Integer getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(Integer deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public Integer getMainId() {
                    return mainId;
                }

                public void setMainId(Integer mainId) {
                    this.mainId = mainId;
                }


                public Integer getMainFlag() {
                    return mainFlag;
                }

                public void setMainFlag(Integer mainFlag) {
                    this.mainFlag = mainFlag;
                }

                public Integer getRunTime() {
                    return runTime;
                }

                public void setRunTime(Integer runTime) {
                    this.runTime = runTime;
                }

                public Integer getStopTime() {
                    return stopTime;
                }

                public void setStopTime(Integer stopTime) {
                    this.stopTime = stopTime;
                }

                public String getTarTemp() {
                    return tarTemp;
                }

                public void setTarTemp(String tarTemp) {
                    this.tarTemp = tarTemp;
                }

                public String getMinVol() {
                    return minVol;
                }

                public void setMinVol(String minVol) {
                    this.minVol = minVol;
                }

                public Integer getRelaySubId() {
                    return relaySubId;
                }

                public void setRelaySubId(Integer relaySubId) {
                    this.relaySubId = relaySubId;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Returns the constant 1 held by this class.
                 */
                public static long getSerialVersionUID() {
                    return serialVersionUID;
                }
            }
        }

        /**
         * One entry of the transInfo list; its fields are read under their exact names, including
         * the lower-case t prefix.
         */
        public static class TransInfo implements Serializable{
            /**
             * A single numeric id; subIds below is a separate String, and nothing here keeps the
             * two consistent.
             */
            private int subId;
            private String tDevName;
            /**
             * Read under the key "capcity" exactly as written; a key spelled differently in the
             * JSON leaves this null.
             */
            private String capcity;
            private String tDevType;
            private String subIds;

            public int getSubId() {
                return subId;
            }

            public void setSubId(int subId) {
                this.subId = subId;
            }

            /**
             * Accessor names keep the field's lower-case t, so the accessor pair is
             * gettDevName/settDevName.
             */
            public String gettDevName() {
                return tDevName;
            }

            public void settDevName(String tDevName) {
                this.tDevName = tDevName;
            }

            public String gettDevType() {
                return tDevType;
            }

            public void settDevType(String tDevType) {
                this.tDevType = tDevType;
            }

            public String getSubIds() {
                return subIds;
            }

            public void setSubIds(String subIds) {
                this.subIds = subIds;
            }

            public String getCapcity() {
                return capcity;
            }

            public void setCapcity(String capcity) {
                this.capcity = capcity;
            }
        }

        /**
         * Serial number plus a list of rows of type ParaQuiescentFanListBean, read from the key
         * "paraTransducerFan2List".
         */
        public static class ParaGet_TransducerFan implements Serializable {

            private int serialNo;
            /**
             * The JSON key is the field name, not the element type name; a payload using
             * "paraTransducerFanList" here leaves this null.
             */
            private List<ParaQuiescentFanListBean> paraTransducerFan2List;

            public List<ParaQuiescentFanListBean> getParaTransducerFan2List() {
                return paraTransducerFan2List;
            }

            public void setParaTransducerFan2List(List<ParaQuiescentFanListBean> paraTransducerFan2List) {
                this.paraTransducerFan2List = paraTransducerFan2List;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * Fan row without minWind and maxVoltage; Gson skips JSON keys that have no matching
             * field, so those values are dropped if sent.
             */
            public static class ParaQuiescentFanListBean implements Serializable {

                private int deviceCode;
                private boolean flag;
                private String fanNum;
                private int fanType;
                private Object id;
                /**
                 * Only the upper wind limit is kept here; with maxVoltage also absent, minVoltage
                 * is the only voltage field.
                 */
                private String maxWind;
                private String minVoltage;
                private Object params;
                /**
                 * Primitive, so a row without this key reports 0.
                 */
                private int transducerFanId;
                private String updateTime;

                public int getTransducerFanId() {
                    return transducerFanId;
                }

                public void setTransducerFanId(int transducerFanId) {
                    this.transducerFanId = transducerFanId;
                }

                public String getMinVoltage() {
                    return minVoltage;
                }

                public void setMinVoltage(String minVoltage) {
                    this.minVoltage = minVoltage;
                }


                public int getFanType() {
                    return fanType;
                }

                public void setFanType(int fanType) {
                    this.fanType = fanType;
                }

                public String getFanNum() {
                    return fanNum;
                }

                public void setFanNum(String fanNum) {
                    this.fanNum = fanNum;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public Object getId() {
                    return id;
                }

                public void setId(Object id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public String getMaxWind() {
                    return maxWind;
                }

                public void setMaxWind(String maxWind) {
                    this.maxWind = maxWind;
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
