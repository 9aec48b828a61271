/*
 * Holds one parsed response payload as a tree of plain holder beans. The outer wrapper carries one
 * DataBean, which links a house-info bean, a device record and an EnvDataBean. EnvDataBean fans
 * out into one bean per topic: relays, transducers, break flags, main readings, power meters,
 * consumption and production counters, alarms, and per-sensor detail. No method here computes,
 * validates or cross-checks anything, so every value comes back exactly as it was set, and any
 * branch that was never set reads as null. Readers walk down through getData(), then getEnvData(),
 * then the nested getters, and must test each step for null before going deeper.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.PowerBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Adds a single payload field to whatever BaseResponseBean carries. getData returns null until
 * setData has been called, so a caller that goes straight on to getData().getEnvData() throws
 * NullPointerException when the response had no payload.
 */
public class FarmhouseParticularsBean extends BaseResponseBean{

    /**
     * The only state this class adds. It is a plain reference, so two wrappers given the same
     * DataBean share it, and a change made through one is seen through the other.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument as given, with no copy and no null check; passing null clears the
     * payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top of the payload tree. Its four members are filled and read on their own, and nothing ties
     * them together. For example, offlineTime is not derived from devInfo's onlineStatus, and
     * devInfo here is a different type from the devInfo inside envData. A reader that needs both
     * must fetch and reconcile them itself.
     */
    public static class DataBean implements Serializable{

        /**
         * Kept as a raw string with no parsing or format check, so any date handling happens in
         * the caller; it is null when no value was set.
         */
        private String offlineTime;
        /**
         * Typed as a nested bean of AFarmhouseBean rather than a class of its own, so this payload
         * and that one share one house-info shape, and editing that class changes both.
         */
        private AFarmhouseBean.DataBean.InfoMapBean houseInfo;
        /**
         * A DevInfoBean, declared near the end of this file. It is wider than the DevInfoBeanX
         * held under envData.devInfo. The two share field names such as deviceCode and roomNo but
         * are separate types, so neither can be assigned to the other.
         */
        private DevInfoBean devInfo;
        /**
         * Holds every reading group for this payload; null when absent, in which case all the
         * nested getters below are out of reach.
         */
        private EnvDataBean envData;

