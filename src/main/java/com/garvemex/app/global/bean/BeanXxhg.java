package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Wash, disinfect and dry runs of houses: one row per run with its times and status.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BeanXxhg extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String groupName;
        private String farmName;
        private String houseName;
        private int type;
        private int status;
        private String startTime;
        private String endTime;
        private String heatTime;
        private String setUpHeatTime;
        private String stovingTime;
    }
}
