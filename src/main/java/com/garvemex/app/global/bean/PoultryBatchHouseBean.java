/*
 * Models the server response for a poultry batch house's daily reports. The outer bean adds one
 * `data` payload to the fields it inherits from `BaseResponseBean`. That payload pairs a list of
 * city weather entries with a list of per-day report rows. Each row is a `DayReport` holding house
 * and batch identity, flock counts, egg grading, rates, feed and water use, and IoT sensor
 * readings. A row may nest a second `DayReport` with the cock figures. Lombok generates all
 * accessors, `equals`, `hashCode` and `toString`, so none are written by hand.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartTable;
import com.garvemex.app.global.data.CityWeatherData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * `callSuper = true` makes the generated `equals` and `hashCode` include the inherited
 * `BaseResponseBean` fields as well as `data`, so two responses with the same payload but
 * different base fields compare unequal.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class PoultryBatchHouseBean extends BaseResponseBean {
    /**
     * Left null until set, so callers must check it before reading the weather or report lists.
     */
    private Data data;

    /**
     * Plain holder with no own logic; its two lists are independent and may each be null or empty.
     */
    @lombok.Data
    public static class Data {
        List<CityWeatherData> cityWeatherData;
        List<DayReport> dayReport;

        @lombok.Data
        @SmartTable(name = "")
        public static class DayReport implements Serializable {
            /**
             * A nested report of the same type, so a hen row can carry its cock counterpart one
             * level down; it stays null when no cock data is set.
             */
            private DayReport cockReport; // 公鸡的报表数据

            /**
             * Lombok names the accessors of this boolean `isABoolean` and `setABoolean`, not
             * `getABoolean`.
             */
            private boolean aBoolean;
            private String groupId;    //组ID
            private int poultryType;    //禽种类型
            private String farmDeptId;    //养殖基地编码
            private String houseDeptId;    //养殖场编码
            private String houseName;    //养殖场名称
            private String farmName;    //养殖基地名称
            private String strainName;    //品种名称
            private String reportDate;    //每日报表日期
            private String batchId;    //批次号
            private String reportDates;    //日期范围
            private int dayAge;    //日龄
            private int weekAge;    //周龄
            private String weekAgeStr;    //周龄

            /**
             * Primitive `int` counters read 0 when never set, so an absent value cannot be told
             * apart from a real zero; the `Integer` and `BigDecimal` fields read null instead.
             */
            private int aliveNum;    //存栏量、在养含公
            private int henAliveNum;    //在养母鸡
            private int cockAliveNum;    //在养公鸡
            private int deadNum;    //死亡数量
            private int accumDeadNum;    //累计死亡
            private int accumWeedNum;    //累计淘汰
            private int deadAndWeedNum;    //死淘数量
            private int cockDeadAndWeedNum;    //公鸡死淘数量
            private int henDeadAndWeedNum;    //母鸡死淘数量
            private int weedNum;    //淘汰数量
            private int eggNum;    //产蛋量
            private int accumEggNum;    //累计产蛋量
            private BigDecimal layerEggRate;    //日产蛋率(%)
            private BigDecimal accumEggWeight;    //累计产蛋重(kg)
            private BigDecimal accumFoodUsed;    //累计饲料消耗(kg)
            private BigDecimal singleWaterUsed;    //单鸡用水量(kg)
            private BigDecimal singleFoodUsed;    //单鸡耗料量(kg)
            private int brokenEggNum;    //破损蛋数量
            private BigDecimal brokenEggWeight;    //破损蛋重(kg)
            private int orderNum;    //订单出售数量
            private int rollOutNum;    //转出数量
            private int housedNum;    //入舍只数
            private BigDecimal survivalRate;    //成活率(%)
            private BigDecimal cockSurvivalRate;    //公禽成活率(%)
            private BigDecimal henSurvivalRate;    //母禽成活率(%)
            /**
             * Wrapper type, so callers must null-check before unboxing or an unset value throws
             * `NullPointerException`.
             */
            private Integer totalEggNum;    //总产蛋量(枚)
            private Integer eligibleEggNum;    //合格蛋量
            private BigDecimal eligibleEggWeight;    //合格蛋重(克)
            /**
             * Held as a `double`, unlike most rates here, which are `BigDecimal`, so arithmetic on
             * it can show binary rounding, for example 0.1 + 0.2 giving 0.30000000000000004.
             */
            private double passEggRate;    //合格蛋率(%)
            private BigDecimal accumHousedEggNum;    //累计入舍蛋

            private Integer ineligibleEggNum;    //不合格蛋量
            private BigDecimal ineligibleEggWeight;    //不合格蛋重(克)
            private Integer accumEligibleEggNum;    //累计合格蛋量
            private BigDecimal housedEggNum;    //入舍蛋量
            private BigDecimal housedEggRate;    //入舍蛋率
            private BigDecimal fgr;    //增重率
            private BigDecimal fcr;    //饲料转化率
            private double avgBodyWeight;    //平均体重
            private BigDecimal avgEggWeight;    //平均蛋重
            private Integer uniformity;    //整齐度(%)
            private int breedType;        //培育类型
            private BigDecimal temp;    //体感温度(℃)
            /**
             * Text rather than a number, so any comparison with `temp` needs parsing first.
             */
            private String outTemp;    //室外温度(℃)
            private Integer humi;    //湿度(%)
            private Integer eatTime;    //喂食次数
            private Integer iumTime;    //光照时长(h)
            private BigDecimal waterUsed;    //总饮水量(kg)
            private BigDecimal foodUsed;    //总耗料量(kg)
            private int accumDeadAndWeedNum;    //累计死淘总数量
            private BigDecimal accumDeadAndWeedRate;    //累计死淘总数量占比
            private int identify;    //抓鉴鸡数量

            private int identifySell;    //抓鉴鸡转出数量
            private int soldNum;    //出售数量
            private int analProlapseNum;    //脱肛数量
            private int obesityNum;    //过肥数量
            private int cock;    //公鸡数量
            private int weakChicken;    //弱小残数量
            private int greenBlackNum;    //绿黄鸡数量
            private BigDecimal greenBlackRate;    //绿黄鸡占比
            private BigDecimal dyEggRate;    //蛋染率
            private BigDecimal brokenEggRate;    //破损率
            private int haltNum;    //停电数量
            private int houseHaltNum;    //停电影响批次数量

            private int softEggNum;    //软皮蛋
            private BigDecimal softEggRate;    //软皮率
            private int deformedEggNum;    //畸形蛋
            private BigDecimal deformedEggWeight;    //畸形蛋重
            private BigDecimal deformedEggRate;    //畸形率

            private int smallEggNum;    //小蛋
            /**
             * Unlike the neighbouring `BigDecimal` rates, this rate is an `int`, so it carries no
             * fractional part.
             */
            private int smallEggRate;    //小蛋率
            private int whiteEggNum;    //白壳蛋数量
            private BigDecimal whiteEggRate;    //白壳蛋占比

            private Integer dirtyEggNum;    //脏蛋
            private BigDecimal dirtyEggWeight;    //脏蛋重
            private Integer dyEggNum;    //染蛋
            private BigDecimal dyEggWeight;    //染蛋重

            private int seedEggNum;    //种蛋
            private BigDecimal seedEggRate;    //种蛋率
            private int bigSeedEggNum;    //大种蛋
            private int smallSeedEggNum;    //小种蛋

            private int commercialEggNum;    //商品蛋

            private int supplyEligibleEggNum;    //在供应链的合格蛋
            private int supplyFertileEggNum;    //在供应链的可孵蛋

            private int monthProvideChicks;    //日历月/月度及以前供雏汇总
            private int houseProvideChicks;    //批次维度供雏总计

            private int layerEggNum;    //标蛋数

            /**
             * Kept as text, so its format is whatever was set and it must be parsed before any
             * calculation.
             */
            private String wmr;    //料蛋比
            /**
             * Nested sensor object; it may be null independently of the flat IoT fields below.
             */
            private IotInfoVo iotInfoVo;
            /**
             * The IoT-sourced feed and water totals are `BigDecimal`, while the remaining IoT
             * readings through the end of the row are `String` and need parsing before use as
             * numbers.
             */
            private BigDecimal foodUsedIot;
            private String singleFoodUsedIot;
            private BigDecimal waterUsedIot;
            private String singleWaterUsedIot;
            private String waterFeedRateIot;
            private String tempIot;
            private String humiIot;
            private String co2Iot;
            private String ventValIot;
            private String fansCountIot;
            private String minSwitchDurationIot;
            private String maxSwitchDurationIot;
        }
    }
}
