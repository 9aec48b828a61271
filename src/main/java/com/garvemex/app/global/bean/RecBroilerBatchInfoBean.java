package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Broiler batches of a farm: each batch (status 0 running, otherwise ended) with its houses and,
 * per house, the varieties and head counts placed.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class RecBroilerBatchInfoBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        private int id;
        private String batchId;
        private String batchName;
        private int farmId;
        private int status;
        private int dayAge;
        private String startTime;
        private List<HouseList> houseList;

        @lombok.Data
        public static class HouseList implements Serializable {
            private int houseId;
            private String houseName;
            private int dayAge;
            private List<VarietiesList> varietiesList;

            @lombok.Data
            public static class VarietiesList implements Serializable {
                private int varietiesId;
                private String varietiesName;
                private int varietiesNum;
            }
        }
    }
}
