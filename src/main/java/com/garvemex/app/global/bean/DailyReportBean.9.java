package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;

/**
 * The nesting Data, RecReportList, IntervalDateInfo produces the qualified name that toString
 * prints at the start of each row.
 */
public class DailyReportBean extends BaseResponseBean {

    /**
     * Holds the untyped sumList alongside the nested row classes.
     */
    public static class Data {

        /**
         * This field is separate from the Object-typed sumList inside each row class below. The
         * element type is left open, so reading an element yields Object.
         */
        private List<?> sumList;

        /**
         * This class declares no fields of its own and only groups the two row types. An instance
         * of it carries no data.
         */
        public static class RecReportList {

            /**
             * One report row holding per-house counts, egg grades, feed, water, gas, power and
             * stock figures for a date, with names beside the numeric ids. Fields are plain
             * storage and nothing here derives one field from another. The rate and sum fields
             * agree with the counts only as far as whoever fills them makes them agree.
             */
            public static class IntervalDateInfo {
                /**
                 * params is Object and null until it is set. Its runtime type is whatever the
                 * caller stored.
                 */
                private Object params;
                private int houseId;
                private int farmId;
                private String batchId;
                private String batchName;
                private String chookType;
                /**
                 * Counts are primitive int, so they read 0 when never set and are never null. To a
                 * caller, an absent count and a real zero look the same.
                 */
                private int deadNum;
                private int aliveNum;
                private int weedNum;
                private int haltNum;
                private int twoYolkEggNum;
                private int softShellEggNum;
                private int totalEggNum;
                private int qualifiedEggNum;
                private int crackedEggNum;
                private int crookedEggNum;
                private int smallEggNum;
                private int whiteShellEggNum;
                /**
                 * double fields read 0.0 when never set, and like the int fields they are never
                 * null.
                 */
                private double eggWeight;
                private double singleFoodUsed;
                private double waterUsed;
                private int dayAge;
                private String createBy;
                private String createTime;
                private String remark;
                private Object houseList;
                private String houseName;
                private String typeName;
                /**
                 * dateTime, weekDate and monthDate are Object, while createTime is a String. No
                 * date parsing or format check happens in this class.
                 */
                private Object dateTime;
                /**
                 * Stored as float, which keeps about seven significant digits, so 16777217 is
                 * stored as 16777216. A whole value such as 5 prints as 5.0 in toString.
                 */
                private float foodUsed;

                /**
                 * Assigns the value as given with no range check, like every setter in this class,
                 * so negative counts or amounts are kept exactly as passed.
                 */
                public void setFoodUsed(float foodUsed) {
                    this.foodUsed = foodUsed;
                }

                private Object weekDate;
                private Object monthDate;
                /**
                 * typeId, typeName and type are independent fields. Changing one does not update
                 * the others.
                 */
                private int typeId;
                private Object strainName;
                private Object sumList;
                /**
                 * Gas, power, warehouse, sale and stock figures are stored as given. The per-day
                 * and accumulated values are separate fields and are not computed from each other
                 * here.
                 */
                private double gasDay;
                private double accumGas;
                private int powerHourDay;
                /**
                 * The accumulated totals are int and hold at most 2147483647. A running total
                 * built with int addition wraps past that, so 2147483647 plus 1 reads back as
                 * -2147483648.
                 */
                private int accumPowerHour;
                private int powerDay;
                private int accumPower;
                private double warehousDay;
                private double exWarehouseDay;
                private double saleDay;
                private double stockDay;
                /**
                 * The rate fields are typed Object, so their runtime type is whatever was stored.
                 * Code doing arithmetic on them has to check the type and cast first, and each one
                 * is null until it is set.
                 */
                private Object layRate;
                private Object passRate;
                private Object twoYolkEggRate;
                private Object softRate;
                private Object crackedEggRate;
                private Object crookedEggRate;
                private Object dieRate;
                private Object sumPassEggNum;
                private Object sumToTelEggNum;
                /**
                 * sumSingleFood is float here but Object in IntervalDateInfoOfYesterDay.
                 */
                private float sumSingleFood;
                private Object week;
                private Object sumDieWeedNum;
                /**
                 * ceiling and weekAge are plain int fields with a default of 0. Nothing in this
                 * class checks them against dayAge.
                 */
                private int ceiling;
                private int weekAge;
                private Object type;
                private Object singleEggNum;
                /**
                 * singleWaterUsed is float while waterUsed is double. The two are not linked, so
                 * setting one leaves the other unchanged.
                 */
                private float singleWaterUsed;
                /**
                 * id is an int and reads 0 when never set, so 0 is also what an unset row reports.
                 */
                private int id;
                /**
                 * softRae and softRate are separate fields with separate accessors. Setting one
                 * leaves the other unchanged, and both appear in toString.
                 */
                private Object softRae;
                private int accumDeadNum;

