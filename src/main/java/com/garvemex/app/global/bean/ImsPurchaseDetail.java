/*
 * One line item of a purchase request. The SmartColumn ids order the table columns: item name (0,
 * fixed), supplier, then applied price, count and amount.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
@SmartTable(name = "")
public class ImsPurchaseDetail implements Serializable {
    private Long id;
    private Long mainId;
    private String itemId;
    private Long traderId;
    @SmartColumn(id = 20, name = "申请单价")
    private BigDecimal applyPrice;
    @SmartColumn(id = 30, name = "申请数量")
    private BigDecimal applyCount;
    @SmartColumn(id = 40, name = "申请金额")
    private BigDecimal applyAmount;
    /**
     * The purchase price, count and amount have no SmartColumn, so they are not shown as table
     * columns.
     */
    private BigDecimal purchasePrice;
    private BigDecimal purchaseCount;
    private BigDecimal purchaseAmount;
    @SmartColumn(id = 0, name = "名称", fixed = true)
    private String itemName;
    @SmartColumn(id = 10, name = "供货商")
    private String traderName;
    //入库数量
    private BigDecimal inCount;
}
