/*
 * Holds a response listing curve points, each a day age with maximum, minimum and average values
 * kept as strings, plus a creation time.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class IotHistoricalCurveBean extends BaseResponseBean {
    private List<Data> data;

    @lombok.Data

    public static class Data {
        private int dayAge;
        private String maxVal;
        private String minVal;
        private String avgVal;
        private String createTime;
    }
}
