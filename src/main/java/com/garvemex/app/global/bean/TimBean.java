package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Days of a batch that have a daily report (report_date, yyyy-MM-dd).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class TimBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String report_date;
    }
}
