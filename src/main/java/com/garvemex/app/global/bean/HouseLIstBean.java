/*
 * Holds a response whose data field is a list of Data records, each carrying parent and ancestor
 * ids, a children list, department and contact strings, and audit strings; Lombok generates the
 * accessors.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class HouseLIstBean extends BaseResponseBean {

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
        private String orgId;
        private String ancestors;
        private String deptName;
        private String deptType;
        private String deptLeader;
        private String deptId;
        private String phone;
        private String email;
        private String breedType;
        private int status;
        private boolean leafFlag;
        private int orderNum;
        /**
         * The wildcard type leaves the child elements untyped for callers.
         */
        private List<?> children;
        private Object deptPermsList;

        @lombok.Data
        public static class Params {
        }
    }
}
