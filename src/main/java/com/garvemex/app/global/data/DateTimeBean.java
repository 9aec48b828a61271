/*
 * Response bean that carries one nested payload of date and time data on top of the fields
 * inherited from BaseResponseBean. The payload holds lists of readings (DataList), lists of
 * offline records (offlineData), a list of date strings and start/end bounds. Lombok generates the
 * accessors, equals and hashCode, while the nested classes write their own toString.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * With callSuper = true, equals and hashCode also compare BaseResponseBean's fields, so two
 * responses with equal payloads but different base fields are not equal.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DateTimeBean extends BaseResponseBean {

    /**
     * Null until set; callers must check it before reading any nested list.
     */
    private Data data;

    /**
     * dataList and sensorList share the DataList element type, and offlineData and offlineList
     * share the offlineData element type.
     */
    @lombok.Data
    public static class Data {
        /**
         * dataList
         */
        private List<DataList> dataList;

        /**
         * language
         */
        private String lan;

        /**
         * sensorList
         */
        private List<DataList> sensorList;

        /**
         * offlineData
         */
        private List<offlineData> offlineData;

        /**
         * endOffline
         */
        private int endOffline;
        /**
         * endTime
         */
        private String endTime;
        /**
         * subId
         */
        private String subId;
        /**
         * startOffline
         */
        private int startOffline;
        /**
         * startTime
         */
        private String startTime;

        /**
         * dateList
         */
        private List<String> dateList;

        /**
         * warnTypeName
         */
        private String warnTypeName;

        /**
         * offlineList
         */
        private List<offlineData> offlineList;

        /**
         * Because this toString is written by hand, Lombok does not generate one, so any new field
         * must be added here or it will not appear in the printed form.
         */
        @Override
        public String toString() {
            return "DateTimeBean.Data(dataList=" + this.getDataList() + ", lan=" + this.getLan() + ", sensorList=" + this.getSensorList() + ", offlineData=" + this.getOfflineData() + ", endOffline=" + this.getEndOffline() +
                    ", endTime=" + this.getEndTime() + ", subId=" + this.getSubId() + ", startOffline=" + this.getStartOffline() + ", startTime=" + this.getStartTime() + ", dateList=" + this.getDateList() + ", warnTypeName=" + this.getWarnTypeName() + ", offlineList=" + this.getOfflineList() + ")";
        }

        @lombok.Data
        public static class offlineData {
            private String houseName;

            private String farmName;

            private String farmId;

            private String groupName;

            private String startTime;

            /**
             * A primitive int, so it defaults to 0 rather than null when no device code is given.
             */
            private int deviceCode;

            private String endTime;

            private String offlineStime;

            private String offlineEtime;

            /**
             * Written by hand like Data's toString, so it needs the same manual update when fields
             * change.
             */
            @Override
            public String toString() {
                return "DateTimeBean.Data.offlineData(houseName=" + this.getHouseName() + ", farmName=" + this.getFarmName() +
                        ", farmId=" + this.getFarmId() + ", groupName=" + this.getGroupName() + ", startTime=" + this.getStartTime() +
                        ", deviceCode=" + this.getDeviceCode() + ", endTime=" + this.getEndTime() + ", offlineStime=" + this.getOfflineStime() + ", offlineEtime=" + this.getOfflineEtime() + ")";
            }
        }

        @lombok.Data
        public static class DataList {
            private String avgValue;

            private String highWarn;

            private String tarValue;

            private String lowWarn;

            private String updateTime;

            private int deviceCode;

            private String updateTimeStr;

            /**
             * Unlike the reading values above, which are Strings, this one is a BigDecimal and
             * keeps exact decimal digits.
             */
            private BigDecimal sensor;

            @Override
            public String toString() {
                return "DateTimeBean.Data.DataList(avgValue=" + this.getAvgValue() + ", highWarn=" + this.getHighWarn() +
                        ", tarValue=" + this.getTarValue() + ", lowWarn=" + this.getLowWarn() + ", updateTime=" + this.getUpdateTime() + ", deviceCode=" + this.getDeviceCode() + ", updateTimeStr=" + this.getUpdateTimeStr() + ", sensor=" + this.getSensor() + ")";
            }
        }

    }
}
