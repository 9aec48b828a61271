/*
 * Holds a list of timestamped water readings per device sub-entry, on top of the fields inherited
 * from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Written in full as lombok.Data because the nested class named Data would clash with the
 * annotation's simple name; equality also compares inherited fields.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WaterHistoricalCurveBean extends BaseResponseBean{


    private List<Data> data;

    @lombok.Data
    public static class Data {
        /**
         * houseId : null
         * deviceCode : 10247
         * time : 2022-06-20 00:00:53
         * subId : 0
         * heatFlag : 0
         * waterTemp : 25.9
         * voltage : 236.7
         * current : 4.37
         * eleEnergy : 0.128
         */

        private Object houseId;
        private int deviceCode;
        private String time;
        private int subId;
        private int heatFlag;
        /**
         * Readings stay strings, so numeric use needs conversion.
         */
        private String waterTemp;
        private String voltage;
        private String current;
        private String eleEnergy;
    }
}
