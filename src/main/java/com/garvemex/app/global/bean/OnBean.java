package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Houses (rooms) of a farm with their controller's online state and software version.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class OnBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String name;
        private String farmName;
        private int roomType;
        private boolean online;
        private String swVersion;
    }
}
