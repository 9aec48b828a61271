/*
 * Department records in a response body, on top of the inherited response fields. Lombok generates
 * getters, setters, toString, equals and hashCode, and callSuper makes equality also compare the
 * inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data

@EqualsAndHashCode(callSuper = true)
public class YcDeptBean extends BaseResponseBean {

    /**
     * Null until a setter or deserializer fills it, since no initializer is given.
     */
    private List<Data> data;

    @lombok.Data
    public static class Data {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Params params;
        private String id;
        private String parentId;
        private String groupId;
        private Object orgId;
        private String ancestors;
        private String deptName;
        private String deptType;
        private String deptLeader;
        private String phone;
        private String email;
        private Object breedType;
        /**
         * Primitive fields default to 0 or false when unset, while Object-typed fields stay null.
         */
        private int status;
        private boolean leafFlag;
        private String coordinate;
        private String location;
        private Object cityId;
        private int orderNum;
        private Object orgName;
        /**
         * The wildcard element type means readers must cast each entry.
         */
        private List<?> children;
        private Object deptPermsList;

        /**
         * Has no fields, so any two Params instances compare equal.
         */
        @lombok.Data
        public static class Params {

        }
    }
}
