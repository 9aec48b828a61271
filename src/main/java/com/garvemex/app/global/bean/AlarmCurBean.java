/*
 * Holds a JSON response of current alarm values; Lombok generates accessors, and equals and
 * hashCode that also compare the base response fields.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 报警当前值的json对象
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class AlarmCurBean extends BaseResponseBean {
    /**
     * Each entry is one reading row.
     */
    private List<Data> data;

   @lombok.Data
    public static class Data {
       private double tarVal;
       /**
        * Kept as text, unlike the double fields beside it.
        */
       private String curVal;
       private double lVal;
       private double hVal;
       private String time;

       /**
        * Sixteen BigDecimal fields, which stay null when unset, whereas the double fields default
        * to zero.
        */
       private BigDecimal sensor1;
       private BigDecimal sensor2;
       private BigDecimal sensor3;
       private BigDecimal sensor4;
       private BigDecimal sensor5;
       private BigDecimal sensor6;
       private BigDecimal sensor7;
       private BigDecimal sensor8;
       private BigDecimal sensor9;
       private BigDecimal sensor10;
       private BigDecimal sensor11;
       private BigDecimal sensor12;
       private BigDecimal sensor13;
       private BigDecimal sensor14;
       private BigDecimal sensor15;
       private BigDecimal sensor16;
    }
}
