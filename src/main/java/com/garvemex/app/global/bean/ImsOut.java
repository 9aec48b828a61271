/*
 * Response bean that wraps one application record in a nested Data payload, on top of the state it
 * inherits from BaseResponseBean. Data carries the header codes, statuses, requested count and
 * amount, and display names, and its detailList holds the per-item ImsOutDetail lines. Setters on
 * both classes return the object so calls can be chained.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * lombok.Data is written fully qualified because the nested class below is also named Data, so the
 * short name would resolve to that class; callSuper = true makes equals and hashCode also compare
 * the inherited BaseResponseBean state.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class ImsOut extends BaseResponseBean implements Serializable {

    private Data data;

    public ImsOut setData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Has only the implicit no-argument constructor; auditFlag is a primitive int and defaults to
     * 0, while the Integer status fields default to null.
     */
    @lombok.Data
    @Accessors(chain = true)
    public static class Data implements Serializable {

        private Long id;

        /**
         * 申请日期
         */
        private String businessDate;

        /**
         * 申请单号
         */
        private String businessNo;

        /**
         * 审批状态
         */
        private Integer approvalStatus;

        /**
         * 审批标识
         */
        private int auditFlag;

        /**
         * 出库状态
         */
        private Integer outStatus;

        /**
         * 明细类型
         */
        private Integer detailType;

        /**
         * 集团编码
         */
        private String groupId;

        /**
         * 申请部门编码
         */
        private String deptId;

        /**
         * 批次编码
         */
        private String batchUid;

        /**
         * 申请物资编码
         */
        private String itemTypeId;

        /**
         * 经销商/供应商编码
         */
        private String traderDeptId;

        /**
         * 申请数量
         */
        private BigDecimal applyCount;

        /**
         * 申请金额
         */
        private BigDecimal applyAmount;

        /**
         * 明细
         */
        private List<ImsOutDetail> detailList;

        /**
         * 申请人
         */
        private String createByName;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 备注
         */
        private String remark;

        /**
         * 部门名称
         */
        private String deptName;

        /**
         * 出库批次
         */
        private String batchCode;

        /**
         * 申请物资
         */
        private String itemTypeName;

        /**
         * 经销商/供应商名称
         */
        private String traderName;

        /**
         * 物资部门名称
         */
        private String invDeptName;

        /**
         * 经销商/供应商部门名称
         */
        private String traderDeptName;
    }
}
