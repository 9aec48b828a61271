/*
 * Holds a response with one data object describing a version, its notes, download URLs and flags;
 * Lombok generates the accessors.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

/**
 * Written fully qualified because the nested class named Data would otherwise clash with an
 * imported lombok.Data annotation.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class UpdataBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private Object params;

        private String versionNumber;

        private String updateInfo;

        private int systemType;

        private String url;

        private String updateTime;

        private int versionCode;

        private int forceUpdate;

        private String subVersionNumber;

        private int versionType;

        private String subUrl;
    }
}
