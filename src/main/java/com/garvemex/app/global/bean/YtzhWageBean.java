/*
 * Holds a response carrying a total count and a list of wage rows, each with department, manager,
 * date range, approval status and a salary total.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover the fields inherited from BaseResponseBean as well as total and
 * rows.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class YtzhWageBean extends BaseResponseBean {

    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        private String groupId;
        private String deptId;
        private String deptName;
        private String manager;
        private String startDate;
        private String endDate;
        private int approvalStatus;
        private int orderNum;
        private String nickName;
        private Object details;
        private int chickHouse;
        /**
         * BigDecimal keeps the salary total exact, unlike a double.
         */
        private BigDecimal totalSalary;
    }
}
