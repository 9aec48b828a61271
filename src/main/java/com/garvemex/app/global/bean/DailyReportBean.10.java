package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

/**
 * 日报实体类
 */
public class DailyReportBean extends BaseResponseBean {
    public static class Data {
        public static class RecReportList {
            /**
             * Value holder for one report entry. Its identity is its full content, not a key.
             * Changing any field while the object sits in a HashSet or is used as a HashMap key
             * leaves it filed under its old hash, where lookups will no longer find it.
             */
            public static class IntervalDateInfoOfYesterDay {
                /**
                 * Unset int fields read as 0, so a count that was never filled in and a real count
                 * of zero compare and hash the same.
                 */
                private int aliveNum;
                /**
                 * String fields use String.equals, so batch ids, names and dates compare
                 * case-sensitively and character for character.
                 */
                private String batchId;
                private String batchName;
                private String chookType;
                private int deadNum;
                private int farmId;
                private int houseId;
                /**
                 * params is typed as Object, so whether two records are equal depends on the
                 * equals and hashCode of whatever runtime object was stored here.
                 */
                private Object params;

                /**
                 * Equality is field by field over every property, including id and the computed
                 * rates and sums. Two records with the same id but any other difference are
                 * unequal. Any field added to the class has to be added here, in hashCode and in
                 * toString together, or equal objects can hash differently.
                 */
                @Override
                public boolean equals(Object o) {
                    // Identity shortcut: an object is always equal to itself, even when a field
                    // such as a double holds NaN.
                    if (o == this) return true;
                    // instanceof is false for null, so equals(null) returns false here without
                    // touching any field.
                    if (!(o instanceof DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay)) return false;
                    DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay other = (DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay) o;
                    // canEqual runs with the roles swapped, so the argument can refuse the match.
                    // If it returns false the objects are unequal even when every field agrees,
                    // which keeps a.equals(b) and b.equals(a) in step when a subclass narrows
                    // equality.
                    if (!other.canEqual(this)) return false;
                    Object this$params = getParams();
                    Object other$params = other.getParams();
                    // This null-safe pattern, repeated for every reference field, treats two nulls
                    // as equal and a null against a non-null as unequal. Only a non-null value's
                    // own equals decides otherwise.
                    if ((this$params == null) ? (other$params != null) : !this$params.equals(other$params))
                        return false;
                    if (getHouseId() != other.getHouseId()) return false;
                    if (getFarmId() != other.getFarmId()) return false;
                    Object this$batchId = getBatchId();
                    Object other$batchId = other.getBatchId();
                    if ((this$batchId == null) ? (other$batchId != null) : !this$batchId.equals(other$batchId))
                        return false;
                    Object this$batchName = getBatchName();
                    Object other$batchName = other.getBatchName();
                    if ((this$batchName == null) ? (other$batchName != null) : !this$batchName.equals(other$batchName))
                        return false;
                    Object this$chookType = getChookType();
                    Object other$chookType = other.getChookType();
                    if ((this$chookType == null) ? (other$chookType != null) : !this$chookType.equals(other$chookType))
                        return false;
                    // Counts are compared as plain ints, with no tolerance.
                    if (getDeadNum() != other.getDeadNum()) return false;
                    if (getAliveNum() != other.getAliveNum()) return false;
                    if (getWeedNum() != other.getWeedNum()) return false;
                    if (getHaltNum() != other.getHaltNum()) return false;
                    if (getTwoYolkEggNum() != other.getTwoYolkEggNum()) return false;
                    if (getSoftShellEggNum() != other.getSoftShellEggNum()) return false;
                    if (getTotalEggNum() != other.getTotalEggNum()) return false;
                    if (getQualifiedEggNum() != other.getQualifiedEggNum()) return false;
                    if (getCrackedEggNum() != other.getCrackedEggNum()) return false;
                    if (getCrookedEggNum() != other.getCrookedEggNum()) return false;
                    if (getSmallEggNum() != other.getSmallEggNum()) return false;
                    if (getWhiteShellEggNum() != other.getWhiteShellEggNum()) return false;
                    // Doubles go through Double.compare rather than ==, so two NaN values count as
                    // equal and 0.0 differs from -0.0. hashCode relies on this by hashing the raw
                    // bit pattern, and switching either side to == would let equal objects get
                    // different hashes.
                    if (Double.compare(getEggWeight(), other.getEggWeight()) != 0) return false;
                    if (Double.compare(getSingleFoodUsed(), other.getSingleFoodUsed()) != 0) return false;
                    if (Double.compare(getWaterUsed(), other.getWaterUsed()) != 0) return false;
                    if (getDayAge() != other.getDayAge()) return false;
                    Object this$createBy = getCreateBy();
                    Object other$createBy = other.getCreateBy();
                    if ((this$createBy == null) ? (other$createBy != null) : !this$createBy.equals(other$createBy))
                        return false;
                    Object this$createTime = getCreateTime();
                    Object other$createTime = other.getCreateTime();
                    if ((this$createTime == null) ? (other$createTime != null) : !this$createTime.equals(other$createTime))
                        return false;
                    Object this$remark = getRemark();
                    Object other$remark = other.getRemark();
                    if ((this$remark == null) ? (other$remark != null) : !this$remark.equals(other$remark))
                        return false;
                    Object this$houseList = getHouseList();
                    Object other$houseList = other.getHouseList();
                    if ((this$houseList == null) ? (other$houseList != null) : !this$houseList.equals(other$houseList))
                        return false;
                    Object this$houseName = getHouseName();
                    Object other$houseName = other.getHouseName();
                    if ((this$houseName == null) ? (other$houseName != null) : !this$houseName.equals(other$houseName))
                        return false;
                    Object this$typeName = getTypeName();
                    Object other$typeName = other.getTypeName();
                    if ((this$typeName == null) ? (other$typeName != null) : !this$typeName.equals(other$typeName))
                        return false;
                    Object this$dateTime = getDateTime();
                    Object other$dateTime = other.getDateTime();
                    if ((this$dateTime == null) ? (other$dateTime != null) : !this$dateTime.equals(other$dateTime))
                        return false;
                    Object this$foodUsed = getFoodUsed();
                    Object other$foodUsed = other.getFoodUsed();
                    if ((this$foodUsed == null) ? (other$foodUsed != null) : !this$foodUsed.equals(other$foodUsed))
                        return false;
                    Object this$weekDate = getWeekDate();
                    Object other$weekDate = other.getWeekDate();
                    if ((this$weekDate == null) ? (other$weekDate != null) : !this$weekDate.equals(other$weekDate))
                        return false;
                    Object this$monthDate = getMonthDate();
                    Object other$monthDate = other.getMonthDate();
                    if ((this$monthDate == null) ? (other$monthDate != null) : !this$monthDate.equals(other$monthDate))
                        return false;
                    if (getTypeId() != other.getTypeId()) return false;
                    Object this$strainName = getStrainName();
                    Object other$strainName = other.getStrainName();
                    if ((this$strainName == null) ? (other$strainName != null) : !this$strainName.equals(other$strainName))
                        return false;
                    Object this$sumList = getSumList();
                    Object other$sumList = other.getSumList();
                    if ((this$sumList == null) ? (other$sumList != null) : !this$sumList.equals(other$sumList))
                        return false;
                    // Gas, warehouse, sale and stock figures are doubles and follow the same
                    // Double.compare rule as the egg weight above, so a value computed slightly
                    // differently makes the records unequal.
                    if (Double.compare(getGasDay(), other.getGasDay()) != 0) return false;
                    if (Double.compare(getAccumGas(), other.getAccumGas()) != 0) return false;
                    // The power figures are ints and are compared exactly.
                    if (getPowerHourDay() != other.getPowerHourDay()) return false;
                    if (getAccumPowerHour() != other.getAccumPowerHour()) return false;
                    if (getPowerDay() != other.getPowerDay()) return false;
                    if (getAccumPower() != other.getAccumPower()) return false;
                    if (Double.compare(getWarehousDay(), other.getWarehousDay()) != 0) return false;
                    if (Double.compare(getExWarehouseDay(), other.getExWarehouseDay()) != 0) return false;
                    if (Double.compare(getSaleDay(), other.getSaleDay()) != 0) return false;
                    if (Double.compare(getStockDay(), other.getStockDay()) != 0) return false;
                    // Rates and sums are held as objects and compared with their own equals, so a
                    // rate stored as "0.5" and one stored as "0.50" differ if they are strings.
                    Object this$layRate = getLayRate();
                    Object other$layRate = other.getLayRate();
                    if ((this$layRate == null) ? (other$layRate != null) : !this$layRate.equals(other$layRate))
                        return false;
                    Object this$passRate = getPassRate();
                    Object other$passRate = other.getPassRate();
                    if ((this$passRate == null) ? (other$passRate != null) : !this$passRate.equals(other$passRate))
                        return false;
                    Object this$twoYolkEggRate = getTwoYolkEggRate();
                    Object other$twoYolkEggRate = other.getTwoYolkEggRate();
                    if ((this$twoYolkEggRate == null) ? (other$twoYolkEggRate != null) : !this$twoYolkEggRate.equals(other$twoYolkEggRate))
                        return false;
                    Object this$softRate = getSoftRate();
                    Object other$softRate = other.getSoftRate();
                    if ((this$softRate == null) ? (other$softRate != null) : !this$softRate.equals(other$softRate))
                        return false;
                    Object this$crackedEggRate = getCrackedEggRate();
                    Object other$crackedEggRate = other.getCrackedEggRate();
                    if ((this$crackedEggRate == null) ? (other$crackedEggRate != null) : !this$crackedEggRate.equals(other$crackedEggRate))
                        return false;
                    Object this$crookedEggRate = getCrookedEggRate();
                    Object other$crookedEggRate = other.getCrookedEggRate();
                    if ((this$crookedEggRate == null) ? (other$crookedEggRate != null) : !this$crookedEggRate.equals(other$crookedEggRate))
                        return false;
                    Object this$dieRate = getDieRate();
                    Object other$dieRate = other.getDieRate();
                    if ((this$dieRate == null) ? (other$dieRate != null) : !this$dieRate.equals(other$dieRate))
                        return false;
                    Object this$sumPassEggNum = getSumPassEggNum();
                    Object other$sumPassEggNum = other.getSumPassEggNum();
                    if ((this$sumPassEggNum == null) ? (other$sumPassEggNum != null) : !this$sumPassEggNum.equals(other$sumPassEggNum))
                        return false;
                    Object this$sumToTelEggNum = getSumToTelEggNum();
                    Object other$sumToTelEggNum = other.getSumToTelEggNum();
                    if ((this$sumToTelEggNum == null) ? (other$sumToTelEggNum != null) : !this$sumToTelEggNum.equals(other$sumToTelEggNum))
                        return false;
                    Object this$sumSingleFood = getSumSingleFood();
                    Object other$sumSingleFood = other.getSumSingleFood();
                    if ((this$sumSingleFood == null) ? (other$sumSingleFood != null) : !this$sumSingleFood.equals(other$sumSingleFood))
                        return false;
                    Object this$week = getWeek();
                    Object other$week = other.getWeek();
                    if ((this$week == null) ? (other$week != null) : !this$week.equals(other$week))
                        return false;
                    Object this$sumDieWeedNum = getSumDieWeedNum();
                    Object other$sumDieWeedNum = other.getSumDieWeedNum();
                    if ((this$sumDieWeedNum == null) ? (other$sumDieWeedNum != null) : !this$sumDieWeedNum.equals(other$sumDieWeedNum))
                        return false;
                    if (getCeiling() != other.getCeiling()) return false;
                    if (getWeekAge() != other.getWeekAge()) return false;
                    Object this$type = getType();
                    Object other$type = other.getType();
                    if ((this$type == null) ? (other$type != null) : !this$type.equals(other$type))
                        return false;
                    Object this$singleEggNum = getSingleEggNum();
                    Object other$singleEggNum = other.getSingleEggNum();
                    if ((this$singleEggNum == null) ? (other$singleEggNum != null) : !this$singleEggNum.equals(other$singleEggNum))
                        return false;
                    Object this$singleWaterUsed = getSingleWaterUsed();
                    Object other$singleWaterUsed = other.getSingleWaterUsed();
                    if ((this$singleWaterUsed == null) ? (other$singleWaterUsed != null) : !this$singleWaterUsed.equals(other$singleWaterUsed))
                        return false;
                    // id is compared last. Comparisons stop at the first differing field, so the
                    // order only affects speed, never the result.
                    return !(getId() != other.getId());
                }

