/*
 * Wraps a production summary response whose data holds flock counts and death rate, egg output and
 * qualified rate, feed and water use, egg transfers, and feed inventory in and out.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SAPBRViewBean extends BaseResponseBean {
  private Data data;

  /**
   * Feed and water use are primitive doubles that read as 0 when unset, whereas the BigDecimal and
   * Integer fields stay null.
   */
  @lombok.Data
  public static class Data implements Serializable{
    //存活量
    private BigDecimal aliveNum;
    //死淘量
    private BigDecimal deadNum;
    //死淘率
    private BigDecimal deadRate;
    //产蛋量
    private BigDecimal eggNum;
    //合格鸡蛋产量
    private BigDecimal qualifiedEggNum;
    //合格蛋率
    private BigDecimal qualifiedEggRate;
    //饲料使用量
    private double foodUsed;
    //饮水量
    private double waterUsed;
    //种蛋量
    private Integer toHatcheryEggNum;
    private Integer toOtherEggNum;
    // 转入蛋量
    private Integer inEggNum;
    // 转出蛋量
    private Integer outEggNum;
    // 饲料库存（进）
    private BigDecimal inFoodInventory;
    // 饲料库存（出）
    private BigDecimal outFoodInventory;
  }
}
