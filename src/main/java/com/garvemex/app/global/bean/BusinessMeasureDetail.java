/*
 * Holds one egg-count measurement for an incubator area, linked to a parent record through mainId,
 * with its pass rate and the incubator's code and short name.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class BusinessMeasureDetail implements Serializable {

    private String id;
    /**
     * 关联主表
     */
    private String mainId;
    /**
     * 入孵箱区域。
     * 0：第1入；1：第2入；2：第3入；3：第4入；-1：头门前；-2：编号门前。
     */
    private int areaIndex;

    /**
     * 入孵箱蛋数
     */
    private int eggCount;
    /**
     * 点蛋数
     */
    private int measureCount;
    /**
     * 小毛蛋数
     */
    private Integer noCount;
    /**
     * 孵化箱号
     */
    private String hatcheryCode;
    /**
     * 合格率
     */
    private BigDecimal passRate;
    /**
     * 孵化箱缩写，例如 1A1
     */
    private String shortName;
}
