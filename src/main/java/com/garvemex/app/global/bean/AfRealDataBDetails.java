/*
 * Holds one animal's details, mostly as pairs of an Integer validity flag and its value (ear tag,
 * type, day age, parity, litter, back fat). It also carries the gateway, AF id, serial number and
 * device and feed fields. Every field has a plain getter, and only the animal fields and serial
 * number have setters. Lombok builds equals, hashCode and toString from the fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash codes cover all 25 fields, so two objects with identical animal data still
 * differ if, for example, their serialNo values differ.
 */
@EqualsAndHashCode
@ToString
public class AfRealDataBDetails implements Serializable, Cloneable {

    /**
     * 网关编号
     */
    private Integer gatewayCode;

    /**
     * 母猪ID(耳标)
     */
    private Integer afId;

    /**
     * 耳标是否有效
     */
    private Integer earMarkFlag;

    /**
     * 耳标
     */
    private String earMark;

    /**
     * 猪类型是否有效
     */
    private Integer sowTypeFlag;

    /**
     * 猪类型
     */
    private Integer sowType;

    /**
     * 种公久是否有效
     */
    private Integer afFlag;

    /**
     * 日龄是否有效
     */
    private Integer dayAgeFlag;

    /**
     * Value for dayAgeFlag, following the same flag-then-value layout as the other pairs.
     */
    private Integer dayAge;

    /**
     * 胎次是否有效
     */
    private Integer parityCntFlag;

    /**
     * 胎次
     */
    private Integer parityCnt;

    /**
     * 窝数是否有效
     */
    private Integer litterValFlag;

    /**
     * 窝数
     */
    private Integer litterVal;

    /**
     * 背膘是否有效
     */
    private Integer backFatFlag;

    /**
     * 背膘
     */
    private Float backFat;

    /**
     * A primitive int, so an unset serial number reads 0, while the Integer fields read null.
     */
    private int serialNo;

    /**
     * These device and feed fields have getters only; the numeric ones start at 0 and the string
     * ones at null until assigned.
     */
    private int afDevType;
    private String afSwVersion;
    private int feedModel;
    private int maxFeedVal;
    private int setFeedVal;
    private String curAdjustFeed;
    private String eachArchFeedVal;
    private String delayGrade;
    private String waterFoodRatio;

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * The Integer and Float setters accept null, and the matching getters then return it
     * unchanged.
     */
    public void setGatewayCode(Integer gatewayCode) {
        this.gatewayCode = gatewayCode;
    }

    public void setAfId(Integer afId) {
        this.afId = afId;
    }

    public void setEarMarkFlag(Integer earMarkFlag) {
        this.earMarkFlag = earMarkFlag;
    }

    public void setEarMark(String earMark) {
        this.earMark = earMark;
    }

    public void setSowTypeFlag(Integer sowTypeFlag) {
        this.sowTypeFlag = sowTypeFlag;
    }

    public void setSowType(Integer sowType) {
        this.sowType = sowType;
    }

    public void setAfFlag(Integer afFlag) {
        this.afFlag = afFlag;
    }

    public void setDayAgeFlag(Integer dayAgeFlag) {
        this.dayAgeFlag = dayAgeFlag;
    }

    public void setDayAge(Integer dayAge) {
        this.dayAge = dayAge;
    }

    public void setParityCntFlag(Integer parityCntFlag) {
        this.parityCntFlag = parityCntFlag;
    }

    public void setParityCnt(Integer parityCnt) {
        this.parityCnt = parityCnt;
    }

    public void setLitterValFlag(Integer litterValFlag) {
        this.litterValFlag = litterValFlag;
    }

    public void setLitterVal(Integer litterVal) {
        this.litterVal = litterVal;
    }

    public void setBackFatFlag(Integer backFatFlag) {
        this.backFatFlag = backFatFlag;
    }

    public void setBackFat(Float backFat) {
        this.backFat = backFat;
    }

    /**
     * Integer and Float getters may return null; assigning such a result to an int or float
     * unboxes it and throws NullPointerException.
     */
    public Integer getGatewayCode() {
        return gatewayCode;
    }

    public Integer getAfId() {
        return afId;
    }

    public Integer getEarMarkFlag() {
        return earMarkFlag;
    }

    public Integer getSowTypeFlag() {
        return sowTypeFlag;
    }

    public Integer getAfFlag() {
        return afFlag;
    }

    public Integer getDayAgeFlag() {
        return dayAgeFlag;
    }

    public Integer getParityCntFlag() {
        return parityCntFlag;
    }

    public Integer getParityCnt() {
        return parityCnt;
    }

    public Integer getLitterValFlag() {
        return litterValFlag;
    }

    public Integer getBackFatFlag() {
        return backFatFlag;
    }

    /**
     * Back fat is a Float, so unlike the Integer fields it can hold fractions; it is null until
     * set.
     */
    public Float getBackFat() {
        return backFat;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getEarMark() {
        return earMark;
    }

    public Integer getSowType() {
        return sowType;
    }

    public Integer getDayAge() {
        return dayAge;
    }

    public Integer getLitterVal() {
        return litterVal;
    }

    /**
     * Returns 0 unless afDevType has been assigned, since this class has no setter for it.
     */
    public int getAfDevType() {
        return afDevType;
    }

    public String getAfSwVersion() {
        return afSwVersion;
    }

    public int getFeedModel() {
        return feedModel;
    }

    public int getMaxFeedVal() {
        return maxFeedVal;
    }

    public int getSetFeedVal() {
        return setFeedVal;
    }

    public String getCurAdjustFeed() {
        return curAdjustFeed;
    }

    public String getEachArchFeedVal() {
        return eachArchFeedVal;
    }

    public String getDelayGrade() {
        return delayGrade;
    }

    public String getWaterFoodRatio() {
        return waterFoodRatio;
    }
}
