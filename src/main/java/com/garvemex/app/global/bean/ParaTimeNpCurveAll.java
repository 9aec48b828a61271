/*
 * Pairs a time-divided negative pressure curve's main record with its detail rows under a serial
 * number.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分时负压曲线
 */
@Data
@EqualsAndHashCode
@ToString
public class ParaTimeNpCurveAll implements Cloneable {

    private int serialNo;

    private ParaTimeNpCurveMain main;

    private List<ParaTimeNpCurveDetail> detailList;

}
