package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;

/**
 * A response bean whose payload types are the nested classes below. The base-class fields come
 * from BaseResponseBean and are not repeated here.
 */
public class DailyReportBean extends BaseResponseBean {

    /**
     * Static for the same reason as HenSumListByType: an instance can be created on its own.
     */
    public static class Data {

        /**
         * The wildcard element type means anything read from this list arrives as Object. Only
         * null can be added through a List<?> reference.
         */
        private List<?> sumList;

        /**
         * This class is static, so it can be instantiated without a DailyReportBean or Data
         * instance. A non-static inner class would need an enclosing instance that reflective
         * construction cannot supply.
         */
        public static class HenSumListByType {
            /**
             * Object-typed fields hold whatever value was put into them, and they stay null when
             * nothing was. Callers must check the runtime type before casting, because the
             * declared type gives no guarantee.
             */
            private Object params;
            /**
             * Primitive fields cannot tell a missing value from a real zero. An absent houseId,
             * deadNum or aliveNum reads as 0 just like a recorded 0.
             */
            private int houseId; //	鸡舍id
            private Object farmId;
            private String batchId; //	批次id
            private String batchName; //	批次名称
            private String chookType;// 	鸡只类型
            private int deadNum; //	死亡数量
            private int aliveNum; //	存栏数量
            private int weedNum; //	抛售数量
            private int haltNum; //	停产数量
            /**
             * These three floats are package-private and have getters but no setters. They can
             * only change through code in com.garvemex.app.global.bean or through reflective field
             * access, so a new writer must live in this package or add a setter.
             */
            float diffQualifiedEggRate;

            float gDiffDeadWeedRatl;

            float mDiffDeadWeedRatl;

            /**
             * Private with a getter and no setter, so only reflective field access can give it a
             * value other than the default 0.
             */
            private int accumDeadNum;

            private int cockDeadNum;// 公鸡死亡数量

            /**
             * The hen and cock counts are separate fields from deadNum, aliveNum and weedNum.
             * Nothing in this class keeps the totals equal to the sum of the two sexes.
             */
            private int cocKaliveNum;// 公鸡存活数量

            private int cockWeedNum;// 公鸡抛售数量

            private int henDeadNum;// 母鸡死亡数量

            private int henaliveNum;// 母鸡存活数量

            private int henkWeedNum;// 母鸡抛售数量


            /**
             * Declared as Object, so the per-bird yield may arrive as whatever numeric or text
             * form was assigned. Cast only after checking its type.
             */
            private Object singleEggNum;// 单产
            /**
             * The identifier is typed Object while houseId is an int and batchId a String. Compare
             * ids with equals and keep a null check, not ==.
             */
            private Object id;

            private Object twoYolkEggRate;

            /**
             * A float widened to double shows its binary error. For example 0.1f becomes
             * 0.10000000149011612 as a double, so compare against the double fields with a
             * tolerance rather than ==.
             */
            private float yesterDayLayRate;

            private int monthQualifiedEggNum;

            private float singleWaterUsed;

