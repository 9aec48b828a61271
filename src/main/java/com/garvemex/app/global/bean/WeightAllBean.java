package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Weight report of a batch: per house, variety and day age the average weight and its
 * difference to the standard.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WeightAllBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String houseName;
        private int orderNum;
        private String varietiesName;
        private String dayAge;
        private String avgWeight;
        private String differenceWeight;
    }
}