                /**
                 * Getters for primitive fields never return null, so their results can be used in
                 * arithmetic without a null check.
                 */
                public int getAccumDeadNum() {
                    return accumDeadNum;
                }

                public float getFoodUsed() {
                    return foodUsed;
                }

                public void setAccumDeadNum(int accumDeadNum) {
                    this.accumDeadNum = accumDeadNum;
                }

                public float getSumSingleFood() {
                    return sumSingleFood;
                }

                public void setSumSingleFood(float sumSingleFood) {
                    this.sumSingleFood = sumSingleFood;
                }

                public float getSingleWaterUsed() {
                    return singleWaterUsed;
                }

                public void setSingleWaterUsed(float singleWaterUsed) {
                    this.singleWaterUsed = singleWaterUsed;
                }

                public Object getParams() {
                    return params;
                }

                public void setParams(Object params) {
                    this.params = params;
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

                public String getChookType() {
                    return chookType;
                }

                public void setChookType(String chookType) {
                    this.chookType = chookType;
                }

                public int getDeadNum() {
                    return deadNum;
                }

                public void setDeadNum(int deadNum) {
                    this.deadNum = deadNum;
                }

                public int getAliveNum() {
                    return aliveNum;
                }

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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public Object getSoftRae() {
                    return softRae;
                }

                public void setSoftRae(Object softRae) {
                    this.softRae = softRae;
                }

                /**
                 * Lists every field in declaration order through its getter, so a field added to
                 * the class is left out of this text until a matching line is added here. Null
                 * Object and String fields print as the word null. int and double fields print 0
                 * or 0.0 when never set, so in this output an unset count looks the same as a real
                 * zero.
                 */
                @Override
                public String toString() {
                    return "DailyReportBean.Data.RecReportList.IntervalDateInfo(" +
                            "params=" + getParams() + ", " +
                            "houseId=" + getHouseId() + ", " +
                            "farmId=" + getFarmId() + ", " +
                            "batchId=" + getBatchId() + ", " +
                            "batchName=" + getBatchName() + ", " +
                            "chookType=" + getChookType() + ", " +
                            "deadNum=" + getDeadNum() + ", " +
                            "aliveNum=" + getAliveNum() + ", " +
                            "weedNum=" + getWeedNum() + ", " +
                            "haltNum=" + getHaltNum() + ", " +
                            "twoYolkEggNum=" + getTwoYolkEggNum() + ", " +
                            "softShellEggNum=" + getSoftShellEggNum() + ", " +
                            "totalEggNum=" + getTotalEggNum() + ", " +
                            "qualifiedEggNum=" + getQualifiedEggNum() + ", " +
                            "crackedEggNum=" + getCrackedEggNum() + ", " +
                            "crookedEggNum=" + getCrookedEggNum() + ", " +
                            "smallEggNum=" + getSmallEggNum() + ", " +
                            "whiteShellEggNum=" + getWhiteShellEggNum() + ", " +
                            "eggWeight=" + getEggWeight() + ", " +
                            "singleFoodUsed=" + getSingleFoodUsed() + ", " +
                            "waterUsed=" + getWaterUsed() + ", " +
                            "dayAge=" + getDayAge() + ", " +
                            "createBy=" + getCreateBy() + ", " +
                            "createTime=" + getCreateTime() + ", " +
                            "remark=" + getRemark() + ", " +
                            "houseList=" + getHouseList() + ", " +
                            "houseName=" + getHouseName() + ", " +
                            "typeName=" + getTypeName() + ", " +
                            "dateTime=" + getDateTime() + ", " +
                            "foodUsed=" + getFoodUsed() + ", " +
                            "weekDate=" + getWeekDate() + ", " +
                            "monthDate=" + getMonthDate() + ", " +
                            "typeId=" + getTypeId() + ", " +
                            "strainName=" + getStrainName() + ", " +
                            "sumList=" + getSumList() + ", " +
                            "gasDay=" + getGasDay() + ", " +
                            "accumGas=" + getAccumGas() + ", " +
                            "powerHourDay=" + getPowerHourDay() + ", " +
                            "accumPowerHour=" + getAccumPowerHour() + ", " +
                            "powerDay=" + getPowerDay() + ", " +
                            "accumPower=" + getAccumPower() + ", " +
                            "warehousDay=" + getWarehousDay() + ", " +
                            "exWarehouseDay=" + getExWarehouseDay() + ", " +
                            "saleDay=" + getSaleDay() + ", " +
                            "stockDay=" + getStockDay() + ", " +
                            "layRate=" + getLayRate() + ", " +
                            "passRate=" + getPassRate() + ", " +
                            "twoYolkEggRate=" + getTwoYolkEggRate() + ", " +
                            "softRate=" + getSoftRate() + ", " +
                            "crackedEggRate=" + getCrackedEggRate() + ", " +
                            "crookedEggRate=" + getCrookedEggRate() + ", " +
                            "dieRate=" + getDieRate() + ", " +
                            "sumPassEggNum=" + getSumPassEggNum() + ", " +
                            "sumToTelEggNum=" + getSumToTelEggNum() + ", " +
                            "sumSingleFood=" + getSumSingleFood() + ", " +
                            "week=" + getWeek() + ", " +
                            "sumDieWeedNum=" + getSumDieWeedNum() + ", " +
                            "ceiling=" + getCeiling() + ", " +
                            "weekAge=" + getWeekAge() + ", " +
                            "type=" + getType() + ", " +
                            "singleEggNum=" + getSingleEggNum() + ", " +
                            "singleWaterUsed=" + getSingleWaterUsed() + ", " +
                            "id=" + getId() + ", " +
                            "softRae=" + getSoftRae() + ", " +
                            "accumDeadNum=" + getAccumDeadNum() +
                            ")";
                }
            }

