package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

/**
 * DailyReportBean adds no state of its own here. Everything it carries is inherited from
 * BaseResponseBean or sits in the nested Data type.
 */
public class DailyReportBean extends BaseResponseBean {

    public static class Data {

        /**
         * CumulativeList is a static nested class, so it inherits nothing from DailyReportBean or
         * BaseResponseBean. Its equals and hashCode cover only the properties read below. Any
         * property added to the class must be added to both methods together, or equal objects
         * could end up with different hash codes.
         */
        public static class CumulativeList {

            /**
             * Value equality over every property, including id. Two records with the same id but
             * any other differing value are not equal, so this cannot stand in for "same record"
             * lookups.
             */
            @Override
            public boolean equals(final Object o) {
                // Identity short-circuit. It also makes x.equals(x) true without touching a
                // getter.
                if (o == this) return true;
                // The instanceof test rejects null and unrelated types before the cast below, so
                // the cast cannot throw.
                if (!(o instanceof DailyReportBean.Data.CumulativeList)) return false;
                final DailyReportBean.Data.CumulativeList other = (DailyReportBean.Data.CumulativeList) o;
                // The other object's canEqual decides whether it accepts this one. Because
                // instanceof alone passes a subclass instance, this second check keeps a.equals(b)
                // and b.equals(a) from disagreeing.
                if (!other.canEqual((Object) this)) return false;
                final Object this$params = this.getParams();
                final Object other$params = other.getParams();
                // Every reference-typed property follows this pattern. Two nulls count as equal,
                // null never equals a value, and otherwise the property type's own equals decides.
                if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                // houseId, farmId, qualifiedEggNum, typeId, ceiling and weekAge are compared with
                // != rather than equals. Their getters must return primitives no wider than int,
                // because hashCode adds them straight into an int. An unset value here is
                // therefore its default of zero, not null, and zero equals zero.
                if (this.getHouseId() != other.getHouseId()) return false;
                if (this.getFarmId() != other.getFarmId()) return false;
                final Object this$batchId = this.getBatchId();
                final Object other$batchId = other.getBatchId();
                if (this$batchId == null ? other$batchId != null : !this$batchId.equals(other$batchId)) return false;
                final Object this$batchName = this.getBatchName();
                final Object other$batchName = other.getBatchName();
                if (this$batchName == null ? other$batchName != null : !this$batchName.equals(other$batchName))
                    return false;
                final Object this$chookType = this.getChookType();
                final Object other$chookType = other.getChookType();
                if (this$chookType == null ? other$chookType != null : !this$chookType.equals(other$chookType))
                    return false;
                final Object this$deadNum = this.getDeadNum();
                final Object other$deadNum = other.getDeadNum();
                if (this$deadNum == null ? other$deadNum != null : !this$deadNum.equals(other$deadNum)) return false;
                final Object this$aliveNum = this.getAliveNum();
                final Object other$aliveNum = other.getAliveNum();
                if (this$aliveNum == null ? other$aliveNum != null : !this$aliveNum.equals(other$aliveNum))
                    return false;
                final Object this$weedNum = this.getWeedNum();
                final Object other$weedNum = other.getWeedNum();
                if (this$weedNum == null ? other$weedNum != null : !this$weedNum.equals(other$weedNum)) return false;
                final Object this$haltNum = this.getHaltNum();
                final Object other$haltNum = other.getHaltNum();
                if (this$haltNum == null ? other$haltNum != null : !this$haltNum.equals(other$haltNum)) return false;
                final Object this$twoYolkEggNum = this.getTwoYolkEggNum();
                final Object other$twoYolkEggNum = other.getTwoYolkEggNum();
                if (this$twoYolkEggNum == null ? other$twoYolkEggNum != null : !this$twoYolkEggNum.equals(other$twoYolkEggNum))
                    return false;
                final Object this$softShellEggNum = this.getSoftShellEggNum();
                final Object other$softShellEggNum = other.getSoftShellEggNum();
                if (this$softShellEggNum == null ? other$softShellEggNum != null : !this$softShellEggNum.equals(other$softShellEggNum))
                    return false;
                final Object this$totalEggNum = this.getTotalEggNum();
                final Object other$totalEggNum = other.getTotalEggNum();
                if (this$totalEggNum == null ? other$totalEggNum != null : !this$totalEggNum.equals(other$totalEggNum))
                    return false;
                // qualifiedEggNum is primitive, unlike the other egg counts around it. A record
                // with no count set compares as 0 here, while a missing totalEggNum compares as
                // null.
                if (this.getQualifiedEggNum() != other.getQualifiedEggNum()) return false;
                final Object this$crackedEggNum = this.getCrackedEggNum();
                final Object other$crackedEggNum = other.getCrackedEggNum();
                if (this$crackedEggNum == null ? other$crackedEggNum != null : !this$crackedEggNum.equals(other$crackedEggNum))
                    return false;
                final Object this$crookedEggNum = this.getCrookedEggNum();
                final Object other$crookedEggNum = other.getCrookedEggNum();
                if (this$crookedEggNum == null ? other$crookedEggNum != null : !this$crookedEggNum.equals(other$crookedEggNum))
                    return false;
                final Object this$smallEggNum = this.getSmallEggNum();
                final Object other$smallEggNum = other.getSmallEggNum();
                if (this$smallEggNum == null ? other$smallEggNum != null : !this$smallEggNum.equals(other$smallEggNum))
                    return false;
                final Object this$whiteShellEggNum = this.getWhiteShellEggNum();
                final Object other$whiteShellEggNum = other.getWhiteShellEggNum();
                if (this$whiteShellEggNum == null ? other$whiteShellEggNum != null : !this$whiteShellEggNum.equals(other$whiteShellEggNum))
                    return false;
                final Object this$eggWeight = this.getEggWeight();
                final Object other$eggWeight = other.getEggWeight();
                if (this$eggWeight == null ? other$eggWeight != null : !this$eggWeight.equals(other$eggWeight))
                    return false;
                final Object this$singleFoodUsed = this.getSingleFoodUsed();
                final Object other$singleFoodUsed = other.getSingleFoodUsed();
                if (this$singleFoodUsed == null ? other$singleFoodUsed != null : !this$singleFoodUsed.equals(other$singleFoodUsed))
                    return false;
                final Object this$waterUsed = this.getWaterUsed();
                final Object other$waterUsed = other.getWaterUsed();
                if (this$waterUsed == null ? other$waterUsed != null : !this$waterUsed.equals(other$waterUsed))
                    return false;
                final Object this$dayAge = this.getDayAge();
                final Object other$dayAge = other.getDayAge();
                if (this$dayAge == null ? other$dayAge != null : !this$dayAge.equals(other$dayAge)) return false;
                final Object this$createBy = this.getCreateBy();
                final Object other$createBy = other.getCreateBy();
                if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy))
                    return false;
                final Object this$createTime = this.getCreateTime();
                final Object other$createTime = other.getCreateTime();
                if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
                    return false;
                final Object this$remark = this.getRemark();
                final Object other$remark = other.getRemark();
                if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
                // houseList and sumList are compared through their own equals. Whatever that type
                // defines as equal, including the contents it holds, decides the outcome for the
                // whole record.
                final Object this$houseList = this.getHouseList();
                final Object other$houseList = other.getHouseList();
                if (this$houseList == null ? other$houseList != null : !this$houseList.equals(other$houseList))
                    return false;
                final Object this$houseName = this.getHouseName();
                final Object other$houseName = other.getHouseName();
                if (this$houseName == null ? other$houseName != null : !this$houseName.equals(other$houseName))
                    return false;
                final Object this$typeName = this.getTypeName();
                final Object other$typeName = other.getTypeName();
                if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName))
                    return false;
                final Object this$dateTime = this.getDateTime();
                final Object other$dateTime = other.getDateTime();
                if (this$dateTime == null ? other$dateTime != null : !this$dateTime.equals(other$dateTime))
                    return false;
                final Object this$foodUsed = this.getFoodUsed();
                final Object other$foodUsed = other.getFoodUsed();
                if (this$foodUsed == null ? other$foodUsed != null : !this$foodUsed.equals(other$foodUsed))
                    return false;
                final Object this$weekDate = this.getWeekDate();
                final Object other$weekDate = other.getWeekDate();
                if (this$weekDate == null ? other$weekDate != null : !this$weekDate.equals(other$weekDate))
                    return false;
                final Object this$monthDate = this.getMonthDate();
                final Object other$monthDate = other.getMonthDate();
                if (this$monthDate == null ? other$monthDate != null : !this$monthDate.equals(other$monthDate))
                    return false;
                // typeId is another primitive int comparison. It sits between reference
                // comparisons, so keep the != form if fields are reordered.
                if (this.getTypeId() != other.getTypeId()) return false;
                final Object this$strainName = this.getStrainName();
                final Object other$strainName = other.getStrainName();
                if (this$strainName == null ? other$strainName != null : !this$strainName.equals(other$strainName))
                    return false;
                final Object this$sumList = this.getSumList();
                final Object other$sumList = other.getSumList();
                if (this$sumList == null ? other$sumList != null : !this$sumList.equals(other$sumList)) return false;
                final Object this$gasDay = this.getGasDay();
                final Object other$gasDay = other.getGasDay();
                if (this$gasDay == null ? other$gasDay != null : !this$gasDay.equals(other$gasDay)) return false;
                final Object this$accumGas = this.getAccumGas();
                final Object other$accumGas = other.getAccumGas();
                if (this$accumGas == null ? other$accumGas != null : !this$accumGas.equals(other$accumGas))
                    return false;
                final Object this$powerHourDay = this.getPowerHourDay();
                final Object other$powerHourDay = other.getPowerHourDay();
                if (this$powerHourDay == null ? other$powerHourDay != null : !this$powerHourDay.equals(other$powerHourDay))
                    return false;
                final Object this$accumPowerHour = this.getAccumPowerHour();
                final Object other$accumPowerHour = other.getAccumPowerHour();
                if (this$accumPowerHour == null ? other$accumPowerHour != null : !this$accumPowerHour.equals(other$accumPowerHour))
                    return false;
                final Object this$powerDay = this.getPowerDay();
                final Object other$powerDay = other.getPowerDay();
                if (this$powerDay == null ? other$powerDay != null : !this$powerDay.equals(other$powerDay))
                    return false;
                final Object this$accumPower = this.getAccumPower();
                final Object other$accumPower = other.getAccumPower();
                if (this$accumPower == null ? other$accumPower != null : !this$accumPower.equals(other$accumPower))
                    return false;
                final Object this$warehousDay = this.getWarehousDay();
                final Object other$warehousDay = other.getWarehousDay();
                if (this$warehousDay == null ? other$warehousDay != null : !this$warehousDay.equals(other$warehousDay))
                    return false;
                final Object this$exWarehouseDay = this.getExWarehouseDay();
                final Object other$exWarehouseDay = other.getExWarehouseDay();
                if (this$exWarehouseDay == null ? other$exWarehouseDay != null : !this$exWarehouseDay.equals(other$exWarehouseDay))
                    return false;
                final Object this$saleDay = this.getSaleDay();
                final Object other$saleDay = other.getSaleDay();
                if (this$saleDay == null ? other$saleDay != null : !this$saleDay.equals(other$saleDay)) return false;
                final Object this$stockDay = this.getStockDay();
                final Object other$stockDay = other.getStockDay();
                if (this$stockDay == null ? other$stockDay != null : !this$stockDay.equals(other$stockDay))
                    return false;
                final Object this$layRate = this.getLayRate();
                final Object other$layRate = other.getLayRate();
                if (this$layRate == null ? other$layRate != null : !this$layRate.equals(other$layRate)) return false;
                final Object this$passRate = this.getPassRate();
                final Object other$passRate = other.getPassRate();
                if (this$passRate == null ? other$passRate != null : !this$passRate.equals(other$passRate))
                    return false;
                final Object this$twoYolkEggRate = this.getTwoYolkEggRate();
                final Object other$twoYolkEggRate = other.getTwoYolkEggRate();
                if (this$twoYolkEggRate == null ? other$twoYolkEggRate != null : !this$twoYolkEggRate.equals(other$twoYolkEggRate))
                    return false;
                final Object this$softRate = this.getSoftRate();
                final Object other$softRate = other.getSoftRate();
                if (this$softRate == null ? other$softRate != null : !this$softRate.equals(other$softRate))
                    return false;
                final Object this$crackedEggRate = this.getCrackedEggRate();
                final Object other$crackedEggRate = other.getCrackedEggRate();
                if (this$crackedEggRate == null ? other$crackedEggRate != null : !this$crackedEggRate.equals(other$crackedEggRate))
                    return false;
                final Object this$crookedEggRate = this.getCrookedEggRate();
                final Object other$crookedEggRate = other.getCrookedEggRate();
                if (this$crookedEggRate == null ? other$crookedEggRate != null : !this$crookedEggRate.equals(other$crookedEggRate))
                    return false;
                final Object this$dieRate = this.getDieRate();
                final Object other$dieRate = other.getDieRate();
                if (this$dieRate == null ? other$dieRate != null : !this$dieRate.equals(other$dieRate)) return false;
                final Object this$sumPassEggNum = this.getSumPassEggNum();
                final Object other$sumPassEggNum = other.getSumPassEggNum();
                if (this$sumPassEggNum == null ? other$sumPassEggNum != null : !this$sumPassEggNum.equals(other$sumPassEggNum))
                    return false;
                final Object this$sumToTelEggNum = this.getSumToTelEggNum();
                final Object other$sumToTelEggNum = other.getSumToTelEggNum();
                if (this$sumToTelEggNum == null ? other$sumToTelEggNum != null : !this$sumToTelEggNum.equals(other$sumToTelEggNum))
                    return false;
                final Object this$sumSingleFood = this.getSumSingleFood();
                final Object other$sumSingleFood = other.getSumSingleFood();
                if (this$sumSingleFood == null ? other$sumSingleFood != null : !this$sumSingleFood.equals(other$sumSingleFood))
                    return false;
                final Object this$week = this.getWeek();
                final Object other$week = other.getWeek();
                if (this$week == null ? other$week != null : !this$week.equals(other$week)) return false;
                final Object this$sumDieWeedNum = this.getSumDieWeedNum();
                final Object other$sumDieWeedNum = other.getSumDieWeedNum();
                if (this$sumDieWeedNum == null ? other$sumDieWeedNum != null : !this$sumDieWeedNum.equals(other$sumDieWeedNum))
                    return false;
                // ceiling and weekAge are primitives as well and take part in the hash directly.
                if (this.getCeiling() != other.getCeiling()) return false;
                if (this.getWeekAge() != other.getWeekAge()) return false;
                final Object this$type = this.getType();
                final Object other$type = other.getType();
                if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
                final Object this$singleEggNum = this.getSingleEggNum();
                final Object other$singleEggNum = other.getSingleEggNum();
                if (this$singleEggNum == null ? other$singleEggNum != null : !this$singleEggNum.equals(other$singleEggNum))
                    return false;
                final Object this$singleWaterUsed = this.getSingleWaterUsed();
                final Object other$singleWaterUsed = other.getSingleWaterUsed();
                if (this$singleWaterUsed == null ? other$singleWaterUsed != null : !this$singleWaterUsed.equals(other$singleWaterUsed))
                    return false;
                // id is compared last, after every other property. Since all checks must pass,
                // order affects only how early a mismatch returns, not the result.
                final Object this$id = this.getId();
                final Object other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                // Reaching here means every property matched under the rules above.
                return true;
            }

            /**
             * Hash built from exactly the properties equals compares, so equal objects always hash
             * alike. Unequal objects may still collide. Each getter is called again on every call,
             * so if a property changes after the object is placed in a HashSet or used as a
             * HashMap key, the entry will no longer be found under its new hash.
             */
            @Override
            public int hashCode() {
                // The multiplier 59 spreads successive properties apart, so the same values in
                // different properties rarely cancel out.
                final int PRIME = 59;
                // Starting at 1 rather than 0 keeps a leading run of zero primitives from being
                // indistinguishable from an empty prefix. Example: with params null and houseId 5,
                // the hash so far is 1*59+43 = 102, then 102*59+5 = 6023.
                int result = 1;
                final Object $params = this.getParams();
                // A null property contributes the fixed value 43 instead of calling hashCode on
                // it. This avoids a NullPointerException and matches equals, where two nulls are
                // equal. A non-null property whose own hash happens to be 43 is indistinguishable
                // here, which only costs a collision.
                result = result * PRIME + ($params == null ? 43 : $params.hashCode());
                // Primitive properties are added as their int value. Zero is a valid contribution,
                // so an unset houseId still shifts the result by the multiply.
                result = result * PRIME + this.getHouseId();
                result = result * PRIME + this.getFarmId();
                final Object $batchId = this.getBatchId();
                // The running multiply overflows int quickly with this many properties. Java wraps
                // silently, so the result is still deterministic and consistent with equals.
                result = result * PRIME + ($batchId == null ? 43 : $batchId.hashCode());
                final Object $batchName = this.getBatchName();
                result = result * PRIME + ($batchName == null ? 43 : $batchName.hashCode());
                final Object $chookType = this.getChookType();
                result = result * PRIME + ($chookType == null ? 43 : $chookType.hashCode());
                final Object $deadNum = this.getDeadNum();
                result = result * PRIME + ($deadNum == null ? 43 : $deadNum.hashCode());
                final Object $aliveNum = this.getAliveNum();
                result = result * PRIME + ($aliveNum == null ? 43 : $aliveNum.hashCode());
                final Object $weedNum = this.getWeedNum();
                result = result * PRIME + ($weedNum == null ? 43 : $weedNum.hashCode());
                final Object $haltNum = this.getHaltNum();
                result = result * PRIME + ($haltNum == null ? 43 : $haltNum.hashCode());
                final Object $twoYolkEggNum = this.getTwoYolkEggNum();
                result = result * PRIME + ($twoYolkEggNum == null ? 43 : $twoYolkEggNum.hashCode());
                final Object $softShellEggNum = this.getSoftShellEggNum();
                result = result * PRIME + ($softShellEggNum == null ? 43 : $softShellEggNum.hashCode());
                final Object $totalEggNum = this.getTotalEggNum();
                result = result * PRIME + ($totalEggNum == null ? 43 : $totalEggNum.hashCode());
                // qualifiedEggNum adds its primitive value directly, matching the != comparison in
                // equals.
                result = result * PRIME + this.getQualifiedEggNum();
                final Object $crackedEggNum = this.getCrackedEggNum();
                result = result * PRIME + ($crackedEggNum == null ? 43 : $crackedEggNum.hashCode());
                final Object $crookedEggNum = this.getCrookedEggNum();
                result = result * PRIME + ($crookedEggNum == null ? 43 : $crookedEggNum.hashCode());
                final Object $smallEggNum = this.getSmallEggNum();
                result = result * PRIME + ($smallEggNum == null ? 43 : $smallEggNum.hashCode());
                final Object $whiteShellEggNum = this.getWhiteShellEggNum();
                result = result * PRIME + ($whiteShellEggNum == null ? 43 : $whiteShellEggNum.hashCode());
                final Object $eggWeight = this.getEggWeight();
                result = result * PRIME + ($eggWeight == null ? 43 : $eggWeight.hashCode());
                final Object $singleFoodUsed = this.getSingleFoodUsed();
                result = result * PRIME + ($singleFoodUsed == null ? 43 : $singleFoodUsed.hashCode());
                final Object $waterUsed = this.getWaterUsed();
                result = result * PRIME + ($waterUsed == null ? 43 : $waterUsed.hashCode());
                final Object $dayAge = this.getDayAge();
                result = result * PRIME + ($dayAge == null ? 43 : $dayAge.hashCode());
                final Object $createBy = this.getCreateBy();
                result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
                final Object $createTime = this.getCreateTime();
                result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
                final Object $remark = this.getRemark();
                result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
                final Object $houseList = this.getHouseList();
                // houseList contributes its own hashCode, which must stay consistent with its own
                // equals for this method to stay consistent with equals above.
                result = result * PRIME + ($houseList == null ? 43 : $houseList.hashCode());
                final Object $houseName = this.getHouseName();
                result = result * PRIME + ($houseName == null ? 43 : $houseName.hashCode());
                final Object $typeName = this.getTypeName();
                result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
                final Object $dateTime = this.getDateTime();
                result = result * PRIME + ($dateTime == null ? 43 : $dateTime.hashCode());
                final Object $foodUsed = this.getFoodUsed();
                result = result * PRIME + ($foodUsed == null ? 43 : $foodUsed.hashCode());
                final Object $weekDate = this.getWeekDate();
                result = result * PRIME + ($weekDate == null ? 43 : $weekDate.hashCode());
                final Object $monthDate = this.getMonthDate();
                result = result * PRIME + ($monthDate == null ? 43 : $monthDate.hashCode());
                // typeId is added as a primitive, mirroring its != check in equals.
                result = result * PRIME + this.getTypeId();
                final Object $strainName = this.getStrainName();
                result = result * PRIME + ($strainName == null ? 43 : $strainName.hashCode());
                final Object $sumList = this.getSumList();
                // sumList contributes its own hashCode under the same rule as houseList.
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
                final Object $sumSingleFood = this.getSumSingleFood();
                result = result * PRIME + ($sumSingleFood == null ? 43 : $sumSingleFood.hashCode());
                final Object $week = this.getWeek();
                result = result * PRIME + ($week == null ? 43 : $week.hashCode());
                final Object $sumDieWeedNum = this.getSumDieWeedNum();
                result = result * PRIME + ($sumDieWeedNum == null ? 43 : $sumDieWeedNum.hashCode());
                // ceiling and weekAge are added as primitives, as in equals.
                result = result * PRIME + this.getCeiling();
                result = result * PRIME + this.getWeekAge();
                final Object $type = this.getType();
                result = result * PRIME + ($type == null ? 43 : $type.hashCode());
                final Object $singleEggNum = this.getSingleEggNum();
                result = result * PRIME + ($singleEggNum == null ? 43 : $singleEggNum.hashCode());
                final Object $singleWaterUsed = this.getSingleWaterUsed();
                result = result * PRIME + ($singleWaterUsed == null ? 43 : $singleWaterUsed.hashCode());
                final Object $id = this.getId();
                // id is folded in last. Changing the order of these lines changes the numbers
                // produced but not correctness, as long as the same properties appear here and in
                // equals.
                result = result * PRIME + ($id == null ? 43 : $id.hashCode());
                // The value is recomputed on every call and never cached, so it always reflects
                // the current property values.
                return result;
            }

        }

    }
}
