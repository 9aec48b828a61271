/*
 * Models a relay configuration response in three nested levels: data wraps one ParaGet_SRelayInfo
 * object, which pairs a serial number with a list of per-relay entries. Each entry names a relay
 * by id, deviceCode and relayId and carries fan settings. Among these, maxBlowingRate and fanNum
 * are held as strings, while minOnTime and minOffTime are ints. The getters and setters are
 * written by hand and only store or return the given values.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * 继电器
 */

public class ParaSRelayInfosBean extends BaseResponseBean {

    /**
     * This stays null until setData runs or a parser fills it, so chained calls like
     * getData().getParaGet_SRelayInfo() throw NullPointerException on a response without data.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The capitalized name matches the response key ParaGet_SRelayInfo. A mapper that binds by
         * field name, such as Gson with default naming, depends on this spelling.
         */
        private ParaGetSRelayInfo ParaGet_SRelayInfo;

        public ParaGetSRelayInfo getParaGet_SRelayInfo() {
            return ParaGet_SRelayInfo;
        }

        public void setParaGet_SRelayInfo(ParaGetSRelayInfo info) {
            ParaGet_SRelayInfo = info;
        }

        public static class ParaGetSRelayInfo {

            /**
             * The setter keeps the caller's list reference, so later changes to that list show
             * through the getter.
             */
            private List<ParaSRelayInfos> paraSRelayInfos;
            private int serialNo;

            public List<ParaSRelayInfos> getParaSRelayInfos() {
                return paraSRelayInfos;
            }

            public void setParaSRelayInfos(List<ParaSRelayInfos> paraSRelayInfos) {
                this.paraSRelayInfos = paraSRelayInfos;
            }

            public int getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public static class ParaSRelayInfos {

                /**
                 * Because this is declared as Object, it holds whatever the parser builds for the
                 * key; under Gson a JSON object becomes a map.
                 */
                private Object params;
                private int id;
                private int deviceCode;
                /**
                 * When the response omits them, the primitive fields default to 0 or false, so a
                 * missing relayId cannot be told apart from relay 0.
                 */
                private int relayId;
                private boolean flag;
                private int fanType;
                /**
                 * This is kept as a string, so a rate such as "12.5" must be parsed by callers;
                 * fanNum is held the same way.
                 */
                private String maxBlowingRate;
                /**
                 * The minOnTime and minOffTime values are stored exactly as the response holds
                 * them, with no unit or range check.
                 */
                private int minOnTime;
                private int minOffTime;
                private String fanNum;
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

                public int getRelayId() {
                    return relayId;
                }

                public void setRelayId(int relayId) {
                    this.relayId = relayId;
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

                public String getMaxBlowingRate() {
                    return maxBlowingRate;
                }

                public void setMaxBlowingRate(String maxBlowingRate) {
                    this.maxBlowingRate = maxBlowingRate;
                }

                public int getMinOnTime() {
                    return minOnTime;
                }

                public void setMinOnTime(int minOnTime) {
                    this.minOnTime = minOnTime;
                }

                public int getMinOffTime() {
                    return minOffTime;
                }

                public void setMinOffTime(int minOffTime) {
                    this.minOffTime = minOffTime;
                }

                public String getFanNum() {
                    return fanNum;
                }

                public void setFanNum(String fanNum) {
                    this.fanNum = fanNum;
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
