/*
 * Carries a layered result on top of the fields inherited from BaseResponseBean: the bean holds
 * one Data, Data holds one ParaGetSSlaveBasicInfo, and that holds a list of
 * ParaSSlaveBasicInfoList entries plus a serial number. Every level is a plain mutable holder with
 * no validation or copying. Readers walk getData, then getParaGet_SSlaveBasicInfo, then
 * getParaSSlaveBasicInfoList, and must check each step for null, because no constructor sets
 * anything.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

public class AdministrationBean extends BaseResponseBean {
    /**
     * Null until setData is called; callers reaching the nested list must test it first.
     */
    private Data data;

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Holds the single block under Data and stays null until its setter runs.
         */
        private ParaGetSSlaveBasicInfo ParaGet_SSlaveBasicInfo;

        public ParaGetSSlaveBasicInfo getParaGet_SSlaveBasicInfo() {
            return this.ParaGet_SSlaveBasicInfo;
        }

        public void setParaGet_SSlaveBasicInfo(ParaGetSSlaveBasicInfo paraGet_SSlaveBasicInfo) {
            this.ParaGet_SSlaveBasicInfo = paraGet_SSlaveBasicInfo;
        }

        public static class ParaGetSSlaveBasicInfo {
            /**
             * The setter stores the caller's list reference itself, so later changes to that list
             * show through the getter; the list is null until set and may be empty.
             */
            private List<ParaSSlaveBasicInfoList> paraSSlaveBasicInfoList;
            /**
             * Defaults to 0 when never set, so a stored 0 cannot be told apart from an absent
             * value.
             */
            private int serialNo;

            public List<ParaSSlaveBasicInfoList> getParaSSlaveBasicInfoList() {
                return this.paraSSlaveBasicInfoList;
            }

            public void setParaSSlaveBasicInfoList(List<ParaSSlaveBasicInfoList> paraSSlaveBasicInfoList) {
                this.paraSSlaveBasicInfoList = paraSSlaveBasicInfoList;
            }

            public int getSerialNo() {
                return this.serialNo;
            }

            public void setSerialNo(int serialNo) {
                this.serialNo = serialNo;
            }

            public static class ParaSSlaveBasicInfoList {
                private int deviceCode;
                private int id;
                /**
                 * Declared as Object, so it accepts any value; callers must check its runtime type
                 * before casting, since a wrong cast fails with ClassCastException.
                 */
                private Object params;
                private int slaveBasicInfoId;
                /**
                 * Primitive boolean, so an unset flag reads as false through isSlaveFlag.
                 */
                private boolean slaveFlag;
                private String slaveId;
                private String slaveSerialPortNum;
                /**
                 * Kept as raw text; no date parsing or format check happens here.
                 */
                private String updateTime;

                public Object getParams() {
                    return this.params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public int getId() {
                    return this.id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getDeviceCode() {
                    return this.deviceCode;
                }

                public void setDeviceCode(int deviceCode) {
                    this.deviceCode = deviceCode;
                }

                public int getSlaveBasicInfoId() {
                    return this.slaveBasicInfoId;
                }

                public void setSlaveBasicInfoId(int slaveBasicInfoId) {
                    this.slaveBasicInfoId = slaveBasicInfoId;
                }

                public boolean isSlaveFlag() {
                    return this.slaveFlag;
                }

                public void setSlaveFlag(boolean slaveFlag) {
                    this.slaveFlag = slaveFlag;
                }

                public String getSlaveId() {
                    return this.slaveId;
                }

                public void setSlaveId(String slaveId) {
                    this.slaveId = slaveId;
                }

                public String getSlaveSerialPortNum() {
                    return this.slaveSerialPortNum;
                }

                public void setSlaveSerialPortNum(String slaveSerialPortNum) {
                    this.slaveSerialPortNum = slaveSerialPortNum;
                }

                public String getUpdateTime() {
                    return this.updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
