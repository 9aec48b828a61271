/*
 * Response model for one alarm: BaseResponseBean plus a nested Data payload of warning, device,
 * location and handling fields, with lists of dispose records and lack-water points; Lombok
 * generates accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.LackWaterWarnPointInfo;
import com.garvemex.app.mvc.tool.NullToDash;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
@ToString
public class AlarmDetail extends BaseResponseBean {
    /**
     * Data here is the nested class below, which is why the Lombok annotation is written as
     * lombok.Data.
     */
    private Data        data;
    @NoArgsConstructor
    @lombok.Data
    @ToString
    public static class Data {

        private int warnId;

        private String deviceId;

        private int deviceType;

        private String houseId;

        private String houseName;

        private String farmName;

        private String farmId;

        /**
         * warnValue and keepTime are boxed so they can be null when absent, while the int fields
         * default to 0.
         */
        private Integer warnValue;

        private String warnType;

        private String subId;

        private String startTime;

        private String endTime;

        private int disposeState;

        private String disposeBy;

        private String disposeTime;

        private Integer keepTime;

        @NullToDash
        private String warnTypeName;

        private int warnGrade;

        private int warnClassifyId;

        private String warnClassifyName;

        private String solution;

        private String keyPoint;

        private String disposeRemark;

        private String gatewayCode;

        private String deviceName;

        private String gatewayId;

        private int afId;

        private List<WarnOfflineDisposeRecord> disposeRecords;

        private DevInfos devInfo;

        private List<LackWaterWarnPointInfo> lackWaterWarnPointInfoList;

    }
}
