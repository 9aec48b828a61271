/*
 * Response payload holding a list of hourly feed records under one data object, with the base
 * response fields inherited from BaseResponseBean. Lombok generates the accessors, and equality
 * also compares the inherited fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * 饲料信息
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class GFeedBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<FeedHourDataList> feedHourDataList;

        @lombok.Data
        public static class FeedHourDataList {
            private String updateTime;
            private int afId;
            private int litterVal;
            private int accumArchCnt;
            private int dayAge;
            private int id;

            private int parityCnt;
            private int foodUsed;
            private int gatewayCode;
            private double backFat;
            /**
             * The water-to-food ratio is kept as text, not as a number, so any arithmetic on it
             * needs parsing first; backFat is the only fractional field.
             */
            private String waterFoodRatio;
            private int archCnt;
            private int accumWater;
            private int waterUsed;
            private int accumFood;//累计用料

        }
    }
}
