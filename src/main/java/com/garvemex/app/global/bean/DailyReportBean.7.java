package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;

/**
 * Response bean for the daily report. The payload sits in the nested Data type, and the per-type
 * rows in Data.ChockSumListByType.
 */
public class DailyReportBean extends BaseResponseBean {

    /**
     * Holds the report rows in sumList. The wildcard element type means elements read back from it
     * are typed only as Object, so callers must cast to the row type they expect.
     */
    public static class Data {
        private List<?> sumList;

        /**
         * Mutable holder for one summary row. Getters return the stored reference as is, and
         * setters store the argument as given, with no copying or checks. toString and hashCode
         * both read every field through its getter. A subclass that overrides a getter therefore
         * changes both. A field added here must be added to both to keep them complete.
         */
        public static class ChockSumListByType {

            /**
             * Many fields are typed Object, so their hash and printed form come from whatever
             * runtime type was stored. An Integer 5 hashes to 5, but the String "5" hashes to 53.
             * Rows holding the same number in different types therefore hash differently.
             */
            private Object params;
            private int houseId;
            private Object farmId;
            private String batchId;
            private String batchName;
            private Object chookType;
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
             * Measured quantities (eggWeight, singleFoodUsed, waterUsed, foodUsed) are double.
             * sumSingleFood and singleWaterUsed below are float, so mixing them in arithmetic
             * widens the float side.
             */
            private double eggWeight;
            private double singleFoodUsed;
            private double waterUsed;
            private int dayAge;
            private Object createBy;
            private String createTime;
            private Object remark;
            private Object houseList;
            private Object houseName;
            private Object typeName;
            private Object dateTime;
            private double foodUsed;
            private Object weekDate;
            private Object monthDate;
            private int typeId;
            private String strainName;
            /**
             * Separate from Data.sumList and typed Object, not List, so nothing here constrains
             * what it holds.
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
            /**
             * One of only two float fields. It is hashed with Float.floatToIntBits, unlike the
             * double fields.
             */
            private float sumSingleFood;
            private Object week;
            private Object sumDieWeedNum;
            private int ceiling;
            private int weekAge;
            private Object type;
            private Object singleEggNum;
            private float singleWaterUsed;
            /**
             * Has a getter but no setter in this class, so an instance built here keeps id null.
             * In hashCode, id then contributes 43.
             */
            private Object id;

            /**
             * Takes a float, so a double value needs an explicit cast and loses precision. For
             * example, 0.1 stored as float reads back as 0.10000000149011612 once widened to
             * double.
             */
            public void setSumSingleFood(float sumSingleFood) {
                this.sumSingleFood = sumSingleFood;
            }

            public float getSumSingleFood() {
                return sumSingleFood;
            }

            /**
             * Float field like sumSingleFood, with the same narrowing when a double is cast in.
             */
            public void setSingleWaterUsed(float singleWaterUsed) {
                this.singleWaterUsed = singleWaterUsed;
            }

            public float getSingleWaterUsed() {
                return singleWaterUsed;
            }


            public void setParams(Object params) {
                this.params = params;
            }

            public Object getParams() {
                return params;
            }

            public void setHouseId(int houseId) {
                this.houseId = houseId;
            }

            public int getHouseId() {
                return houseId;
            }

            public void setFarmId(Object farmId) {
                this.farmId = farmId;
            }

            public Object getFarmId() {
                return farmId;
            }

            public void setBatchId(String batchId) {
                this.batchId = batchId;
            }

            public String getBatchId() {
                return batchId;
            }

            public void setBatchName(String batchName) {
                this.batchName = batchName;
            }

            public String getBatchName() {
                return batchName;
            }

            public void setChookType(Object chookType) {
                this.chookType = chookType;
            }

            public Object getChookType() {
                return chookType;
            }

            public void setDeadNum(int deadNum) {
                this.deadNum = deadNum;
            }

            public int getDeadNum() {
                return deadNum;
            }

            public void setAliveNum(int aliveNum) {
                this.aliveNum = aliveNum;
            }

            public int getAliveNum() {
                return aliveNum;
            }

            public void setWeedNum(int weedNum) {
                this.weedNum = weedNum;
            }

