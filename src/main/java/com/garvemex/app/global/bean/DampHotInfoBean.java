/*
 * Carries a response holding a list of per-device records, each with an id, a decimal reading and
 * its update time as text.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * 湿热
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class DampHotInfoBean extends BaseResponseBean {
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private Object params;
        private int id;
        private int deviceCode;
        private double dampHot;
        private String updateTime;
    }
}
