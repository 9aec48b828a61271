package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;

/**
 * Response bean for a daily report. Everything below is nested static classes, so each can be
 * created without an instance of the enclosing class.
 */
public class DailyReportBean extends BaseResponseBean {
    /**
     * Holds the report payload. It has only fields, with no accessors in this class.
     */
    public static class Data {

        /**
         * With a wildcard element type, elements can only be read as Object, and nothing but null
         * can be added through this reference. This field is separate from the Object-typed
         * sumList in IntervalDateInfoOfYesterDay.
         */
        private List<?> sumList;

        /**
         * Acts only as a namespace for the nested record type. It holds no state of its own.
         */
        public static class RecReportList {

            /**
             * One row of report figures with plain getters and setters. No setter checks its
             * argument, so negative counts, negative weights and out-of-range values are stored as
             * given. Nothing ties one field to another: setting totalEggNum does not change
             * qualifiedEggNum or any rate.
             */
            public static class IntervalDateInfoOfYesterDay {

                /**
                 * Primitive fields default to 0 or 0.0 when never set. A zero here therefore
                 * cannot be told apart from a value that was never filled in.
                 */
                private int aliveNum;      // 存活数
                private int weedNum;       // 淘汰数
                private int haltNum;       // 停产数
                private int twoYolkEggNum; // 双黄蛋数
                private int softShellEggNum; // 软壳蛋数
                private int totalEggNum;       // 产蛋总数
                private int qualifiedEggNum;   // 合格蛋数
                private int crackedEggNum; // 破蛋数
                private int crookedEggNum; // 畸形蛋数
                private int smallEggNum; // 小蛋数
                private int whiteShellEggNum; // 白壳蛋数
                /**
                 * Fractional quantities are doubles. Counts are ints, so a count cannot carry a
                 * fraction.
                 */
                private double eggWeight; // 平均蛋重
                private double singleFoodUsed; // 单只耗料
                private double waterUsed; // 水耗
                private int dayAge; // 生长日龄
                /**
                 * Creator and creation time are kept as raw text. No parsing or format check
                 * happens here, so the format is whatever the setter receives.
                 */
                private String createBy; // 创建者
                private String createTime; // 创建时间
                private String remark; // 备注
                /**
                 * Object-typed fields stay null until set. They may hold any runtime type, so
                 * callers must check the type before casting.
                 */
                private Object houseList;
                private String houseName;
                private String typeName;
                private Object dateTime;
                private Object foodUsed;
                private Object weekDate;
                private Object monthDate;
                private int typeId;
                private Object strainName;
                /**
                 * Unrelated to Data.sumList despite the shared name. Setting one never affects the
                 * other.
                 */
                private Object sumList;
                /**
                 * Daily and accumulated figures are stored side by side with no link between them.
                 * The accumulated value is not recomputed when the daily value changes.
                 */
                private double gasDay; // 气耗
                private double accumGas; // 累积气耗
                /**
                 * Hours and 度 are ints, so only whole units can be held. For example, 2.5 hours
                 * would have to be rounded or truncated by the caller before calling the setter.
                 */
                private int powerHourDay; // 电耗（小时）
                private int accumPowerHour; // 累积电耗（小时）
                private int powerDay; // 电耗（度）
                private int accumPower; // 累积电耗（度）
                /**
                 * Stock figures are doubles. Nothing keeps stockDay consistent with warehousDay,
                 * exWarehouseDay or saleDay.
                 */
                private double warehousDay; // 入库日数量
                private double exWarehouseDay; // 出库日数量
                private double saleDay; // 销售日数量
                private double stockDay; // 库存量
                /**
                 * Rates are Object, not double, so a rate may be null or of any type. Nothing here
                 * derives a rate from the egg counts above.
                 */
                private Object layRate; // 产蛋率
                private Object passRate; // 合格率
                private Object twoYolkEggRate; // 双黄蛋率
                private Object softRate; // 软壳蛋率
                private Object crackedEggRate; // 破蛋率
                private Object crookedEggRate; // 畸形蛋率
                private Object dieRate; // 死淘率
                /**
                 * Cumulative totals are Object while the daily counts are int. Code that sums them
                 * together must convert each value first.
                 */
                private Object sumPassEggNum; // 累计合格蛋数
                private Object sumToTelEggNum; // 累计产蛋数
                private Object sumSingleFood; // 累计耗料
                private Object week;
                private Object sumDieWeedNum; // 累计死淘数
                private int ceiling;
                /**
                 * Week age is stored apart from dayAge. Setting dayAge never updates weekAge, so
                 * both must be set together to stay consistent.
                 */
                private int weekAge; // 周龄
                private Object type;
                private Object singleEggNum;
                private Object singleWaterUsed;
                private int id;

