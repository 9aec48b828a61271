package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Safety cameras ({rows,total}); only their device codes are read.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SafetySbBean extends BaseResponseBean {

    private List<Rows> rows;

    @lombok.Data
    public static class Rows {
        private String deviceCode;
    }
}
