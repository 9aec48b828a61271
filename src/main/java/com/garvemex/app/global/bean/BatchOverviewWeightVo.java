/*
 * All five fields are boxed types, so each is null until set; Lombok supplies accessors and
 * equality.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 批次总览中的体重体况
 */
@Data
public class BatchOverviewWeightVo {

    private BigDecimal avgWeight;

    private BigDecimal weightGain;

    private Integer uniformity;

    private BigDecimal fcr;

    private BigDecimal accumSingleFoodUsed;

}
