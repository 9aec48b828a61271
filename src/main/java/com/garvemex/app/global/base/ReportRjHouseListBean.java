/*
 * Models a server response that carries a list of daily per-house report records: the outer bean
 * extends BaseResponseBean and holds one Data object, whose dataMap list holds one DataMap per
 * report. Each DataMap bundles flock counts, egg counts, resource usage, environment readings and
 * an attached EnvcProDataDay. Values go in through setters and come back unchanged through
 * getters, except getReportDate, which trims the stored string to its date part. Lombok generates
 * equals, hashCode and toString for all three classes, and getters and setters for gasUsed and
 * feedIn; every other accessor is written out by hand.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import android.text.TextUtils;

import com.garvemex.app.global.bean.EnvcProDataDay;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper set to true, the generated equals also requires super.equals to agree and the
 * hash mixes in super.hashCode, so whether two responses with equal data compare equal depends on
 * how BaseResponseBean defines equality.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class ReportRjHouseListBean extends BaseResponseBean {

    /**
     * Holds the payload; it stays null until setData is called, and nothing here creates a
     * default.
     */
    private Data data;
    /**
     * Equality and hash come only from dataMap, so two Data objects are equal when their lists
     * hold equal records in the same order, as List.equals compares element by element in
     * sequence.
     */
    @EqualsAndHashCode
    @ToString
    public static class Data {
        /**
         * Can be null or empty. The getter hands back the stored list itself, so a caller that
         * adds or removes elements changes this bean's contents directly.
         */
        private List<DataMap> dataMap;

        /**
         * Returns the live list reference, not a copy; callers should null-check before iterating.
         */
        public List<DataMap> getDataMap() {
            return dataMap;
        }

        public void setDataMap(List<DataMap> dataMap) {
            this.dataMap = dataMap;
        }


        /**
         * One report record. Lombok's generated equals, hashCode and toString read each property
         * through its getter when one exists, so reportDate takes part only in its trimmed
         * ten-character form.
         */
        @ToString
        @EqualsAndHashCode
        public static class DataMap {

            /**
             * Record key as a primitive int, so an unset id reads as 0 rather than null.
             */
            private int id;
            /**
             * 创建时间
             */
            private String createTime;

            /**
             * 上报日期
             */
            private String reportDate;

            /**
             * 批详情ID
             */
            private String batchId;

            /**
             * 批次名称
             */
            private String batchName;

            /**
             * 进雏日期
             */
            private String startTime;

            /**
             * 进雏日龄
             */
            private int startDayAge;

            /**
             * 日龄
             */
            private int dayAge;

            /**
             * 当前存栏数量
             */
            private int aliveNum;

            /**
             * 累计死亡数量
             */
            private int allDeadNum;

            /**
             * 累计淘汰数量
             */
            private int allWeedNum;

            /**
             * 累计产蛋量
             */
            private int totalLayEggs;

            /**
             * 当日死亡数(只)
             */
            private int deadNum;

            /**
             * 当日淘汰数(只)
             */
            private int weedNum;

            /**
             * 当日出售数量(只)
             */
            private int sellNum;

            /**
             * 当日肛脱（只）
             */
            private int analProlapse;

            /**
             * 双黄蛋(枚)
             */
            private int overfertility;

            /**
             * 公鸡
             */
            private int cock;

            /**
             * 弱鸡（只）
             */
            private int weakChicken;

            /**
             * Like every count field in this class, this is a primitive int, so an absent value
             * reads as 0 and a caller cannot tell "not reported" from "zero".
             */
            private int commercialEgg;

            /**
             * Primitive int count; it defaults to 0 when never set.
             */
            private int seedEgg;

            /**
             * 青黑弱（枚）
             */
            private int greenBlack;

            /**
             * 薄壳蛋(枚)
             */
            private int dyEgg;

            /**
             * Primitive int count with no null state; an unset value and a reported zero look the
             * same.
             */
            private int brokenEgg;

            /**
             * 进雏数
             */
            private int startAliveNum;

            /**
             * 用水(kg)
             */
            private double waterUsed;

            /**
             * 耗料量(kg)
             */
            private double foodUsed;

            /**
             * 用电(度)
             */
            private double powerUsed;

            /**
             * 备注
             */
            private String remark;

            /**
             * 鸡舍
             */
            private int houseId;

            /**
             * 农场id
             */
            private int farmId;

            /**
             * The only house identifier kept as text here; houseId holds the numeric one, and the
             * two are set independently, so nothing keeps them consistent.
             */
            private String houseName;

            /**
             * 品种名称
             */
            private Object varietiesName;

            /**
             * 目标温度
             */
            private Object tarTemp;

            /**
             * 高报警温度
             */
            private Object highWarnTemp;

            /**
             * 低报警温度
             */
            private Object lowWarnTemp;

            /**
             * 高温范围
             */
            private Object highTemp;

            /**
             * 低温范围
             */
            private Object lowTemp;

            /**
             * 平均温度
             */
            private Object avgTemp;

            /**
             * 目标湿度
             */
            private Object tarHumidity;

            /**
             * 高报警湿度
             */
            private Object highWarnHumidity;

            /**
             * 低报警湿度
             */
            private Object lowWarnHumidity;

            /**
             * 高湿范围
             */
            private Object highHumidity;

            /**
             * 低湿范围
             */
            private Object lowHumidity;

            /**
             * 平均湿度
             */
            private Object avgHumidity;

            /**
             * 死淘率
             */
            private Object deadAmoyRate;

            /**
             * Nested day record; it stays null unless setProDataDay is called, so callers must
             * guard before reading its members. The environment fields declared above it are typed
             * Object, so each may be null or any type.
             */
            private EnvcProDataDay proDataDay;

            /**
             * 燃气用量(M3)
             */
            @Setter
            @Getter
            private int gasUsed;

            /**
             * Lombok generates getFeedIn and setFeedIn for this field; being an int, it defaults
             * to 0.
             */
            @Getter
            @Setter
            private int feedIn;

            /**
             * Returns the stored EnvcProDataDay reference, or null if none was set.
             */
            public EnvcProDataDay getProDataDay() {
                return proDataDay;
            }

            public void setProDataDay(EnvcProDataDay proDataDay) {
                this.proDataDay = proDataDay;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * 只保留日期部分（前 10 个字符）
             */
            public String getReportDate() {
                // A null or empty string, or one of at most 10 characters, is returned as is. This
                // guard keeps substring from throwing on short input: a 7-character value is
                // returned whole instead of failing. For a value shaped like "yyyy-MM-dd
                // HH:mm:ss", which is 19 characters, the length check fails, so the next line
                // returns "yyyy-MM-dd".
                if (TextUtils.isEmpty(reportDate) || reportDate.length() <= 10)
                    return reportDate;
                // Cuts off everything after index 9 on each call; the field itself keeps the full
                // string, so the time part stays stored but is never exposed through this getter.
                return reportDate.substring(0, 10);
            }

            /**
             * Stores the value untrimmed; truncation happens only on read, so setting a long value
             * and reading it back yields a different, shorter string.
             */
            public void setReportDate(String reportDate) {
                this.reportDate = reportDate;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getBatchName() {
                return batchName;
            }

            public void setBatchName(String batchName) {
                this.batchName = batchName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * The starting day age is stored separately from dayAge; neither setter checks or
             * derives one from the other.
             */
            public int getStartDayAge() {
                return startDayAge;
            }

            public void setStartDayAge(int startDayAge) {
                this.startDayAge = startDayAge;
            }

            public int getDayAge() {
                return dayAge;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            /**
             * Holds whatever value was last set; this bean does not compute it from the start
             * count, deaths, culls or sales.
             */
            public int getAliveNum() {
                return aliveNum;
            }

            public void setAliveNum(int aliveNum) {
                this.aliveNum = aliveNum;
            }

            public int getAllDeadNum() {
                return allDeadNum;
            }

            public void setAllDeadNum(int allDeadNum) {
                this.allDeadNum = allDeadNum;
            }

            public int getAllWeedNum() {
                return allWeedNum;
            }

            public void setAllWeedNum(int allWeedNum) {
                this.allWeedNum = allWeedNum;
            }

            public int getTotalLayEggs() {
                return totalLayEggs;
            }

            public void setTotalLayEggs(int totalLayEggs) {
                this.totalLayEggs = totalLayEggs;
            }

            public int getDeadNum() {
                return deadNum;
            }

            public void setDeadNum(int deadNum) {
                this.deadNum = deadNum;
            }

            public int getWeedNum() {
                return weedNum;
            }

            public void setWeedNum(int weedNum) {
                this.weedNum = weedNum;
            }

            public int getSellNum() {
                return sellNum;
            }

            public void setSellNum(int sellNum) {
                this.sellNum = sellNum;
            }

            public int getAnalProlapse() {
                return analProlapse;
            }

            public void setAnalProlapse(int analProlapse) {
                this.analProlapse = analProlapse;
            }

            public int getOverfertility() {
                return overfertility;
            }

            public void setOverfertility(int overfertility) {
                this.overfertility = overfertility;
            }

            public int getCock() {
                return cock;
            }

            public void setCock(int cock) {
                this.cock = cock;
            }

            public int getWeakChicken() {
                return weakChicken;
            }

            public void setWeakChicken(int weakChicken) {
                this.weakChicken = weakChicken;
            }

            public int getCommercialEgg() {
                return commercialEgg;
            }

            public void setCommercialEgg(int commercialEgg) {
                this.commercialEgg = commercialEgg;
            }

            public int getSeedEgg() {
                return seedEgg;
            }

            public void setSeedEgg(int seedEgg) {
                this.seedEgg = seedEgg;
            }

            public int getGreenBlack() {
                return greenBlack;
            }

            public void setGreenBlack(int greenBlack) {
                this.greenBlack = greenBlack;
            }

            public int getDyEgg() {
                return dyEgg;
            }

            public void setDyEgg(int dyEgg) {
                this.dyEgg = dyEgg;
            }

            public int getBrokenEgg() {
                return brokenEgg;
            }

            public void setBrokenEgg(int brokenEgg) {
                this.brokenEgg = brokenEgg;
            }

            public int getStartAliveNum() {
                return startAliveNum;
            }

            public void setStartAliveNum(int startAliveNum) {
                this.startAliveNum = startAliveNum;
            }

            /**
             * Usage amounts are doubles and default to 0.0 when unset, so, as with the int counts,
             * a missing reading cannot be told apart from a reported zero.
             */
            public double getWaterUsed() {
                return waterUsed;
            }

            public void setWaterUsed(double waterUsed) {
                this.waterUsed = waterUsed;
            }

            public double getFoodUsed() {
                return foodUsed;
            }

            public void setFoodUsed(double foodUsed) {
                this.foodUsed = foodUsed;
            }

            public double getPowerUsed() {
                return powerUsed;
            }

            public void setPowerUsed(double powerUsed) {
                this.powerUsed = powerUsed;
            }

            public int getHouseId() {
                return houseId;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public int getFarmId() {
                return farmId;
            }

            public void setFarmId(int farmId) {
                this.farmId = farmId;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            /**
             * Returns an untyped value that may be null or of any runtime type, so callers need a
             * null check and an instanceof check, or String.valueOf, before treating it as text.
             */
            public Object getVarietiesName() {
                return varietiesName;
            }

            public void setVarietiesName(Object varietiesName) {
                this.varietiesName = varietiesName;
            }

            /**
             * Like every Object-typed environment accessor in this class, this returns the raw
             * stored value with no conversion; comparing it numerically against the warning
             * thresholds requires the caller to convert both sides first.
             */
            public Object getTarTemp() {
                return tarTemp;
            }

            public void setTarTemp(Object tarTemp) {
                this.tarTemp = tarTemp;
            }

            public Object getHighWarnTemp() {
                return highWarnTemp;
            }

            public void setHighWarnTemp(Object highWarnTemp) {
                this.highWarnTemp = highWarnTemp;
            }

            public Object getLowWarnTemp() {
                return lowWarnTemp;
            }

            public void setLowWarnTemp(Object lowWarnTemp) {
                this.lowWarnTemp = lowWarnTemp;
            }

            public Object getHighTemp() {
                return highTemp;
            }

            public void setHighTemp(Object highTemp) {
                this.highTemp = highTemp;
            }

            public Object getLowTemp() {
                return lowTemp;
            }

            public void setLowTemp(Object lowTemp) {
                this.lowTemp = lowTemp;
            }

            public Object getAvgTemp() {
                return avgTemp;
            }

            public void setAvgTemp(Object avgTemp) {
                this.avgTemp = avgTemp;
            }

            public Object getTarHumidity() {
                return tarHumidity;
            }

            public void setTarHumidity(Object tarHumidity) {
                this.tarHumidity = tarHumidity;
            }

            public Object getHighWarnHumidity() {
                return highWarnHumidity;
            }

            public void setHighWarnHumidity(Object highWarnHumidity) {
                this.highWarnHumidity = highWarnHumidity;
            }

            public Object getLowWarnHumidity() {
                return lowWarnHumidity;
            }

            public void setLowWarnHumidity(Object lowWarnHumidity) {
                this.lowWarnHumidity = lowWarnHumidity;
            }

            public Object getHighHumidity() {
                return highHumidity;
            }

            public void setHighHumidity(Object highHumidity) {
                this.highHumidity = highHumidity;
            }

            public Object getLowHumidity() {
                return lowHumidity;
            }

            public void setLowHumidity(Object lowHumidity) {
                this.lowHumidity = lowHumidity;
            }

            public Object getAvgHumidity() {
                return avgHumidity;
            }

            public void setAvgHumidity(Object avgHumidity) {
                this.avgHumidity = avgHumidity;
            }

            /**
             * Returns the stored rate object as is; this bean does not compute it from the death
             * and cull counts, and it may be null.
             */
            public Object getDeadAmoyRate() {
                return deadAmoyRate;
            }

            public void setDeadAmoyRate(Object deadAmoyRate) {
                this.deadAmoyRate = deadAmoyRate;
            }
        }
    }

    /**
     * Null until setData is called, so read it as getData() then getDataMap() only after checking
     * each step for null.
     */
    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference, and the caller's object becomes this bean's state.
     */
    public void setData(Data data) {
        this.data = data;
    }
}
