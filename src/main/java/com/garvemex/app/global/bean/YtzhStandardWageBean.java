/*
 * Lombok generates the accessors, and because callSuper is true, equality also compares the fields
 * inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Standard wage list; each entry of data is one Rows (post and its salary range).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YtzhStandardWageBean extends BaseResponseBean {

    private List<Rows> data;

    @lombok.Data
    public static class Rows {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String postName;
        /**
         * maxSalary, minSalary, status and orderNum are primitive ints, so an unset value reads as
         * 0 rather than null.
         */
        private int maxSalary;
        private int minSalary;
        private int status;
        private int orderNum;
        private String nickName;
    }


}
