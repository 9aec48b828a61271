/*
 * Models a response whose data part holds one payment application with its detail lines and
 * approval entries; Lombok generates the accessors, equality and toString.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class ChickPayApplyBean extends BaseResponseBean{

    private Data data;

    @lombok.Data
    public static class Data{
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private Params params;
        private String id;
        private String groupId;
        private String deptId;
        private String oddId;
        private Object chickPlan;
        private String applyDate;
        private String pkOrgName;
        private String compName;
        private String compId;
        private String pkOrg;
        /**
         * Primitive ints, so an absent value reads as 0, not null.
         */
        private int approvalStatus;
        private int ncFlag;
        private int ncPreFlag;
        private String nickName;
        private String deptName;
        private List<DetailList> detailList;
        private List<RecApproval> approvalList;



        /**
         * With no fields, every Params instance equals every other.
         */
        @lombok.Data
        public static class Params{}
        @lombok.Data
        public static class DetailList{
            private String id;
            private String mainId;
            private String deptId;
            private int varietyId;
            private int varietyCount;
            private double unitPrice;
            private double accountsPayable;
            private String addItem;
            private String deductionItem;
            private double payAmount;
            private String remark;
            private String batchId;
            private String deptName;
            private String varietyName;
            private String batchName;
            private int orderNum;
        }

    }
}
