/*
 * Holds one detail record returned inside a response bean, with Lombok generating accessors,
 * equals, hashCode and toString for both the outer class and the nested Data class.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equality and hashing also compare the fields inherited from
 * BaseResponseBean, not just data.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class AssetSecurityListDetails extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        private String reportType;
        /**
         * Object-typed fields such as this accept values of any type, so callers must cast them
         * before use.
         */
        private Object params;
        private int id;
        private String createBy;
        private String createTime;
        private String updateBy;
        private Object updateTime;
        private int deviceCode;
        private int cameraId;
        private String type;
        private String time;
        private String carType;
        private String licensePlate;
        private String videoPath;
        private String imgPath;
        private Object houseId;
        private Object houseName;
        private Object farmId;
        private String farmName;
        private Object groupId;
        private Object groupName;
        private int warnGrade;
        private String cameraDescribe;
        private int workCardType;
        /**
         * Unlike the other fields, this one is public, so it can be read or written directly as
         * well as through its generated accessors.
         */
        public String cameraType;
        private int examine;
    }
}
