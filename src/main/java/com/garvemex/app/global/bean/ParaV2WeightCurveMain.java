/*
 * Header record of a weight curve, holding its id, device code and update time.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Data
@Accessors(chain = true)
public class ParaV2WeightCurveMain implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode;

    /**
     * Kept as a String, so no date format is checked here.
     */
    private String updateTime;

}
