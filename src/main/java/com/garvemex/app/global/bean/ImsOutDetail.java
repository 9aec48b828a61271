/*
 * Holds one requested item line of an ImsOut record, with its price, count and amount, and marks
 * four fields as SmartTable columns for display.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Column ids run name 0, count 10, price 20, amount 30, and only the name column is fixed; id,
 * mainId, itemId and outCount carry no SmartColumn annotation.
 */
@Data
@Accessors(chain = true)
@SmartTable(name = "")
@AllArgsConstructor
@NoArgsConstructor
public class ImsOutDetail implements Serializable {

    private Long id;

    /**
     * 主表id
     */
    private Long mainId;

    /**
     * 规格型号id
     */
    private String itemId;

    /**
     * 申请单价
     */
    @SmartColumn(id = 20, name = "申请单价")
    private BigDecimal applyPrice;

    /**
     * 申请数量
     */
    @SmartColumn(id = 10, name = "申请数量")
    private BigDecimal applyCount;

    /**
     * 申请金额
     */
    @SmartColumn(id = 30, name = "申请金额")
    private BigDecimal applyAmount;

    /**
     * 物料名称
     */
    @SmartColumn(id = 0, name = "名称", fixed = true)
    private String itemName;

    private BigDecimal outCount;
}
