/*
 * Lombok-generated data holder for one pharmacy order response: the outer bean adds a single Data
 * payload to BaseResponseBean. Data carries the order header, such as department, status, dates
 * and company fields, plus nested lists of approval records, outbound records and DetailList line
 * items. Lombok writes every getter, setter, toString, equals and hashCode.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * BaseResponseBean, so two responses with equal Data can still be unequal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PharmacyParBean extends BaseResponseBean{

    /**
     * Stays null until set; no default instance is created.
     */
    private Data data;

    /**
     * The int fields are primitives and default to 0 when never set. An unset applyType therefore
     * reads as an outbound order (0), and an unset exceptionFlag as no feedback yet (0), while
     * approvalStatus 0 matches none of the listed states.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Data {

        /**
         * Typed as Object, so it can hold a value of any type.
         */
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;

        private String carNo;
        private Params params;

        private String id;
        //组id
        private String groupId;
        //领用部门
        private String deptId;
        //出库单编号
        private String oddId;
        //货一维
        private String batchInfoId;
        /**
         * Generated equals uses BigDecimal.equals, which is scale-sensitive: totals of 1.0 and
         * 1.00 make two beans unequal.
         */
        private BigDecimal totalAmount;
        //借出物料
        private BigDecimal borrowOutCount;

        //审核状态 1未提交/1草稿，2审核通过，3审核未通过，4待送审/待审核(提交)，5待领取(送货)，6借出待还，7归还，8领用
        //1未提交,2待审核,5待送货,3审核不通过,1草稿,4待用户确认,6借用待还
        private int approvalStatus;
        //0出库单、1领用单、2转栏单
        private int applyType;

        //领用人
        private String nickName;
        //领用部门名称
        private String deptName;
        private String batchName;
        private String feedFactoryId;
        //确认日期
        private String confirmDate;
        //送货日期
        private String sendDate;
        /**
         * No meaning is documented; it reads as 0 if never set.
         */
        private int ncFlag;
        //饲养厂家
        private String feedFactoryName;
        //企业
        private String pkOrg;
        //企业
        private String pkOrgName;
        //企业
        private String compName;
        //是否异常  0未反馈 1正常 2异常
        private int exceptionFlag;
        //异常说明
        private String exceptionRemark;
        //所需要出库的库房code
        private String medicationHouseCode;
        //审批记录数据
        private List<RecApproval> approvalList;
        //出库记录
        private List<RecordList> recordList;
        //详情数据
        private List<DetailList> detailList;

        /**
         * Params has no fields, so the generated equals treats any two Params instances as equal.
         */
        @ToString
        @EqualsAndHashCode
        public static class Params {
        }

        /**
         * One line item of the order, mixing BigDecimal and double amounts; its borrowOutCount is
         * a String, unlike the BigDecimal on Data.
         */
        @Getter
        @Setter
        @ToString
        @EqualsAndHashCode
        public static class DetailList {
            //明细ID
            private String id;
            //出库单id
            private String mainId;
            //领用部门
            private String deptId;
            //所需要出库的库房ID
            private String houseId;
            //物料ID
            private String itemId;
            //详情表id
            private String detailId;
            //物料号
            private String materialNo;
            //领用时间
            private String medicationDay;
            //适用日龄
            private String feedDay;
            //主单位领用数量
            private BigDecimal mainCount;
            //配货单价
            private BigDecimal unitPrice;
            //配货金额
            private BigDecimal sendCount;
            //入库金额
            private double itemAmount;
            //规格型号
            private String type;
            //备注
            private String remark;
            //出库类别实体id  出库类别(0:否，1：是)
            private int dicType;
            //出库类别实体
            private String dicName;
            //物料类别 实体
            private String category;
            //保质期
            private String validityTerm;
            //品牌
            private String brandName;
            //规格型号
            private String specs;
            //主单位
            private String mainUnit;
            //子单位
            private String subUnit;
            //主子单位比
            private double subRatio;
            //领用部门
            private String deptName;
            //借出物料
            private String borrowOutCount;
            //领用确认申请数量
            private BigDecimal confirmCount;
            //出库记录
            private List<RecordList> recordList;
        }
    }
}
