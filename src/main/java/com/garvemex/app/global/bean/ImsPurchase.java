/*
 * Response bean for purchase requests, carrying one record in data or a list in rows. Each nested
 * Data holds header fields, applied and purchased totals, display names and its ImsPurchaseDetail
 * lines. Lombok generates the accessors, and equality also compares the base response fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * <p>采购申请
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ImsPurchase extends BaseResponseBean implements Serializable {

    private Data data;
    private List<Data> rows;

    @lombok.Data
    public static class Data implements Serializable {
        private Long id;
        /**
         * A primitive int, so this reads 0 when unset, unlike the Integer status fields, which can
         * be null.
         */
        private int auditFlag;
        private String businessDate;
        private String businessNo;
        private Integer approvalStatus;
        private Integer purchaseStatus;
        private String groupId;
        private String remark;
        private String deptId;
        private String batchUid;
        private String itemTypeId;
        private BigDecimal applyCount;
        private BigDecimal applyAmount;
        private BigDecimal purchaseCount;
        private BigDecimal purchaseAmount;
        private String purchaseDate;
        private List<ImsPurchaseDetail> detailList;
        private String deptName;
        private String batchCode;
        private String itemTypeName;
        private String createByName;
        private String createTime;
    }

}
