/*
 * Holds a response whose data is a list of feeding policy records. Each record carries audit
 * fields, string ids, int status codes and several Object-typed lists.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper = true, equality also compares the fields inherited from BaseResponseBean.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FeedingPolicyBean extends BaseResponseBean {

    // Fully qualified because the nested class name shadows the annotation.
    @lombok.Data
    public static class Data {
        private String searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        /**
         * Ids here are strings, unlike the int ids in FeedingHisBean rows.
         */
        private String id;
        private String groupId;
        private String deptId;
        private String policyName;
        private int breedType;
        private int approvalStatus;
        private String nickName;
        private int cageFlag;
        /**
         * These four fields are typed Object, so this class places no constraint on their content.
         */
        private Object deptName;
        private Object yieldList;
        private Object priceList;
        private Object approvalList;


    }


    private List<Data> data;


}
