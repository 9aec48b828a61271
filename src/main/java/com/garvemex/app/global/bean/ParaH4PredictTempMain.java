/*
 * Lombok data holder with chained setters; calculation is a primitive int, so it defaults to 0
 * rather than null.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaH4PredictTempMain {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    private int calculation;
    private String updateTime;
}
