package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;

/**
 * Response bean for the daily report. The nested types hold data only and define value equality
 * over all their fields.
 */
public class DailyReportBean extends BaseResponseBean {

    public static class Data {

        public static class ChockSumListByType {
            private Object id;

            public void setId(Object id) {
                this.id = id;
            }
        }

        /**
         * Report section holding two lists. Its equals and hashCode cover both lists and nothing
         * else.
         */
        public static class RecReportList {
            private List<IntervalDateInfo> intervalDateInfo;
            private List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay;

            /**
             * A subclass that adds state should override this to accept only its own type. equals
             * consults it on the other side of the comparison.
             */
            protected boolean canEqual(Object o) {
                return o instanceof RecReportList;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof RecReportList)) {
                    return false;
                }
                RecReportList list = (RecReportList) o;
                // The check runs on the other object with this as the argument. A subclass that
                // overrides canEqual to accept only its own type then makes equality fail from
                // both sides, not just one. That keeps equals symmetric across a class hierarchy.
                if (!list.canEqual(this)) {
                    return false;
                }
                List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay = getIntervalDateInfoOfYesterDay();
                List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay1 = list.getIntervalDateInfoOfYesterDay();
                // List equality goes element by element and depends on order. The same entries in
                // a different order make two reports unequal. A null list equals only another null
                // list, never an empty one.
                if (intervalDateInfoOfYesterDay == null ? intervalDateInfoOfYesterDay1 != null
                        : !intervalDateInfoOfYesterDay.equals(intervalDateInfoOfYesterDay1)) {
                    return false;
                }
                List<IntervalDateInfo> intervalDateInfo = getIntervalDateInfo();
                List<IntervalDateInfo> intervalDateInfo1 = list.getIntervalDateInfo();
                if (intervalDateInfo == null ? intervalDateInfo1 != null : !intervalDateInfo.equals(intervalDateInfo1)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay = getIntervalDateInfoOfYesterDay();
                // Seed 1 times 59 plus the first field's hash is written as hash + 59, and a null
                // list contributes 43. With both lists null the result is (43 + 59) * 59 + 43 =
                // 6061.
                int result = (intervalDateInfoOfYesterDay == null ? 43 : intervalDateInfoOfYesterDay.hashCode()) + 59;
                List<IntervalDateInfo> intervalDateInfo = getIntervalDateInfo();
                return result * 59 + (intervalDateInfo != null ? intervalDateInfo.hashCode() : 43);
            }

            @Override
            public String toString() {
                return "DailyReportBean.Data.RecReportList(intervalDateInfoOfYesterDay="
                        + getIntervalDateInfoOfYesterDay() + ", intervalDateInfo=" + getIntervalDateInfo() + ")";
            }

            public List<IntervalDateInfoOfYesterDay> getIntervalDateInfoOfYesterDay() {
                return intervalDateInfoOfYesterDay;
            }

            public void setIntervalDateInfoOfYesterDay(List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay) {
                this.intervalDateInfoOfYesterDay = intervalDateInfoOfYesterDay;
            }

            public List<IntervalDateInfo> getIntervalDateInfo() {
                return intervalDateInfo;
            }

            public void setIntervalDateInfo(List<IntervalDateInfo> intervalDateInfo) {
                this.intervalDateInfo = intervalDateInfo;
            }

