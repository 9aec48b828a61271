/*
 * Serializable record of one pig-transport trip, holding IDs, vehicle and driver details, and the
 * trip's farm and slaughterhouse times as strings.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

/**
 * Lombok generates getters, equals, hashCode and toString, and its chained setters return this, so
 * calls like new RecHairyScanRecord().setId(a).setVehicleNo(b) can be strung together.
 */
@FieldDefaults(level = AccessLevel.PRIVATE)
@Data
@Accessors(chain = true)
public class RecHairyScanRecord implements Serializable {
    /**
     * Keeps the serialized form compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    String id;
    /**
     * 批次ID
     */
    String groupId;
    /**
     * 养殖场区ID
     */
    String deptId;
    /**
     * 售猪计划（出猪计划）ID
     */
    String outPlanId;
    /**
     * 车牌号
     */
    String vehicleNo;
    /**
     * 司机姓名
     */
    String driverName;
    /**
     * 司机电话
     */
    String driverPhone;
    /**
     * 装车离场（离开养殖场）时间
     */
    String leaveFarmTime;
    /**
     * 货主ID
     */
    String foodFactoryId;
    /**
     * 到达屠宰场（入挂前日志）时间
     */
    String arriveFoodTime;
    /**
     * 离开屠宰场
     */
    String leaveFoodTime;
    /**
     * 到达场内
     */
    String arriveHangingTime;


    /**
     * Display name to go with deptId.
     */
    String deptName;

    String foodFactoryName;


    /**
     * As an Integer, status stays null until set, while type below defaults to 0.
     */
    Integer status;

    int type;
}
