package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;

/**
 * Holds the daily report row types; each nested class is static, so it can be built and filled
 * without a DailyReportBean instance.
 */
public class DailyReportBean extends BaseResponseBean {

    public static class Data {

        /**
         * Elements may be of any type, so a reader has to check or cast each one. The field is
         * null until something assigns it.
         */
        private List<?> sumList;

        /**
         * A report row where only a few fields have concrete types; the rest are Object, so any
         * value can be stored in them and readers must convert before doing arithmetic.
         */
        public static class CumulativeList {

            @Override
            public String toString() {
                // Prints every field in declaration order as name=value by calling its getter; a
                // null field prints as "null". A field added to the class shows up here only if it
                // is also added to this string.
                return "DailyReportBean.Data.CumulativeList(params=" + getParams() + ", houseId=" + getHouseId() + ", farmId=" + getFarmId() + ", batchId=" + getBatchId() + ", batchName=" + getBatchName() + ", chookType=" + getChookType() + ", deadNum=" + getDeadNum() + ", aliveNum=" + getAliveNum() + ", weedNum=" + getWeedNum() + ", haltNum=" + getHaltNum() + ", twoYolkEggNum=" + getTwoYolkEggNum() + ", softShellEggNum=" + getSoftShellEggNum() + ", totalEggNum=" + getTotalEggNum() + ", qualifiedEggNum=" + getQualifiedEggNum() + ", crackedEggNum=" + getCrackedEggNum() + ", crookedEggNum=" + getCrookedEggNum() + ", smallEggNum=" + getSmallEggNum() + ", whiteShellEggNum=" + getWhiteShellEggNum() + ", eggWeight=" + getEggWeight() + ", singleFoodUsed=" + getSingleFoodUsed() + ", waterUsed=" + getWaterUsed() + ", dayAge=" + getDayAge() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", remark=" + getRemark() + ", houseList=" + getHouseList() + ", houseName=" + getHouseName() + ", typeName=" + getTypeName() + ", dateTime=" + getDateTime() + ", foodUsed=" + getFoodUsed() + ", weekDate=" + getWeekDate() + ", monthDate=" + getMonthDate() + ", typeId=" + getTypeId() + ", strainName=" + getStrainName() + ", sumList=" + getSumList() + ", gasDay=" + getGasDay() + ", accumGas=" + getAccumGas() + ", powerHourDay=" + getPowerHourDay() + ", accumPowerHour=" + getAccumPowerHour() + ", powerDay=" + getPowerDay() + ", accumPower=" + getAccumPower() + ", warehousDay=" + getWarehousDay() + ", exWarehouseDay=" + getExWarehouseDay() + ", saleDay=" + getSaleDay() + ", stockDay=" + getStockDay() + ", layRate=" + getLayRate() + ", passRate=" + getPassRate() + ", twoYolkEggRate=" + getTwoYolkEggRate() + ", softRate=" + getSoftRate() + ", crackedEggRate=" + getCrackedEggRate() + ", crookedEggRate=" + getCrookedEggRate() + ", dieRate=" + getDieRate() + ", sumPassEggNum=" + getSumPassEggNum() + ", sumToTelEggNum=" + getSumToTelEggNum() + ", sumSingleFood=" + getSumSingleFood() + ", week=" + getWeek() + ", sumDieWeedNum=" + getSumDieWeedNum() + ", ceiling=" + getCeiling() + ", weekAge=" + getWeekAge() + ", type=" + getType() + ", singleEggNum=" + getSingleEggNum() + ", singleWaterUsed=" + getSingleWaterUsed() + ", id=" + getId() + ")";
            }