                /**
                 * The hash is built in the same field order as equals, starting at 1 and
                 * multiplying by 59 before adding each field. With params null and houseId 5, the
                 * first two steps give 1 * 59 + 43 = 102, then 102 * 59 + 5 = 6023. Overflow wraps
                 * silently, which is harmless because only agreement with equals matters.
                 */
                @Override
                public int hashCode() {
                    // 59 and 43 are fixed constants of the scheme. Changing either changes every
                    // hash value but not equality.
                    int PRIME = 59;
                    // Starting from 1 rather than 0 means the first field's contribution is still
                    // multiplied into later steps.
                    int result = 1;
                    Object $params = getParams();
                    // A null field adds the fixed value 43 instead of calling hashCode, so null
                    // fields never throw and two nulls always hash alike.
                    result = result * PRIME + (($params == null) ? 43 : $params.hashCode());
                    // Int fields are added directly, so negative or zero ids and counts are valid
                    // inputs, with no special case.
                    result = result * PRIME + getHouseId();
                    result = result * PRIME + getFarmId();
                    Object $batchId = getBatchId();
                    result = result * PRIME + (($batchId == null) ? 43 : $batchId.hashCode());
                    Object $batchName = getBatchName();
                    result = result * PRIME + (($batchName == null) ? 43 : $batchName.hashCode());
                    Object $chookType = getChookType();
                    result = result * PRIME + (($chookType == null) ? 43 : $chookType.hashCode());
                    result = result * PRIME + getDeadNum();
                    result = result * PRIME + getAliveNum();
                    result = result * PRIME + getWeedNum();
                    result = result * PRIME + getHaltNum();
                    result = result * PRIME + getTwoYolkEggNum();
                    result = result * PRIME + getSoftShellEggNum();
                    result = result * PRIME + getTotalEggNum();
                    result = result * PRIME + getQualifiedEggNum();
                    result = result * PRIME + getCrackedEggNum();
                    result = result * PRIME + getCrookedEggNum();
                    result = result * PRIME + getSmallEggNum();
                    result = result * PRIME + getWhiteShellEggNum();
                    long $eggWeight = Double.doubleToLongBits(getEggWeight());
                    // Each double is folded to an int by XOR-ing the high 32 bits of its IEEE bit
                    // pattern into the low 32 and keeping the low half. For 1.0 the bits are
                    // 0x3FF0000000000000, so the high half 0x3FF00000 XOR the low half 0 gives
                    // 1072693248. Using the bit pattern matches the Double.compare test in equals,
                    // so NaN hashes alike and 0.0 and -0.0 hash apart.
                    result = result * PRIME + (int) ($eggWeight >>> 32L ^ $eggWeight);
                    long $singleFoodUsed = Double.doubleToLongBits(getSingleFoodUsed());
                    result = result * PRIME + (int) ($singleFoodUsed >>> 32L ^ $singleFoodUsed);
                    long $waterUsed = Double.doubleToLongBits(getWaterUsed());
                    result = result * PRIME + (int) ($waterUsed >>> 32L ^ $waterUsed);
                    result = result * PRIME + getDayAge();
                    Object $createBy = getCreateBy();
                    result = result * PRIME + (($createBy == null) ? 43 : $createBy.hashCode());
                    Object $createTime = getCreateTime();
                    result = result * PRIME + (($createTime == null) ? 43 : $createTime.hashCode());
                    Object $remark = getRemark();
                    result = result * PRIME + (($remark == null) ? 43 : $remark.hashCode());
                    Object $houseList = getHouseList();
                    result = result * PRIME + (($houseList == null) ? 43 : $houseList.hashCode());
                    Object $houseName = getHouseName();
                    result = result * PRIME + (($houseName == null) ? 43 : $houseName.hashCode());
                    Object $typeName = getTypeName();
                    result = result * PRIME + (($typeName == null) ? 43 : $typeName.hashCode());
                    Object $dateTime = getDateTime();
                    result = result * PRIME + (($dateTime == null) ? 43 : $dateTime.hashCode());
                    Object $foodUsed = getFoodUsed();
                    result = result * PRIME + (($foodUsed == null) ? 43 : $foodUsed.hashCode());
                    Object $weekDate = getWeekDate();
                    result = result * PRIME + (($weekDate == null) ? 43 : $weekDate.hashCode());
                    Object $monthDate = getMonthDate();
                    result = result * PRIME + (($monthDate == null) ? 43 : $monthDate.hashCode());
                    result = result * PRIME + getTypeId();
                    Object $strainName = getStrainName();
                    result = result * PRIME + (($strainName == null) ? 43 : $strainName.hashCode());
                    Object $sumList = getSumList();
                    result = result * PRIME + (($sumList == null) ? 43 : $sumList.hashCode());
                    long $gasDay = Double.doubleToLongBits(getGasDay());
                    result = result * PRIME + (int) ($gasDay >>> 32L ^ $gasDay);
                    long $accumGas = Double.doubleToLongBits(getAccumGas());
                    result = result * PRIME + (int) ($accumGas >>> 32L ^ $accumGas);
                    result = result * PRIME + getPowerHourDay();
                    result = result * PRIME + getAccumPowerHour();
                    result = result * PRIME + getPowerDay();
                    result = result * PRIME + getAccumPower();
                    long $warehousDay = Double.doubleToLongBits(getWarehousDay());
                    result = result * PRIME + (int) ($warehousDay >>> 32L ^ $warehousDay);
                    long $exWarehouseDay = Double.doubleToLongBits(getExWarehouseDay());
                    result = result * PRIME + (int) ($exWarehouseDay >>> 32L ^ $exWarehouseDay);
                    long $saleDay = Double.doubleToLongBits(getSaleDay());
                    result = result * PRIME + (int) ($saleDay >>> 32L ^ $saleDay);
                    long $stockDay = Double.doubleToLongBits(getStockDay());
                    result = result * PRIME + (int) ($stockDay >>> 32L ^ $stockDay);
                    Object $layRate = getLayRate();
                    result = result * PRIME + (($layRate == null) ? 43 : $layRate.hashCode());
                    Object $passRate = getPassRate();
                    result = result * PRIME + (($passRate == null) ? 43 : $passRate.hashCode());
                    Object $twoYolkEggRate = getTwoYolkEggRate();
                    result = result * PRIME + (($twoYolkEggRate == null) ? 43 : $twoYolkEggRate.hashCode());
                    Object $softRate = getSoftRate();
                    result = result * PRIME + (($softRate == null) ? 43 : $softRate.hashCode());
                    Object $crackedEggRate = getCrackedEggRate();
                    result = result * PRIME + (($crackedEggRate == null) ? 43 : $crackedEggRate.hashCode());
                    Object $crookedEggRate = getCrookedEggRate();
                    result = result * PRIME + (($crookedEggRate == null) ? 43 : $crookedEggRate.hashCode());
                    Object $dieRate = getDieRate();
                    result = result * PRIME + (($dieRate == null) ? 43 : $dieRate.hashCode());
                    Object $sumPassEggNum = getSumPassEggNum();
                    result = result * PRIME + (($sumPassEggNum == null) ? 43 : $sumPassEggNum.hashCode());
                    Object $sumToTelEggNum = getSumToTelEggNum();
                    result = result * PRIME + (($sumToTelEggNum == null) ? 43 : $sumToTelEggNum.hashCode());
                    Object $sumSingleFood = getSumSingleFood();
                    result = result * PRIME + (($sumSingleFood == null) ? 43 : $sumSingleFood.hashCode());
                    Object $week = getWeek();
                    result = result * PRIME + (($week == null) ? 43 : $week.hashCode());
                    Object $sumDieWeedNum = getSumDieWeedNum();
                    result = result * PRIME + (($sumDieWeedNum == null) ? 43 : $sumDieWeedNum.hashCode());
                    result = result * PRIME + getCeiling();
                    result = result * PRIME + getWeekAge();
                    Object $type = getType();
                    result = result * PRIME + (($type == null) ? 43 : $type.hashCode());
                    Object $singleEggNum = getSingleEggNum();
                    result = result * PRIME + (($singleEggNum == null) ? 43 : $singleEggNum.hashCode());
                    Object $singleWaterUsed = getSingleWaterUsed();
                    result = result * PRIME + (($singleWaterUsed == null) ? 43 : $singleWaterUsed.hashCode());
                    result = result * PRIME + getId();
                    return result;
                }

