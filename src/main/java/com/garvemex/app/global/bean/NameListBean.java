package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Farms that have cameras: the farm org id, its name and how many cameras it has.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class NameListBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private int orgId;
        private String name;
        private int cameraNum;
    }
}
