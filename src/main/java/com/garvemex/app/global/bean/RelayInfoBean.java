package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode; detailList stays null until set, and serialNo
 * defaults to 0.
 */
@Data
public class RelayInfoBean {

    private ParaRelayInfoMain main;
    private List<ParaRelayInfoDetailsList> detailList;
    private int serialNo;

    @Data
    public static class ParaRelayInfoMain implements Serializable{
        private Object params;
        private int deviceCode;
        private int relayId;
        private int type;
        private int onOffStatus;
        /**
         * Times and temperature differences are held as strings as set; nothing here checks
         * ranges.
         */
        private String startHour;
        private String endHour;
        private String startMinute;
        private String endMinute;
        private String onTime;
        private String offTime;
        private String onTempDiff;
        private String offTempDiff;
        private String updateTime;
    }

    @Data
    public static class ParaRelayInfoDetailsList implements Serializable{
        private Object params;
        private int deviceCode;
        private int detailId;
        private int relayId;
        private boolean status;
        private String tempDiff;
        private String ranges;
        private String delayTime;
        private int id;
    }

}
