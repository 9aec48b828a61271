/*
 * Response bean carrying a list of per-device heat records alongside the fields inherited from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Written as lombok.Data because the nested class named Data would clash with importing that
 * annotation.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class CleanHeatDataVo extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String deviceId;
        private Integer status;
        private int type;
        private int setUpHeatTime;
        private int heatTime;
        private int stovingTime;
        private String startTime;
        private String endTime;
    }
}
