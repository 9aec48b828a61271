/*
 * A response bean that carries a list of configured breeding batch records, each holding per-house
 * detail rows and approval entries. Lombok generates accessors, equals, hashCode and toString, and
 * callSuper = true makes equality also compare the fields inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

//后台配置的养殖批次信息
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class RecBatchHouse extends BaseResponseBean {

    /**
     * Batch records of the response; it stays null unless a setter fills it.
     */
    private List<Data> data;

    /**
     * This is a nested type distinct from Lombok's annotation, so it is named in full as
     * lombok.Data on each class here. It is Serializable like the other nested types.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private String id;

        private String groupId;

        private String farmId;

        private String deptId;

        /**
         * 批次ID
         */
        private String oddId;

        /**
         * Held as a String next to oddId. Both identifiers are kept as separate fields.
         */
        private String batchInfoId;

        //批次名称
        private String batchName;

        /**
         * 入场日期
         */
        private String intoDate;

        /**
         * 鸡类别
         */
        private Integer breedType;

        /**
         *总养殖数量
         */
        private String totalCount;

        /**
         *总价格
         */
        private String totalAmount;

        /**
         *审批状态
         */
        private Integer approvalStatus;

        /**
         *创建用户
         */
        private String nickName;

        /**
         *部门 养殖单元
         */
        private String deptName;

        /**
         * Detail rows for this batch. Each row also carries its own batchInfoId and batchHouseId
         * fields.
         */
        private List<RecBatchHouseDetail> detailList;

        /**
         * Approval entries kept next to the single approvalStatus code.
         */
        private List<RecApproval> approvalList;

        /**
         * Params has no fields, so its generated equals treats any two instances as equal.
         */
        @lombok.Data
        public static class Params implements Serializable {

        }

        @lombok.Data
        public static class RecBatchHouseDetail implements Serializable {

            private String id;
            /**
             * 养殖记录ID
             */
            private String batchHouseId;
            /**
             * 养殖批次ID
             */
            private String batchInfoId;
            /**
             * 棚舍ID
             */
            private String houseId;
            /**
             *部门id
             */
            private String deptId;
            /**
             * The numeric fields here are Integer and stay null when unset, except dayAge, a
             * primitive int that defaults to 0.
             */
            private Integer chickenType;
            /**
             *当前日龄
             */
            private int dayAge;
            /**
             *品种ID
             */
            private Integer varietyId;
            /**
             *数量
             */
            private Integer inventory;
            /**
             * 赠送数量
             */
            private Integer giveCount;
            /**
             *损耗
             */
            private Integer lossCount;
            /**
             *计价数量
             */
            private Integer pricingCount;
            /**
             * 单价
             */
            private String unitPrice;
            /**
             *初始雏禽数量
             */
            private Integer initInventory;
            /**
             *补栏雏禽数量
             */
            private Integer supInventory;
            /**
             *转群数量
             */
            private Integer transInventory;
            /**
             *订单数量
             */
            private Integer orderNum;
            /**
             * 入场日期
             */
            private String intoDate;
            /**
             *部门 养殖单元
             */
            private String deptName;
            /**
             *品种
             */
            private String varietyName;

            /**
             *环境数据
             */
            private IOTDataVo iotDataVo;

        }

    }

}
