/*
 * Holds a response payload whose entries come as Data records in a data or rows list, plus a name
 * and a flag; Lombok generates accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equality and hashing also use the fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class PharmacyBean extends BaseResponseBean {

    private List<Data> data;
    /**
     * Same element type as data; both lists start null.
     */
    private List<Data> rows;
    private String name;

    private boolean aBoolean;

    @lombok.Data
    public static class Data implements Serializable {

        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String deptId;
        private String oddId;
        private String batchInfoId;
        private BigDecimal totalAmount;
        /**
         * Numeric code paired with approvalStatusName, as applyType, ncFlag and exceptionFlag are
         * with their own name fields.
         */
        private int approvalStatus;
        private String approvalStatusName;
        private int applyType;
        private String applyTypeName;
        private String nickName;
        private String deptName;
        private int ncFlag;
        private String ncFlagName;
        private String batchName;
        private BigDecimal confirmCount;
        private List<RecApproval> approvalList;
        private Object detailList;
        /**
         * Starts empty rather than null, as details starts with a fixed label.
         */
        private String state = "";
        private int exceptionFlag;
        private String exceptionFlagName;
        /** 借出数量 */
        private String borrowOutCount;
        private String details = "详情";

        private String delete;
        private String compName;

    }
}
