/*
 * Carries one broiler house's daily water, feed and power usage for a given day age, keyed by
 * house, department and variety. It is Serializable with a fixed serialVersionUID and marked for
 * table rendering through @SmartTable. Lombok supplies the getters, equals, hashCode and toString,
 * while the chained setters below are written by hand. Only the implicit no-argument constructor
 * exists.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 肉鸡日耗料耗水耗电
 * RecProDailyBroilerCon
 */
@SuppressWarnings("all")
@Data
@SmartTable(name = "")
@Accessors(chain = true)
@ToString
public class RecProDailyBroilerCon implements Serializable {

    /**
     * Declared explicitly so the stream identifier does not shift when the class is recompiled,
     * and it has to be changed by hand when a field change should break compatibility.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String mainId;//唯一标识

    private String houseId;//养殖舍

    private String deptId;//部门

    private Integer varietyId;//品种Id

    private Integer chickenType;//品种类型

    private Integer dayAge;//养殖日龄

    /**
     * The three usage amounts are Strings, so no numeric format, unit or sign is checked when they
     * are set, and any arithmetic must parse them first.
     */
    private String waterUsed;//用水量

    private String foodUsed;//用料量

    private String powerUsed;//用电量

    public RecProDailyBroilerCon setId(String id) {
        this.id = id;
        return this;
    }

    public RecProDailyBroilerCon setMainId(String mainId) {
        this.mainId = mainId;
        return this;
    }

    public RecProDailyBroilerCon setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    public RecProDailyBroilerCon setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public RecProDailyBroilerCon setVarietyId(Integer varietyId) {
        this.varietyId = varietyId;
        return this;
    }

    public RecProDailyBroilerCon setChickenType(Integer chickenType) {
        this.chickenType = chickenType;
        return this;
    }

    public RecProDailyBroilerCon setDayAge(Integer dayAge) {
        this.dayAge = dayAge;
        return this;
    }

    public RecProDailyBroilerCon setWaterUsed(String waterUsed) {
        this.waterUsed = waterUsed;
        return this;
    }

    public RecProDailyBroilerCon setFoodUsed(String foodUsed) {
        this.foodUsed = foodUsed;
        return this;
    }

    public RecProDailyBroilerCon setPowerUsed(String powerUsed) {
        this.powerUsed = powerUsed;
        return this;
    }
}