            public int getWeedNum() {
                return weedNum;
            }

            public void setHaltNum(int haltNum) {
                this.haltNum = haltNum;
            }

            public int getHaltNum() {
                return haltNum;
            }

            public void setTwoYolkEggNum(int twoYolkEggNum) {
                this.twoYolkEggNum = twoYolkEggNum;
            }

            public int getTwoYolkEggNum() {
                return twoYolkEggNum;
            }

            public void setSoftShellEggNum(int softShellEggNum) {
                this.softShellEggNum = softShellEggNum;
            }

            public int getSoftShellEggNum() {
                return softShellEggNum;
            }

            public void setTotalEggNum(int totalEggNum) {
                this.totalEggNum = totalEggNum;
            }

            public int getTotalEggNum() {
                return totalEggNum;
            }

            public void setQualifiedEggNum(int qualifiedEggNum) {
                this.qualifiedEggNum = qualifiedEggNum;
            }

            public int getQualifiedEggNum() {
                return qualifiedEggNum;
            }

            public void setCrackedEggNum(int crackedEggNum) {
                this.crackedEggNum = crackedEggNum;
            }

            public int getCrackedEggNum() {
                return crackedEggNum;
            }

            public void setCrookedEggNum(int crookedEggNum) {
                this.crookedEggNum = crookedEggNum;
            }

            public int getCrookedEggNum() {
                return crookedEggNum;
            }

            public void setSmallEggNum(int smallEggNum) {
                this.smallEggNum = smallEggNum;
            }

            public int getSmallEggNum() {
                return smallEggNum;
            }

            public void setWhiteShellEggNum(int whiteShellEggNum) {
                this.whiteShellEggNum = whiteShellEggNum;
            }

            public int getWhiteShellEggNum() {
                return whiteShellEggNum;
            }

            public void setEggWeight(double eggWeight) {
                this.eggWeight = eggWeight;
            }

            public double getEggWeight() {
                return eggWeight;
            }

            public void setSingleFoodUsed(double singleFoodUsed) {
                this.singleFoodUsed = singleFoodUsed;
            }

            public double getSingleFoodUsed() {
                return singleFoodUsed;
            }

            public void setWaterUsed(double waterUsed) {
                this.waterUsed = waterUsed;
            }

            public double getWaterUsed() {
                return waterUsed;
            }

            public void setDayAge(int dayAge) {
                this.dayAge = dayAge;
            }

