package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

/**
 * The user's names for sensors and fans, per house id: each entry names one kind (type) and
 * channel (subId) with its alias.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SensorConfigAllBean extends BaseResponseBean {

    private Map<String, List<Data>> data;

    @lombok.Data
    public static class Data {
        private String type;
        private int subId;
        private String alias;
    }
}
