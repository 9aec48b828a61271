/*
 * Lombok data holder whose setters return this, so fields can be set in one chained call.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaH4PredictTempDetail {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    private Integer subId;
    private float envcTemp;
    private float kValue;
    /**
     * Nested sub-detail rows; stays null until set.
     */
    private List<ParaH4PredictTempSubDetail> predictTempSubDetailList;
}
