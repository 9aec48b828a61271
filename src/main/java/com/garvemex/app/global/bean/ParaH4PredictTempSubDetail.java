/*
 * Serializable Lombok bean with chained setters carrying device code, sub id and data id alongside
 * two float temperature readings.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaH4PredictTempSubDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer deviceCode;
    private Integer subId;
    private Integer dataId;
    /**
     * Both float fields default to 0.0f when never set.
     */
    private float underLampTemp;
    private float predictActualTemp;
}
