/*
 * Holds a relay-info response on top of the shared BaseResponseBean fields: one relay's main
 * settings, its detail rows and a serial number, plus a data wrapper whose paraGet_RelayInfo list
 * pairs a main part with detail rows for each relay. Lombok generates the accessors, and equals
 * and hashCode also include the base class fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RelayInfoBean extends BaseResponseBean {

    private ParaRelayInfoMain main;
    private List<ParaRelayInfoDetailsList> detailList;
    private int serialNo;
    private Data data;

    /**
     * Qualified because inside the outer body this nested class's own name Data hides the imported
     * lombok.Data.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private List<ParaGetRelayInfo> paraGet_RelayInfo;

        /**
         * One relay of the paraGet_RelayInfo reply; its main part and detail rows have the fields
         * of RelayInfoBean.ParaRelayInfoMain and RelayInfoBean.ParaRelayInfoDetailsList.
         */
        @lombok.Data
        public static class ParaGetRelayInfo implements Serializable {
            /**
             * Inside ParaGetRelayInfo these simple type names resolve to the nested subclasses
             * below, not to the outer types of the same name.
             */
            private ParaRelayInfoMain paraRelayInfoMain;
            private List<ParaRelayInfoDetailsList> paraRelayInfoDetailsList;

            /**
             * Adds no members, so it carries exactly the fields of the outer type it extends.
             */
            public static class ParaRelayInfoMain extends RelayInfoBean.ParaRelayInfoMain {
            }

            public static class ParaRelayInfoDetailsList extends RelayInfoBean.ParaRelayInfoDetailsList {
            }
        }
    }

    @lombok.Data
    public static class ParaRelayInfoMain implements Serializable{
        private Object params;
        private int deviceCode;
        private int relayId;
        private int type;
        private int onOffStatus;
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

    @lombok.Data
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