            /**
             * One report row. Primitive fields start at 0 until set, while the Object and String
             * fields start at null. Equals and hashCode treat a null field as a value that matches
             * only another null.
             */
            public static class IntervalDateInfo {
                private int accumDeadNum;
                private double accumGas;
                private int accumPower;
                private int accumPowerHour;
                private int aliveNum;
                private String batchId;
                private String batchName;
                private int ceiling;
                private String chookType;
                private int crackedEggNum;
                /**
                 * The fields typed Object compare by the equals of whatever runtime type they
                 * hold. An Integer 1 and a Long 1, or a Double 1.0 and a String "1.0", are
                 * therefore unequal and usually hash differently.
                 */
                private Object crackedEggRate;
                private String createBy;
                private String createTime;
                private int crookedEggNum;
                private Object crookedEggRate;
                private Object dateTime;
                private int dayAge;
                private int deadNum;
                private Object dieRate;
                private double eggWeight;
                private double exWarehouseDay;
                private int farmId;
                private float foodUsed;
                private double gasDay;
                private int haltNum;
                private int houseId;
                private Object houseList;
                private String houseName;
                private int id;
                private Object layRate;
                private Object monthDate;
                private Object params;
                private Object passRate;
                private int powerDay;
                private int powerHourDay;
                private int qualifiedEggNum;
                private String remark;
                private double saleDay;
                private Object singleEggNum;
                private double singleFoodUsed;
                private float singleWaterUsed;
                private int smallEggNum;
                private Object softRae;
                private Object softRate;
                private int softShellEggNum;
                private double stockDay;
                private Object strainName;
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
                private String typeName;
                private double warehousDay;
                private double waterUsed;
                private int weedNum;
                private Object week;
                private int weekAge;
                private Object weekDate;
                private int whiteShellEggNum;

