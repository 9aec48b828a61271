/*
 * Wraps a single record under data in a response extending BaseResponseBean; the outer bean and
 * the nested record are both Serializable, Lombok generates their accessors, and the outer
 * equality also compares the parent's fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

// Lombok's Data is written out in full because the nested class Data shadows the simple name.
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IncBusinessBean extends BaseResponseBean implements Serializable {

    private Data data;

    @lombok.Data
    public static class Data implements Serializable{

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String createByName;
        private Object updateByName;
        private String deptName;
        private Object groupName;
        private String groupId;
        private String deptId;
        private String id;
        private int carType;
        private String carCode;
        private String inDate;
        /**
         * inCarCount is a String here while eggCount is an int, whereas InInfoByBatchBean.Rows
         * keeps both counts as int.
         */
        private String inCarCount;
        private int eggCount;
        private int editFlag;
        private List<BusinessInDetailList> businessInDetailList;

    }
}
