/*
 * Holds one row of a breed standard: targets for a given day and week of age covering laying,
 * fertility, hatching, body weight, feed, water, uniformity and immunization. Lombok generates a
 * getter for every field and a setter that returns this, so calls can be chained, as in new
 * SysVarietyStandard().setId(1).setDayAge(7). It also generates toString, equals and hashCode over
 * all instance fields. Because BigDecimal fields are compared with BigDecimal.equals, a rate
 * stored as 1.0 and one stored as 1.00 make two rows unequal.
 */
package com.garvemex.app.global.data;

import static lombok.AccessLevel.PRIVATE;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

/**
 * 品种标准建档实体
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
@FieldDefaults(level = PRIVATE)
@Accessors(chain = true)
public class SysVarietyStandard {
    /**
     * Being static, this constant is left out of the generated accessors, toString, equals and
     * hashCode.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    Integer id;

    /**
     * 品种标准建档编号
     */
    String groupId;

    /**
     * 品种ID
     */
    Integer strainId;
    /**
     * 品种名称
     */
    String strainName;
    /**
     * 孵化品种
     */
    Integer breedType;

    /**
     * 入在舍产蛋数量
     */
    BigDecimal housedEggNum;

    /**
     * 基因类型
     */
    Integer poultryType;
    /**
     * 日龄
     */
    Integer dayAge;
    /**
     * 周龄
     */
    Integer weekAge;

    /**
     * 周产蛋率
     */
    Integer weekAliveEggRate;

    /**
     * 周产蛋个数
     */
    BigDecimal weekHousedEggsNum;

    /**
     * 总产蛋个数
     */
    BigDecimal accumHousedEggNum;

    /**
     * 入舍母鸡存活率
     */
    BigDecimal henHousedRate;

    /**
     * 蛋重
     */
    Integer eggWeight;

    /**
     * 周受精率
     */
    BigDecimal weekHatchEggRate;

    /**
     * 总受精率
     */
    BigDecimal accumHatchEggRate;

    /**
     * 周受精蛋个数
     */
    BigDecimal weekHatchEggs;

    /**
     * 总受精蛋个数
     */
    BigDecimal accumHatchEggs;

    /**
     * 周健雏率
     */
    BigDecimal weekHatchRate;

    /**
     * 总健雏率
     */
    BigDecimal accumHatchRate;

    /**
     * 周入孵健雏数
     */
    BigDecimal weekHenHousedChicks;

    /**
     * 周入孵健雏总数
     */
    BigDecimal accumHenHousedChicks;

    /**
     * 标准体重
     */
    Integer bodyWeight;

    /**
     * 增重
     */
    Integer weightGain;

    /**
     * 累计死淘率
     */
    BigDecimal accumDeadRate;

    /**
     * 累计耗料
     */
    Integer accumFoodUsed;

    /**
     * 单耗料
     */
    Integer singleFoodUsed;

    /**
     * 添加用料
     */
    BigDecimal foodAdd;

    /**
     * 单耗水
     */
    Integer singleWaterUsed;

    /**
     * 母料（公母）单耗
     */
    Integer henSingleFoodUsed;

    /**
     * 公料（公母）单耗
     */
    Integer cockSingleFoodUsed;

    /**
     * 平均增重
     */
    Integer avgWeightGain;

    /**
     * 周料肉比
     */
    BigDecimal fcr;

    /**
     * 均匀度
     */
    Integer uniformity;

    /**
     * 胫长
     */
    Integer shinLength;
    /**
     * 免疫时间
     */
    BigDecimal iumTime;
    /**
     * Kept as text, unlike the numeric fields around it, so nothing here parses or range-checks
     * it, and equals compares it by exact string value.
     */
    String iumIntensity;
}
