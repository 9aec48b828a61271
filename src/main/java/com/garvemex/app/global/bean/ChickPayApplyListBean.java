/*
 * Holds a response listing payment application rows with a total count. Lombok generates
 * accessors, equals, hashCode and toString, and equality also compares the fields inherited from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 付款申请列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ChickPayApplyListBean extends BaseResponseBean {

    /**
     * Stored apart from data, so nothing keeps it equal to data.size().
     */
    private int total;
    private List<Rows> data;

    @Data
    public static class Rows implements Serializable {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String compName;
        private String groupId;
        /**
         * This amount is a String, not a number, so parse it before doing arithmetic.
         */
        private String totalAmount;
        private boolean operation;
        private String deptId;
        private String oddId;
        private Object chickPlan;
        private String applyDate;
        /**
         * Each numeric code here, along with ncFlag and ncPreFlag, has a matching ...Name string,
         * and nothing keeps them in step.
         */
        private int approvalStatus;
        private String nickName;
        private int ncFlag;
        private String ncFlagName;
        private String delete;
        private int ncPreFlag;
        private String ncPreFlagName;
        private String applyTypeName;
        private String approvalStatusName;
        private String deptName;
        private Object detailList;
        private Object approvalList;
    }
}
