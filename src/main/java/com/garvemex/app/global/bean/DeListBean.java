/*
 * Models a device-list response: a total count plus a list of Rows, each carrying one device's
 * codes, type, status and its farm, house and group placement. Lombok @Data generates the
 * accessors, and callSuper makes equality include the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.DevInfos;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取设备列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DeListBean extends BaseResponseBean implements Serializable {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows implements Serializable  {

        private String searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private int classify;
        private String id;
        private String deviceCode;
        private Object gatewayCode;
        private String deviceName;
        private String sn;
        private int deviceType;
        private int envcType;
        private String version;
        private int status;
        private String iccid;
        private String houseName;
        private String houseId;
        private String farmName;
        private String farmId;
        private String groupName;
        private String groupId;
        private Object uploadAddress;
        private Object regTime;
        private Object lastRegTime;
        /**
         * Rows nests Rows, so one entry can carry its own farm and house lists.
         */
        private List<Rows> farmList;
        private List<Rows> houseList;
        private boolean aBoolean;
        private DevInfos devInfos;

        /**
         * This explicit no-arg constructor is needed because declaring the other constructors
         * removes Java's default one.
         */
        public Rows() {
        }

        /**
         * Builds a group-only entry; every other field keeps its default value.
         */
        public Rows(String groupName, String groupId) {
            this.groupName = groupName;
            this.groupId = groupId;
        }

        public Rows(String deviceName) {
            this.deviceName = deviceName;
        }
    }
}