                /**
                 * Like every setter in this class, this one overwrites the field with no bounds
                 * check.
                 */
                public void setAliveNum(int aliveNum) {
                    this.aliveNum = aliveNum;
                }

                public int getWeedNum() {
                    return weedNum;
                }

                public void setWeedNum(int weedNum) {
                    this.weedNum = weedNum;
                }

                public int getHaltNum() {
                    return haltNum;
                }

                public void setHaltNum(int haltNum) {
                    this.haltNum = haltNum;
                }

                public int getTwoYolkEggNum() {
                    return twoYolkEggNum;
                }

                public void setTwoYolkEggNum(int twoYolkEggNum) {
                    this.twoYolkEggNum = twoYolkEggNum;
                }

                public int getSoftShellEggNum() {
                    return softShellEggNum;
                }

                public void setSoftShellEggNum(int softShellEggNum) {
                    this.softShellEggNum = softShellEggNum;
                }

                public int getTotalEggNum() {
                    return totalEggNum;
                }

                public void setTotalEggNum(int totalEggNum) {
                    this.totalEggNum = totalEggNum;
                }

                public int getQualifiedEggNum() {
                    return qualifiedEggNum;
                }

                public void setQualifiedEggNum(int qualifiedEggNum) {
                    this.qualifiedEggNum = qualifiedEggNum;
                }

                public int getCrackedEggNum() {
                    return crackedEggNum;
                }

                public void setCrackedEggNum(int crackedEggNum) {
                    this.crackedEggNum = crackedEggNum;
                }

                public int getCrookedEggNum() {
                    return crookedEggNum;
                }

                public void setCrookedEggNum(int crookedEggNum) {
                    this.crookedEggNum = crookedEggNum;
                }

                public int getSmallEggNum() {
                    return smallEggNum;
                }

                public void setSmallEggNum(int smallEggNum) {
                    this.smallEggNum = smallEggNum;
                }

                public int getWhiteShellEggNum() {
                    return whiteShellEggNum;
                }

                public void setWhiteShellEggNum(int whiteShellEggNum) {
                    this.whiteShellEggNum = whiteShellEggNum;
                }

                public double getEggWeight() {
                    return eggWeight;
                }

                public void setEggWeight(double eggWeight) {
                    this.eggWeight = eggWeight;
                }

                public double getSingleFoodUsed() {
                    return singleFoodUsed;
                }

                public void setSingleFoodUsed(double singleFoodUsed) {
                    this.singleFoodUsed = singleFoodUsed;
                }

                public double getWaterUsed() {
                    return waterUsed;
                }

                public void setWaterUsed(double waterUsed) {
                    this.waterUsed = waterUsed;
                }

                public int getDayAge() {
                    return dayAge;
                }