            @Override
            public String toString() {
                // Every value is read through its getter, so a rename must be changed here as well
                // or this stops compiling. A new field does not show up here until it is added by
                // hand. Unset Object fields print as "null" and unset primitives print as 0.
                return "DailyReportBean.Data.HenSumListByType(params=" + getParams() + ", houseId=" + getHouseId()
                        + ", farmId=" + getFarmId() + ", batchId=" + getBatchId() + ", batchName=" + getBatchName()
                        + ", chookType=" + getChookType() + ", deadNum=" + getDeadNum() + ", aliveNum=" + getAliveNum()
                        + ", weedNum=" + getWeedNum() + ", haltNum=" + getHaltNum() + ", diffQualifiedEggRate="
                        + getDiffQualifiedEggRate() + ", gDiffDeadWeedRatl=" + getGDiffDeadWeedRatl()
                        + ", mDiffDeadWeedRatl=" + getMDiffDeadWeedRatl() + ", accumDeadNum=" + getAccumDeadNum()
                        + ", cockDeadNum=" + getCockDeadNum() + ", cocKaliveNum=" + getCocKaliveNum() + ", cockWeedNum="
                        + getCockWeedNum() + ", henDeadNum=" + getHenDeadNum() + ", henaliveNum=" + getHenaliveNum()
                        + ", henkWeedNum=" + getHenkWeedNum() + ", twoYolkEggNum=" + getTwoYolkEggNum()
                        + ", softShellEggNum=" + getSoftShellEggNum() + ", totalEggNum=" + getTotalEggNum()
                        + ", qualifiedEggNum=" + getQualifiedEggNum() + ", crackedEggNum=" + getCrackedEggNum()
                        + ", crookedEggNum=" + getCrookedEggNum() + ", smallEggNum=" + getSmallEggNum()
                        + ", whiteShellEggNum=" + getWhiteShellEggNum() + ", eggWeight=" + getEggWeight()
                        + ", singleFoodUsed=" + getSingleFoodUsed() + ", waterUsed=" + getWaterUsed() + ", dayAge="
                        + getDayAge() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", remark="
                        + getRemark() + ", houseList=" + getHouseList() + ", houseName=" + getHouseName()
                        + ", typeName=" + getTypeName() + ", dateTime=" + getDateTime() + ", foodUsed=" + getFoodUsed()
                        + ", weekDate=" + getWeekDate() + ", monthDate=" + getMonthDate() + ", typeId=" + getTypeId()
                        + ", strainName=" + getStrainName() + ", sumList=" + getSumList() + ", gasDay=" + getGasDay()
                        + ", accumGas=" + getAccumGas() + ", powerHourDay=" + getPowerHourDay() + ", accumPowerHour="
                        + getAccumPowerHour() + ", powerDay=" + getPowerDay() + ", accumPower=" + getAccumPower()
                        + ", warehousDay=" + getWarehousDay() + ", exWarehouseDay=" + getExWarehouseDay() + ", saleDay="
                        + getSaleDay() + ", stockDay=" + getStockDay() + ", layRate=" + getLayRate() + ", passRate="
                        + getPassRate() + ", twoYolkEggRate=" + getTwoYolkEggRate() + ", softRate=" + getSoftRate()
                        + ", crackedEggRate=" + getCrackedEggRate() + ", crookedEggRate=" + getCrookedEggRate()
                        + ", dieRate=" + getDieRate() + ", sumPassEggNum=" + getSumPassEggNum() + ", sumToTelEggNum="
                        + getSumToTelEggNum() + ", sumSingleFood=" + getSumSingleFood() + ", week=" + getWeek()
                        + ", sumDieWeedNum=" + getSumDieWeedNum() + ", ceiling=" + getCeiling() + ", weekAge="
                        + getWeekAge() + ", type=" + getType() + ", singleEggNum=" + getSingleEggNum()
                        + ", singleWaterUsed=" + getSingleWaterUsed() + ", id=" + getId() + ", monthQualifiedEggNum="
                        + getMonthQualifiedEggNum() + ", yesterDayLayRate=" + getYesterDayLayRate() + ")";
            }

            public float getDiffQualifiedEggRate() {
                return diffQualifiedEggRate;
            }

            /**
             * Under JavaBeans decapitalisation a name whose first two letters are both capitals
             * keeps them, so introspection reports this property as GDiffDeadWeedRatl, not as the
             * field name gDiffDeadWeedRatl. Anything that maps by property name sees the two
             * spellings as different keys.
             */
            public float getGDiffDeadWeedRatl() {
                return gDiffDeadWeedRatl;
            }

            /**
             * The same decapitalisation rule applies here: the property reads as MDiffDeadWeedRatl
             * while the field is mDiffDeadWeedRatl.
             */
            public float getMDiffDeadWeedRatl() {
                return mDiffDeadWeedRatl;
            }

            public int getAccumDeadNum() {
                return accumDeadNum;
            }

            public int getCockDeadNum() {
                return cockDeadNum;
            }

