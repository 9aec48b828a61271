/*
 * Carries a broiler batch's analysis figures for one day age; Lombok generates the accessors, with
 * setters returning this so calls chain.
 */
package com.garvemex.app.global.data;

import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class RecBroilerAnalyse {

    private String batchInfoId;

    private String deptId;

    private String deptName;

    private String batchName;

    private Integer dayAge;

    private Integer aliveNum;

    private Integer deadNum;

    private Integer weedNum;

    private Integer accumDeadNum;

    private Integer accumWeedNum;

    private BigDecimal survivalRate;

    private BigDecimal singleFoodUsed;

    private BigDecimal accumFoodUsed;

    /**
     * Unlike the wrapper fields, a primitive double defaults to 0 instead of null.
     */
    private double weight;

    private double avgBodyWeight;

    private BigDecimal fcr;

    private Integer epi;
}