                /**
                 * The stored reference is returned as is. Mutating the returned object changes
                 * this record's equals and hashCode results.
                 */
                public Object getParams() {
                    return this.params;
                }

                /**
                 * The reference is kept without copying. Later changes made by the caller to the
                 * passed object show up in this record.
                 */
                public void setParams(Object params) {
                    this.params = params;
                }

                public int getHouseId() {
                    return this.houseId;
                }

                public void setHouseId(int houseId) {
                    this.houseId = houseId;
                }

                public int getFarmId() {
                    return this.farmId;
                }

                public void setFarmId(int farmId) {
                    this.farmId = farmId;
                }

                public String getBatchId() {
                    return this.batchId;
                }

                public void setBatchId(String batchId) {
                    this.batchId = batchId;
                }

                public String getBatchName() {
                    return this.batchName;
                }

                public void setBatchName(String batchName) {
                    this.batchName = batchName;
                }

                public String getChookType() {
                    return this.chookType;
                }

                public void setChookType(String chookType) {
                    this.chookType = chookType;
                }

                public int getDeadNum() {
                    return this.deadNum;
                }

                public void setDeadNum(int deadNum) {
                    this.deadNum = deadNum;
                }

                public int getAliveNum() {
                    return this.aliveNum;
                }

                /**
                 * Lists every field in the same order as equals, with the full nested class path
                 * as prefix. Null references print as "null", and nested objects print through
                 * their own toString.
                 */
                @Override
                public String toString() {
                    return "DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay(params=" + getParams() + ", houseId=" + getHouseId() + ", farmId=" + getFarmId() + ", batchId=" + getBatchId() + ", batchName=" + getBatchName() + ", chookType=" + getChookType() + ", deadNum=" + getDeadNum() + ", aliveNum=" + getAliveNum() + ", weedNum=" + getWeedNum() + ", haltNum=" + getHaltNum() + ", twoYolkEggNum=" + getTwoYolkEggNum() + ", softShellEggNum=" + getSoftShellEggNum() + ", totalEggNum=" + getTotalEggNum() + ", qualifiedEggNum=" + getQualifiedEggNum() + ", crackedEggNum=" + getCrackedEggNum() + ", crookedEggNum=" + getCrookedEggNum() + ", smallEggNum=" + getSmallEggNum() + ", whiteShellEggNum=" + getWhiteShellEggNum() + ", eggWeight=" + getEggWeight() + ", singleFoodUsed=" + getSingleFoodUsed() + ", waterUsed=" + getWaterUsed() + ", dayAge=" + getDayAge() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", remark=" + getRemark() + ", houseList=" + getHouseList() + ", houseName=" + getHouseName() + ", typeName=" + getTypeName() + ", dateTime=" + getDateTime() + ", foodUsed=" + getFoodUsed() + ", weekDate=" + getWeekDate() + ", monthDate=" + getMonthDate() + ", typeId=" + getTypeId() + ", strainName=" + getStrainName() + ", sumList=" + getSumList() + ", gasDay=" + getGasDay() + ", accumGas=" + getAccumGas() + ", powerHourDay=" + getPowerHourDay() + ", accumPowerHour=" + getAccumPowerHour() + ", powerDay=" + getPowerDay() + ", accumPower=" + getAccumPower() + ", warehousDay=" + getWarehousDay() + ", exWarehouseDay=" + getExWarehouseDay() + ", saleDay=" + getSaleDay() + ", stockDay=" + getStockDay() + ", layRate=" + getLayRate() + ", passRate=" + getPassRate() + ", twoYolkEggRate=" + getTwoYolkEggRate() + ", softRate=" + getSoftRate() + ", crackedEggRate=" + getCrackedEggRate() + ", crookedEggRate=" + getCrookedEggRate() + ", dieRate=" + getDieRate() + ", sumPassEggNum=" + getSumPassEggNum() + ", sumToTelEggNum=" + getSumToTelEggNum() + ", sumSingleFood=" + getSumSingleFood() + ", week=" + getWeek() + ", sumDieWeedNum=" + getSumDieWeedNum() + ", ceiling=" + getCeiling() + ", weekAge=" + getWeekAge() + ", type=" + getType() + ", singleEggNum=" + getSingleEggNum() + ", singleWaterUsed=" + getSingleWaterUsed() + ", id=" + getId() + ")";
                }
            }
        }
    }
}