            public int getDayAge() {
                return dayAge;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getRemark() {
                return remark;
            }

            public void setHouseList(Object houseList) {
                this.houseList = houseList;
            }

            public Object getHouseList() {
                return houseList;
            }

            public void setHouseName(Object houseName) {
                this.houseName = houseName;
            }

            public Object getHouseName() {
                return houseName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public Object getTypeName() {
                return typeName;
            }

            public void setDateTime(Object dateTime) {
                this.dateTime = dateTime;
            }

            public Object getDateTime() {
                return dateTime;
            }

            public void setFoodUsed(double foodUsed) {
                this.foodUsed = foodUsed;
            }

            public double getFoodUsed() {
                return foodUsed;
            }

            public void setWeekDate(Object weekDate) {
                this.weekDate = weekDate;
            }

            public Object getWeekDate() {
                return weekDate;
            }

            public void setMonthDate(Object monthDate) {
                this.monthDate = monthDate;
            }

            public Object getMonthDate() {
                return monthDate;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public int getTypeId() {
                return typeId;
            }

            public void setStrainName(String strainName) {
                this.strainName = strainName;
            }

            public String getStrainName() {
                return strainName;
            }

            public void setSumList(Object sumList) {
                this.sumList = sumList;
            }

            public Object getSumList() {
                return sumList;
            }

            public void setGasDay(Object gasDay) {
                this.gasDay = gasDay;
            }

            public Object getGasDay() {
                return gasDay;
            }

            public void setAccumGas(Object accumGas) {
                this.accumGas = accumGas;
            }

            public Object getAccumGas() {
                return accumGas;
            }

            public void setPowerHourDay(Object powerHourDay) {
                this.powerHourDay = powerHourDay;
            }

            public Object getPowerHourDay() {
                return powerHourDay;
            }

            public void setAccumPowerHour(Object accumPowerHour) {
                this.accumPowerHour = accumPowerHour;
            }

            public Object getAccumPowerHour() {
                return accumPowerHour;
            }

            public void setPowerDay(Object powerDay) {
                this.powerDay = powerDay;
            }

            public Object getPowerDay() {
                return powerDay;
            }

            public void setAccumPower(Object accumPower) {
                this.accumPower = accumPower;
            }

            public Object getAccumPower() {
                return accumPower;
            }

            public void setWarehousDay(Object warehousDay) {
                this.warehousDay = warehousDay;
            }

            public Object getWarehousDay() {
                return warehousDay;
            }

            public void setExWarehouseDay(Object exWarehouseDay) {
                this.exWarehouseDay = exWarehouseDay;
            }

            public Object getExWarehouseDay() {
                return exWarehouseDay;
            }

            public void setSaleDay(Object saleDay) {
                this.saleDay = saleDay;
            }

            public Object getSaleDay() {
                return saleDay;
            }

            public void setStockDay(Object stockDay) {
                this.stockDay = stockDay;
            }

            public Object getStockDay() {
                return stockDay;
            }

            public void setLayRate(Object layRate) {
                this.layRate = layRate;
            }

            public Object getLayRate() {
                return layRate;
            }

            public void setPassRate(Object passRate) {
                this.passRate = passRate;
            }

            public Object getPassRate() {
                return passRate;
            }

            public void setTwoYolkEggRate(Object twoYolkEggRate) {
                this.twoYolkEggRate = twoYolkEggRate;
            }

            public Object getTwoYolkEggRate() {
                return twoYolkEggRate;
            }

            public void setSoftRate(Object softRate) {
                this.softRate = softRate;
            }

            public Object getSoftRate() {
                return softRate;
            }

            public void setCrackedEggRate(Object crackedEggRate) {
                this.crackedEggRate = crackedEggRate;
            }

            public Object getCrackedEggRate() {
                return crackedEggRate;
            }

            public void setCrookedEggRate(Object crookedEggRate) {
                this.crookedEggRate = crookedEggRate;
            }

            public Object getCrookedEggRate() {
                return crookedEggRate;
            }

            public void setDieRate(Object dieRate) {
                this.dieRate = dieRate;
            }

            public Object getDieRate() {
                return dieRate;
            }

            public void setSumPassEggNum(Object sumPassEggNum) {
                this.sumPassEggNum = sumPassEggNum;
            }

            public Object getSumPassEggNum() {
                return sumPassEggNum;
            }

            public void setSumToTelEggNum(Object sumToTelEggNum) {
                this.sumToTelEggNum = sumToTelEggNum;
            }

            public Object getSumToTelEggNum() {
                return sumToTelEggNum;
            }

            public void setWeek(Object week) {
                this.week = week;
            }

            public Object getWeek() {
                return week;
            }

            public void setSumDieWeedNum(Object sumDieWeedNum) {
                this.sumDieWeedNum = sumDieWeedNum;
            }

            public Object getSumDieWeedNum() {
                return sumDieWeedNum;
            }

            public void setCeiling(int ceiling) {
                this.ceiling = ceiling;
            }

            public int getCeiling() {
                return ceiling;
            }

            public void setWeekAge(int weekAge) {
                this.weekAge = weekAge;
            }

            public int getWeekAge() {
                return weekAge;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getType() {
                return type;
            }

            public void setSingleEggNum(Object singleEggNum) {
                this.singleEggNum = singleEggNum;
            }

            public Object getSingleEggNum() {
                return singleEggNum;
            }


            /**
             * Returns null unless id was assigned outside the setters shown in this class.
             */
            public Object getId() {
                return id;
            }


            /**
             * Prints every field in declaration order, prefixed with the nested type path. Object
             * fields print through their own toString, so a large value in sumList or houseList
             * makes this string large. A null field prints as "null".
             */
            @Override
            public String toString() {
                return "DailyReportBean.Data.ChockSumListByType(params=" + this.getParams() + ", houseId=" + this.getHouseId() + ", farmId=" + this.getFarmId() + ", batchId=" + this.getBatchId() + ", batchName=" + this.getBatchName() + ", chookType=" + this.getChookType() + ", deadNum=" + this.getDeadNum() + ", aliveNum=" + this.getAliveNum() + ", weedNum=" + this.getWeedNum() + ", haltNum=" + this.getHaltNum() + ", twoYolkEggNum=" + this.getTwoYolkEggNum() + ", softShellEggNum=" + this.getSoftShellEggNum() + ", totalEggNum=" + this.getTotalEggNum() + ", qualifiedEggNum=" + this.getQualifiedEggNum() + ", crackedEggNum=" + this.getCrackedEggNum() + ", crookedEggNum=" + this.getCrookedEggNum() + ", smallEggNum=" + this.getSmallEggNum() + ", whiteShellEggNum=" + this.getWhiteShellEggNum() + ", eggWeight=" + this.getEggWeight() + ", singleFoodUsed=" + this.getSingleFoodUsed() + ", waterUsed=" + this.getWaterUsed() + ", dayAge=" + this.getDayAge() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", remark=" + this.getRemark() + ", houseList=" + this.getHouseList() + ", houseName=" + this.getHouseName() + ", typeName=" + this.getTypeName() + ", dateTime=" + this.getDateTime() + ", foodUsed=" + this.getFoodUsed() + ", weekDate=" + this.getWeekDate() + ", monthDate=" + this.getMonthDate() + ", typeId=" + this.getTypeId() + ", strainName=" + this.getStrainName() + ", sumList=" + this.getSumList() + ", gasDay=" + this.getGasDay() + ", accumGas=" + this.getAccumGas() + ", powerHourDay=" + this.getPowerHourDay() + ", accumPowerHour=" + this.getAccumPowerHour() + ", powerDay=" + this.getPowerDay() + ", accumPower=" + this.getAccumPower() + ", warehousDay=" + this.getWarehousDay() + ", exWarehouseDay=" + this.getExWarehouseDay() + ", saleDay=" + this.getSaleDay() + ", stockDay=" + this.getStockDay() + ", layRate=" + this.getLayRate() + ", passRate=" + this.getPassRate() + ", twoYolkEggRate=" + this.getTwoYolkEggRate() + ", softRate=" + this.getSoftRate() + ", crackedEggRate=" + this.getCrackedEggRate() + ", crookedEggRate=" + this.getCrookedEggRate() + ", dieRate=" + this.getDieRate() + ", sumPassEggNum=" + this.getSumPassEggNum() + ", sumToTelEggNum=" + this.getSumToTelEggNum() + ", sumSingleFood=" + this.getSumSingleFood() + ", week=" + this.getWeek() + ", sumDieWeedNum=" + this.getSumDieWeedNum() + ", ceiling=" + this.getCeiling() + ", weekAge=" + this.getWeekAge() + ", type=" + this.getType() + ", singleEggNum=" + this.getSingleEggNum() + ", singleWaterUsed=" + this.getSingleWaterUsed() + ", id=" + this.getId() + ")";
            }

            /**
             * Combines every field into one int, in declaration order. Reordering the lines
             * changes the value, so any stored or compared hash values would no longer match.
             * Because every field is mutable, changing any of them alters the hash. An instance
             * must not be modified while it is a key in a HashMap or an element of a HashSet, or
             * it can no longer be found there.
             */
            @Override
            public int hashCode() {
                // Each step multiplies the running total by 59 before adding the next field, so
                // the same values in different fields give different results. Overflow wraps
                // silently under int arithmetic, which is expected here.
                final int PRIME = 59;
                int result = 1;
                final Object $params = this.getParams();
                // A null Object field contributes 43, not 0. A null therefore still moves the
                // result, and a fresh row does not hash to the same value as a row with a
                // zero-hashing object in that slot.
                result = result * PRIME + ($params == null ? 43 : $params.hashCode());
                // Int fields are added directly. A row with houseId 0 and one with houseId 59 can
                // collide once the next multiplication is applied, which is acceptable for a hash.
                result = result * PRIME + this.getHouseId();
                final Object $farmId = this.getFarmId();
                result = result * PRIME + ($farmId == null ? 43 : $farmId.hashCode());
                final Object $batchId = this.getBatchId();
                result = result * PRIME + ($batchId == null ? 43 : $batchId.hashCode());
                final Object $batchName = this.getBatchName();
                result = result * PRIME + ($batchName == null ? 43 : $batchName.hashCode());
                final Object $chookType = this.getChookType();
                result = result * PRIME + ($chookType == null ? 43 : $chookType.hashCode());
                result = result * PRIME + this.getDeadNum();
                result = result * PRIME + this.getAliveNum();
                result = result * PRIME + this.getWeedNum();
                result = result * PRIME + this.getHaltNum();
                result = result * PRIME + this.getTwoYolkEggNum();
                result = result * PRIME + this.getSoftShellEggNum();
                result = result * PRIME + this.getTotalEggNum();
                result = result * PRIME + this.getQualifiedEggNum();
                result = result * PRIME + this.getCrackedEggNum();
                result = result * PRIME + this.getCrookedEggNum();
                result = result * PRIME + this.getSmallEggNum();
                result = result * PRIME + this.getWhiteShellEggNum();
                // doubleToLongBits gives the raw 64-bit pattern. NaN values collapse to one
                // canonical pattern, but 0.0 and -0.0 give different bits and so different hashes.
                final long $eggWeight = Double.doubleToLongBits(this.getEggWeight());
                // Folds the 64 bits into 32 by XORing the high half onto the low half, the same as
                // Double.hashCode. For eggWeight = 1.0 the bits are 0x3FF0000000000000. Shifting
                // right by 32 gives 0x3FF00000, XOR with the low half 0x00000000 leaves
                // 0x3FF00000, and the int cast keeps that value. For 0.0 the contribution is 0.
                result = result * PRIME + (int) ($eggWeight >>> 32 ^ $eggWeight);
                final long $singleFoodUsed = Double.doubleToLongBits(this.getSingleFoodUsed());
                // Same fold as eggWeight. Changing singleFoodUsed from 0.0 to -0.0 changes the
                // hash.
                result = result * PRIME + (int) ($singleFoodUsed >>> 32 ^ $singleFoodUsed);
                final long $waterUsed = Double.doubleToLongBits(this.getWaterUsed());
                result = result * PRIME + (int) ($waterUsed >>> 32 ^ $waterUsed);
                result = result * PRIME + this.getDayAge();
                final Object $createBy = this.getCreateBy();
                result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
                final Object $createTime = this.getCreateTime();
                result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
                final Object $remark = this.getRemark();
                result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
                final Object $houseList = this.getHouseList();
                result = result * PRIME + ($houseList == null ? 43 : $houseList.hashCode());
                final Object $houseName = this.getHouseName();
                result = result * PRIME + ($houseName == null ? 43 : $houseName.hashCode());
                final Object $typeName = this.getTypeName();
                result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
                final Object $dateTime = this.getDateTime();
                result = result * PRIME + ($dateTime == null ? 43 : $dateTime.hashCode());
                final long $foodUsed = Double.doubleToLongBits(this.getFoodUsed());
                // foodUsed is folded the same way. Its position after dateTime and before weekDate
                // must match declaration order to keep the value stable.
                result = result * PRIME + (int) ($foodUsed >>> 32 ^ $foodUsed);
                final Object $weekDate = this.getWeekDate();
                result = result * PRIME + ($weekDate == null ? 43 : $weekDate.hashCode());
                final Object $monthDate = this.getMonthDate();
                result = result * PRIME + ($monthDate == null ? 43 : $monthDate.hashCode());
                result = result * PRIME + this.getTypeId();
                final Object $strainName = this.getStrainName();
                result = result * PRIME + ($strainName == null ? 43 : $strainName.hashCode());
                final Object $sumList = this.getSumList();
                // Uses the stored object's own hashCode. If sumList holds a List, the result
                // follows the list's current elements, so later edits to that list change this
                // row's hash.
                result = result * PRIME + ($sumList == null ? 43 : $sumList.hashCode());
                final Object $gasDay = this.getGasDay();
                result = result * PRIME + ($gasDay == null ? 43 : $gasDay.hashCode());
                final Object $accumGas = this.getAccumGas();
                result = result * PRIME + ($accumGas == null ? 43 : $accumGas.hashCode());
                final Object $powerHourDay = this.getPowerHourDay();
                result = result * PRIME + ($powerHourDay == null ? 43 : $powerHourDay.hashCode());
                final Object $accumPowerHour = this.getAccumPowerHour();
                result = result * PRIME + ($accumPowerHour == null ? 43 : $accumPowerHour.hashCode());
                final Object $powerDay = this.getPowerDay();
                result = result * PRIME + ($powerDay == null ? 43 : $powerDay.hashCode());
                final Object $accumPower = this.getAccumPower();
                result = result * PRIME + ($accumPower == null ? 43 : $accumPower.hashCode());
                final Object $warehousDay = this.getWarehousDay();
                result = result * PRIME + ($warehousDay == null ? 43 : $warehousDay.hashCode());
                final Object $exWarehouseDay = this.getExWarehouseDay();
                result = result * PRIME + ($exWarehouseDay == null ? 43 : $exWarehouseDay.hashCode());
                final Object $saleDay = this.getSaleDay();
                result = result * PRIME + ($saleDay == null ? 43 : $saleDay.hashCode());
                final Object $stockDay = this.getStockDay();
                result = result * PRIME + ($stockDay == null ? 43 : $stockDay.hashCode());
                final Object $layRate = this.getLayRate();
                result = result * PRIME + ($layRate == null ? 43 : $layRate.hashCode());
                final Object $passRate = this.getPassRate();
                result = result * PRIME + ($passRate == null ? 43 : $passRate.hashCode());
                final Object $twoYolkEggRate = this.getTwoYolkEggRate();
                result = result * PRIME + ($twoYolkEggRate == null ? 43 : $twoYolkEggRate.hashCode());
                final Object $softRate = this.getSoftRate();
                result = result * PRIME + ($softRate == null ? 43 : $softRate.hashCode());
                final Object $crackedEggRate = this.getCrackedEggRate();
                result = result * PRIME + ($crackedEggRate == null ? 43 : $crackedEggRate.hashCode());
                final Object $crookedEggRate = this.getCrookedEggRate();
                result = result * PRIME + ($crookedEggRate == null ? 43 : $crookedEggRate.hashCode());
                final Object $dieRate = this.getDieRate();
                result = result * PRIME + ($dieRate == null ? 43 : $dieRate.hashCode());
                final Object $sumPassEggNum = this.getSumPassEggNum();
                result = result * PRIME + ($sumPassEggNum == null ? 43 : $sumPassEggNum.hashCode());
                final Object $sumToTelEggNum = this.getSumToTelEggNum();
                result = result * PRIME + ($sumToTelEggNum == null ? 43 : $sumToTelEggNum.hashCode());
                // floatToIntBits already fits in 32 bits, so it is added without folding. As with
                // doubles, 0.0f and -0.0f give different values. For 1.0f the bits are 0x3F800000.
                result = result * PRIME + Float.floatToIntBits(this.getSumSingleFood());
                final Object $week = this.getWeek();
                result = result * PRIME + ($week == null ? 43 : $week.hashCode());
                final Object $sumDieWeedNum = this.getSumDieWeedNum();
                result = result * PRIME + ($sumDieWeedNum == null ? 43 : $sumDieWeedNum.hashCode());
                result = result * PRIME + this.getCeiling();
                result = result * PRIME + this.getWeekAge();
                final Object $type = this.getType();
                result = result * PRIME + ($type == null ? 43 : $type.hashCode());
                final Object $singleEggNum = this.getSingleEggNum();
                result = result * PRIME + ($singleEggNum == null ? 43 : $singleEggNum.hashCode());
                // Same float handling as sumSingleFood.
                result = result * PRIME + Float.floatToIntBits(this.getSingleWaterUsed());
                final Object $id = this.getId();
                // With id never set through this class, this step always adds 43 for instances
                // populated only by the setters shown.
                result = result * PRIME + ($id == null ? 43 : $id.hashCode());
                return result;
            }

        }


    }
}
