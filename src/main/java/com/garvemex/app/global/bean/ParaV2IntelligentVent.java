/*
 * Carries one device's intelligent ventilation coefficients; Lombok generates accessors, equals,
 * hashCode and toString, and each setter returns this so calls can be chained.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 智能通风系数
 */
@Data
@Accessors(chain = true)
public class ParaV2IntelligentVent implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    private String baseFunNum;
    private String verFunNum;
    /**
     * The period and rates are kept as strings, not numbers, so callers must parse them.
     */
    private String runPeriod;
    private String maxTimeControlRate;
    private String levelAirVelocityAddRate;
    private String updateTime;
}
