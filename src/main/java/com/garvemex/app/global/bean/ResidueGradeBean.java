/*
 * Holds a leftover-feed grade record as flat fields, plus a nested data wrapper whose one entry
 * repeats the grade, the three grade rates and the update time. Chained accessors make each setter
 * return this, and equality also compares the inherited fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * The int fields read as zero when no value was set, while the BigDecimal and String fields stay
 * null.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ResidueGradeBean extends BaseResponseBean implements Serializable {
  /** 结束周龄 */
  private int endAfId;
  /** 栋 */
  private int gatewayCode;
  /** 料位编号 */
  private int surplusFoodGrade;
  /** 剩料等级B级比率 */
  private BigDecimal surplusFoodGradeB;

  /** 更新时间 */
  private String updateTime;
  /** ID */
  private int id;
  /** 剩料等级A级比率 */
  private BigDecimal surplusFoodGradeA;
  /** 开始周龄 */
  private int afId;
  /** 剩料等级C级比率 */
  private BigDecimal surplusFoodGradeC;
  /** 以天为单位 */
  private int startAfId;
  /** 阶段 */
  private int serialNo;

  private Data data;

  @lombok.Data
  public static class Data implements Serializable {
    private AfGetResidueGrade afGet_ResidueGrade;

    /**
     * The A, B and C rates here are strings rather than the BigDecimal used above, so copying
     * values between the two forms needs parsing.
     */
    @lombok.Data
    public static class AfGetResidueGrade implements Serializable {
      private int surplusFoodGrade;
      private String surplusFoodGradeA;
      private String surplusFoodGradeB;
      private String surplusFoodGradeC;
      private String updateTime;
    }
  }
}
