/*
 * One point on a weight curve: a weight for a given day of age, linked to a curve by its id.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@NoArgsConstructor
@Data
@Accessors(chain = true)
public class ParaV2WeightCurveDetail implements Serializable {

    private Integer id;

    private Integer deviceCode;

    /**
     * 体重曲线Id
     */
    private Integer curveId;

    /**
     * 标志
     */
    private boolean flag;

    /**
     * 日龄
     */
    private int dayAge;

    /**
     * 体重
     */
    private int weight;

}