            private Object params;
            /**
             * The int fields houseId, farmId, qualifiedEggNum, typeId, ceiling and weekAge start
             * at 0, so a row where they were never set cannot be told apart from one that holds a
             * real 0.
             */
            private int houseId;
            private int farmId;
            /**
             * batchId is a String while batchName is Object, so the two need different handling
             * even though they describe the same batch.
             */
            private String batchId;
            private Object batchName;
            private String chookType;
            /**
             * Counts such as deadNum and aliveNum are Object and may be null or any boxed number,
             * so they need a null check and a conversion before arithmetic.
             */
            private Object deadNum;
            private Object aliveNum;
            private Object weedNum;
            private Object haltNum;
            private Object twoYolkEggNum;
            private Object softShellEggNum;
            private Object totalEggNum;
            /**
             * qualifiedEggNum is the only egg count held as an int; the other egg counts are
             * Object.
             */
            private int qualifiedEggNum;
            private Object crackedEggNum;
            private Object crookedEggNum;
            private Object smallEggNum;
            private Object whiteShellEggNum;
            private Object eggWeight;
            private Object singleFoodUsed;
            private Object waterUsed;
            private Object dayAge;
            private Object createBy;
            private String createTime;
            private Object remark;
            private Object houseList;
            private Object houseName;
            private String typeName;
            private Object dateTime;
            private Object foodUsed;
            private Object weekDate;
            private Object monthDate;
            private int typeId;
            private Object strainName;
            /**
             * This sumList belongs to the row and is separate from the enclosing Data.sumList.
             * toString prints this one.
             */
            private Object sumList;
            private Object gasDay;
            private Object accumGas;
            private Object powerHourDay;
            private Object accumPowerHour;
            private Object powerDay;
            private Object accumPower;
            private Object warehousDay;
            private Object exWarehouseDay;
            private Object saleDay;
            private Object stockDay;
            private Object layRate;
            private Object passRate;
            private Object twoYolkEggRate;
            private Object softRate;
            private Object crackedEggRate;
            private Object crookedEggRate;
            private Object dieRate;
            private Object sumPassEggNum;
            private Object sumToTelEggNum;
            private Object sumSingleFood;
            private Object week;
            private Object sumDieWeedNum;
            private int ceiling;
            private int weekAge;
            private Object type;
            private Object singleEggNum;
            private Object singleWaterUsed;
            private Object id;

            /**
             * The accessors only store and return values. Setters accept null for the Object and
             * String fields and any int, including negatives, with no checks.
             */
            public Object getParams() { return params; }
            public void setParams(Object params) { this.params = params; }

            public int getHouseId() { return houseId; }
            public void setHouseId(int houseId) { this.houseId = houseId; }

            public int getFarmId() { return farmId; }
            public void setFarmId(int farmId) { this.farmId = farmId; }

            public String getBatchId() { return batchId; }
            public void setBatchId(String batchId) { this.batchId = batchId; }

            public Object getBatchName() { return batchName; }
            public void setBatchName(Object batchName) { this.batchName = batchName; }

            public String getChookType() { return chookType; }
            public void setChookType(String chookType) { this.chookType = chookType; }

            public Object getDeadNum() { return deadNum; }
            public void setDeadNum(Object deadNum) { this.deadNum = deadNum; }

            public Object getAliveNum() { return aliveNum; }
            public void setAliveNum(Object aliveNum) { this.aliveNum = aliveNum; }

            public Object getWeedNum() { return weedNum; }
            public void setWeedNum(Object weedNum) { this.weedNum = weedNum; }

            public Object getHaltNum() { return haltNum; }
            public void setHaltNum(Object haltNum) { this.haltNum = haltNum; }

            public Object getTwoYolkEggNum() { return twoYolkEggNum; }
            public void setTwoYolkEggNum(Object twoYolkEggNum) { this.twoYolkEggNum = twoYolkEggNum; }

            public Object getSoftShellEggNum() { return softShellEggNum; }
            public void setSoftShellEggNum(Object softShellEggNum) { this.softShellEggNum = softShellEggNum; }

            public Object getTotalEggNum() { return totalEggNum; }
            public void setTotalEggNum(Object totalEggNum) { this.totalEggNum = totalEggNum; }

            public int getQualifiedEggNum() { return qualifiedEggNum; }
            public void setQualifiedEggNum(int qualifiedEggNum) { this.qualifiedEggNum = qualifiedEggNum; }

            public Object getCrackedEggNum() { return crackedEggNum; }
            public void setCrackedEggNum(Object crackedEggNum) { this.crackedEggNum = crackedEggNum; }

            public Object getCrookedEggNum() { return crookedEggNum; }
            public void setCrookedEggNum(Object crookedEggNum) { this.crookedEggNum = crookedEggNum; }

            public Object getSmallEggNum() { return smallEggNum; }
            public void setSmallEggNum(Object smallEggNum) { this.smallEggNum = smallEggNum; }

            public Object getWhiteShellEggNum() { return whiteShellEggNum; }
            public void setWhiteShellEggNum(Object whiteShellEggNum) { this.whiteShellEggNum = whiteShellEggNum; }

            public Object getEggWeight() { return eggWeight; }
            public void setEggWeight(Object eggWeight) { this.eggWeight = eggWeight; }

            public Object getSingleFoodUsed() { return singleFoodUsed; }
            public void setSingleFoodUsed(Object singleFoodUsed) { this.singleFoodUsed = singleFoodUsed; }

            public Object getWaterUsed() { return waterUsed; }
            public void setWaterUsed(Object waterUsed) { this.waterUsed = waterUsed; }

            public Object getDayAge() { return dayAge; }
            public void setDayAge(Object dayAge) { this.dayAge = dayAge; }

