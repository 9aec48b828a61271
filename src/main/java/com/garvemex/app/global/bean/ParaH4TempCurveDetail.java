/*
 * Serializable Lombok bean with chained setters for one curve row: a day age with target
 * temperature and low and high warning thresholds.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaH4TempCurveDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    private Integer tempCurveId;
    /**
     * Lombok names this primitive boolean's getter isFlag rather than getFlag.
     */
    private boolean flag;
    private int dayAge;
    private float tarTemp;
    private float lowTempWarn;
    private float highTempWarn;
}