            /**
             * Uses the same field names as IntervalDateInfo, but foodUsed, singleWaterUsed and
             * sumSingleFood are Object here and float there, and softRae and accumDeadNum have no
             * counterpart. Moving values between the two classes therefore needs a conversion for
             * each of those fields. A float assigned to one of the Object fields here is autoboxed
             * and is read back as a Float.
             */
            public static class IntervalDateInfoOfYesterDay {
                private Object params;
                private int houseId;
                private int farmId;
                private String batchId;
                private String batchName;
                private String chookType;
                private int deadNum;
                private int aliveNum;
                private int weedNum;
                private int haltNum;
                private int twoYolkEggNum;
                private int softShellEggNum;
                private int totalEggNum;
                private int qualifiedEggNum;
                private int crackedEggNum;
                private int crookedEggNum;
                private int smallEggNum;
                private int whiteShellEggNum;
                private double eggWeight;
                private double singleFoodUsed;
                /**
                 * Object here, while the field of the same name in IntervalDateInfo is a float.
                 */
                private Object singleWaterUsed;
                private double waterUsed;
                private int dayAge;
                private String createBy;
                private String createTime;
                private String remark;
                private Object houseList;
                private String houseName;
                private String typeName;
                private Object dateTime;
                /**
                 * Object here, while foodUsed in IntervalDateInfo is a float and prints as a
                 * decimal.
                 */
                private Object foodUsed;
                private Object weekDate;
                private Object monthDate;
                private int typeId;
                private Object strainName;
                private Object sumList;
                private double gasDay;
                private double accumGas;
                private int powerHourDay;
                private int accumPowerHour;
                private int powerDay;
                private int accumPower;
                private double warehousDay;
                private double exWarehouseDay;
                private double saleDay;
                private double stockDay;
                private Object layRate;
                private Object passRate;
                private Object twoYolkEggRate;
                private Object softRate;
                private Object crackedEggRate;
                private Object crookedEggRate;
                private Object dieRate;
                private Object sumPassEggNum;
                private Object sumToTelEggNum;
                /**
                 * Object here, while sumSingleFood in IntervalDateInfo is a float.
                 */
                private Object sumSingleFood;
                private Object week;
                private Object sumDieWeedNum;
                private int ceiling;
                private int weekAge;
                private Object type;
                private Object singleEggNum;
                private int id;

                /**
                 * Returns true for any instance of this class or a subclass and false for null,
                 * because instanceof never matches null. An IntervalDateInfo holding identical
                 * values also gives false, since the two nested classes are unrelated types.
                 */
                protected boolean canEqual(Object o) {
                    return o instanceof IntervalDateInfoOfYesterDay;
                }
            }
        }
    }
}
