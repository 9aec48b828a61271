/*
 * Holds one day's flock report as a plain serializable record with no logic of its own. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, and @Accessors(chain =
 * true) makes each setter return this, so calls chain, as in new
 * RpLayerDayBean().setBatchCode(c).setAliveNum(n). Fields mix int, String and BigDecimal types,
 * often for similar quantities. Unset int fields read as 0, while unset String and BigDecimal
 * fields read as null. The generated equals compares every field, and BigDecimal equality counts
 * scale, so two beans whose fcr values are 1.0 and 1.00 are not equal.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * <p>
 * 蛋鸡饲养日报数据
 * </p>
 */
@Accessors(chain = true)
@Data
public class RpLayerDayBean implements Serializable {

    /**
     * Lombok names the accessors of this primitive boolean isABoolean and setABoolean. It starts
     * as false, and equals and hashCode include it like every other field.
     */
    private boolean aBoolean;

    /**
     * 录入人
     */
    private String createByName;

    /**
     * 批次编号
     */
    private String batchCode;

    /**
     * 饲养类型
     */
    private int breedType;

    /**
     * 入雏/转群日期
     */
    private String startDate;

    /**
     * 上次填报日期
     */
    private String latestReportDate;

    /**
     * 入舍日期
     */
    private String housedDate;

    /**
     * 舍名称
     */
    private String houseDeptName;

    /**
     * 场名称
     */
    private String farmDeptName;

    /**
     * 整齐度
     */
    private BigDecimal uniformity;

    /**
     * 平均重量
     */
    private BigDecimal avgWeight;

    /**
     * 异常比例
     */
    private BigDecimal exceptionRate;

    /**
     * 最新称重周龄
     */
    private int latestWeightWeekAge;

    /**
     * 最新称重日期
     */
    private String latestWeightDate;

    /**
     * 累计成活率
     */
    private BigDecimal accumSurvivalRate;

    /**
     * 单羽日耗料量
     */
    private String singleFoodUsed;

    /**
     * 单羽日饮水量
     */
    private String singleWaterUsed;

    /**
     * 饲料转化率
     */
    private BigDecimal fcr;

    /**
     * 产蛋率
     */
    private BigDecimal eggRate;

    /**
     * 差错数
     */
    private BigDecimal errorNum;

    /**
     * 销售数
     */
    private BigDecimal saleNum;

    /**
     * 合格率
     */
    private BigDecimal qualifiedEggRate;

    /**
     * 水料比
     */
    private BigDecimal waterFoodRate;

    /**
     * 平均蛋重
     */
    private BigDecimal avgEggWeight;

    /**
     * 周龄
     */
    private String weekAge;

    /**
     * 周龄
     */
    private String weekAgeStr;

    /**
     * 当前状态str
     */
    private String statusStr;

    /**
     * 填报日期之前的存栏数
     */
    private String preAliveNum;

    /**
     * 入舍编号
     */
    private String housedId;

    /**
     * 填报日期
     */
    private String reportDate;

    /**
     * 上次存栏
     */
    private int lastAliveNum;

    /**
     * 填报日期s
     */
    private String reportDates;

    /**
     * 状态
     */
    private int status;

    /**
     * 日龄
     */
    private int dayAge;

    /**
     * 累计饲养日
     */
    private int feedDays;

    /**
     * 存栏数
     */
    private int aliveNum;

    /**
     * 入舍数
     */
    private int housedAliveNum;

    /**
     * 死淘数
     */
    private int deadNum;

    /**
     * 停产数
     */
    private String stopNum;

    /**
     * 产蛋数
     */
    private String eggNum;

    /**
     * 产蛋重量
     */
    private BigDecimal eggWeight;

    /**
     * 合格蛋数
     */
    private String qualifiedEggNum;

    /**
     * 合格蛋重量
     */
    private String qualifiedEggWeight;

    /**
     * 不合格蛋数
     */
    private String unqualifiedEggNum;

    /**
     * 不合格蛋重量
     */
    private String unqualifiedEggWeight;


    /**
     * As a primitive int, the strain id defaults to 0 when never set, so 0 cannot be told apart
     * from a missing value. It is stored next to strainName, but nothing here keeps the two in
     * step.
     */
    private int strainId;

    /**
     * 品系名称
     */
    private String strainName;

    /**
     * This field is kept apart from batchCode and is null until set. Both fields take part in
     * equals, so the same batch with only one of them filled in does not compare equal.
     */
    private String batchUid;

    /**
     * 场id
     */
    private String farmDeptId;

    /**
     * 舍id
     */
    private String houseDeptId;


    /**
     * 温度
     */
    private BigDecimal tempH;
    /**
     * This is the second value of the temperature pair. The Javadoc above attaches only to tempH,
     * so this field has no doc of its own.
     */
    private BigDecimal tempL;

    /**
     * 湿度
     */
    private BigDecimal humiH;
    /**
     * This is the second value of the humidity pair, and like tempL it has no Javadoc of its own.
     */
    private BigDecimal humiL;

    /**
     * 耗料量
     */
    private BigDecimal foodUsed;

    /**
     * 耗水量
     */
    private BigDecimal waterUsed;

    /**
     * 进料量
     */
    private BigDecimal inFood;

    /**
     * 光照时长
     */
    private String lightingDuration;

    /**
     * 单羽产蛋量
     */
    private String singleEggNum;

    /**
     * 入舍单羽产蛋量
     */
    private String housedSingleEggNum;

    /**
     * 累计入舍单羽产蛋量
     */
    private BigDecimal accumHousedSingleEggNum;

    /**
     * 累计单羽耗料
     */
    private BigDecimal accumSingleFoodUsed;

    /**
     * 累计产蛋数
     */
    private int accumEggNum;

    /**
     * 累计产蛋重量
     */
    private BigDecimal accumEggWeight;

    /**
     * 累计合格蛋数
     */
    private String accumQualifiedEggNum;

    /**
     * 累计合格蛋重量
     */
    private BigDecimal accumQualifiedEggWeight;

    /**
     * 累计死淘数
     */
    private BigDecimal accumDeadNum;

    /**
     * 累计停产数
     */
    private BigDecimal accumStopNum;

    /**
     * 累计消耗饲料总量
     */
    private BigDecimal accumFoodUsed;

    /**
     * 累计饮水量
     */
    private BigDecimal accumWaterUsed;

    /**
     * 饲料存量
     */
    private BigDecimal foodInventory;

    /**
     * 物联网温度
     */
    private BigDecimal iotTempH;
    /**
     * This mirrors tempL for the IoT-sourced temperature. It is held apart from the manually
     * entered pair, and nothing here reconciles the two.
     */
    private BigDecimal iotTempL;

    /**
     * 物联网湿度
     */
    private BigDecimal iotHumiH;
    /**
     * This mirrors humiL for the IoT-sourced humidity. It is null until set, like every BigDecimal
     * field in this bean.
     */
    private BigDecimal iotHumiL;

    /**
     * 物联网耗料量
     */
    private BigDecimal iotFoodUsed;

    /**
     * 物联网饮水量
     */
    private BigDecimal iotWaterUsed;

    /**
     * 物联网累计单羽耗料
     */
    private BigDecimal iotAccumSingleFoodUsed;

    /**
     * 物联网累计耗料量
     */
    private BigDecimal iotAccumFoodUsed;

    /**
     * 物联网累计饮水量
     */
    private BigDecimal iotAccumWaterUsed;

    /**
     * 物联网平均体重
     */
    private BigDecimal iotAvgWeight;

    /**
     * 物联网整齐度
     */
    private BigDecimal iotUniformity;
}
