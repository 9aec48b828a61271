package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Offline records of house controllers ({rows,total}): when the device went off and came back,
 * and how long it was off (keepTime, 0 while it is still off).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class OffBean extends BaseResponseBean {

    private List<Rows> rows;

    @lombok.Data
    public static class Rows {
        private String farmName;
        private String houseName;
        private String startTime;
        private String endTime;
        private long keepTime;
    }
}