            public Object getCreateBy() { return createBy; }
            public void setCreateBy(Object createBy) { this.createBy = createBy; }

            public String getCreateTime() { return createTime; }
            public void setCreateTime(String createTime) { this.createTime = createTime; }

            public Object getRemark() { return remark; }
            public void setRemark(Object remark) { this.remark = remark; }

            public Object getHouseList() { return houseList; }
            public void setHouseList(Object houseList) { this.houseList = houseList; }

            public Object getHouseName() { return houseName; }
            public void setHouseName(Object houseName) { this.houseName = houseName; }

            public String getTypeName() { return typeName; }
            public void setTypeName(String typeName) { this.typeName = typeName; }

            public Object getDateTime() { return dateTime; }
            public void setDateTime(Object dateTime) { this.dateTime = dateTime; }

            public Object getFoodUsed() { return foodUsed; }
            public void setFoodUsed(Object foodUsed) { this.foodUsed = foodUsed; }

            public Object getWeekDate() { return weekDate; }
            public void setWeekDate(Object weekDate) { this.weekDate = weekDate; }

            public Object getMonthDate() { return monthDate; }
            public void setMonthDate(Object monthDate) { this.monthDate = monthDate; }

            public int getTypeId() { return typeId; }
            public void setTypeId(int typeId) { this.typeId = typeId; }

            public Object getStrainName() { return strainName; }
            public void setStrainName(Object strainName) { this.strainName = strainName; }

            /**
             * Returns the row's own Object sumList, not the List<?> held by Data.
             */
            public Object getSumList() { return sumList; }
            public void setSumList(Object sumList) { this.sumList = sumList; }

            public Object getGasDay() { return gasDay; }
            public void setGasDay(Object gasDay) { this.gasDay = gasDay; }

            public Object getAccumGas() { return accumGas; }
            public void setAccumGas(Object accumGas) { this.accumGas = accumGas; }

            public Object getPowerHourDay() { return powerHourDay; }
            public void setPowerHourDay(Object powerHourDay) { this.powerHourDay = powerHourDay; }

            public Object getAccumPowerHour() { return accumPowerHour; }
            public void setAccumPowerHour(Object accumPowerHour) { this.accumPowerHour = accumPowerHour; }

            public Object getPowerDay() { return powerDay; }
            public void setPowerDay(Object powerDay) { this.powerDay = powerDay; }

            public Object getAccumPower() { return accumPower; }
            public void setAccumPower(Object accumPower) { this.accumPower = accumPower; }

            public Object getWarehousDay() { return warehousDay; }
            public void setWarehousDay(Object warehousDay) { this.warehousDay = warehousDay; }

            public Object getExWarehouseDay() { return exWarehouseDay; }
            public void setExWarehouseDay(Object exWarehouseDay) { this.exWarehouseDay = exWarehouseDay; }

            public Object getSaleDay() { return saleDay; }
            public void setSaleDay(Object saleDay) { this.saleDay = saleDay; }

            public Object getStockDay() { return stockDay; }
            public void setStockDay(Object stockDay) { this.stockDay = stockDay; }

            public Object getLayRate() { return layRate; }
            public void setLayRate(Object layRate) { this.layRate = layRate; }

            public Object getPassRate() { return passRate; }
            public void setPassRate(Object passRate) { this.passRate = passRate; }

            public Object getTwoYolkEggRate() { return twoYolkEggRate; }
            public void setTwoYolkEggRate(Object twoYolkEggRate) { this.twoYolkEggRate = twoYolkEggRate; }

            public Object getSoftRate() { return softRate; }
            public void setSoftRate(Object softRate) { this.softRate = softRate; }

            public Object getCrackedEggRate() { return crackedEggRate; }
            public void setCrackedEggRate(Object crackedEggRate) { this.crackedEggRate = crackedEggRate; }

            public Object getCrookedEggRate() { return crookedEggRate; }
            public void setCrookedEggRate(Object crookedEggRate) { this.crookedEggRate = crookedEggRate; }

            public Object getDieRate() { return dieRate; }
            public void setDieRate(Object dieRate) { this.dieRate = dieRate; }

            public Object getSumPassEggNum() { return sumPassEggNum; }
            public void setSumPassEggNum(Object sumPassEggNum) { this.sumPassEggNum = sumPassEggNum; }

            public Object getSumToTelEggNum() { return sumToTelEggNum; }
            public void setSumToTelEggNum(Object sumToTelEggNum) { this.sumToTelEggNum = sumToTelEggNum; }

            public Object getSumSingleFood() { return sumSingleFood; }
            public void setSumSingleFood(Object sumSingleFood) { this.sumSingleFood = sumSingleFood; }

