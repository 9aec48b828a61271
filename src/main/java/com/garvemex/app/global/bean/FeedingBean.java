package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * One feeding house: the house and its feeder data (live A/B data and the feeder device).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class FeedingBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private HouseInfo houseInfo;
        private ParticularsBean.DataBean.AfData afData;

        @lombok.Data
        public static class HouseInfo implements Serializable {
            private int id;
            private String farmId;
            private String farmName;
            private String name;
        }
    }
}
