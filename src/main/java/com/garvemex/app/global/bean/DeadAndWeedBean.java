/*
 * Response bean holding rows of per-farm, per-batch and per-house livestock counts and cumulative
 * death-and-cull rates, annotated so SmartTable can build a table from them. Lombok generates the
 * accessors, equals and hashCode. The outer class's equality includes BaseResponseBean's fields;
 * the nested row's equality does not.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

@SmartTable
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class DeadAndWeedBean extends BaseResponseBean {

  private List<Data> data;

  @EqualsAndHashCode(callSuper = false)
  @lombok.Data
  @SmartTable(name = "")
  public static class Data implements Serializable {

    private Object farmDeptId;
    /**
     * Column order follows id rather than field order: farm 0, batch 1, house 2, so batch shows
     * before house. fixed keeps the farm column pinned during horizontal scrolling.
     */
    @SmartColumn(fixed = true, name = "农场", id = 0)
    private Object farmDeptName;
    private Object houseDeptId;
    @SmartColumn(name = "农舍", id = 2)
    private Object houseDeptName;
    private Object batchInfoId;
    @SmartColumn(name = "批次", id = 1)
    private Object batchName;
    private int varietyId;
    private String manufacturer;
    private String strainName;
    private int monthPeriod;
    private String yearAndMonth;
    private String yearAndMonthName;

    @SmartColumn(name = "入舍量(羽)", id = 3)
    private int intoHouseNum;
    private int houseCount;
    private int hisDeadNum;
    private int hisWeedNum;
    @SmartColumn(id = 4, name = "累计死淘(羽)")
    private int accumDeadWeed;
    @SmartColumn(id = 5, name = "累计死淘率(%)")
    private double accumDeadWeedRate;

    /**
     * These twelve rates start as "--", so an unset value shows a placeholder instead of null.
     * They have no SmartColumn, so the table never renders them automatically.
     */
    private String accumDeadWeedRate1 = "--";
    private String accumDeadWeedRate2 = "--";
    private String accumDeadWeedRate3 = "--";
    private String accumDeadWeedRate4 = "--";
    private String accumDeadWeedRate5 = "--";
    private String accumDeadWeedRate6 = "--";
    private String accumDeadWeedRate7 = "--";
    private String accumDeadWeedRate8 = "--";
    private String accumDeadWeedRate9 = "--";
    private String accumDeadWeedRate10 = "--";
    private String accumDeadWeedRate11 = "--";
    private String accumDeadWeedRate12 = "--";

    private String rateHouse;
    /**
     * Rows nest lists of the same type, so Lombok's equals and hashCode recurse through every
     * nested list.
     */
    private List<Data> rateHouseList;

    private String rate1House;
    private List<Data> rate1HouseList;

    private String rate3House;
    private List<Data> rate3HouseList;
  }
}
