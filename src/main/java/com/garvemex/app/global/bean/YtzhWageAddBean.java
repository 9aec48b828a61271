/*
 * Response holder whose payload is a list of staff records with post, department, contact and
 * status fields, on top of whatever BaseResponseBean carries.
 */
package com.garvemex.app.global.bean;

import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode, and callSuper makes equality also
 * compare the inherited fields.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class YtzhWageAddBean extends BaseResponseBean {


    /**
     * Stays null until set, since no default list is created.
     */
    private List<Data> data;

    @lombok.Data
    public static class Data {

        /**
         * Object-typed fields hold any value without type checks.
         */
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String postName;
        private String deptId;
        private String deptName;
        private String postId;
        /**
         * Primitive ints read 0 when never set, so an unset value looks like a real zero.
         */
        private int postType;
        private String firstHireDate;
        private String ename;
        private String idNo;
        private String phone;
        private int gender;
        private String birthday;
        private String address;
        private String emergencyContact;
        private String emergencyPhone;
        private int status;
        private int blackList;
        private String nickName;
        private String reportDate;
        private Object staffRecord;
        private Object recordList;
    }
}