                /**
                 * Same contract as in RecReportList. Override it in a subclass that adds fields,
                 * so a base instance and a subclass instance with matching base fields are not
                 * treated as equal.
                 */
                protected boolean canEqual(Object o) {
                    return o instanceof IntervalDateInfo;
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof IntervalDateInfo)) {
                        return false;
                    }
                    IntervalDateInfo info = (IntervalDateInfo) o;
                    // Asked of the other object for the same reason as in RecReportList. A
                    // subclass that narrows canEqual refuses a base instance from either side,
                    // which keeps equals symmetric.
                    if (!info.canEqual(this)) {
                        return false;
                    }
                    // Field order here only decides how soon a mismatch returns false. The set of
                    // fields must still match hashCode exactly.
                    Object params = getParams();
                    Object params1 = info.getParams();
                    if (params == null ? params1 != null : !params.equals(params1)) {
                        return false;
                    }
                    if (getHouseId() != info.getHouseId()) {
                        return false;
                    }
                    if (getFarmId() != info.getFarmId()) {
                        return false;
                    }
                    String batchId = getBatchId();
                    String batchId1 = info.getBatchId();
                    if (batchId == null ? batchId1 != null : !batchId.equals(batchId1)) {
                        return false;
                    }
                    String batchName = getBatchName();
                    String batchName1 = info.getBatchName();
                    if (batchName == null ? batchName1 != null : !batchName.equals(batchName1)) {
                        return false;
                    }
                    String chookType = getChookType();
                    String chookType1 = info.getChookType();
                    if (chookType == null ? chookType1 != null : !chookType.equals(chookType1)) {
                        return false;
                    }
                    if (getDeadNum() != info.getDeadNum()) {
                        return false;
                    }
                    if (getAliveNum() != info.getAliveNum()) {
                        return false;
                    }
                    if (getWeedNum() != info.getWeedNum()) {
                        return false;
                    }
                    if (getHaltNum() != info.getHaltNum()) {
                        return false;
                    }
                    if (getTwoYolkEggNum() != info.getTwoYolkEggNum()) {
                        return false;
                    }
                    if (getSoftShellEggNum() != info.getSoftShellEggNum()) {
                        return false;
                    }
                    if (getTotalEggNum() != info.getTotalEggNum()) {
                        return false;
                    }
                    if (getQualifiedEggNum() != info.getQualifiedEggNum()) {
                        return false;
                    }
                    if (getCrackedEggNum() != info.getCrackedEggNum()) {
                        return false;
                    }
                    if (getCrookedEggNum() != info.getCrookedEggNum()) {
                        return false;
                    }
                    if (getSmallEggNum() != info.getSmallEggNum()) {
                        return false;
                    }
                    if (getWhiteShellEggNum() != info.getWhiteShellEggNum()) {
                        return false;
                    }
                    // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs
                    // from -0.0. This matches how doubleToLongBits treats them in hashCode. With
                    // ==, a NaN field would make an object unequal to itself, and 0.0 and -0.0
                    // would compare equal yet hash differently.
                    if (Double.compare(getEggWeight(), info.getEggWeight()) != 0) {
                        return false;
                    }
                    if (Double.compare(getSingleFoodUsed(), info.getSingleFoodUsed()) != 0) {
                        return false;
                    }
                    if (Double.compare(getWaterUsed(), info.getWaterUsed()) != 0) {
                        return false;
                    }
                    if (getDayAge() != info.getDayAge()) {
                        return false;
                    }
                    String createBy = getCreateBy();
                    String createBy1 = info.getCreateBy();
                    if (createBy == null ? createBy1 != null : !createBy.equals(createBy1)) {
                        return false;
                    }
                    String createTime = getCreateTime();
                    String createTime1 = info.getCreateTime();
                    if (createTime == null ? createTime1 != null : !createTime.equals(createTime1)) {
                        return false;
                    }
                    String remark = getRemark();
                    String remark1 = info.getRemark();
                    if (remark == null ? remark1 != null : !remark.equals(remark1)) {
                        return false;
                    }
                    Object houseList = getHouseList();
                    Object houseList1 = info.getHouseList();
                    if (houseList == null ? houseList1 != null : !houseList.equals(houseList1)) {
                        return false;
                    }
                    String houseName = getHouseName();
                    String houseName1 = info.getHouseName();
                    if (houseName == null ? houseName1 != null : !houseName.equals(houseName1)) {
                        return false;
                    }
                    String typeName = getTypeName();
                    String typeName1 = info.getTypeName();
                    if (typeName == null ? typeName1 != null : !typeName.equals(typeName1)) {
                        return false;
                    }
                    Object dateTime = getDateTime();
                    Object dateTime1 = info.getDateTime();
                    if (dateTime == null ? dateTime1 != null : !dateTime.equals(dateTime1)) {
                        return false;
                    }
                    // Float.compare is used for the same reason as the double fields. It agrees
                    // with floatToIntBits in hashCode, so NaN equals itself and 0.0f differs from
                    // -0.0f.
                    if (Float.compare(getFoodUsed(), info.getFoodUsed()) != 0) {
                        return false;
                    }
                    Object weekDate = getWeekDate();
                    Object weekDate1 = info.getWeekDate();
                    if (weekDate == null ? weekDate1 != null : !weekDate.equals(weekDate1)) {
                        return false;
                    }
                    Object monthDate = getMonthDate();
                    Object monthDate1 = info.getMonthDate();
                    if (monthDate == null ? monthDate1 != null : !monthDate.equals(monthDate1)) {
                        return false;
                    }
                    if (getTypeId() != info.getTypeId()) {
                        return false;
                    }
                    Object strainName = getStrainName();
                    Object strainName1 = info.getStrainName();
                    if (strainName == null ? strainName1 != null : !strainName.equals(strainName1)) {
                        return false;
                    }
                    Object sumList = getSumList();
                    Object sumList1 = info.getSumList();
                    if (sumList == null ? sumList1 != null : !sumList.equals(sumList1)) {
                        return false;
                    }
                    if (Double.compare(getGasDay(), info.getGasDay()) != 0) {
                        return false;
                    }
                    if (Double.compare(getAccumGas(), info.getAccumGas()) != 0) {
                        return false;
                    }
                    if (getPowerHourDay() != info.getPowerHourDay()) {
                        return false;
                    }
                    if (getAccumPowerHour() != info.getAccumPowerHour()) {
                        return false;
                    }
                    if (getPowerDay() != info.getPowerDay()) {
                        return false;
                    }
                    if (getAccumPower() != info.getAccumPower()) {
                        return false;
                    }
                    if (Double.compare(getWarehousDay(), info.getWarehousDay()) != 0) {
                        return false;
                    }
                    if (Double.compare(getExWarehouseDay(), info.getExWarehouseDay()) != 0) {
                        return false;
                    }
                    if (Double.compare(getSaleDay(), info.getSaleDay()) != 0) {
                        return false;
                    }
                    if (Double.compare(getStockDay(), info.getStockDay()) != 0) {
                        return false;
                    }
                    Object layRate = getLayRate();
                    Object layRate1 = info.getLayRate();
                    if (layRate == null ? layRate1 != null : !layRate.equals(layRate1)) {
                        return false;
                    }
                    Object passRate = getPassRate();
                    Object passRate1 = info.getPassRate();
                    if (passRate == null ? passRate1 != null : !passRate.equals(passRate1)) {
                        return false;
                    }
                    Object twoYolkEggRate = getTwoYolkEggRate();
                    Object twoYolkEggRate1 = info.getTwoYolkEggRate();
                    if (twoYolkEggRate == null ? twoYolkEggRate1 != null : !twoYolkEggRate.equals(twoYolkEggRate1)) {
                        return false;
                    }
                    Object softRate = getSoftRate();
                    Object softRate1 = info.getSoftRate();
                    if (softRate == null ? softRate1 != null : !softRate.equals(softRate1)) {
                        return false;
                    }
                    Object crackedEggRate = getCrackedEggRate();
                    Object crackedEggRate1 = info.getCrackedEggRate();
                    if (crackedEggRate == null ? crackedEggRate1 != null : !crackedEggRate.equals(crackedEggRate1)) {
                        return false;
                    }
                    Object crookedEggRate = getCrookedEggRate();
                    Object crookedEggRate1 = info.getCrookedEggRate();
                    if (crookedEggRate == null ? crookedEggRate1 != null : !crookedEggRate.equals(crookedEggRate1)) {
                        return false;
                    }
                    Object dieRate = getDieRate();
                    Object dieRate1 = info.getDieRate();
                    if (dieRate == null ? dieRate1 != null : !dieRate.equals(dieRate1)) {
                        return false;
                    }
                    Object sumPassEggNum = getSumPassEggNum();
                    Object sumPassEggNum1 = info.getSumPassEggNum();
                    if (sumPassEggNum == null ? sumPassEggNum1 != null : !sumPassEggNum.equals(sumPassEggNum1)) {
                        return false;
                    }
                    Object sumToTelEggNum = getSumToTelEggNum();
                    Object sumToTelEggNum1 = info.getSumToTelEggNum();
                    if (sumToTelEggNum == null ? sumToTelEggNum1 != null : !sumToTelEggNum.equals(sumToTelEggNum1)) {
                        return false;
                    }
                    if (Float.compare(getSumSingleFood(), info.getSumSingleFood()) != 0) {
                        return false;
                    }
                    Object week = getWeek();
                    Object week1 = info.getWeek();
                    if (week == null ? week1 != null : !week.equals(week1)) {
                        return false;
                    }
                    Object sumDieWeedNum = getSumDieWeedNum();
                    Object sumDieWeedNum1 = info.getSumDieWeedNum();
                    if (sumDieWeedNum == null ? sumDieWeedNum1 != null : !sumDieWeedNum.equals(sumDieWeedNum1)) {
                        return false;
                    }
                    if (getCeiling() != info.getCeiling()) {
                        return false;
                    }
                    if (getWeekAge() != info.getWeekAge()) {
                        return false;
                    }
                    Object type = getType();
                    Object type1 = info.getType();
                    if (type == null ? type1 != null : !type.equals(type1)) {
                        return false;
                    }
                    Object singleEggNum = getSingleEggNum();
                    Object singleEggNum1 = info.getSingleEggNum();
                    if (singleEggNum == null ? singleEggNum1 != null : !singleEggNum.equals(singleEggNum1)) {
                        return false;
                    }
                    if (Float.compare(getSingleWaterUsed(), info.getSingleWaterUsed()) != 0) {
                        return false;
                    }
                    // id is one of many compared fields. Two rows with the same id but any
                    // differing count, rate or date are unequal.
                    if (getId() != info.getId()) {
                        return false;
                    }
                    Object softRae = getSoftRae();
                    Object softRae1 = info.getSoftRae();
                    if (softRae == null ? softRae1 != null : !softRae.equals(softRae1)) {
                        return false;
                    }
                    return getAccumDeadNum() == info.getAccumDeadNum();
                }

