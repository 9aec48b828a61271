/*
 * Holds a warning response: the inherited response fields plus a Data payload whose lists group
 * warning records, each nested class being a plain record with Lombok-generated accessors, equals
 * and hashCode. The outer equals and hashCode also compare the BaseResponseBean fields because
 * callSuper is true. AlarmDataList is the element type of four of the six lists, and it is the
 * only record type that is Serializable and has its own toString and keepTime setter.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 预警实体类
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class WarnBean extends BaseResponseBean {

    /**
     * Starts as null and stays so unless set, so callers must check it before reading any list.
     */
    private Data data;

    @lombok.Data
    public static class Data {
        private List<AlarmDataList> breakDataList;
        private List<OfflineDataList> offlineDataList;
        private List<AlarmDataList> alarmDataList;
        /**
         * Lombok uses the field name as it stands, giving getA3OffleineDataList and
         * setA3OffleineDataList.
         */
        private List<A3OfflineDataList> A3OffleineDataList;
        private List<AlarmDataList> curOfflineDataList;
        private List<AlarmDataList> allList;

        @lombok.Data
        public static class A3OfflineDataList {
            /**
             * Fields typed Object take whatever value is assigned, so readers must check the
             * runtime type before using them.
             */
            private Object params;
            /**
             * Primitive int, so an unset device code reads as 0 rather than null.
             */
            private int deviceCode;
            private String startTime;
            private Object endTime;
            private Object keepTime;
            private Object groupName;
            private Object farmId;
            private Object farmName;
            private Object groupId;
            private Object houseName;
            private Object warnName;
        }

        @lombok.Data
        public static class AlarmDataList implements Serializable {
            private Object params;
            private int deviceCode;
            private int warnType;
            private String startTime;
            private String endTime;
            /**
             * Boxed, so it is null until setKeepTime is called, while the primitive counters
             * around it default to 0.
             */
            private Integer keepTime;
            private int sizeAll;
            private int farmId;
            private int groupId;
            private String farmName;
            private String groupName;
            private String houseName;
            private String warnName;
            private String warnTypeName;
            private String warnGrade;
            private String stringStartTime;
            private String warnCurveType;
            private int id;
            private int size;

            // The field is nullable, but the setter only takes a primitive value
            public void setKeepTime(int keepTime) {
                // Because a setKeepTime method is declared, Lombok generates no setter of its own
                // for this field, so this int version is the only one and the value is autoboxed.
                this.keepTime = keepTime;
            }

            /**
             * Replaces the Lombok toString and prints fields in declaration order; some String
             * fields are wrapped in single quotes and others are not, so farmName "A" prints as
             * farmName='A' while groupName "B" prints as groupName=B.
             */
            @Override
            public String toString() {
                return "AlarmDataList{" +
                        "params=" + params +
                        ", deviceCode=" + deviceCode +
                        ", warnType=" + warnType +
                        ", startTime='" + startTime + '\'' +
                        ", endTime=" + endTime +
                        ", keepTime=" + keepTime +
                        ", sizeAll=" + sizeAll +
                        ", farmId=" + farmId +
                        ", groupId=" + groupId +
                        ", farmName='" + farmName + '\'' +
                        ", groupName=" + groupName +
                        ", houseName='" + houseName + '\'' +
                        ", warnName=" + warnName +
                        ", warnTypeName='" + warnTypeName + '\'' +
                        ", warnGrade='" + warnGrade + '\'' +
                        ", stringStartTime=" + stringStartTime +
                        ", warnCurveType='" + warnCurveType + '\'' +
                        ", id=" + id +
                        ", size=" + size +
                        '}';
            }
        }

        @lombok.Data
        public static class BreakDataList {
            private Object params;
            private int deviceCode;
            private int warnType;
            private String startTime;
            private Object endTime;
            /**
             * An int here, unlike the Integer in AlarmDataList, so an unset value reads as 0.
             */
            private int keepTime;
            private int farmId;
            private int groupId;
            private String farmName;
            private Object groupName;
            private String houseName;
            private Object warnName;
            private String warnTypeName;
            private String warnGrade;
            private String stringStartTime;
            private Object warnCurveType;
            private int id;

        }

        /**
         * Same field layout as A3OfflineDataList except that farmName and houseName are typed
         * String here instead of Object.
         */
        @lombok.Data
        public static class OfflineDataList {
            private Object params;
            private int deviceCode;
            private String startTime;
            private Object endTime;
            private Object keepTime;
            private Object groupName;
            private Object farmId;
            private String farmName;
            private Object groupId;
            private String houseName;
            private Object warnName;
        }
    }
}
