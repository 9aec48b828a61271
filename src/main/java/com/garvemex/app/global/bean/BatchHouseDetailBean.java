/*
 * Holds a house-entry document: one header with the batch, department, entry date, status and
 * totals, plus one row per house with its variety, policy, bird counts and amounts.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * One house-entry document (ytzh/batchHouse/detail): the batch, its rows per house and the
 * approval steps. The same Data is sent back to save or revoke it.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BatchHouseDetailBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private String id;
        private String groupId;
        private String deptId;
        private String deptName;
        private String batchInfoId;
        private String batchName;
        private int breedType;
        private String intoDate;
        private String remark;
        private int approvalStatus;
        private int totalCount;
        /**
         * Boxed, so it can be null when absent, unlike each row's primitive totalAmount, which
         * defaults to 0.
         */
        private Double totalAmount;
        private List<DetailList> detailList;
        private List<RecApproval> approvalList;

        @lombok.Data
        public static class DetailList {
            private String batchInfoId;
            private String houseId;
            private String orgId;
            private String deptId;
            private String deptName;
            private int orderNum;
            /**
             * chickenType, varietyId and the counts are primitives, so a missing value reads as 0
             * rather than null.
             */
            private int chickenType;
            private int varietyId;
            private String varietyName;
            private String policyId;
            private String policyName;
            private String wkFlag;
            private int giveCount;
            private int pricingCount;
            private int initInventory;
            /**
             * Prices and amounts are doubles, so sums of them carry binary rounding.
             */
            private double unitPrice;
            private double totalAmount;
        }
    }
}
