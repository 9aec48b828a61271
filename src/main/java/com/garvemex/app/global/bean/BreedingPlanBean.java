package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Placement plan report: per planned day the total houses and birds, and the same per farm
 * department.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BreedingPlanBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String plantDate;
        private int houseCount;
        private int varietyCount;
        private List<DetailList> detailList;

        @lombok.Data
        public static class DetailList {
            private String deptName;
            private int houseCount;
            private int varietyCount;
        }
    }
}
