/*
 * Response model pairing the base response fields with a list of camera-related records, with
 * accessors and equality generated by Lombok.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Setting callSuper to true makes equality also compare the fields inherited from the base
 * response.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AssetSecurityListBean extends BaseResponseBean{

    @lombok.Data
    @EqualsAndHashCode(callSuper = false)
    public static class Data {

        private String id;
        private String createTime;
        private Object updateTime;
        private String deviceId;
        /**
         * Primitive field, so an unset value reads as 0, never null.
         */
        private int cameraId;
        private String cameraPrkId;
        private String cameraDescribe;
        private String type;
        private String time;
        private String cameraType;
        private String imgPath;
        private String videoPath;
        private String reportType;
        private Object reportLevel;
        /**
         * As a primitive int this has no null state and defaults to 0.
         */
        private int examine;
    }

    private List<Data> data;

}
