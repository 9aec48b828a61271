/*
 * Serializable Lombok holder for one weight record; Lombok generates its accessors, equals,
 * hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class EnvcCsWeightInfo implements Serializable {
    private Integer id;
    private BigDecimal totalWeight;
    private int num;
    private int warnFlag;
}
