package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

/**
 * Response bean whose nested types carry the daily report values.
 */
public class DailyReportBean extends BaseResponseBean {


    /**
     * Holder for the nested payload types of this response.
     */
    public static class Data {


        /**
         * Value holder for one entry of a per-type summary. Equality and hashing cover every value
         * read through its getters, not only the fields declared here.
         */
        public static class HenSumListByType{
           /**
            * These three float fields have no access modifier, so code in the same package can
            * assign them without going through the setters.
            */
           float diffQualifiedEggRate;
            float gDiffDeadWeedRatl;
            float mDiffDeadWeedRatl;
           /**
            * Unlike the floats above, this count is private, so setAccumDeadNum is the only way
            * code outside this class can write it.
            */
           private int accumDeadNum;

           /**
            * Each setter stores its argument as given, with no range or NaN check, and the stored
            * value takes part in equals and hashCode.
            */
           public void setDiffQualifiedEggRate(float diffQualifiedEggRate) {
                this.diffQualifiedEggRate = diffQualifiedEggRate;
            }

            public void setGDiffDeadWeedRatl(float gDiffDeadWeedRatl) {
                this.gDiffDeadWeedRatl = gDiffDeadWeedRatl;
            }

            public void setMDiffDeadWeedRatl(float mDiffDeadWeedRatl) {
                this.mDiffDeadWeedRatl = mDiffDeadWeedRatl;
            }

            /**
             * Stores the count unchanged; negative values are accepted as they are.
             */
            public void setAccumDeadNum(int accumDeadNum) {
                this.accumDeadNum = accumDeadNum;
            }




            /**
             * Two instances are equal only when every value read below matches, including getId
             * and getCreateTime, so two copies of one record that differ in any single count are
             * unequal. Any value added here must also be folded into hashCode, or equal objects
             * could hash differently and get lost in hash-based collections.
             */
            @Override
            public boolean equals(Object o) {
                // Same reference short-circuits before the long run of getter calls.
                if (o == this) return true;
                // instanceof is false for null, so equals(null) returns false here without a
                // NullPointerException.
                if (!(o instanceof HenSumListByType)) return false;
                final HenSumListByType other = (HenSumListByType) o;
                // The other object's canEqual gets a say as well as instanceof. A subclass that
                // overrides canEqual can then refuse to equal a plain instance, and a.equals(b)
                // keeps giving the same answer as b.equals(a).
                if (!other.canEqual((Object) this)) return false;
                final Object this$params = this.getParams();
                final Object other$params = other.getParams();
                // For object values, null matches only null; otherwise the value's own equals
                // decides. This repeated pattern never calls equals on a null.
                if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                // Primitive int counts are compared directly with !=. Only float and double values
                // need the compare helpers.
                if (this.getHouseId() != other.getHouseId()) return false;
                final Object this$farmId = this.getFarmId();
                final Object other$farmId = other.getFarmId();
                if (this$farmId == null ? other$farmId != null : !this$farmId.equals(other$farmId)) return false;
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
                if (this.getDeadNum() != other.getDeadNum()) return false;
                if (this.getAliveNum() != other.getAliveNum()) return false;
                if (this.getWeedNum() != other.getWeedNum()) return false;
                if (this.getHaltNum() != other.getHaltNum()) return false;
                // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from
                // -0.0f. That matches the bit patterns hashCode uses for the same floats.
                if (Float.compare(this.getDiffQualifiedEggRate(), other.getDiffQualifiedEggRate()) != 0) return false;
                if (Float.compare(this.getGDiffDeadWeedRatl(), other.getGDiffDeadWeedRatl()) != 0) return false;
                if (Float.compare(this.getMDiffDeadWeedRatl(), other.getMDiffDeadWeedRatl()) != 0) return false;
                if (this.getAccumDeadNum() != other.getAccumDeadNum()) return false;
                if (this.getCockDeadNum() != other.getCockDeadNum()) return false;
                if (this.getCocKaliveNum() != other.getCocKaliveNum()) return false;
                if (this.getCockWeedNum() != other.getCockWeedNum()) return false;
                if (this.getHenDeadNum() != other.getHenDeadNum()) return false;
                if (this.getHenaliveNum() != other.getHenaliveNum()) return false;
                if (this.getHenkWeedNum() != other.getHenkWeedNum()) return false;
                if (this.getTwoYolkEggNum() != other.getTwoYolkEggNum()) return false;
                if (this.getSoftShellEggNum() != other.getSoftShellEggNum()) return false;
                if (this.getTotalEggNum() != other.getTotalEggNum()) return false;
                if (this.getQualifiedEggNum() != other.getQualifiedEggNum()) return false;
                if (this.getCrackedEggNum() != other.getCrackedEggNum()) return false;
                if (this.getCrookedEggNum() != other.getCrookedEggNum()) return false;
                if (this.getSmallEggNum() != other.getSmallEggNum()) return false;
                if (this.getWhiteShellEggNum() != other.getWhiteShellEggNum()) return false;
                // Double.compare keeps the same NaN and signed-zero rules for doubles, which agree
                // with doubleToLongBits in hashCode.
                if (Double.compare(this.getEggWeight(), other.getEggWeight()) != 0) return false;
                if (Double.compare(this.getSingleFoodUsed(), other.getSingleFoodUsed()) != 0) return false;
                if (Double.compare(this.getWaterUsed(), other.getWaterUsed()) != 0) return false;
                if (this.getDayAge() != other.getDayAge()) return false;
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
                if (Double.compare(this.getFoodUsed(), other.getFoodUsed()) != 0) return false;
                final Object this$weekDate = this.getWeekDate();
                final Object other$weekDate = other.getWeekDate();
                if (this$weekDate == null ? other$weekDate != null : !this$weekDate.equals(other$weekDate))
                    return false;
                final Object this$monthDate = this.getMonthDate();
                final Object other$monthDate = other.getMonthDate();
                if (this$monthDate == null ? other$monthDate != null : !this$monthDate.equals(other$monthDate))
                    return false;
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
                if (Float.compare(this.getSumSingleFood(), other.getSumSingleFood()) != 0) return false;
                final Object this$week = this.getWeek();
                final Object other$week = other.getWeek();
                if (this$week == null ? other$week != null : !this$week.equals(other$week)) return false;
                final Object this$sumDieWeedNum = this.getSumDieWeedNum();
                final Object other$sumDieWeedNum = other.getSumDieWeedNum();
                if (this$sumDieWeedNum == null ? other$sumDieWeedNum != null : !this$sumDieWeedNum.equals(other$sumDieWeedNum))
                    return false;
                if (this.getCeiling() != other.getCeiling()) return false;
                if (this.getWeekAge() != other.getWeekAge()) return false;
                final Object this$type = this.getType();
                final Object other$type = other.getType();
                if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
                final Object this$singleEggNum = this.getSingleEggNum();
                final Object other$singleEggNum = other.getSingleEggNum();
                if (this$singleEggNum == null ? other$singleEggNum != null : !this$singleEggNum.equals(other$singleEggNum))
                    return false;
                if (Float.compare(this.getSingleWaterUsed(), other.getSingleWaterUsed()) != 0) return false;
                final Object this$id = this.getId();
                final Object other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                if (this.getMonthQualifiedEggNum() != other.getMonthQualifiedEggNum()) return false;
                if (Float.compare(this.getYesterDayLayRate(), other.getYesterDayLayRate()) != 0) return false;
                // Reached only when no value above differed.
                return true;
            }


