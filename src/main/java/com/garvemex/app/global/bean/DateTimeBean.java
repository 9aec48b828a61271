/*
 * Carries a response whose single data object holds a list of measured values with their limits,
 * two lists of offline records, start and end times with integer offline fields, and date strings.
 * Offline records rewrite their start and end times when read, while all other fields use Lombok's
 * plain accessors.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class DateTimeBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<DataList> dataList;
        private List<offlineData> offlineData;
        private int endOffline;
        private String endTime;
        private int startOffline;
        private String startTime;
        private List<String> dateList;
        private String warnTypeName;
        private List<offlineData> offlineList;

        @lombok.Data
        public static class DataList {
            private String avgValue ;//测量值
            private String highWarn;//高限
            private String tarValue;//目标值
            private String lowWarn;//下限
            private String updateTime;// 接收数据时间
            private int deviceCode;
            private String updateTimeStr;
        }

        @lombok.Data
        public static class offlineData {
            private String houseName;
            private String farmName;
            private int farmId;
            private String groupName;
            private String startTime;
            private int deviceCode;

            private String endTime;

            /**
             * Replaces every 'T' with a space, so text shaped like dayTclock reads as day clock;
             * null or T-free values return unchanged, and Lombok skips generating its own getter
             * here.
             */
            public String getEndTime() {
                if (endTime != null && endTime.contains("T")) {
                    return endTime.replace("T", " ");
                }
                return endTime;
            }

            /**
             * Same 'T'-to-space rewrite, applied to startTime.
             */
            public String getStartTime() {
                if (startTime != null && startTime.contains("T")) {
                    return startTime.replace("T", " ");
                }
                return startTime;
            }
            private String offlineStime ;// 离线开始时间
            private String offlineEtime  ;//离线结束时间
        }
    }

}
