package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

/**
 * Response bean for a daily report. The nested Data types hold the report rows. Neither this class
 * nor Data declares state of its own here.
 */
public class DailyReportBean extends BaseResponseBean {

    /**
     * Namespace for the row types. Each nested class defines field-by-field value equality with
     * the canEqual pattern.
     */
    public static class Data {

        /**
         * One row of per-type report figures. equals compares every field listed below. A field
         * added here is ignored by equality until equals is extended too.
         */
        public static class ChockSumListByType {
            /**
             * The Object-typed fields accept any runtime type, and equals delegates to that type's
             * own equals. So an Integer and a Long holding the same number compare unequal.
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
             * eggWeight, singleFoodUsed, waterUsed and foodUsed are doubles and are compared with
             * Double.compare in equals, not with ==.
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
             * sumSingleFood and singleWaterUsed are floats, so equals compares them with
             * Float.compare rather than Double.compare.
             */
            private float sumSingleFood;
            private Object week;
            private Object sumDieWeedNum;
            private int ceiling;
            private int weekAge;
            private Object type;
            private Object singleEggNum;
            private float singleWaterUsed;
            private Object id;

            /**
             * Subclasses that add state should override this to accept only their own type. equals
             * checks it on the other object, which keeps a.equals(b) and b.equals(a) in agreement
             * across a class hierarchy.
             */
            protected boolean canEqual(Object o) {
                return o instanceof ChockSumListByType;
            }

            /**
             * Value equality across all fields in declaration order. It returns at the first
             * mismatch, so cheap primitive comparisons placed early would not change the result,
             * only the cost.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                // A null argument fails instanceof, so equals(null) returns false without a
                // NullPointerException.
                if (!(o instanceof ChockSumListByType)) return false;
                final ChockSumListByType other = (ChockSumListByType) o;
                // Asking the other object, not this one, is what makes the check symmetric. A
                // subclass instance whose canEqual rejects the base type makes both directions
                // return false.
                if (!other.canEqual((Object) this)) return false;
                final Object this$params = this.getParams();
                final Object other$params = other.getParams();
                // Null-safe comparison pattern used for every reference field. Two nulls are
                // equal, and a null against a non-null value is unequal in either order.
                if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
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
                if (this.getTwoYolkEggNum() != other.getTwoYolkEggNum()) return false;
                if (this.getSoftShellEggNum() != other.getSoftShellEggNum()) return false;
                if (this.getTotalEggNum() != other.getTotalEggNum()) return false;
                if (this.getQualifiedEggNum() != other.getQualifiedEggNum()) return false;
                if (this.getCrackedEggNum() != other.getCrackedEggNum()) return false;
                if (this.getCrookedEggNum() != other.getCrookedEggNum()) return false;
                if (this.getSmallEggNum() != other.getSmallEggNum()) return false;
                if (this.getWhiteShellEggNum() != other.getWhiteShellEggNum()) return false;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. That keeps equals reflexive when a value is NaN.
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
                // Float.compare follows the same NaN and signed-zero rules as Double.compare for
                // the float fields.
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
                // Reached only when every field matched.
                return true;
            }
        }

        /**
         * Row of daily gas, power and stock figures. Field and accessor names keep the underscore
         * form. Renaming a field also changes the getter and setter names used by equals, hashCode
         * and toString.
         */
        public static class GasList {
            private int power_hour_day;
            private String create_time;
            private int power_day;
            private double stock_day;
            private double warehous_day;
            private double ex_warehouse_day;
            private double accum_gas;
            private int accum_power_hour;
            private int accum_power;
            private double sale_day;
            private double gas_day;

            /**
             * Same role as in ChockSumListByType. An overriding subclass must keep this consistent
             * with its own equals.
             */
            protected boolean canEqual(Object o) {
                return o instanceof GasList;
            }

