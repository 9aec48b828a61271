/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString for one serializable
 * detail record of car type, egg date, day and week age, average egg weight range, egg count and
 * batch.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The type Business in detail list.
 */
@Data
public class BusinessInDetailList implements Serializable {

  private String id;
  private String mainId;
  private int carType;
  private String eggDate;
  private int dayAge;
  private String weekAge;
  private String weekAgeDayAge;
  private String avgEggWeightBegin;
  private String avgEggWeightEnd;
  private int eggCount;
  private String birthDate;
  private String batchId;
  private String batchName;
  private String shortName;
  private String groupId;
  private Object deptId;
  /**
   * Each new instance starts with this fixed label, until a setter replaces it.
   */
  private String operate = "删除";
  private String dayWeekAge;
}
