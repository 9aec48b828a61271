/*
 * Serializable detail row of a heat-recovery curve, carrying device code, grade id and sub id plus
 * type, run model and a string run rate.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 余热控制曲线详细
 */
@Data
@Accessors(chain = true)

public class ParaV2HeatRecoveryControlCurveDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    private Integer gradeId;

    private Integer subId;

    private Integer type;

    private Integer runModel;

    private String runRate;
}
