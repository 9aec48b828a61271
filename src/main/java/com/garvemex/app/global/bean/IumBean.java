/*
 * Serializable bean pairing one main entry (a flag, on and off delays and an update time for a
 * device code) with a list of detail rows; it does not extend BaseResponseBean, so Lombok's equals
 * compares only its own fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
public class IumBean implements Serializable {
    private int serialNo;
    private Main main;
    private List<DetailList> detailList;

    @lombok.Data
    public static class Main implements Serializable {
        private int id;
        private int deviceCode;
        private boolean flag;
        private int onDelay;
        private int offDelay;
        private String updateTime;
    }

    @lombok.Data
    public static class DetailList implements Serializable {
        private int id;
        private int deviceCode;
        private int iumId;
        private boolean flag;
        private int dayAge;
        private int onTime;
        private int offTime;
        private String iumIntensity;
    }
}
