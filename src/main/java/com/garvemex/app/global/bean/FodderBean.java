/*
 * Holds one response: a total count and a list of row records, on top of whatever BaseResponseBean
 * carries. Lombok generates the remaining accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * BaseResponseBean, not only total and rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FodderBean extends BaseResponseBean {

    /**
     * Nothing ties total to rows.size(); each is set on its own.
     */
    private int total;
    private List<Rows> rows;

    /**
     * Lombok does not generate an accessor whose name already exists, so these hand-written
     * methods are the ones used.
     */
    public void setRows(final List<Rows> rows) {
        this.rows = rows;
    }

    public void setTotal(final int total) {
        this.total = total;
    }

    public List<Rows> getRows() {
        return this.rows;
    }

    public int getTotal() {
        return this.total;
    }

    @Data
    public static class Rows {

        private String searchValue;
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
        private String feedFactoryId;
        private int applyType;
        private int totalAmount;
        private int approvalStatus;
        private String nickName;
        private int ncFlag;
        private String ncFlagStr;
        private String deptName;
        private String feedFactoryName;
        private String batchName;
        /**
         * Object-typed fields accept any value unchecked, so readers must cast.
         */
        private Object itemId;
        private Object approvalList;
        private Object detailList;
        private Object recordList;
        private Object sendDate;
        private Object confirmDate;
        private Object carNo;
        private String pkOrg;
        private String borrowDeptId;
        private Object borrowOutFlag;
        private String borrowDate;
        private Object borrowInTime;
        private String borrowCount;
        private String borrowCountSrc;
        private String borrowDeptName;
        private String materialName;
        private Object idList;
        private String approvalStatusStr;
        /**
         * For a boolean field, Lombok names the getter isOperation rather than getOperation.
         */
        private boolean operation;
        private String cancellation;

    }
}