            public Object getWeek() { return week; }
            public void setWeek(Object week) { this.week = week; }

            public Object getSumDieWeedNum() { return sumDieWeedNum; }
            public void setSumDieWeedNum(Object sumDieWeedNum) { this.sumDieWeedNum = sumDieWeedNum; }

            public int getCeiling() { return ceiling; }
            public void setCeiling(int ceiling) { this.ceiling = ceiling; }

            public int getWeekAge() { return weekAge; }
            public void setWeekAge(int weekAge) { this.weekAge = weekAge; }

            public Object getType() { return type; }
            public void setType(Object type) { this.type = type; }

            public Object getSingleEggNum() { return singleEggNum; }
            public void setSingleEggNum(Object singleEggNum) { this.singleEggNum = singleEggNum; }

            public Object getSingleWaterUsed() { return singleWaterUsed; }
            public void setSingleWaterUsed(Object singleWaterUsed) { this.singleWaterUsed = singleWaterUsed; }

            public Object getId() { return id; }
            public void setId(Object id) { this.id = id; }
        }

        /**
         * A per-type summary row with concrete numeric types: counts are int, weights and usage
         * are double, several rates are float, and the remaining fields are Object. The numeric
         * primitives read 0 or 0.0 until assigned.
         */
        public static class HenSumListByType {

            private int accumDeadNum;
            private Object accumGas;
            private Object accumPower;
            private Object accumPowerHour;
            private int aliveNum;
            private String batchId;
            private String batchName;
            private int ceiling;
            private String chookType;
            private int cocKaliveNum;
            private int cockDeadNum;
            private int cockWeedNum;
            private int crackedEggNum;
            private Object crackedEggRate;
            private Object createBy;
            private String createTime;
            private int crookedEggNum;
            private Object crookedEggRate;
            private Object dateTime;
            private int dayAge;
            private int deadNum;
            private Object dieRate;
            /**
             * Package-private, unlike the other fields, so code in com.garvemex.app.global.bean can
             * read and write it directly.
             */
            float diffQualifiedEggRate;
            /**
             * eggWeight, foodUsed, singleFoodUsed and waterUsed are double, while singleWaterUsed
             * and sumSingleFood are float. Mixing them in one calculation widens the float values,
             * but the float has already dropped digits: 16777217 stored as a float reads back as
             * 16777216.
             */
            private double eggWeight;
            private Object exWarehouseDay;
            private Object farmId;
            private double foodUsed;
            /**
             * Package-private float, like diffQualifiedEggRate and mDiffDeadWeedRatl.
             */
            float gDiffDeadWeedRatl;
            private Object gasDay;
            private int haltNum;
            private int henDeadNum;
            private int henaliveNum;
            private int henkWeedNum;
            private int houseId;
            private Object houseList;
            private Object houseName;
            private Object id;
            private Object layRate;
            /**
             * Package-private float.
             */
            float mDiffDeadWeedRatl;
            private Object monthDate;
            /**
             * monthQualifiedEggNum is an int beside the daily qualifiedEggNum, so it overflows
             * past 2147483647 and wraps to a negative value.
             */
            private int monthQualifiedEggNum;
            private Object params;
            private Object passRate;
            private Object powerDay;
            private Object powerHourDay;
            private int qualifiedEggNum;
            private Object remark;
            private Object saleDay;
            private Object singleEggNum;
            private double singleFoodUsed;
            /**
             * float keeps about 7 significant digits, so a large or very precise value loses its
             * trailing digits.
             */
            private float singleWaterUsed;
            private int smallEggNum;
            private Object softRate;
            private int softShellEggNum;
            private Object stockDay;
            private String strainName;
            private Object sumDieWeedNum;
            private Object sumList;
            private Object sumPassEggNum;
            private float sumSingleFood;
            private Object sumToTelEggNum;
            private int totalEggNum;
            private int twoYolkEggNum;
            private Object twoYolkEggRate;
            private Object type;
            private int typeId;
            private Object typeName;
            private Object warehousDay;
            private double waterUsed;
            private int weedNum;
            private Object week;
            private int weekAge;
            private Object weekDate;
            private int whiteShellEggNum;
            /**
             * float, unlike the Object rate fields such as layRate. It reads 0.0 until set.
             */
            private float yesterDayLayRate;

            /**
             * Returns true for any instance of this class or a subclass and false for null,
             * because instanceof is false on null. A subclass can override it so that an equals
             * check on both sides refuses to match a different type.
             */
            protected boolean canEqual(Object o) {
                return o instanceof HenSumListByType;
            }
        }
    }
}
