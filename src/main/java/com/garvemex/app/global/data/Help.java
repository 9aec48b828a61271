/*
 * Serializable Lombok @Data settings holder with primitive ids and flags and BigDecimal values,
 * plus six BigDecimal fields tagged with FieldMapping labels, grouped as level-change delays and
 * longitudinal-ventilation parameters.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.feeding.nfc.tool.FieldMapping;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class Help implements Serializable {
    /**
     * Primitive int and boolean fields default to 0 and false when unset, while every BigDecimal
     * field stays null until assigned.
     */
    private int id;
    private int deviceCode;
    private boolean fanCycleFlag;
    private BigDecimal fanCycle;
    private boolean fixedFlag;
    private BigDecimal fixedValue;
    private BigDecimal levelOffset;

    private boolean sortFlag;
    private String updateTime;
    private int serialNo;

    //增加级别和降低级别延时
    @FieldMapping("\u589e\u52a0\u7ea7\u522b\u5ef6\u65f6s")
    private BigDecimal incLevelDelay;
    @FieldMapping("\u964d\u4f4e\u7ea7\u522b\u5ef6\u65f6s")
    private BigDecimal redLevelDelay;

    //纵向通风基础参数
    @FieldMapping("\u7eb5\u5411\u901a\u98ce\u5f00\u59cb\u7ea7\u522b")
    private BigDecimal verVentStartLevel;
    @FieldMapping("\u7eb5\u5411\u901a\u98ce\u9000\u51fa\u5ef6\u65f6")
    private BigDecimal verVentExitDelay;
    @FieldMapping("\u7eb5\u5411\u901a\u98ce\u9000\u51fa\u5ba4\u5185\u6e29\u5dee")
    private BigDecimal verVentExitInDiffTemp;
    @FieldMapping("\u7eb5\u5411\u901a\u98ce\u9000\u51fa\u5ba4\u5916\u6e29\u5dee")
    private BigDecimal verVentExitOutDiffTemp;

}
