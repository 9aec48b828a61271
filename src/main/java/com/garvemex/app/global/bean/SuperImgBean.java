/*
 * Models a response that carries one nested record of camera capture details (plate, vehicle type,
 * image path, farm, warning grade) on top of the fields of BaseResponseBean; Lombok generates the
 * accessors.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SuperImgBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private String reportType;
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
        private String videoName;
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
    }
}
