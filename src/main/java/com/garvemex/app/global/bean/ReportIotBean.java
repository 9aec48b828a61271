/*
 * Holds a response whose data is a list of per-device records, each giving department, device,
 * alive count, and today's deaths, water and feed.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ReportIotBean extends BaseResponseBean implements Serializable {
  private List<Data> data;

  /**
   * Only aliveNum is numeric; the death, water and feed figures are strings and need parsing
   * before any arithmetic.
   */
  @lombok.Data
  public static class Data implements Serializable {
    /**
     * 部门编号
     */
    private String deptId;
    /**
     * 设备编号
     */
    private String deviceId;
    /**
     * 存活数
     */
    private Integer aliveNum;
    /**
     * 当天死淘数
     */
    private String dieNumToday;
    /**
     * 饮水量
     */
    private String water;
    /**
     * 饲喂量
     */
    private String food;
  }
}
