/*
 * Holds a response whose data list carries one row per record, each row a flat set of fields for a
 * batch on a given day. The nested row class is marked for SmartTable, and only its fields
 * carrying SmartColumn become table columns, titled by their name, placed by id and, where fixed
 * is set, pinned while the table scrolls. Lombok generates getters, setters, equals, hashCode and
 * toString for all three classes, so adding or removing a field changes equality and the toString
 * output.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashCode also take in the fields inherited from BaseResponseBean, so two responses
 * with the same rows but different base fields are unequal.
 */
@SmartTable(name = "")
@Data
@EqualsAndHashCode(callSuper = true)
public class DownloadDataBean extends BaseResponseBean {

    /**
     * Each element becomes one table row; the field stays null when nothing sets it, and the
     * generated getter returns that null as is.
     */
    private List<Data> data;

    // Fully qualified: inside this class "Data" names the nested class
    @lombok.Data
    @SmartTable(name = "")
    public static class Data {

        /**
         * Columns are ordered by id, not by declaration order: 批次 (1) comes first, then 日龄 (10),
         * 死淘数 (20), 成活率 (40), 产蛋数 (50), 合格蛋率 (61), 只产蛋数 (62), 累计耗料 (70), 料蛋比 (80), 上孵蛋数 (90), 健雏率
         * (100) and 操作 (101), so a new column's id decides where it lands.
         */
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private Params params;
        private String groupId;
        private Object createByName;
        private Object updateByName;
        private Object id;
        private String farmDeptId;
        private String batchUid;
        private Object houseDeptId;
        //鸡龄
        @SmartColumn(id = 10, name = "日龄")
        private int dayAge;
        //死淘数
        @SmartColumn(id = 20, name = "死淘数")
        private int deadNum;
        //累计饲料消耗kg
        @SmartColumn(id = 70, name = "累计耗料(kg)")
        private Object accumFoodUsed;
        //累计单只耗料
        private Object accumSingleFoodUsed;
        //累计用水
        private Object accumWaterUsed;
        //累计用电
        private Object accumPowerUsed;
        //饲料库存
        private Object foodInventory;
        //温度
        private Object temp;
        //湿度
        private Object humi;
        //二氧化碳
        private Object co2;
        //其他环境
        private Object otherEnv;
        /**
         * Fields without SmartColumn, like this one, are carried on the row but never shown as
         * columns.
         */
        private Object preDay;
        private Object oldDay;
        private Object dayIot;
        //	批次号
        @SmartColumn(fixed = true, id = 1, name = "批次")
        private String batchCode;
        /**
         * Primitive fields such as this one read 0 when never set, while Object and String fields
         * read null, so a zero here cannot be told apart from a missing value.
         */
        private int breedType;
        /**
         * Dates are kept as plain String; nothing in this class parses, validates or compares
         * them.
         */
        private String startDate;
        private Object endDate;
        private String latestReportDate;
        private String housedDate;
        private Object houseDeptName;
        private String farmDeptName;
        private String strainName;
        private String standardStrainId;
        private Object minReportDate;
        private Object maxReportDate;
        private Object maxDayAge;
        private Object minDayAge;
        private Object weekDayAge;
        private Object singleFoodUsed;
        private Object singleWaterUsed;
        //料蛋比
        @SmartColumn(id = 80, name = "料蛋比")
        private double fcr;
        private Object waterFoodRate;
        private Object avgWeight;
        private Object weekAge;
        private Object reportDates;
        private String status;
        private Object feedDays;
        private Object deadRate;
        /**
         * The cumulative dead, die and out rates are doubles that are stored but not displayed; of
         * the cumulative rates, only accumSurvivalRate is a column.
         */
        private double accumDeadRate;
        private Object dieRate;
        private Object outRate;
        private double accumDieRate;
        private double accumOutRate;
        //成活率
        @SmartColumn(id = 40, name = "成活率(%)")
        private double accumSurvivalRate;
        private Object uniformity;
        private Object exceptionRate;
        private Object latestWeightWeekAge;
        private Object latestWeightDate;
        private int orderNum;
        private String label;
        private Object updateFlag;
        private Object drugFlag;
        private Object immunityFlag;
        private Object weightFlag;
        private String strainIds;
        private String minHousedDate;
        private String maxHousedDate;
        private Object strainId;
        private Object poultryType;
        private Object batchUids;
        private Object batchCodes;
        private Object iotTempH;
        private Object iotTempAvg;
        private Object iotTempL;
        private Object iotHumiH;
        private Object iotHumiAvg;
        private Object iotHumiL;
        private Object iotCo2H;
        private Object iotCo2Avg;
        private Object iotCo2L;
        private Object iotOutTempH;
        private Object iotOutTempAvg;
        private Object iotOutTempL;
        private Object iotLightingDuration;
        private Object iotFoodUsed;
        private Object iotWaterUsed;
        private Object iotPowerUsed;
        private Object iotSingleFoodUsed;
        private Object iotSingleWaterUsed;
        private Object iotAccumSingleFoodUsed;
        private Object iotAccumFoodUsed;
        private Object iotAccumWaterUsed;
        private Object iotAccumPowerUsed;
        private Object iotAvgWeight;
        private Object iotUniformity;
        private Object tempAvg;
        private Object tempH;
        private Object tempL;
        private Object outTempAvg;
        private Object outTempH;
        private Object outTempL;
        private Object humiAvg;
        private Object humiH;
        private Object humiL;
        private Object co2H;
        private Object co2L;
        private Object co2Avg;
        private Object lightingDuration;
        private Object lightingIntencity;
        private Object nightFeedHour;
        private Object ventCount;
        private Object feedTime;
        private Object housedId;
        private Object stopNum;
        private Object prolapseNum;
        private Object eggDayAge;
        //产蛋数
        @SmartColumn(id = 50, name = "产蛋数")
        private String eggNum;
        /**
         * Counts such as eggNum are held as String while weights like this one are double, so any
         * arithmetic that mixes the two needs the count parsed first.
         */
        private double eggWeight;
        private String qualifiedEggNum;
        private double qualifiedEggWeight;
        private String unqualifiedEggNum;
        private String unqualifiedEggWeight;
        private String otherEggNum;
        private String otherEggWeight;
        private String accumStopNum;
        private String accumEggNum;
        private double accumEggWeight;
        private String accumQualifiedEggNum;
        private double accumQualifiedEggWeight;
        //只产蛋数
        @SmartColumn(id = 62, name = "只产蛋数")
        private double accumHousedSingleEggNum;
        private String accumHousedSingleEggWeight;
        private String brokenEggNum;
        private String brokenEggWeight;
        private String abnormalEggNum;
        private String abnormalEggWeight;
        private String dirtyEggNum;
        private String dirtyEggWeight;
        private String dyEggNum;
        private String dyEggWeight;
        private String greenBlackEggNum;
        private String greenBlackEggWeight;
        private String softShelledEggNum;
        private String softShelledEggWeight;
        private String crackedEggNum;
        private String crackedEggWeight;
        private String rejectEggNum;
        private String rejectEggWeight;
        private String eggRate;
        private Object preEggRate;
        //上孵蛋数
        @SmartColumn(id = 90, name = "上孵蛋数")
        private String eggcount111;
        //健雏率(%)
        @SmartColumn(id = 100, name = "健雏率(%)")
        private String qualifiedRate;
        //操作
        @SmartColumn(fixed = true, id = 101, name = "操作")
        private String download;
        private Object preEggNum;
        private Object eggRateDiff;
        //合格蛋率
        @SmartColumn(id = 61, name = "合格蛋率(%)")
        private double qualifiedEggRate;

        /**
         * Params declares no fields, so it can hold no values, toString shows none, and Lombok's
         * equals treats any two Params instances as equal.
         */
        @lombok.Data
        public static class Params {
        }

    }
}
