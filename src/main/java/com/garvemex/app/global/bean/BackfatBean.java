/*
 * Serializable carrier for backfat measurements. Lombok @Data generates getters, setters, equals,
 * hashCode and toString, and chain = true makes each setter return this, so several fields can be
 * set in one expression.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 说明：背膘相关数据 <br/>
 */
@Accessors(chain = true)
@Data
public class BackfatBean implements Serializable {

    private int endAfId;
    private int gatewayCode;
    /**
     * BigDecimal keeps decimal readings at their exact scale instead of rounding them to binary
     * doubles.
     */
    private BigDecimal fluctuateBackFat;
    private String updateTime;
    private int id;
    private BigDecimal standardBackFat;
    private int afId;
    private int startAfId;
    private BigDecimal backFat;
    private int serialNo;
    private int subId;
    private BigDecimal beforeBackFat;
    private BigDecimal middleBackFat;
    private BigDecimal laterBackFat;
    private BigDecimal beforeEndDayage;
    private BigDecimal middleEndDayage;
}
