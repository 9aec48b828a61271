/*
 * Holds production analysis rows per strain: housed and carcass counts, feed days, gross and
 * average weights, fcr, survival rate and epi.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YtzhProductionAnalysisBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        /**
         * Every value is a String, so callers must parse numbers before doing any arithmetic.
         */
        private String strainName;
        private String housedCount;
        private String carcassCount;
        private String feedDays;
        private String grossWeight;
        private String avgGrossWeight;
        private String fcr;
        private String survivalRate;
        private String epi;

    }

}