            /**
             * Compares all eleven fields. Any field added to the class must be added here and in
             * hashCode, or equal objects could hash differently.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof GasList)) return false;
                final GasList other = (GasList) o;
                // The reverse canEqual check keeps equality symmetric with subclasses that narrow
                // canEqual.
                if (!other.canEqual((Object) this)) return false;
                // Integer fields compare with != directly. Only create_time needs the null-safe
                // form, because it is the one reference field.
                if (this.getPower_hour_day() != other.getPower_hour_day()) return false;
                final Object this$create_time = this.getCreate_time();
                final Object other$create_time = other.getCreate_time();
                if (this$create_time == null ? other$create_time != null : !this$create_time.equals(other$create_time))
                    return false;
                if (this.getPower_day() != other.getPower_day()) return false;
                // Double.compare keeps equals consistent with hashCode, which hashes the same
                // doubleToLongBits value. Two NaNs are equal and hash alike, while 0.0 and -0.0
                // differ in both.
                if (Double.compare(this.getStock_day(), other.getStock_day()) != 0) return false;
                if (Double.compare(this.getWarehous_day(), other.getWarehous_day()) != 0) return false;
                if (Double.compare(this.getEx_warehouse_day(), other.getEx_warehouse_day()) != 0) return false;
                if (Double.compare(this.getAccum_gas(), other.getAccum_gas()) != 0) return false;
                if (this.getAccum_power_hour() != other.getAccum_power_hour()) return false;
                if (this.getAccum_power() != other.getAccum_power()) return false;
                if (Double.compare(this.getSale_day(), other.getSale_day()) != 0) return false;
                if (Double.compare(this.getGas_day(), other.getGas_day()) != 0) return false;
                return true;
            }

            /**
             * Must agree with equals: it uses the same fields and the same double representation.
             * Integer overflow during the multiply-and-add wraps silently, which is acceptable for
             * a hash.
             */
            @Override
            public int hashCode() {
                // Each step multiplies the running result by 59 and adds the next field's hash.
                // Field order therefore affects the result, and swapping two values changes the
                // hash.
                final int PRIME = 59;
                int result = 1;
                result = result * PRIME + this.getPower_hour_day();
                final Object $create_time = this.getCreate_time();
                // A null create_time contributes the constant 43. For example, with power_hour_day
                // 0 and create_time null, result goes 1, then 1*59+0 = 59, then 59*59+43 = 3524.
                result = result * PRIME + ($create_time == null ? 43 : $create_time.hashCode());
                result = result * PRIME + this.getPower_day();
                final long $stock_day = Double.doubleToLongBits(this.getStock_day());
                // Folds the 64-bit pattern into 32 bits by XOR-ing the high half onto the low
                // half. For stock_day 1.0 the bits are 0x3FF0000000000000: the high half is
                // 0x3FF00000 and the low half is 0, so 1072693248 is added.
                result = result * PRIME + (int) ($stock_day >>> 32 ^ $stock_day);
                final long $warehous_day = Double.doubleToLongBits(this.getWarehous_day());
                result = result * PRIME + (int) ($warehous_day >>> 32 ^ $warehous_day);
                final long $ex_warehouse_day = Double.doubleToLongBits(this.getEx_warehouse_day());
                result = result * PRIME + (int) ($ex_warehouse_day >>> 32 ^ $ex_warehouse_day);
                final long $accum_gas = Double.doubleToLongBits(this.getAccum_gas());
                result = result * PRIME + (int) ($accum_gas >>> 32 ^ $accum_gas);
                // Integer fields are added as-is, so the value 0 contributes nothing beyond the
                // multiplication by 59.
                result = result * PRIME + this.getAccum_power_hour();
                result = result * PRIME + this.getAccum_power();
                final long $sale_day = Double.doubleToLongBits(this.getSale_day());
                result = result * PRIME + (int) ($sale_day >>> 32 ^ $sale_day);
                final long $gas_day = Double.doubleToLongBits(this.getGas_day());
                result = result * PRIME + (int) ($gas_day >>> 32 ^ $gas_day);
                // Equal objects always produce the same value here, but different objects may
                // collide.
                return result;
            }

            /**
             * Debug text listing every field in declaration order. Doubles print in
             * Double.toString form, such as 1.0, and a null create_time prints as "null".
             */
            @Override
            public String toString() {
                return "DailyReportBean.Data.GasList(power_hour_day=" + this.getPower_hour_day() + ", create_time="
                        + this.getCreate_time() + ", power_day=" + this.getPower_day() + ", stock_day="
                        + this.getStock_day() + ", warehous_day=" + this.getWarehous_day() + ", ex_warehouse_day="
                        + this.getEx_warehouse_day() + ", accum_gas=" + this.getAccum_gas() + ", accum_power_hour="
                        + this.getAccum_power_hour() + ", accum_power=" + this.getAccum_power() + ", sale_day="
                        + this.getSale_day() + ", gas_day=" + this.getGas_day() + ")";
            }

            /**
             * The accessors read and write the field directly without validation. Any int, double
             * or null String is stored as given.
             */
            public int getPower_hour_day() {
                return this.power_hour_day;
            }

            public void setPower_hour_day(int power_hour_day) {
                this.power_hour_day = power_hour_day;
            }

            public String getCreate_time() {
                return this.create_time;
            }

            /**
             * create_time is held as a plain String. equals compares it character by character, so
             * two differently formatted renderings of the same moment are unequal.
             */
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getPower_day() {
                return this.power_day;
            }

            public void setPower_day(int power_day) {
                this.power_day = power_day;
            }

            /**
             * stock_day, warehous_day, ex_warehouse_day, accum_gas, sale_day and gas_day are
             * doubles. The power counters are ints, so a fractional value cannot be stored in
             * them.
             */
            public double getStock_day() {
                return this.stock_day;
            }

            public void setStock_day(double stock_day) {
                this.stock_day = stock_day;
            }

            public double getWarehous_day() {
                return this.warehous_day;
            }

            public void setWarehous_day(double warehous_day) {
                this.warehous_day = warehous_day;
            }

            public double getEx_warehouse_day() {
                return this.ex_warehouse_day;
            }

            public void setEx_warehouse_day(double ex_warehouse_day) {
                this.ex_warehouse_day = ex_warehouse_day;
            }

            public double getAccum_gas() {
                return this.accum_gas;
            }

            public void setAccum_gas(double accum_gas) {
                this.accum_gas = accum_gas;
            }

            public int getAccum_power_hour() {
                return this.accum_power_hour;
            }

            public void setAccum_power_hour(int accum_power_hour) {
                this.accum_power_hour = accum_power_hour;
            }

            public int getAccum_power() {
                return this.accum_power;
            }

            public void setAccum_power(int accum_power) {
                this.accum_power = accum_power;
            }

            public double getSale_day() {
                return this.sale_day;
            }

            public void setSale_day(double sale_day) {
                this.sale_day = sale_day;
            }

            public double getGas_day() {
                return this.gas_day;
            }

            public void setGas_day(double gas_day) {
                this.gas_day = gas_day;
            }
        }
    }
}
