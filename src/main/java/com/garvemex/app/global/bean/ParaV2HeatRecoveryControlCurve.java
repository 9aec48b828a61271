/*
 * Serializable heat-recovery control curve for one device and grade, holding a flag, a temperature
 * offset, open and stop times as strings, and its detail rows.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 余热控制曲线
 */
@Data
@Accessors(chain = true)
public class ParaV2HeatRecoveryControlCurve implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    private Integer gradeId;

    /**
     * A primitive boolean defaults to false, and Lombok names its getter isFlag.
     */
    private boolean flag;

    private String tempOffset;

    private String openTime;

    private String stopTime;

    private List<ParaV2HeatRecoveryControlCurveDetail> detailList;
}
