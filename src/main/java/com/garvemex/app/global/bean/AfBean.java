/*
 * Holds a response payload as plain mutable data: AfBean adds one data member to what
 * BaseResponseBean carries, and Data groups two lists of nested records. Lombok generates getters,
 * setters, equals, hashCode and toString for each class, so none of these types has hand-written
 * behavior.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean, so two beans with equal data but different base fields are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class AfBean extends BaseResponseBean {


    /**
     * Stays null until set, since no default is assigned.
     */
    private Data data;

    /**
     * Inside AfBean the simple name Data means this nested class, so the Lombok annotation is
     * written with its package.
     */
    @lombok.Data
    public static class Data {
        private List<FieIdList> fieIdList;
        private List<SysOrgs> sysOrgs;


        @lombok.Data
        public static class FieIdList {
            private Object params;
            /**
             * Primitive int fields read 0 when never set, so an unset id cannot be told apart from
             * a real 0.
             */
            private int id;
            private int farmId;
            private int houseId;
            private int fieId;
            private String createBy;
            private String updateBy;
            private String createTime;
            private String updateTime;
        }

        @lombok.Data
        public static class SysOrgs {
            /**
             * Typed Object, so callers must cast or check whatever value ends up here.
             */
            private Object params;
            private int orgId;
            private int parentId;
            private String ancestors;
            private String grade;
            private String type;
            private String name;
            private String deviceName;
            private String contacter;
            private Object phone;
            private String coordinate;
            private String location;
            private String status;
            private String email;
            private int orderNum;
            private int enable;
            private Object cityId;
            private int dataType;
            private int codeMessage;
            private String logoPath;
            private String remark;
            private Object factoryManager;
            private Object factoryManagerPhone;
            private String registrationTime;
            private String expireTime;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private Object areaId;
            private Object houseType;
            private Object expireDay;
            /**
             * The wildcard accepts a list of any element type, and its elements come back only as
             * Object.
             */
            private List<?> children;
            private Object suffixName;
            private Object isOnline;
            private Object deviceCode;
            private Object deviceType;
            private Object swVersion;
            private Object childrenNum;
            private Object cameraNum;
            private Object roomNo;
            private Object roomType;
            private Object onDevNum;
            private Object offDevNum;
            private Object deviceCodes;
            private int emptyHouse;
            private Object houseNames;
            private Object notActivationStatus;
            private Object triggerAlarm;
            private Object sysProManage;
            private Object sysProManages;
            private Object fileMap;
            private Object devstatus;
        }
    }
}
