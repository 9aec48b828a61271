package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * The sensor kinds configured for a house; type is the sensor command type.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SensorConfigBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String type;
    }
}
