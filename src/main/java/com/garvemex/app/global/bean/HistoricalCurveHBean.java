/*
 * Carries historical curve points, each with maximum, minimum and average values and a creation
 * time string, on top of the base response fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * The annotation is spelled lombok.Data because the nested class named Data would otherwise shadow
 * it; callSuper adds the base fields to equals.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class HistoricalCurveHBean extends BaseResponseBean implements Serializable {
    private List<Data> data;

    @Override
    public String toString() {
        return "HistoricalCurveHBean(" +
                "data=" + data +
                ')';
    }

    @lombok.Data
    public static class Data implements Serializable {
        private double maxVal;
        private double minVal;
        private double avgVal;
        private String createTime;

        @Override
        public String toString() {
            return "HistoricalCurveHBean.Data(" +
                    "maxVal=" + maxVal +
                    ", minVal=" + minVal +
                    ", avgVal=" + avgVal +
                    ", createTime=" + createTime +
                    ')';
        }
    }
}
