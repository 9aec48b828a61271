/*
 * Holds a wage-sheet response: the fields inherited from BaseResponseBean plus a Data payload with
 * one sheet's header (department, manager, date range, approval state) and a list of Details rows,
 * one per staff entry. Lombok @Data generates the accessors, equals, hashCode and toString, so the
 * classes carry no logic of their own.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YtzhWageDetailsBean extends BaseResponseBean {

    private Data data;

    @NoArgsConstructor
    @lombok.Data
    public static class Data {

        private String searchValue;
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
        /**
         * As a primitive int this reads 0 until set, while the String fields read null.
         */
        private int approvalStatus;
        private String status;
        private int orderNum;
        private String nickName;
        private List<Details> details;
        private String chickHouse;

        @NoArgsConstructor
        @lombok.Data
        public static class Details {

            private String searchValue;
            private String createBy;
            private String createTime;
            private String updateBy;
            private String updateTime;
            private String remark;
            private String id;
            private String salaryId;
            private String staffId;
            private String postId;
            private String reportDate;
            private String warkAge;
            /**
             * BigDecimal keeps amounts exact, whereas medicineFee is an int and holds whole
             * numbers only.
             */
            private BigDecimal monthlySalary;
            private BigDecimal accountDays;
            private BigDecimal exponent;
            private int medicineFee;
            private BigDecimal bonus;
            private BigDecimal attendanceSalary;
            private BigDecimal totalSalary;
            private int orderNum;
            private String ename;
            private String postName;
            private int postType;
            private String emergencyContact;


        }
    }
}
