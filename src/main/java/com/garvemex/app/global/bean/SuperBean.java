package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

/**
 * Safety overview of the farm: AI alarms yesterday and today, and how many AI devices and
 * cameras there are.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SuperBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private int yesterday;
        private int today;
        private int aiDevCount;
        private int aiCameraCount;
    }
}
