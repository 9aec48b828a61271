/*
 * Response model holding a list of warning records; Lombok generates accessors, toString, equals
 * and hashCode, with equals and hashCode also comparing inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AlarmBean extends BaseResponseBean {

    /**
     * Stays null until set, so callers should check before iterating.
     */
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private int warnId;
        private int offlineId;
        private String deviceId;
        private int deviceType;
        private String houseId;
        private String farmName;
        private int gatewayCode;
        private String houseName;
        private String deviceName;
        private int warnValue;
        private String warnType;
        private String subId;
        /**
         * Times are stored as plain strings; this class does no parsing or format checking.
         */
        private String startTime;
        private String endTime;
        private int disposeState;
        private String disposeBy;
        private String disposeTime;
        private int keepTime;
        private String warnTypeName;
        private int warnGrade;
        private int warnClassifyId;
        private String warnClassifyName;
        /**
         * Typed as Object, so callers must inspect or cast the value.
         */
        private Object solution;
        private Object keyPoint;
        private String disposeRemark;
        private int afId;
    }
}
