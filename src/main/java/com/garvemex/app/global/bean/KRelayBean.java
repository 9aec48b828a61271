/*
 * Carries one relay configuration: a Main record with the relay's schedule and on/off thresholds,
 * plus a list of DetailList rows. Each row has its own relay and device numbers, which the code
 * does not tie to Main. All types are plain Lombok @Data holders and are Serializable, so the
 * whole graph can be serialized together.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class KRelayBean implements Serializable {
    /**
     * serialNo : 1
     * main : {@link Main}
     * detailList : [{"id":7,"deviceCode":1,"detailId":2,"relayId":1,"status":false,"tempDiff":"5","ranges":60,"delayTime":3},{"id":8,"deviceCode":1,"detailId":3,"relayId":1,"status":false,"tempDiff":"5","ranges":70,"delayTime":2},{"id":9,"deviceCode":1,"detailId":4,"relayId":2,"status":false,"tempDiff":"15","ranges":70,"delayTime":0.5}]
     */

    private int                serialNo;
    private Main               main;
    private List<DetailList>   detailList;

    @Data
    public static class Main implements Serializable{
        /**
         * id : 13
         * deviceCode : 28
         * relayId : 1
         * type : 2
         * onOffStatus : 0
         * startHour : 12
         * endHour : 10
         * startMinute : 55
         * endMinute : 4
         * onTime : 1
         * offTime : 2
         * onTempDiff : 20
         * offTempDiff : 10
         * updateTime
         */

        private int        id;
        private int        deviceCode;
        private int        relayId;
        private int        type;
        private int        onOffStatus;
        /**
         * Hours and minutes are separate ints with no range check; the sample's end hour 10 falls
         * before its start hour 12.
         */
        private int        startHour;
        private int        endHour;
        private int        startMinute;
        private int        endMinute;
        private int        onTime;
        private int        offTime;
        /**
         * BigDecimal keeps decimal thresholds exact, where a double could round them.
         */
        private BigDecimal onTempDiff;
        private BigDecimal offTempDiff;
        private String     updateTime;
    }

    @Data
    public static class DetailList implements Serializable{
        /**
         * id : 7
         * deviceCode : 1
         * detailId : 2
         * relayId : 1
         * status : false
         * tempDiff : 5
         * ranges : 60
         * delayTime : 3
         */

        private int        id;
        private int        deviceCode;
        private int        detailId;
        private int        relayId;
        private boolean    status;
        /**
         * Stored as text, unlike the BigDecimal thresholds in Main, so it must be parsed before
         * comparing.
         */
        private String     tempDiff;
        private int        ranges;
        /**
         * BigDecimal because delays can be fractional, as the 0.5 in the sample shows, while
         * ranges stays an int.
         */
        private BigDecimal delayTime;
    }
}