        public String getOfflineTime() {
            return offlineTime;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public AFarmhouseBean.DataBean.InfoMapBean getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(AFarmhouseBean.DataBean.InfoMapBean houseInfo) {
            this.houseInfo = houseInfo;
        }

        public DevInfoBean getDevInfo() {
            return devInfo;
        }

        public void setDevInfo(DevInfoBean devInfo) {
            this.devInfo = devInfo;
        }

        public EnvDataBean getEnvData() {
            return envData;
        }

        public void setEnvData(EnvDataBean envData) {
            this.envData = envData;
        }

        /**
         * Groups one snapshot of reading beans. serialNo and serverUpdateTime sit beside the
         * sub-beans but are not copied into them. EnvcProInfoBean and EnvcConInfoBean each keep
         * their own serverUpdateTime, which can differ from the one here because no code syncs
         * them.
         */
        public static class EnvDataBean implements Serializable{

            /**
             * A primitive int, so it reads 0 when never set, and 0 cannot be told apart from a
             * real serial number of 0.
             */
            private int serialNo;
            private String serverUpdateTime;
            private DevInfoBeanX devInfo;
            private RelayInfoBean relayInfo;
            private TransducerInfoBean transducerInfo;
            private BreakInfoBean breakInfo;
            private MainInfoBean mainInfo;
            /**
             * Untyped map, and no code here limits what it holds. Each value comes back as Object,
             * and a cast to the wrong type throws ClassCastException where it is used. For Java
             * serialization of this bean to succeed, the map and its values must themselves be
             * Serializable; otherwise writeObject throws NotSerializableException.
             */
            private Map<String ,Object> powerInfo;
            /**
             * Each element is an instance of the inner class PowerMeterInfos, so elements can only
             * be built through an existing EnvDataBean, for example envData.new PowerMeterInfos().
             * Each keeps a hidden link back to that EnvDataBean.
             */
            private List<PowerMeterInfos> powerMeterInfos;
            /**
             * The field and its accessors both carry the trailing 2, so under JavaBeans naming the
             * property is envcConInfo2, and name-based binding has to use that exact key to fill
             * it.
             */
            private EnvcConInfoBean envcConInfo2;
            private EnvcProInfoBean envcProInfo;
            private AlarmInfoBean alarmInfo;
            private DetailedInfoBean detailedInfo;

            /**
             * Returns the stored list itself, not a copy, so adding or removing entries through
             * the result changes this bean directly. Returns null if the list was never set.
             */
            public List<PowerMeterInfos> getPowerMeterInfos() {
                return powerMeterInfos;
            }

            public void setPowerMeterInfos(List<PowerMeterInfos> powerMeterInfos) {
                this.powerMeterInfos = powerMeterInfos;
            }

            public EnvcConInfoBean getEnvcConInfo2() {
                return envcConInfo2;
            }

            public void setEnvcConInfo2(EnvcConInfoBean envcConInfo2) {
                this.envcConInfo2 = envcConInfo2;
            }

            /**
             * Hands back the live map, so a put or remove by the caller changes this bean's state
             * for every later reader.
             */
            public Map<String, Object> getPowerInfo() {
                return powerInfo;
            }

            public void setPowerInfo(Map<String, Object> powerInfo) {
                this.powerInfo = powerInfo;
            }

            public DevInfoBeanX getDevInfo() {
                return devInfo;
            }

            public void setDevInfo(DevInfoBeanX devInfo) {
                this.devInfo = devInfo;
            }

            public RelayInfoBean getRelayInfo() {
                return relayInfo;
            }

            public void setRelayInfo(RelayInfoBean relayInfo) {
                this.relayInfo = relayInfo;
            }

            public AlarmInfoBean getAlarmInfo() {
                return alarmInfo;
            }

            public void setAlarmInfo(AlarmInfoBean alarmInfo) {
                this.alarmInfo = alarmInfo;
            }

            public EnvcProInfoBean getEnvcProInfo() {
                return envcProInfo;
            }

            public void setEnvcProInfo(EnvcProInfoBean envcProInfo) {
                this.envcProInfo = envcProInfo;
            }

            public String getServerUpdateTime() {
                return serverUpdateTime;
            }

            public void setServerUpdateTime(String serverUpdateTime) {
                this.serverUpdateTime = serverUpdateTime;
            }

            public MainInfoBean getMainInfo() {
                return mainInfo;
            }

            public void setMainInfo(MainInfoBean mainInfo) {
                this.mainInfo = mainInfo;
            }

            /**
             * Returns 0 both for an unset serial and for a real zero, as the field is a primitive.
             */
            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public TransducerInfoBean getTransducerInfo() {
                return transducerInfo;
            }

            public void setTransducerInfo(TransducerInfoBean transducerInfo) {
                this.transducerInfo = transducerInfo;
            }

            public BreakInfoBean getBreakInfo() {
                return breakInfo;
            }

            public void setBreakInfo(BreakInfoBean breakInfo) {
                this.breakInfo = breakInfo;
            }

            public DetailedInfoBean getDetailedInfo() {
                return detailedInfo;
            }

            public void setDetailedInfo(DetailedInfoBean detailedInfo) {
                this.detailedInfo = detailedInfo;
            }

            /**
             * Holds per-sensor detail beans side by side with a comfort list. Each sensor bean
             * carries its own deviceCode and updateTime, so one snapshot can mix values from
             * different devices and times. strUpdateTime here is stored on its own and is not
             * worked out from them.
             */
            public static class DetailedInfoBean implements Serializable{

                private String strUpdateTime;
                /**
                 * Each element is an instance of the inner class DataWeightInfos, so it must be
                 * created through an existing DetailedInfoBean, as in detail.new
                 * DataWeightInfos(). Java serialization of an element writes that enclosing bean
                 * along with it.
                 */
                private List<DataWeightInfos> dataWeightInfos;
                private Co2DataBean co2Data;
                private H2sDataBean h2sData;
                private HumiDataBean humiData;
                private IumDataBean iumData;
                private Nh3DataBean nh3Data;
                private NpDataBean npData;
                private PhDataBean phData;
                private PmDataBean pmData;
                private TempDataBean tempData;
                private WindSpeedDataBean windSpeedData;

                /**
                 * Returns the stored list reference unchanged, so edits through it change this
                 * bean; null if never set.
                 */
                public List<DataWeightInfos> getDataWeightInfos() {
                    return dataWeightInfos;
                }

                public void setDataWeightInfos(List<DataWeightInfos> dataWeightInfos) {
                    this.dataWeightInfos = dataWeightInfos;
                }


                public String getStrUpdateTime() {
                    return strUpdateTime;
                }

                public void setStrUpdateTime(String strUpdateTime) {
                    this.strUpdateTime = strUpdateTime;
                }

                public Co2DataBean getCo2Data() {
                    return co2Data;
                }

                public void setCo2Data(Co2DataBean co2Data) {
                    this.co2Data = co2Data;
                }

                public NpDataBean getNpData() {
                    return npData;
                }

                public void setNpData(NpDataBean npData) {
                    this.npData = npData;
                }

                public WindSpeedDataBean getWindSpeedData() {
                    return windSpeedData;
                }

                public void setWindSpeedData(WindSpeedDataBean windSpeedData) {
                    this.windSpeedData = windSpeedData;
                }

                public TempDataBean getTempData() {
                    return tempData;
                }

                public void setTempData(TempDataBean tempData) {
                    this.tempData = tempData;
                }

                public Nh3DataBean getNh3Data() {
                    return nh3Data;
                }

                public void setNh3Data(Nh3DataBean nh3Data) {
                    this.nh3Data = nh3Data;
                }

                public HumiDataBean getHumiData() {
                    return humiData;
                }

                public void setHumiData(HumiDataBean humiData) {
                    this.humiData = humiData;
                }

                public PmDataBean getPmData() {
                    return pmData;
                }

                public void setPmData(PmDataBean pmData) {
                    this.pmData = pmData;
                }

                public PhDataBean getPhData() {
                    return phData;
                }

                public void setPhData(PhDataBean phData) {
                    this.phData = phData;
                }

                public H2sDataBean getH2sData() {
                    return h2sData;
                }

                public void setH2sData(H2sDataBean h2sData) {
                    this.h2sData = h2sData;
                }

                public IumDataBean getIumData() {
                    return iumData;
                }

                public void setIumData(IumDataBean iumData) {
                    this.iumData = iumData;
                }

                /**
                 * Pairs an int average and target with an int high and low warning limit, plus the
                 * individual values as strings. The setters don't check that lowIumWarn is below
                 * highIumWarn, or that avgIum matches the list. A reader that draws a range
                 * therefore gets values such as low 30 and high 20 exactly as given.
                 */
                public static class IumDataBean implements Serializable{
                    /**
                     * As an int it cannot carry a fraction, and nothing recomputes it from iums,
                     * so it can disagree with an average a caller works out from that list.
                     */
                    private int avgIum;
                    private int deviceCode;
                    private int highIumWarn;
                    /**
                     * The values are strings, so charting or averaging them means parsing each
                     * one. A non-numeric entry makes Float.parseFloat throw NumberFormatException
                     * at that point, and a null entry makes it throw NullPointerException.
                     */
                    private List<String> iums;
                    private int lowIumWarn;
                    private int tarIum;
                    /**
                     * Stored as given; it belongs to this sensor bean only and is not tied to
                     * DetailedInfoBean.strUpdateTime.
                     */
                    private String updateTime;

                    public int getTarIum() {
                        return tarIum;
                    }

                    public void setTarIum(int tarIum) {
                        this.tarIum = tarIum;
                    }

                    public int getHighIumWarn() {
                        return highIumWarn;
                    }

                    public void setHighIumWarn(int highIumWarn) {
                        this.highIumWarn = highIumWarn;
                    }

                    public int getLowIumWarn() {
                        return lowIumWarn;
                    }

                    public void setLowIumWarn(int lowIumWarn) {
                        this.lowIumWarn = lowIumWarn;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    public int getAvgIum() {
                        return avgIum;
                    }

                    public void setAvgIum(int avgIum) {
                        this.avgIum = avgIum;
                    }

                    public int getDeviceCode() {
                        return deviceCode;
                    }

                    public void setDeviceCode(int deviceCode) {
                        this.deviceCode = deviceCode;
                    }

                    public List<String> getIums() {
                        return iums;
                    }

                    public void setIums(List<String> iums) {
                        this.iums = iums;
                    }
                }

                /**
                 * Same shape as IumDataBean: an int average, target and two warning limits, plus a
                 * list of string values. The int fields read 0 when never set, so a limit of 0 and
                 * a missing limit look the same to a reader.
                 */
                public static class H2sDataBean implements Serializable{
                    private int avgH2s;
                    private int deviceCode;
                    /**
                     * The list shares the bare name h2s rather than a plural, so the accessors are
                     * getH2s and setH2s, and name-based binding must use the key h2s.
                     */
                    private List<String> h2s;
                    private int highH2sWarn;
                    private int lowH2sWarn;
                    private int tarH2s;
                    private String updateTime;

                    public int getAvgH2s() {
                        return avgH2s;
                    }

                    public void setAvgH2s(int avgH2s) {
                        this.avgH2s = avgH2s;
                    }

                    public int getHighH2sWarn() {
                        return highH2sWarn;
                    }

                    public void setHighH2sWarn(int highH2sWarn) {
                        this.highH2sWarn = highH2sWarn;
                    }

                    /**
                     * Returns 0 when no target was set; nothing here marks the target as absent.
                     */
                    public int getTarH2s() {
                        return tarH2s;
                    }

                    public void setTarH2s(int tarH2s) {
                        this.tarH2s = tarH2s;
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

                    public int getLowH2sWarn() {
                        return lowH2sWarn;
                    }

                    public void setLowH2sWarn(int lowH2sWarn) {
                        this.lowH2sWarn = lowH2sWarn;
                    }

                    public List<String> getH2s() {
                        return h2s;
                    }

                    public void setH2s(List<String> h2s) {
                        this.h2s = h2s;
                    }
                }

                /**
                 * Holds only a device code, a list of string values and an update time. Unlike its
                 * siblings it has no average, target or warning limits, so it offers no range to
                 * draw against.
                 */
                public static class PhDataBean implements Serializable{
                    private int deviceCode;
                    private List<String> phs;
                    private String updateTime;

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

                    /**
                     * Returns the stored list itself; each entry is a string that the caller must
                     * parse before doing any arithmetic on it.
                     */
                    public List<String> getPhs() {
                        return phs;
                    }

                    public void setPhs(List<String> phs) {
                        this.phs = phs;
                    }
                }

                /**
                 * Keeps its two warning limits as floats and has no average or target. A float
                 * holds the nearest binary value: (double) 0.1f is 0.10000000149011612. Widening a
                 * limit to double and comparing it with the literal 0.1 therefore gives false,
                 * while comparing float with float does not have this problem.
                 */
                public static class PmDataBean implements Serializable{
                    private int deviceCode;
                    private float highPmWarn;
                    private float lowPmWarn;
                    private List<String> pms;
                    private String updateTime;

                    /**
                     * Returns 0.0f when the limit was never set, which is the same value a real
                     * zero limit would give.
                     */
                    public float getLowPmWarn() {
                        return lowPmWarn;
                    }

                    public void setLowPmWarn(float lowPmWarn) {
                        this.lowPmWarn = lowPmWarn;
                    }

                    public float getHighPmWarn() {
                        return highPmWarn;
                    }

                    public void setHighPmWarn(float highPmWarn) {
                        this.highPmWarn = highPmWarn;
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

                    public List<String> getPms() {
                        return pms;
                    }

                    public void setPms(List<String> pms) {
                        this.pms = pms;
                    }
                }

                /**
                 * Mixes types. The average avgH and the target tarH are strings, while the warning
                 * limits are ints. Comparing the average with a limit needs a parse first: an avgH
                 * of "65.5" becomes 65.5 through Float.parseFloat, and only then can it be checked
                 * against a highHWarn of 70.
                 */
                public static class HumiDataBean implements Serializable{
                    private String avgH;
                    private int deviceCode;
                    private int highHWarn;
                    private List<String> humis;
                    private int lowHWarn;
                    private String tarH;
                    private String updateTime;

                    public String getTarH() {
                        return tarH;
                    }

                    public void setTarH(String tarH) {
                        this.tarH = tarH;
                    }

                    public int getLowHWarn() {
                        return lowHWarn;
                    }

                    public void setLowHWarn(int lowHWarn) {
                        this.lowHWarn = lowHWarn;
                    }

                    public String getUpdateTime() {
                        return updateTime;
                    }

                    public void setUpdateTime(String updateTime) {
                        this.updateTime = updateTime;
                    }

                    /**
                     * Can be null as well as non-numeric, so a caller that parses it must handle
                     * both cases.
                     */
                    public String getAvgH() {
                        return avgH;
                    }

                    public void setAvgH(String avgH) {
                        this.avgH = avgH;
                    }

                    public int getDeviceCode() {
                        return deviceCode;
                    }

                    public void setDeviceCode(int deviceCode) {
                        this.deviceCode = deviceCode;
                    }

                    public int getHighHWarn() {
                        return highHWarn;
                    }

                    public void setHighHWarn(int highHWarn) {
                        this.highHWarn = highHWarn;
                    }

                    public List<String> getHumis() {
                        return humis;
                    }

                    public void setHumis(List<String> humis) {
                        this.humis = humis;
                    }
                }

                /**
                 * All-int summary with the same shape as IumDataBean; its values list is nh3s, and
                 * each entry is a string.
                 */
                public static class Nh3DataBean implements Serializable{
                    private int avgNh3;
                    private int deviceCode;
                    private int highNh3Warn;
                    private int lowNh3Warn;
                    private List<String> nh3s;
                    private int tarNh3;
                    private String updateTime;

                    public int getLowNh3Warn() {
                        return lowNh3Warn;
                    }

                    public void setLowNh3Warn(int lowNh3Warn) {
                        this.lowNh3Warn = lowNh3Warn;
                    }

                    public int getAvgNh3() {
                        return avgNh3;
                    }

                    public void setAvgNh3(int avgNh3) {
                        this.avgNh3 = avgNh3;
                    }

                    /**
                     * Returns 0 when unset, like every int getter in these sensor beans.
                     */
                    public int getTarNh3() {
                        return tarNh3;
                    }

                    public void setTarNh3(int tarNh3) {
                        this.tarNh3 = tarNh3;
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

                    public int getHighNh3Warn() {
                        return highNh3Warn;
                    }

                    public void setHighNh3Warn(int highNh3Warn) {
                        this.highNh3Warn = highNh3Warn;
                    }

                    public List<String> getNh3s() {
                        return nh3s;
                    }

                    public void setNh3s(List<String> nh3s) {
                        this.nh3s = nh3s;
                    }
                }

                /**
                 * The average, target and warning limits are floats, but outT and thw are strings.
                 * outT is also a separate field from MainInfoBean.outTemp, which is a float;
                 * nothing copies one into the other, so the two can disagree.
                 */
                public static class TempDataBean implements Serializable{
                    private float avgT;
                    private int deviceCode;
                    private float highTWarn;
                    private float lowTWarn;
                    private String outT;
                    private float tarT;
                    private List<String> temps;
                    /**
                     * A string with the same name as MainInfoBean.thw. The two are independent
                     * fields, and setting one leaves the other untouched.
                     */
                    private String thw;
                    private String updateTime;

                    public String getThw() {
                        return thw;
                    }

                    public void setThw(String thw) {
                        this.thw = thw;
                    }

                    public float getLowTWarn() {
                        return lowTWarn;
                    }

                    public void setLowTWarn(float lowTWarn) {
                        this.lowTWarn = lowTWarn;
                    }

                    public float getHighTWarn() {
                        return highTWarn;
                    }

                    public void setHighTWarn(float highTWarn) {
                        this.highTWarn = highTWarn;
                    }

                    public String getOutT() {
                        return outT;
                    }

                    public void setOutT(String outT) {
                        this.outT = outT;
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

                    public float getAvgT() {
                        return avgT;
                    }

                    public void setAvgT(float avgT) {
                        this.avgT = avgT;
                    }

                    public float getTarT() {
                        return tarT;
                    }

                    public void setTarT(float tarT) {
                        this.tarT = tarT;
                    }

                    /**
                     * Returns the stored list reference; every entry is a string and needs parsing
                     * before any numeric use.
                     */
                    public List<String> getTemps() {
                        return temps;
                    }

                    public void setTemps(List<String> temps) {
                        this.temps = temps;
                    }
                }

                /**
                 * curWind and tarWind are strings while the two warning limits are floats, so
                 * checking the current value against a limit needs Float.parseFloat on curWind
                 * first. MainInfoBean keeps its own curWindSpeed, tarWindSpeed and an int
                 * windSpeed, and none of them is linked to these.
                 */
                public static class WindSpeedDataBean implements Serializable{
                    private String curWind;
                    private int deviceCode;
                    private float highWindWarn;
                    private float lowWindWarn;
                    private String tarWind;
                    private String updateTime;
                    private List<String> windSpeeds;

                    public float getLowWindWarn() {
                        return lowWindWarn;
                    }

                    public void setLowWindWarn(float lowWindWarn) {
                        this.lowWindWarn = lowWindWarn;
                    }

                    public float getHighWindWarn() {
                        return highWindWarn;
                    }

                    public void setHighWindWarn(float highWindWarn) {
                        this.highWindWarn = highWindWarn;
                    }

                    public String getTarWind() {
                        return tarWind;
                    }

                    public void setTarWind(String tarWind) {
                        this.tarWind = tarWind;
                    }

                    /**
                     * Returns the raw string, which can be null or non-numeric; parsing it is left
                     * to the caller.
                     */
                    public String getCurWind() {
                        return curWind;
                    }

                    public void setCurWind(String curWind) {
                        this.curWind = curWind;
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

                    public List<String> getWindSpeeds() {
                        return windSpeeds;
                    }

                    public void setWindSpeeds(List<String> windSpeeds) {
                        this.windSpeeds = windSpeeds;
                    }
                }

                /**
                 * All-int summary with the same shape as IumDataBean; the values list is nps, with
                 * one string per entry.
                 */
                public static class NpDataBean implements Serializable{
                    private int avgNp;
                    private int deviceCode;
                    private int highNpWarn;
                    private int lowNpWarn;
                    private List<String> nps;
                    private int tarNp;
                    private String updateTime;

                    public int getTarNp() {
                        return tarNp;
                    }

                    public void setTarNp(int tarNp) {
                        this.tarNp = tarNp;
                    }

                    public int getLowNpWarn() {
                        return lowNpWarn;
                    }

                    public void setLowNpWarn(int lowNpWarn) {
                        this.lowNpWarn = lowNpWarn;
                    }

                    public int getAvgNp() {
                        return avgNp;
                    }

                    public void setAvgNp(int avgNp) {
                        this.avgNp = avgNp;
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

                    public int getHighNpWarn() {
                        return highNpWarn;
                    }

                    public void setHighNpWarn(int highNpWarn) {
                        this.highNpWarn = highNpWarn;
                    }

                    public List<String> getNps() {
                        return nps;
                    }

                    public void setNps(List<String> nps) {
                        this.nps = nps;
                    }
                }

                /**
                 * Every summary figure here (average, target and both limits) is an int.
                 * MainInfoBean.curCO2, by contrast, is a string, so the two cannot be compared
                 * without parsing.
                 */
                public static class Co2DataBean implements Serializable{
                    private int avgCo2;
                    private List<String> co2s;
                    private int deviceCode;
                    private int highCo2Warn;
                    private int lowCo2Warn;
                    private int tarCo2;
                    private String updateTime;

                    public int getAvgCo2() {
                        return avgCo2;
                    }

                    public void setAvgCo2(int avgCo2) {
                        this.avgCo2 = avgCo2;
                    }

                    public int getLowCo2Warn() {
                        return lowCo2Warn;
                    }

                    public void setLowCo2Warn(int lowCo2Warn) {
                        this.lowCo2Warn = lowCo2Warn;
                    }

                    public int getHighCo2Warn() {
                        return highCo2Warn;
                    }

                    public void setHighCo2Warn(int highCo2Warn) {
                        this.highCo2Warn = highCo2Warn;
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

                    public int getTarCo2() {
                        return tarCo2;
                    }

                    public void setTarCo2(int tarCo2) {
                        this.tarCo2 = tarCo2;
                    }

                    /**
                     * Returns the stored list reference; a caller that sorts it in place reorders
                     * this bean's data too.
                     */
                    public List<String> getCo2s() {
                        return co2s;
                    }

                    public void setCo2s(List<String> co2s) {
                        this.co2s = co2s;
                    }
                }

                /**
                 * Declared without static, unlike the sensor beans beside it, so it is an inner
                 * class. Building one needs an enclosing DetailedInfoBean, and each instance holds
                 * a hidden reference to it. Both fields are strings, so comfortValue must be
                 * parsed before any arithmetic.
                 */
                public class DataWeightInfos implements Serializable{
                    private String type;//数据代码
                    private String comfortValue;//舒适度

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    /**
                     * Returns the raw string; Float.parseFloat on it throws NumberFormatException
                     * for non-numeric text.
                     */
                    public String getComfortValue() {
                        return comfortValue;
                    }

                    public void setComfortValue(String comfortValue) {
                        this.comfortValue = comfortValue;
                    }
                }

            }

            /**
             * Holds one string per sensor kind, a spare reserveBreak and a count, breakNum. The
             * count is stored on its own and is never worked out from the strings. A reader that
             * shows both can therefore see breakNum 2 next to three non-null strings if they were
             * set that way.
             */
            public static class BreakInfoBean implements Serializable{

                private String h2sBreak;
                private String co2Break;
                private String nh3Break;
                private String outBreak;
                private String humBreak;
                private String reserveBreak;
                /**
                 * The field and its accessors are spelled wightBreak, so name-based binding must
                 * use exactly that key.
                 */
                private String wightBreak;
                private String npBreak;
                private String tempBreak;
                private String iumBreak;
                private int breakNum;

                public String getH2sBreak() {
                    return h2sBreak;
                }

                public void setH2sBreak(String h2sBreak) {
                    this.h2sBreak = h2sBreak;
                }

                public String getNh3Break() {
                    return nh3Break;
                }

                public void setNh3Break(String nh3Break) {
                    this.nh3Break = nh3Break;
                }

                public String getWightBreak() {
                    return wightBreak;
                }

                public void setWightBreak(String wightBreak) {
                    this.wightBreak = wightBreak;
                }

                public String getIumBreak() {
                    return iumBreak;
                }

                public void setIumBreak(String iumBreak) {
                    this.iumBreak = iumBreak;
                }

                public String getOutBreak() {
                    return outBreak;
                }

                public void setOutBreak(String outBreak) {
                    this.outBreak = outBreak;
                }

                public String getHumBreak() {
                    return humBreak;
                }

                public void setHumBreak(String humBreak) {
                    this.humBreak = humBreak;
                }

                public String getCo2Break() {
                    return co2Break;
                }

                public void setCo2Break(String co2Break) {
                    this.co2Break = co2Break;
                }

                public String getReserveBreak() {
                    return reserveBreak;
                }

                public void setReserveBreak(String reserveBreak) {
                    this.reserveBreak = reserveBreak;
                }

                /**
                 * Returns the stored count as given; it is 0 when never set, even if some of the
                 * break strings are filled.
                 */
                public int getBreakNum() {
                    return breakNum;
                }

                public void setBreakNum(int breakNum) {
                    this.breakNum = breakNum;
                }

                public String getTempBreak() {
                    return tempBreak;
                }

                public void setTempBreak(String tempBreak) {
                    this.tempBreak = tempBreak;
                }

                public String getNpBreak() {
                    return npBreak;
                }

                public void setNpBreak(String npBreak) {
                    this.npBreak = npBreak;
                }
            }

            /**
             * Carries one status string with no parsing; its format is whatever was set, and it is
             * null when absent.
             */
            public static class TransducerInfoBean implements Serializable{

                private String transducerStatus;

                public String getTransducerStatus() {
                    return transducerStatus;
                }

                public void setTransducerStatus(String transducerStatus) {
                    this.transducerStatus = transducerStatus;
                }
            }

            /**
             * The widest bean in this file, and it is flat. It holds current readings, targets,
             * paired low and high warning limits, run grades, fan and feed counts, six phase
             * values, heating and cooling figures, and counters. Current readings are split across
             * types: curCO2, curH2S, curHumi, curNH3, curPM25, curTemp and curWindSpeed are
             * strings, curIum, curNPressure and curPM10 are ints, and curMinBreath and
             * curVentilate are floats. Each group needs its own formatting, and a string reading
             * must be parsed before any numeric comparison.
             */
            public static class MainInfoBean implements Serializable{

                private int airEnergyModel;
                private int airEnergyWarn;
                /**
                 * A string, while rebootTimes is an int; the two are stored separately, and
                 * neither is worked out from the other.
                 */
                private String bootupTimes;
                private int crowdNum;
                private int cleanHeatSetUpTime;
                private int cleanHeatStatus;
                private int cleanHeatSurplusTime;
                private int cleanHeatType;
                private float coolLoopWaterTemp;
                private String curCO2;
                private String curH2S;
                private String curHumi;
                private int curIum;
                private float curMinBreath;
                private String curNH3;
                private int curNPressure;
                private int curPM10;
                private String curPM25;
                /**
                 * The setters accept any int, so nothing keeps minRunGrade at or below
                 * curRunGrade, or curRunGrade at or below maxRunGrade. A current grade of 7 with a
                 * maximum of 5 reaches readers unchanged.
                 */
                private int curRunGrade;
                private String curTemp;
                private float curVentilate;
                private String curWindSpeed;
                private String dampAndHot;
                private int dayAge;
                private int deviceCode;
                /**
                 * fanNum and runningFanNum are separate ints with no check between them, so
                 * runningFanNum can be larger than fanNum if it was set that way.
                 */
                private int fanNum;
                private int feedNum;
                private float heatLoopWaterTemp;
                private int loginType;
                private int maxRunGrade;
                private int minRunGrade;
                private float outTemp;
                /**
                 * This bean holds one set of six phase values, while EnvDataBean.powerMeterInfos
                 * can hold several entries, each with its own six values and updateTime. Nothing
                 * copies values between the two.
                 */
                private float phaseACur;
                private float phaseAVol;
                private float phaseBCur;
                private float phaseBVol;
                private float phaseCCur;
                private float phaseCVol;
                private int rebootTimes;
                private int runModel;
                private int runStatus;
                private int runningFanNum;
                /**
                 * A long, like scrapingNum, while the other counters are ints. Narrowing it to int
                 * wraps values above 2147483647: for example, (int) 3000000000L gives -1294967296.
                 */
                private long runningTime;
                private int sHCO2Warn;
                private int sHH2SWarn;
                private int sHHumiWarn;
                private int sHIumWarn;
                private int sHNH3Warn;
                private int sHNPressureWarn;
                private float sHTempWarn;
                private float sHWindSpeedWarn;
                private float sHeatTemp;
                private int sLCO2Warn;
                private int sLH2SWarn;
                private int sLHumiWarn;
                private int sLIumWarn;
                private int sLNH3Warn;
                private int sLNPressureWarn;
                private float sLTempWarn;
                private float sLWindSpeedWarn;
                /**
                 * sTarTemp and tarTemp are separate floats; setting one does not change the other.
                 */
                private float sTarTemp;
                private float sVerTemp;
                private long scrapingNum;
                private float secAATemp;
                private float secBATemp;
                private float secCATemp;
                private int tarCO2;
                private int tarH2S;
                private int tarHumi;
                private int tarIum;
                private int tarNH3;
                private int tarNPressure;
                private float tarTemp;
                private String tarWindSpeed;
                private String thw;
                /**
                 * An int, while curWindSpeed and tarWindSpeed are strings; the three are set
                 * independently.
                 */
                private int windSpeed;

                public String getDampAndHot() {
                    return dampAndHot;
                }

                public void setDampAndHot(String dampAndHot) {
                    this.dampAndHot = dampAndHot;
                }

                public String getThw() {
                    return thw;
                }

                public void setThw(String thw) {
                    this.thw = thw;
                }

                public int getCurNPressure() {
                    return curNPressure;
                }

                public void setCurNPressure(int curNPressure) {
                    this.curNPressure = curNPressure;
                }

                public String getTarWindSpeed() {
                    return tarWindSpeed;
                }

                public void setTarWindSpeed(String tarWindSpeed) {
                    this.tarWindSpeed = tarWindSpeed;
                }

                public String getCurWindSpeed() {
                    return curWindSpeed;
                }

                public void setCurWindSpeed(String curWindSpeed) {
                    this.curWindSpeed = curWindSpeed;
                }

                public String getCurPM25() {
                    return curPM25;
                }

                public void setCurPM25(String curPM25) {
                    this.curPM25 = curPM25;
                }

                public String getCurH2S() {
                    return curH2S;
                }

                public void setCurH2S(String curH2S) {
                    this.curH2S = curH2S;
                }

                public String getCurNH3() {
                    return curNH3;
                }

                public void setCurNH3(String curNH3) {
                    this.curNH3 = curNH3;
                }

                public String getCurCO2() {
                    return curCO2;
                }

                public void setCurCO2(String curCO2) {
                    this.curCO2 = curCO2;
                }

                public float getCurVentilate() {
                    return curVentilate;
                }

                public void setCurVentilate(float curVentilate) {
                    this.curVentilate = curVentilate;
                }

                /**
                 * The lowercase s after get keeps the JavaBeans property name equal to the field.
                 * Introspection turns getsVerTemp into sVerTemp, whereas getSVerTemp would turn
                 * into SVerTemp, because two leading capitals are kept as they are. The same holds
                 * for every s-prefixed accessor in this bean.
                 */
                public float getsVerTemp() {
                    return sVerTemp;
                }

                public void setsVerTemp(float sVerTemp) {
                    this.sVerTemp = sVerTemp;
                }

                public float getsTarTemp() {
                    return sTarTemp;
                }

                public void setsTarTemp(float sTarTemp) {
                    this.sTarTemp = sTarTemp;
                }

                public int getTarCO2() {
                    return tarCO2;
                }

                public void setTarCO2(int tarCO2) {
                    this.tarCO2 = tarCO2;
                }

                public int getTarNH3() {
                    return tarNH3;
                }

                public void setTarNH3(int tarNH3) {
                    this.tarNH3 = tarNH3;
                }

                public int getsHNH3Warn() {
                    return sHNH3Warn;
                }

                public void setsHNH3Warn(int sHNH3Warn) {
                    this.sHNH3Warn = sHNH3Warn;
                }

                public int getTarHumi() {
                    return tarHumi;
                }

                public void setTarHumi(int tarHumi) {
                    this.tarHumi = tarHumi;
                }

                public String getCurHumi() {
                    return curHumi;
                }

                public void setCurHumi(String curHumi) {
                    this.curHumi = curHumi;
                }

                public int getTarH2S() {
                    return tarH2S;
                }

                public void setTarH2S(int tarH2S) {
                    this.tarH2S = tarH2S;
                }

                public int getCrowdNum() {
                    return crowdNum;
                }

                public void setCrowdNum(int crowdNum) {
                    this.crowdNum = crowdNum;
                }

                public int getRebootTimes() {
                    return rebootTimes;
                }

                public void setRebootTimes(int rebootTimes) {
                    this.rebootTimes = rebootTimes;
                }

                /**
                 * Returned as a long; code that stores it in an int wraps once it passes
                 * 2147483647.
                 */
                public long getScrapingNum() {
                    return scrapingNum;
                }

                public void setScrapingNum(long scrapingNum) {
                    this.scrapingNum = scrapingNum;
                }

                public int getCurIum() {
                    return curIum;
                }

                public void setCurIum(int curIum) {
                    this.curIum = curIum;
                }

                public int getWindSpeed() {
                    return windSpeed;
                }

                public void setWindSpeed(int windSpeed) {
                    this.windSpeed = windSpeed;
                }

                public int getDayAge() {
                    return dayAge;
                }

                public void setDayAge(int dayAge) {
                    this.dayAge = dayAge;
                }

                public int getRunModel() {
                    return runModel;
                }

                public void setRunModel(int runModel) {
                    this.runModel = runModel;
                }

                public int getRunStatus() {
                    return runStatus;
                }

                public void setRunStatus(int runStatus) {
                    this.runStatus = runStatus;
                }

                public int getFanNum() {
                    return fanNum;
                }

                public void setFanNum(int fanNum) {
                    this.fanNum = fanNum;
                }

                public int getRunningFanNum() {
                    return runningFanNum;
                }

                public void setRunningFanNum(int runningFanNum) {
                    this.runningFanNum = runningFanNum;
                }

                public int getCurRunGrade() {
                    return curRunGrade;
                }

                public void setCurRunGrade(int curRunGrade) {
                    this.curRunGrade = curRunGrade;
                }

                public int getAirEnergyModel() {
                    return airEnergyModel;
                }

                public void setAirEnergyModel(int airEnergyModel) {
                    this.airEnergyModel = airEnergyModel;
                }

                public float getPhaseAVol() {
                    return phaseAVol;
                }

                public void setPhaseAVol(float phaseAVol) {
                    this.phaseAVol = phaseAVol;
                }

                public float getPhaseACur() {
                    return phaseACur;
                }

                public void setPhaseACur(float phaseACur) {
                    this.phaseACur = phaseACur;
                }

                public float getPhaseBVol() {
                    return phaseBVol;
                }

                public void setPhaseBVol(float phaseBVol) {
                    this.phaseBVol = phaseBVol;
                }

                public float getPhaseBCur() {
                    return phaseBCur;
                }

                public void setPhaseBCur(float phaseBCur) {
                    this.phaseBCur = phaseBCur;
                }

                public float getPhaseCVol() {
                    return phaseCVol;
                }

                public void setPhaseCVol(float phaseCVol) {
                    this.phaseCVol = phaseCVol;
                }

                public float getPhaseCCur() {
                    return phaseCCur;
                }

                public void setPhaseCCur(float phaseCCur) {
                    this.phaseCCur = phaseCCur;
                }

                public float getTarTemp() {
                    return tarTemp;
                }

                public void setTarTemp(float tarTemp) {
                    this.tarTemp = tarTemp;
                }

                /**
                 * Returns the raw string; compare it with tarTemp, a float, only after
                 * Float.parseFloat succeeds.
                 */
                public String getCurTemp() {
                    return curTemp;
                }

                public void setCurTemp(String curTemp) {
                    this.curTemp = curTemp;
                }

                public float getSecAATemp() {
                    return secAATemp;
                }

                public void setSecAATemp(float secAATemp) {
                    this.secAATemp = secAATemp;
                }

                public float getSecBATemp() {
                    return secBATemp;
                }

                public void setSecBATemp(float secBATemp) {
                    this.secBATemp = secBATemp;
                }

                public float getSecCATemp() {
                    return secCATemp;
                }

                public void setSecCATemp(float secCATemp) {
                    this.secCATemp = secCATemp;
                }

                public float getHeatLoopWaterTemp() {
                    return heatLoopWaterTemp;
                }

                public void setHeatLoopWaterTemp(float heatLoopWaterTemp) {
                    this.heatLoopWaterTemp = heatLoopWaterTemp;
                }

                public float getCoolLoopWaterTemp() {
                    return coolLoopWaterTemp;
                }

                public void setCoolLoopWaterTemp(float coolLoopWaterTemp) {
                    this.coolLoopWaterTemp = coolLoopWaterTemp;
                }


                public int getTarNPressure() {
                    return tarNPressure;
                }

                public void setTarNPressure(int tarNPressure) {
                    this.tarNPressure = tarNPressure;
                }

                public int getTarIum() {
                    return tarIum;
                }

                public void setTarIum(int tarIum) {
                    this.tarIum = tarIum;
                }

                public float getsLTempWarn() {
                    return sLTempWarn;
                }

                public void setsLTempWarn(float sLTempWarn) {
                    this.sLTempWarn = sLTempWarn;
                }


                public int getsLCO2Warn() {
                    return sLCO2Warn;
                }

                public void setsLCO2Warn(int sLCO2Warn) {
                    this.sLCO2Warn = sLCO2Warn;
                }

                public int getsHH2SWarn() {
                    return sHH2SWarn;
                }

                public void setsHH2SWarn(int sHH2SWarn) {
                    this.sHH2SWarn = sHH2SWarn;
                }

                public int getsHCO2Warn() {
                    return sHCO2Warn;
                }

                public void setsHCO2Warn(int sHCO2Warn) {
                    this.sHCO2Warn = sHCO2Warn;
                }

                public float getsHTempWarn() {
                    return sHTempWarn;
                }

                public void setsHTempWarn(float sHTempWarn) {
                    this.sHTempWarn = sHTempWarn;
                }

                public int getsLH2SWarn() {
                    return sLH2SWarn;
                }

                public void setsLH2SWarn(int sLH2SWarn) {
                    this.sLH2SWarn = sLH2SWarn;
                }

                public int getsLHumiWarn() {
                    return sLHumiWarn;
                }

                public void setsLHumiWarn(int sLHumiWarn) {
                    this.sLHumiWarn = sLHumiWarn;
                }

                public int getAirEnergyWarn() {
                    return airEnergyWarn;
                }

                public void setAirEnergyWarn(int airEnergyWarn) {
                    this.airEnergyWarn = airEnergyWarn;
                }


                public String getBootupTimes() {
                    return bootupTimes;
                }

                public void setBootupTimes(String bootupTimes) {
                    this.bootupTimes = bootupTimes;
                }

                public int getLoginType() {
                    return loginType;
                }

                public void setLoginType(int loginType) {
                    this.loginType = loginType;
                }

                public int getCleanHeatType() {
                    return cleanHeatType;
                }

                public void setCleanHeatType(int cleanHeatType) {
                    this.cleanHeatType = cleanHeatType;
                }

                public int getCleanHeatSetUpTime() {
                    return cleanHeatSetUpTime;
                }

                public void setCleanHeatSetUpTime(int cleanHeatSetUpTime) {
                    this.cleanHeatSetUpTime = cleanHeatSetUpTime;
                }

                public int getCleanHeatSurplusTime() {
                    return cleanHeatSurplusTime;
                }

                public void setCleanHeatSurplusTime(int cleanHeatSurplusTime) {
                    this.cleanHeatSurplusTime = cleanHeatSurplusTime;
                }

                public int getCleanHeatStatus() {
                    return cleanHeatStatus;
                }

                public void setCleanHeatStatus(int cleanHeatStatus) {
                    this.cleanHeatStatus = cleanHeatStatus;
                }


                public float getCurMinBreath() {
                    return curMinBreath;
                }

                public void setCurMinBreath(float curMinBreath) {
                    this.curMinBreath = curMinBreath;
                }

                public int getCurPM10() {
                    return curPM10;
                }

                public void setCurPM10(int curPM10) {
                    this.curPM10 = curPM10;
                }

                public float getsHeatTemp() {
                    return sHeatTemp;
                }

                public void setsHeatTemp(float sHeatTemp) {
                    this.sHeatTemp = sHeatTemp;
                }

                public int getsLNH3Warn() {
                    return sLNH3Warn;
                }

                public void setsLNH3Warn(int sLNH3Warn) {
                    this.sLNH3Warn = sLNH3Warn;
                }

                /**
                 * Returns the stored long unchanged; 0 means either unset or a real zero.
                 */
                public long getRunningTime() {
                    return runningTime;
                }

                public void setRunningTime(long runningTime) {
                    this.runningTime = runningTime;
                }

                public float getsLWindSpeedWarn() {
                    return sLWindSpeedWarn;
                }

                public void setsLWindSpeedWarn(float sLWindSpeedWarn) {
                    this.sLWindSpeedWarn = sLWindSpeedWarn;
                }

                public float getOutTemp() {
                    return outTemp;
                }

                public void setOutTemp(float outTemp) {
                    this.outTemp = outTemp;
                }

                public float getsHWindSpeedWarn() {
                    return sHWindSpeedWarn;
                }

                public void setsHWindSpeedWarn(float sHWindSpeedWarn) {
                    this.sHWindSpeedWarn = sHWindSpeedWarn;
                }

                public int getsLNPressureWarn() {
                    return sLNPressureWarn;
                }

                public void setsLNPressureWarn(int sLNPressureWarn) {
                    this.sLNPressureWarn = sLNPressureWarn;
                }

                public int getsHNPressureWarn() {
                    return sHNPressureWarn;
                }

                public void setsHNPressureWarn(int sHNPressureWarn) {
                    this.sHNPressureWarn = sHNPressureWarn;
                }

                public int getFeedNum() {
                    return feedNum;
                }

                public void setFeedNum(int feedNum) {
                    this.feedNum = feedNum;
                }

                public int getsHHumiWarn() {
                    return sHHumiWarn;
                }

                public void setsHHumiWarn(int sHHumiWarn) {
                    this.sHHumiWarn = sHHumiWarn;
                }

                public int getsLIumWarn() {
                    return sLIumWarn;
                }

                public void setsLIumWarn(int sLIumWarn) {
                    this.sLIumWarn = sLIumWarn;
                }

                public int getMaxRunGrade() {
                    return maxRunGrade;
                }

                public void setMaxRunGrade(int maxRunGrade) {
                    this.maxRunGrade = maxRunGrade;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getMinRunGrade() {
                    return minRunGrade;
                }

                public void setMinRunGrade(int minRunGrade) {
                    this.minRunGrade = minRunGrade;
                }

                public int getsHIumWarn() {
                    return sHIumWarn;
                }

                public void setsHIumWarn(int sHIumWarn) {
                    this.sHIumWarn = sHIumWarn;
                }
            }

            /**
             * curAlive is a long, accumDead and curEggNum are ints, and totalEggNum is a string.
             * crowdNum and dayAge here are separate copies of fields of the same names in
             * MainInfoBean and EnvcConInfoBean, and the copies can differ because nothing syncs
             * them.
             */
            public static class EnvcProInfoBean implements Serializable{

                private int accumDead;
                private int crowdNum;
                private int dayAge;
                private int deviceCode;
                /**
                 * A long while accumDead is an int, so arithmetic between them widens to long;
                 * nothing ties curAlive plus accumDead to crowdNum.
                 */
                private long curAlive;
                private String serverUpdateTime;
                private int curEggNum;
                /**
                 * A string while curEggNum is an int, so summing or comparing the two needs
                 * Long.parseLong(totalEggNum) first. That call throws NumberFormatException for a
                 * null or non-numeric total.
                 */
                private String totalEggNum;

                public String getTotalEggNum() {
                    return totalEggNum;
                }

                public void setTotalEggNum(String totalEggNum) {
                    this.totalEggNum = totalEggNum;
                }

                public int getCurEggNum() {
                    return curEggNum;
                }

                public void setCurEggNum(int curEggNum) {
                    this.curEggNum = curEggNum;
                }

                public int getDayAge() {
                    return dayAge;
                }

                public void setDayAge(int dayAge) {
                    this.dayAge = dayAge;
                }

                public long getCurAlive() {
                    return curAlive;
                }

                public void setCurAlive(long curAlive) {
                    this.curAlive = curAlive;
                }

                public String getServerUpdateTime() {
                    return serverUpdateTime;
                }

                public void setServerUpdateTime(String serverUpdateTime) {
                    this.serverUpdateTime = serverUpdateTime;
                }

                public int getCrowdNum() {
                    return crowdNum;
                }

                public void setCrowdNum(int crowdNum) {
                    this.crowdNum = crowdNum;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getAccumDead() {
                    return accumDead;
                }

                public void setAccumDead(int accumDead) {
                    this.accumDead = accumDead;
                }
            }

            /**
             * Two alarm strings and a separate count. alarmNum is stored as given and is not
             * worked out from alarm1 or alarm2, so the count and the filled strings can disagree.
             */
            public static class AlarmInfoBean implements Serializable{

                private String alarm1;
                private String alarm2;
                private int alarmNum;

                public String getAlarm2() {
                    return alarm2;
                }

                public void setAlarm2(String alarm2) {
                    this.alarm2 = alarm2;
                }

                public String getAlarm1() {
                    return alarm1;
                }

                public void setAlarm1(String alarm1) {
                    this.alarm1 = alarm1;
                }

                public int getAlarmNum() {
                    return alarmNum;
                }

                public void setAlarmNum(int alarmNum) {
                    this.alarmNum = alarmNum;
                }
            }

            /**
             * Carries one status string, stored and returned unchanged, and null when absent.
             */
            public static class RelayInfoBean implements Serializable{

                private String relayStatus;

                public String getRelayStatus() {
                    return relayStatus;
                }

                public void setRelayStatus(String relayStatus) {
                    this.relayStatus = relayStatus;
                }
            }

            /**
             * The narrower device record used under EnvDataBean. It has deviceType, roomType,
             * roomNo, onlineStatus, port, devUpdateTime, deviceCode and swVersion, but none of
             * DevInfoBean's deviceIP, devicePort, updateSecond, lastUDPSendSecond or
             * serverUpdateTime.
             */
            public static class DevInfoBeanX implements Serializable{

                private int deviceType;
                private int roomType;
                private int roomNo;
                /**
                 * A primitive boolean defaults to false, so a device whose status was never set
                 * reads as offline. isOnlineStatus is the JavaBeans reader, which gives the
                 * property the name onlineStatus.
                 */
                private boolean onlineStatus;
                private int port;
                private String devUpdateTime;
                private int deviceCode;
                /**
                 * A float keeps neither trailing zeros nor the text form. A version written as
                 * 1.10 is the same value as 1.1, so it compares lower than 1.9.
                 */
                private float swVersion;

                public boolean isOnlineStatus() {
                    return onlineStatus;
                }

                public void setOnlineStatus(boolean onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                public int getDeviceType() {
                    return deviceType;
                }

                public void setDeviceType(int deviceType) {
                    this.deviceType = deviceType;
                }


                public float getSwVersion() {
                    return swVersion;
                }

                public void setSwVersion(float swVersion) {
                    this.swVersion = swVersion;
                }

                public int getRoomNo() {
                    return roomNo;
                }

                public void setRoomNo(int roomNo) {
                    this.roomNo = roomNo;
                }
                public int getPort() {
                    return port;
                }

                public void setPort(int port) {
                    this.port = port;
                }

                public String getDevUpdateTime() {
                    return devUpdateTime;
                }

                public void setDevUpdateTime(String devUpdateTime) {
                    this.devUpdateTime = devUpdateTime;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getRoomType() {
                    return roomType;
                }

                public void setRoomType(int roomType) {
                    this.roomType = roomType;
                }
            }

            /**
             * Holds amounts for food, water and power, with added and used figures, as floats,
             * plus crowdNum, dayAge, subCount, subId and an exact decimal totalComfort. None of
             * these are worked out from each other in this class.
             */
            public static class EnvcConInfoBean implements Serializable{

                private int crowdNum;
                private int deviceCode;
                /**
                 * Float sums drift. Adding 0.1f ten times gives 1.0000001f, not 1.0f, so a caller
                 * that builds totals from these figures shows the drift unless it rounds.
                 */
                private float food;
                private float foodAdd;
                private float foodUsed;
                private float power;
                private float powerUsed;
                private String serverUpdateTime;
                private float water;
                private float waterUsed;
                private int dayAge;

                /**
                 * subCount and subId are primitive ints, so both read 0 when unset; 0 cannot be
                 * told apart from a real id of 0.
                 */
                private int subCount;
                private int subId;

                /**
                 * Unlike the float figures, a BigDecimal keeps exact decimals and is null when
                 * unset. Its equals also compares scale: new BigDecimal("2.0").equals(new
                 * BigDecimal("2.00")) is false, while compareTo returns 0.
                 */
                private BigDecimal totalComfort;

                /**
                 * Returns the stored BigDecimal, which may be null; calling compareTo or
                 * doubleValue on it without a check throws NullPointerException.
                 */
                public BigDecimal getTotalComfort() {
                    return totalComfort;
                }

                public void setTotalComfort(BigDecimal totalComfort) {
                    this.totalComfort = totalComfort;
                }

                public int getDayAge() {
                    return dayAge;
                }

                public void setDayAge(int dayAge) {
                    this.dayAge = dayAge;
                }

                public int getSubCount() {
                    return subCount;
                }

                public void setSubCount(int subCount) {
                    this.subCount = subCount;
                }

                public int getSubId() {
                    return subId;
                }

                public void setSubId(int subId) {
                    this.subId = subId;
                }

                public float getPowerUsed() {
                    return powerUsed;
                }

                public void setPowerUsed(float powerUsed) {
                    this.powerUsed = powerUsed;
                }

                public float getFoodUsed() {
                    return foodUsed;
                }

                public void setFoodUsed(float foodUsed) {
                    this.foodUsed = foodUsed;
                }

                public String getServerUpdateTime() {
                    return serverUpdateTime;
                }

                public void setServerUpdateTime(String serverUpdateTime) {
                    this.serverUpdateTime = serverUpdateTime;
                }

                public float getWaterUsed() {
                    return waterUsed;
                }

                public void setWaterUsed(float waterUsed) {
                    this.waterUsed = waterUsed;
                }

                public int getCrowdNum() {
                    return crowdNum;
                }

                public void setCrowdNum(int crowdNum) {
                    this.crowdNum = crowdNum;
                }

                public int getDeviceCode() {
                    return deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }


                public float getPower() {
                    return power;
                }

                public void setPower(float power) {
                    this.power = power;
                }

                public float getWater() {
                    return water;
                }

                public void setWater(float water) {
                    this.water = water;
                }

                public float getFood() {
                    return food;
                }

                public void setFood(float food) {
                    this.food = food;
                }

                public float getFoodAdd() {
                    return foodAdd;
                }

                public void setFoodAdd(float foodAdd) {
                    this.foodAdd = foodAdd;
                }
            }

            /**
             * Declared without static, so it is an inner class of EnvDataBean. Each instance needs
             * an enclosing EnvDataBean to be built and keeps a hidden reference to it. Java
             * serialization of one entry writes that enclosing bean as well.
             */
            public class PowerMeterInfos implements Serializable {
                /**
                 * These fields have package access rather than private access, so code in
                 * com.garvemex.app.global.bean can read and write them directly without going through
                 * the setters below.
                 */
                float phaseAVol;
                float phaseBVol;
                float phaseCVol;
                float phaseACur;
                float phaseBCur;
                float phaseCCur;
                /**
                 * Holds a PowerBean from the base package. Java serialization of this entry throws
                 * NotSerializableException if the PowerBean it holds is not Serializable.
                 */
                PowerBean powerBean;
                /**
                 * Each meter entry has its own timestamp string, separate from
                 * EnvDataBean.serverUpdateTime and from any other entry's.
                 */
                String updateTime;

                /**
                 * Returns the stored reference, which is null when unset; edits made through it
                 * change this entry's PowerBean.
                 */
                public PowerBean getPowerBean() {
                    return powerBean;
                }

                public void setPowerBean(PowerBean powerBean) {
                    this.powerBean = powerBean;
                }

                public float getPhaseAVol() {
                    return phaseAVol;
                }

                public void setPhaseAVol(float phaseAVol) {
                    this.phaseAVol = phaseAVol;
                }

                public float getPhaseBVol() {
                    return phaseBVol;
                }

                public void setPhaseBVol(float phaseBVol) {
                    this.phaseBVol = phaseBVol;
                }

                public float getPhaseCVol() {
                    return phaseCVol;
                }

                public void setPhaseCVol(float phaseCVol) {
                    this.phaseCVol = phaseCVol;
                }

                public float getPhaseACur() {
                    return phaseACur;
                }

                public void setPhaseACur(float phaseACur) {
                    this.phaseACur = phaseACur;
                }

                public float getPhaseBCur() {
                    return phaseBCur;
                }

                public void setPhaseBCur(float phaseBCur) {
                    this.phaseBCur = phaseBCur;
                }

                public float getPhaseCCur() {
                    return phaseCCur;
                }

                public void setPhaseCCur(float phaseCCur) {
                    this.phaseCCur = phaseCCur;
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
         * The wider device record at the DataBean level. Beyond what DevInfoBeanX has, it adds
         * deviceIP, a string devicePort alongside the int port, updateSecond, lastUDPSendSecond
         * and serverUpdateTime. Every field is stored as given, with no parsing or checks.
         */
        public static class DevInfoBean implements Serializable{

            /**
             * A string while lastUDPSendSecond is an int; both are stored as given, and neither is
             * worked out from the other.
             */
            private String updateSecond;
            private boolean onlineStatus;
            private String devUpdateTime;
            /**
             * Kept as a raw string; no format check happens here, so a caller that opens a
             * connection with it must handle malformed or null values.
             */
            private String deviceIP;
            /**
             * A string, while port is an int. They are separate fields, and nothing keeps them
             * equal: devicePort can be "8080" while port reads 0 if only one of them was set.
             */
            private String devicePort;
            private String serverUpdateTime;
            private int deviceCode;
            private int deviceType;
            private int roomNo;
            private int lastUDPSendSecond;
            private float swVersion;
            private int port;
            private int roomType;

            public String getServerUpdateTime() {
                return serverUpdateTime;
            }

            public void setServerUpdateTime(String serverUpdateTime) {
                this.serverUpdateTime = serverUpdateTime;
            }

            public float getSwVersion() {
                return swVersion;
            }

            public void setSwVersion(float swVersion) {
                this.swVersion = swVersion;
            }

            /**
             * Returns false both for a device reported offline and for one whose status was never
             * set.
             */
            public boolean isOnlineStatus() {
                return onlineStatus;
            }

            public void setOnlineStatus(boolean onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            public String getUpdateSecond() {
                return updateSecond;
            }

            public void setUpdateSecond(String updateSecond) {
                this.updateSecond = updateSecond;
            }

            public String getDeviceIP() {
                return deviceIP;
            }

            public void setDeviceIP(String deviceIP) {
                this.deviceIP = deviceIP;
            }

            public String getDevicePort() {
                return devicePort;
            }

            public void setDevicePort(String devicePort) {
                this.devicePort = devicePort;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }

            public int getRoomNo() {
                return roomNo;
            }

            public void setRoomNo(int roomNo) {
                this.roomNo = roomNo;
            }


            public int getPort() {
                return port;
            }

            public void setPort(int port) {
                this.port = port;
            }

            public String getDevUpdateTime() {
                return devUpdateTime;
            }

            public void setDevUpdateTime(String devUpdateTime) {
                this.devUpdateTime = devUpdateTime;
            }

            public int getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(int deviceCode) {
                this.deviceCode = deviceCode;
            }

            public int getRoomType() {
                return roomType;
            }

            public void setRoomType(int roomType) {
                this.roomType = roomType;
            }

            /**
             * Returns 0 when unset; the value is an int, so a count past 2147483647 cannot be
             * held.
             */
            public int getLastUDPSendSecond() {
                return lastUDPSendSecond;
            }

            /**
             * Stores the value as given, with no range check, and leaves updateSecond unchanged.
             */
            public void setLastUDPSendSecond(int lastUDPSendSecond) {
                this.lastUDPSendSecond = lastUDPSendSecond;
            }
        }
    }
}
