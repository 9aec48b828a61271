/*
 * A plain serializable record of one device's daily figures for a house: gas, food, water and
 * power use, flock counts, prices, and text forms of the usage values.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class EnvcProDataDay implements Serializable {

    private int id;

    private int deviceCode;

    /**
     * 气耗
     */
    private int gasUsed;

    /**
     * 存栏数量
     */
    private int crowdNum;

    /**
     * 日龄
     */
    private int dayAge;

    private float accumFood;

    private long accumWater;

    /**
     * 累计电耗
     */
    private float accumPower;

    private int houseId;

    private String updateTimeString;

    /**
     * 当日耗料
     */
    private float foodUsed;

    /**
     * 累计料耗
     */
    private float foodAdd;

    /**
     * 当日耗水
     */
    private long waterUsed;

    private float waterUsedDiv;

    /**
     * 当日耗电
     */
    private float powerUsed;

    /**
     * 当前存活
     */
    private float curAlive;

    /**
     * 累计死亡
     */
    private float accumDead;


    private String updateDate;

    private float waterPrice;

    private float powerPrice;

    private float foodPrice;
    private String monthDate;

    /**
     * 厂家设置存活
     */
    private int alive;

    /**
     * These text forms sit beside the numeric usage fields, and nothing in this class keeps the
     * two in step.
     */
    private String waterUsedStr;

    private String powerUsedStr;

    private String foodUsedStr;

}