            public void setCockDeadNum(int cockDeadNum) {
                this.cockDeadNum = cockDeadNum;
            }

            public int getCocKaliveNum() {
                return cocKaliveNum;
            }

            public void setCocKaliveNum(int cocKaliveNum) {
                this.cocKaliveNum = cocKaliveNum;
            }

            public int getCockWeedNum() {
                return cockWeedNum;
            }

            public void setCockWeedNum(int cockWeedNum) {
                this.cockWeedNum = cockWeedNum;
            }

            public int getHenDeadNum() {
                return henDeadNum;
            }

            public void setHenDeadNum(int henDeadNum) {
                this.henDeadNum = henDeadNum;
            }

            public int getHenaliveNum() {
                return henaliveNum;
            }

            public void setHenaliveNum(int henaliveNum) {
                this.henaliveNum = henaliveNum;
            }

            public int getHenkWeedNum() {
                return henkWeedNum;
            }

            public void setHenkWeedNum(int henkWeedNum) {
                this.henkWeedNum = henkWeedNum;
            }

            public float getYesterDayLayRate() {
                return yesterDayLayRate;
            }

            public void setYesterDayLayRate(float yesterDayLayRate) {
                this.yesterDayLayRate = yesterDayLayRate;
            }

            public int getMonthQualifiedEggNum() {
                return monthQualifiedEggNum;
            }

