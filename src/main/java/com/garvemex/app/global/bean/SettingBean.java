package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

/**
 * Reply of a parameter read or write of a device: paraResult holds the parameters in the shape of
 * the command; each page turns it into its own bean.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SettingBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private Object paraResult;
    }
}
