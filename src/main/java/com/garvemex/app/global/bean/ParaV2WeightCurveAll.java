/*
 * Groups a weight curve's header and its detail rows under one serial number.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ParaV2WeightCurveAll implements Serializable {

    /**
     * 序列号
     */
    private int serialNo;

    private ParaV2WeightCurveMain main;

    private List<ParaV2WeightCurveDetail> detailList;

}