                public void setDayAge(int dayAge) {
                    this.dayAge = dayAge;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public Object getHouseList() {
                    return houseList;
                }

                /**
                 * Stores the reference it is given, so later changes to that object show through
                 * getHouseList.
                 */
                public void setHouseList(Object houseList) {
                    this.houseList = houseList;
                }

                public String getHouseName() {
                    return houseName;
                }

                public void setHouseName(String houseName) {
                    this.houseName = houseName;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public Object getDateTime() {
                    return dateTime;
                }

                public void setDateTime(Object dateTime) {
                    this.dateTime = dateTime;
                }

                public Object getFoodUsed() {
                    return foodUsed;
                }

                public void setFoodUsed(Object foodUsed) {
                    this.foodUsed = foodUsed;
                }

                public Object getWeekDate() {
                    return weekDate;
                }

                public void setWeekDate(Object weekDate) {
                    this.weekDate = weekDate;
                }

                public Object getMonthDate() {
                    return monthDate;
                }

                public void setMonthDate(Object monthDate) {
                    this.monthDate = monthDate;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }

                public Object getStrainName() {
                    return strainName;
                }

                public void setStrainName(Object strainName) {
                    this.strainName = strainName;
                }

                public Object getSumList() {
                    return sumList;
                }

                public void setSumList(Object sumList) {
                    this.sumList = sumList;
                }

                public double getGasDay() {
                    return gasDay;
                }

                public void setGasDay(double gasDay) {
                    this.gasDay = gasDay;
                }

                public double getAccumGas() {
                    return accumGas;
                }

                public void setAccumGas(double accumGas) {
                    this.accumGas = accumGas;
                }

                public int getPowerHourDay() {
                    return powerHourDay;
                }

                public void setPowerHourDay(int powerHourDay) {
                    this.powerHourDay = powerHourDay;
                }

                public int getAccumPowerHour() {
                    return accumPowerHour;
                }

                public void setAccumPowerHour(int accumPowerHour) {
                    this.accumPowerHour = accumPowerHour;
                }

                public int getPowerDay() {
                    return powerDay;
                }

                public void setPowerDay(int powerDay) {
                    this.powerDay = powerDay;
                }

                public int getAccumPower() {
                    return accumPower;
                }

                public void setAccumPower(int accumPower) {
                    this.accumPower = accumPower;
                }

                public double getWarehousDay() {
                    return warehousDay;
                }

                public void setWarehousDay(double warehousDay) {
                    this.warehousDay = warehousDay;
                }

                public double getExWarehouseDay() {
                    return exWarehouseDay;
                }

                public void setExWarehouseDay(double exWarehouseDay) {
                    this.exWarehouseDay = exWarehouseDay;
                }

                public double getSaleDay() {
                    return saleDay;
                }

                public void setSaleDay(double saleDay) {
                    this.saleDay = saleDay;
                }

                public double getStockDay() {
                    return stockDay;
                }

                public void setStockDay(double stockDay) {
                    this.stockDay = stockDay;
                }

                public Object getLayRate() {
                    return layRate;
                }

                public void setLayRate(Object layRate) {
                    this.layRate = layRate;
                }

                public Object getPassRate() {
                    return passRate;
                }

                public void setPassRate(Object passRate) {
                    this.passRate = passRate;
                }

                public Object getTwoYolkEggRate() {
                    return twoYolkEggRate;
                }

                public void setTwoYolkEggRate(Object twoYolkEggRate) {
                    this.twoYolkEggRate = twoYolkEggRate;
                }

                public Object getSoftRate() {
                    return softRate;
                }

                public void setSoftRate(Object softRate) {
                    this.softRate = softRate;
                }

                public Object getCrackedEggRate() {
                    return crackedEggRate;
                }

                public void setCrackedEggRate(Object crackedEggRate) {
                    this.crackedEggRate = crackedEggRate;
                }

                public Object getCrookedEggRate() {
                    return crookedEggRate;
                }

                public void setCrookedEggRate(Object crookedEggRate) {
                    this.crookedEggRate = crookedEggRate;
                }

                public Object getDieRate() {
                    return dieRate;
                }

                public void setDieRate(Object dieRate) {
                    this.dieRate = dieRate;
                }

                public Object getSumPassEggNum() {
                    return sumPassEggNum;
                }

                public void setSumPassEggNum(Object sumPassEggNum) {
                    this.sumPassEggNum = sumPassEggNum;
                }

                public Object getSumToTelEggNum() {
                    return sumToTelEggNum;
                }

                public void setSumToTelEggNum(Object sumToTelEggNum) {
                    this.sumToTelEggNum = sumToTelEggNum;
                }

                public Object getSumSingleFood() {
                    return sumSingleFood;
                }

                public void setSumSingleFood(Object sumSingleFood) {
                    this.sumSingleFood = sumSingleFood;
                }

                public Object getWeek() {
                    return week;
                }

                public void setWeek(Object week) {
                    this.week = week;
                }

                public Object getSumDieWeedNum() {
                    return sumDieWeedNum;
                }

                public void setSumDieWeedNum(Object sumDieWeedNum) {
                    this.sumDieWeedNum = sumDieWeedNum;
                }

                public int getCeiling() {
                    return ceiling;
                }

                public void setCeiling(int ceiling) {
                    this.ceiling = ceiling;
                }

                public int getWeekAge() {
                    return weekAge;
                }

                public void setWeekAge(int weekAge) {
                    this.weekAge = weekAge;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getSingleEggNum() {
                    return singleEggNum;
                }

                public void setSingleEggNum(Object singleEggNum) {
                    this.singleEggNum = singleEggNum;
                }

                public Object getSingleWaterUsed() {
                    return singleWaterUsed;
                }

                public void setSingleWaterUsed(Object singleWaterUsed) {
                    this.singleWaterUsed = singleWaterUsed;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