            public void setMonthQualifiedEggNum(int monthQualifiedEggNum) {
                this.monthQualifiedEggNum = monthQualifiedEggNum;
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

            public Object getFarmId() {
                return farmId;
            }

            public void setFarmId(Object farmId) {
                this.farmId = farmId;
            }

            public String getBatchId() {
                return batchId;
            }

            /**
             * This getter and its setter sit apart from the sumSingleFood field declared further
             * down. Field order has no effect on the bean.
             */
            public float getSumSingleFood() {
                return sumSingleFood;
            }

            public void setSumSingleFood(float sumSingleFood) {
                this.sumSingleFood = sumSingleFood;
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

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public Object getHouseList() {
                return houseList;
            }

            public void setHouseList(Object houseList) {
                this.houseList = houseList;
            }

            public Object getHouseName() {
                return houseName;
            }

            public void setHouseName(Object houseName) {
                this.houseName = houseName;
            }

            public Object getTypeName() {
                return typeName;
            }

            public void setTypeName(Object typeName) {
                this.typeName = typeName;
            }

            public Object getDateTime() {
                return dateTime;
            }

            public void setDateTime(Object dateTime) {
                this.dateTime = dateTime;
            }

            public double getFoodUsed() {
                return foodUsed;
            }

            public void setFoodUsed(double foodUsed) {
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

            public String getStrainName() {
                return strainName;
            }

            public void setStrainName(String strainName) {
                this.strainName = strainName;
            }

            public Object getSumList() {
                return sumList;
            }

            public void setSumList(Object sumList) {
                this.sumList = sumList;
            }

            public Object getGasDay() {
                return gasDay;
            }

            public void setGasDay(Object gasDay) {
                this.gasDay = gasDay;
            }

            public Object getAccumGas() {
                return accumGas;
            }

            public void setAccumGas(Object accumGas) {
                this.accumGas = accumGas;
            }

            public Object getPowerHourDay() {
                return powerHourDay;
            }

            public void setPowerHourDay(Object powerHourDay) {
                this.powerHourDay = powerHourDay;
            }

            public Object getAccumPowerHour() {
                return accumPowerHour;
            }

            public void setAccumPowerHour(Object accumPowerHour) {
                this.accumPowerHour = accumPowerHour;
            }

            public Object getPowerDay() {
                return powerDay;
            }

            public void setPowerDay(Object powerDay) {
                this.powerDay = powerDay;
            }

            public Object getAccumPower() {
                return accumPower;
            }

            public void setAccumPower(Object accumPower) {
                this.accumPower = accumPower;
            }

            public Object getWarehousDay() {
                return warehousDay;
            }

            public void setWarehousDay(Object warehousDay) {
                this.warehousDay = warehousDay;
            }

            public Object getExWarehouseDay() {
                return exWarehouseDay;
            }

            public void setExWarehouseDay(Object exWarehouseDay) {
                this.exWarehouseDay = exWarehouseDay;
            }

            public Object getSaleDay() {
                return saleDay;
            }

            public void setSaleDay(Object saleDay) {
                this.saleDay = saleDay;
            }

            public Object getStockDay() {
                return stockDay;
            }

            public void setStockDay(Object stockDay) {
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

            /**
             * A primitive int, so an absent value reads as 0 and cannot be told apart from a
             * recorded limit of 0.
             */
            public int getCeiling() {
                return ceiling;
            }

            public void setCeiling(int ceiling) {
                this.ceiling = ceiling;
            }

            /**
             * A primitive int with the same 0 default as dayAge; neither value is derived from the
             * other in this class.
             */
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

            public Object getId() {
                return id;
            }

            /**
             * chookType is a String while typeId is an int and type an Object. All three are
             * independent fields and none of them is checked against the others.
             */
            public String getChookType() {
                return chookType;
            }

            public void setChookType(String chookType) {
                this.chookType = chookType;
            }

            public void setId(Object id) {
                this.id = id;
            }

            /**
             * These fields come after the methods that use them. Java allows that for instance
             * fields read inside methods, so moving them changes nothing.
             */
            private int twoYolkEggNum;//双黄蛋数量
            private int softShellEggNum;//软壳蛋数量
            private int totalEggNum;//总产蛋数量
            private int qualifiedEggNum;//合格蛋数
            private int crackedEggNum; //裂纹蛋数量
            private int crookedEggNum;//畸形（刺头、腰箍等）蛋数量
            private int smallEggNum;//小蛋数量
            private int whiteShellEggNum;//白壳蛋（次白蛋）数量
            /**
             * Unlike singleWaterUsed and sumSingleFood, these three consumption values are double,
             * so no precision is lost when they are stored.
             */
            private double eggWeight;//蛋重
            private double singleFoodUsed;//料耗
            private double waterUsed;//水耗
            private int dayAge;
            private Object monthDate;
            private Object createBy;
            private String createTime;
            private Object remark;
            private Object houseList;
            private Object houseName;
            private Object typeName;
            private Object dateTime;
            private double foodUsed;
            private Object weekDate;
            private int typeId;
            private String strainName;
            /**
             * This field has the same name as Data.sumList but is a separate field typed Object,
             * and its setter accepts any value. Data.sumList is never read or written through it.
             */
            private Object sumList;
            private Object gasDay;//当日消耗气量
            private Object accumGas;//累计消耗气量
            private Object powerHourDay;//当日用电度数
            private Object accumPowerHour;//累计用电度数
            private Object powerDay; //当日用电量(KWH)
            private Object accumPower; //累计用电量(KWH)
            private Object warehousDay; //入仓日
            private Object exWarehouseDay; //出仓日
            private Object saleDay;
            /**
             * stockDay is an Object and aliveNum an int. They are stored separately, so updating
             * one leaves the other unchanged.
             */
            private Object stockDay; //存栏数量
            /**
             * The rates below are held as Object, while yesterDayLayRate and the diff rates are
             * float. Comparing the two groups means converting the Object value first, and a null
             * here must be handled before unboxing.
             */
            private Object layRate; //产蛋率
            private Object passRate; //合格率
            private Object softRate; //软壳率
            private Object crackedEggRate; //裂纹率
            private Object crookedEggRate; //畸形蛋率
            private Object dieRate; //死鸡率

            private Object sumPassEggNum; //合格蛋总数
            private Object sumToTelEggNum; //产蛋总数
            /**
             * This is a float while singleFoodUsed and foodUsed are double. A float keeps only
             * about 7 significant digits, so 1234567.8 may come back as 1234567.75.
             */
            private float sumSingleFood; //累计料耗
            private Object week;
            private Object sumDieWeedNum;
            private int ceiling; //产蛋上限
            private int weekAge;
            private Object type;
        }
    }
}