                /**
                 * The fields hashed here are exactly the fields compared in equals. Adding,
                 * removing or retyping a field means changing both methods together, or equal
                 * objects can get different hashes. Every field is mutable and every field is
                 * hashed, so changing one while the object is a HashSet element or HashMap key
                 * leaves it in the wrong bucket and unfindable.
                 */
                @Override
                public int hashCode() {
                    Object params = getParams();
                    int nullHash = 43;
                    // The hash starts from a seed of 1, so the first step 1 * 59 + h is written as
                    // h + 59. A null field contributes 43. With params null, houseId 1 and farmId
                    // 2 this gives ((43 + 59) * 59 + 1) * 59 + 2 = 355123.
                    int result = (((params == null ? 43 : params.hashCode()) + 59) * 59 + getHouseId()) * 59 + getFarmId();
                    String batchId = getBatchId();
                    result = result * 59 + (batchId == null ? 43 : batchId.hashCode());
                    String batchName = getBatchName();
                    result = result * 59 + (batchName == null ? 43 : batchName.hashCode());
                    String chookType = getChookType();
                    // Primitive counts are added directly. The running product overflows int on
                    // ordinary inputs and wraps silently, which is acceptable because only
                    // agreement with equals matters. Each term's weight depends on its position,
                    // so reordering terms changes every hash value while equality stays the same.
                    result = ((((((((((((result * 59 + (chookType == null ? 43 : chookType.hashCode())) * 59 + getDeadNum())
                            * 59 + getAliveNum()) * 59 + getWeedNum()) * 59 + getHaltNum()) * 59 + getTwoYolkEggNum())
                            * 59 + getSoftShellEggNum()) * 59 + getTotalEggNum()) * 59 + getQualifiedEggNum()) * 59
                            + getCrackedEggNum()) * 59 + getCrookedEggNum()) * 59 + getSmallEggNum()) * 59
                            + getWhiteShellEggNum();
                    // Each double is folded from 64 to 32 bits by xoring its high half into its
                    // low half, which is the value Double.hashCode gives. For 1.0 the bits are
                    // 0x3FF0000000000000 and the folded int is 0x3FF00000, or 1072693248.
                    long eggWeightBits = Double.doubleToLongBits(getEggWeight());
                    long singleFoodUsedBits = Double.doubleToLongBits(getSingleFoodUsed());
                    long waterUsedBits = Double.doubleToLongBits(getWaterUsed());
                    result = (((result * 59 + (int) (eggWeightBits ^ eggWeightBits >>> 32)) * 59
                            + (int) (singleFoodUsedBits ^ singleFoodUsedBits >>> 32)) * 59
                            + (int) (waterUsedBits ^ waterUsedBits >>> 32)) * 59 + getDayAge();
                    String createBy = getCreateBy();
                    result = result * 59 + (createBy == null ? 43 : createBy.hashCode());
                    String createTime = getCreateTime();
                    result = result * 59 + (createTime == null ? 43 : createTime.hashCode());
                    String remark = getRemark();
                    result = result * 59 + (remark == null ? 43 : remark.hashCode());
                    Object houseList = getHouseList();
                    result = result * 59 + (houseList == null ? 43 : houseList.hashCode());
                    String houseName = getHouseName();
                    result = result * 59 + (houseName == null ? 43 : houseName.hashCode());
                    String typeName = getTypeName();
                    result = result * 59 + (typeName == null ? 43 : typeName.hashCode());
                    Object dateTime = getDateTime();
                    result = (result * 59 + (dateTime == null ? 43 : dateTime.hashCode())) * 59
                            + Float.floatToIntBits(getFoodUsed());
                    Object weekDate = getWeekDate();
                    result = result * 59 + (weekDate == null ? 43 : weekDate.hashCode());
                    Object monthDate = getMonthDate();
                    result = (result * 59 + (monthDate == null ? 43 : monthDate.hashCode())) * 59 + getTypeId();
                    Object strainName = getStrainName();
                    result = result * 59 + (strainName == null ? 43 : strainName.hashCode());
                    Object sumList = getSumList();
                    result = result * 59 + (sumList == null ? 43 : sumList.hashCode());
                    long gasDayBits = Double.doubleToLongBits(getGasDay());
                    long accumGasBits = Double.doubleToLongBits(getAccumGas());
                    result = (((((result * 59 + (int) (gasDayBits ^ gasDayBits >>> 32)) * 59
                            + (int) (accumGasBits ^ accumGasBits >>> 32)) * 59 + getPowerHourDay()) * 59
                            + getAccumPowerHour()) * 59 + getPowerDay()) * 59 + getAccumPower();
                    long warehousDayBits = Double.doubleToLongBits(getWarehousDay());
                    long exWarehouseDayBits = Double.doubleToLongBits(getExWarehouseDay());
                    long saleDayBits = Double.doubleToLongBits(getSaleDay());
                    long stockDayBits = Double.doubleToLongBits(getStockDay());
                    Object layRate = getLayRate();
                    result = ((((result * 59 + (int) (warehousDayBits ^ warehousDayBits >>> 32)) * 59
                            + (int) (exWarehouseDayBits ^ exWarehouseDayBits >>> 32)) * 59
                            + (int) (saleDayBits ^ saleDayBits >>> 32)) * 59
                            + (int) (stockDayBits ^ stockDayBits >>> 32)) * 59
                            + (layRate == null ? 43 : layRate.hashCode());
                    Object passRate = getPassRate();
                    result = result * 59 + (passRate == null ? 43 : passRate.hashCode());
                    Object twoYolkEggRate = getTwoYolkEggRate();
                    result = result * 59 + (twoYolkEggRate == null ? 43 : twoYolkEggRate.hashCode());
                    Object softRate = getSoftRate();
                    result = result * 59 + (softRate == null ? 43 : softRate.hashCode());
                    Object crackedEggRate = getCrackedEggRate();
                    result = result * 59 + (crackedEggRate == null ? 43 : crackedEggRate.hashCode());
                    Object crookedEggRate = getCrookedEggRate();
                    result = result * 59 + (crookedEggRate == null ? 43 : crookedEggRate.hashCode());
                    Object dieRate = getDieRate();
                    result = result * 59 + (dieRate == null ? 43 : dieRate.hashCode());
                    Object sumPassEggNum = getSumPassEggNum();
                    result = result * 59 + (sumPassEggNum == null ? 43 : sumPassEggNum.hashCode());
                    Object sumToTelEggNum = getSumToTelEggNum();
                    result = (result * 59 + (sumToTelEggNum == null ? 43 : sumToTelEggNum.hashCode())) * 59
                            + Float.floatToIntBits(getSumSingleFood());
                    Object week = getWeek();
                    result = result * 59 + (week == null ? 43 : week.hashCode());
                    Object sumDieWeedNum = getSumDieWeedNum();
                    result = ((result * 59 + (sumDieWeedNum == null ? 43 : sumDieWeedNum.hashCode())) * 59 + getCeiling())
                            * 59 + getWeekAge();
                    Object type = getType();
                    result = result * 59 + (type == null ? 43 : type.hashCode());
                    Object singleEggNum = getSingleEggNum();
                    result = ((result * 59 + (singleEggNum == null ? 43 : singleEggNum.hashCode())) * 59
                            + Float.floatToIntBits(getSingleWaterUsed())) * 59 + getId();
                    Object softRae = getSoftRae();
                    // nullHash holds the same 43 used inline for every other null field, so a null
                    // softRae hashes like any other null.
                    return (result * 59 + (softRae != null ? softRae.hashCode() : nullHash)) * 59 + getAccumDeadNum();
                }
            }
        }
    }
}