            /**
             * This must stay in step with equals: the same values, each hashed in a way that
             * agrees with how equals compares it. The setters change values that feed this hash,
             * so an instance changed while it is a HashMap key or HashSet member will no longer be
             * found there.
             */
            @Override
            public int hashCode() {
                // Each value's hash is added after multiplying the running result by 59. Moving a
                // line therefore changes the hash value but not which objects are equal.
                final int PRIME = 59;
                // Worked start: with getParams() null and getHouseId() 7, the result is 1*59+43 =
                // 102, then 102*59+7 = 6025.
                int result = 1;
                final Object $params = this.getParams();
                // A null value adds the fixed 43 instead of 0, so a null still shifts the result
                // and does not simply vanish from the sum.
                result = result * PRIME + ($params == null ? 43 : $params.hashCode());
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
                // floatToIntBits maps every NaN to one value, so the NaN fields that equals treats
                // as equal also hash the same. It keeps 0.0f (bits 0) apart from -0.0f (bits
                // 0x80000000), just as Float.compare does.
                result = result * PRIME + Float.floatToIntBits(this.getDiffQualifiedEggRate());
                result = result * PRIME + Float.floatToIntBits(this.getGDiffDeadWeedRatl());
                result = result * PRIME + Float.floatToIntBits(this.getMDiffDeadWeedRatl());
                result = result * PRIME + this.getAccumDeadNum();
                result = result * PRIME + this.getCockDeadNum();
                result = result * PRIME + this.getCocKaliveNum();
                result = result * PRIME + this.getCockWeedNum();
                result = result * PRIME + this.getHenDeadNum();
                result = result * PRIME + this.getHenaliveNum();
                result = result * PRIME + this.getHenkWeedNum();
                result = result * PRIME + this.getTwoYolkEggNum();
                result = result * PRIME + this.getSoftShellEggNum();
                result = result * PRIME + this.getTotalEggNum();
                result = result * PRIME + this.getQualifiedEggNum();
                result = result * PRIME + this.getCrackedEggNum();
                result = result * PRIME + this.getCrookedEggNum();
                result = result * PRIME + this.getSmallEggNum();
                result = result * PRIME + this.getWhiteShellEggNum();
                final long $eggWeight = Double.doubleToLongBits(this.getEggWeight());
                // The shift runs before the XOR and the cast keeps the low 32 bits, so this is the
                // high word XOR the low word. For example, 1.0 has bits 0x3FF0000000000000, with
                // high word 0x3FF00000 and low word 0, so it adds 0x3FF00000.
                result = result * PRIME + (int) ($eggWeight >>> 32 ^ $eggWeight);
                final long $singleFoodUsed = Double.doubleToLongBits(this.getSingleFoodUsed());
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
                result = result * PRIME + (int) ($foodUsed >>> 32 ^ $foodUsed);
                final Object $weekDate = this.getWeekDate();
                result = result * PRIME + ($weekDate == null ? 43 : $weekDate.hashCode());
                final Object $monthDate = this.getMonthDate();
                result = result * PRIME + ($monthDate == null ? 43 : $monthDate.hashCode());
                result = result * PRIME + this.getTypeId();
                final Object $strainName = this.getStrainName();
                result = result * PRIME + ($strainName == null ? 43 : $strainName.hashCode());
                final Object $sumList = this.getSumList();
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
                result = result * PRIME + Float.floatToIntBits(this.getSingleWaterUsed());
                final Object $id = this.getId();
                result = result * PRIME + ($id == null ? 43 : $id.hashCode());
                result = result * PRIME + this.getMonthQualifiedEggNum();
                result = result * PRIME + Float.floatToIntBits(this.getYesterDayLayRate());
                // Intermediate products overflow int and wrap silently. This is expected for a
                // hash, and the result may be negative.
                return result;
            }


        }
    }

}
