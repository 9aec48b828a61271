package com.garvemex.app.global.bean;

import com.garvemex.app.global.base.BaseResponseBean;

import java.util.List;
import java.util.Map;

/**
 * Response wrapper whose payload sits in data; equality and hash cover the base response fields
 * plus data.
 */
public class DailyReportBean extends BaseResponseBean {

    private Data data;

    /**
     * Subclasses that add fields should override this so an instance of the parent never reports
     * equal to them.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof DailyReportBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailyReportBean)) {
            return false;
        }
        DailyReportBean other = (DailyReportBean) o;
        // Asks the other side whether it accepts this type, so a.equals(b) and b.equals(a) give
        // the same result when one is a subclass.
        if (!other.canEqual(this)) {
            return false;
        }
        // Base fields must match before data is compared; dropping this would let responses with
        // different base fields be treated as equal.
        if (!super.equals(o)) {
            return false;
        }
        Data thisData = getData();
        Data otherData = other.getData();
        if (thisData == null ? otherData != null : !thisData.equals(otherData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeding from the base hash keeps hashCode consistent with equals, which also checks the
        // base fields.
        int result = super.hashCode();
        Data thisData = getData();
        // A null data contributes the constant 43, so two beans with null data hash alike,
        // matching equals treating two nulls as equal.
        return result * 59 + (thisData == null ? 43 : thisData.hashCode());
    }

    @Override
    public String toString() {
        // Prints only data, not the base fields, even though those take part in equals.
        return "DailyReportBean(data=" + getData() + ")";
    }

    public Data getData() {
        return data;
    }

    /**
     * Keeps the passed object itself, so later changes to it change this bean's equality and hash;
     * a bean already used as a hash key can then no longer be found.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of the daily report. Every field may be null, and null is only equal to null.
     */
    public static class Data {
        private List<ChockSumListByType> chockSumListByType;
        private List<CumulativeList> cumulativeList;
        private Map<String, String> farmFoodUsed;
        private Map<String, String> farmWaterUsed;
        private List<GasList> gasList;
        private List<HenSumListByType> henSumListByType;
        private List<?> recFarmWeatherDayInfo;
        private RecReportList recReportList;
        private List<?> sumList;

        /**
         * Same subclass guard as the outer class; equals calls it on the other object.
         */
        protected boolean canEqual(Object o) {
            return o instanceof Data;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data other = (Data) o;
            if (!other.canEqual(this)) {
                return false;
            }
            // Lists compare element by element and in order, so the same items in a different
            // order are not equal.
            List<ChockSumListByType> thisChock = getChockSumListByType();
            List<ChockSumListByType> otherChock = other.getChockSumListByType();
            if (thisChock == null ? otherChock != null : !thisChock.equals(otherChock)) {
                return false;
            }
            List<GasList> thisGas = getGasList();
            List<GasList> otherGas = other.getGasList();
            if (thisGas == null ? otherGas != null : !thisGas.equals(otherGas)) {
                return false;
            }
            List<HenSumListByType> thisHen = getHenSumListByType();
            List<HenSumListByType> otherHen = other.getHenSumListByType();
            if (thisHen == null ? otherHen != null : !thisHen.equals(otherHen)) {
                return false;
            }
            List<CumulativeList> thisCumulative = getCumulativeList();
            List<CumulativeList> otherCumulative = other.getCumulativeList();
            if (thisCumulative == null ? otherCumulative != null : !thisCumulative.equals(otherCumulative)) {
                return false;
            }
            RecReportList thisRecReport = getRecReportList();
            RecReportList otherRecReport = other.getRecReportList();
            if (thisRecReport == null ? otherRecReport != null : !thisRecReport.equals(otherRecReport)) {
                return false;
            }
            List<?> thisSum = getSumList();
            List<?> otherSum = other.getSumList();
            if (thisSum == null ? otherSum != null : !thisSum.equals(otherSum)) {
                return false;
            }
            List<?> thisWeather = getRecFarmWeatherDayInfo();
            List<?> otherWeather = other.getRecFarmWeatherDayInfo();
            if (thisWeather == null ? otherWeather != null : !thisWeather.equals(otherWeather)) {
                return false;
            }
            // Map equality ignores iteration order and depends only on the key to value pairs.
            Map<String, String> thisWater = getFarmWaterUsed();
            Map<String, String> otherWater = other.getFarmWaterUsed();
            if (thisWater == null ? otherWater != null : !thisWater.equals(otherWater)) {
                return false;
            }
            Map<String, String> thisFood = getFarmFoodUsed();
            Map<String, String> otherFood = other.getFarmFoodUsed();
            if (thisFood == null ? otherFood != null : !thisFood.equals(otherFood)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same nine fields as equals, so equal objects hash equally. With every field
            // null the running value goes 1*59+43=102, then 102*59+43=6061, and so on.
            int result = 1;
            List<ChockSumListByType> chock = getChockSumListByType();
            result = result * 59 + (chock == null ? 43 : chock.hashCode());
            List<GasList> gas = getGasList();
            result = result * 59 + (gas == null ? 43 : gas.hashCode());
            List<HenSumListByType> hen = getHenSumListByType();
            result = result * 59 + (hen == null ? 43 : hen.hashCode());
            List<CumulativeList> cumulative = getCumulativeList();
            result = result * 59 + (cumulative == null ? 43 : cumulative.hashCode());
            RecReportList recReport = getRecReportList();
            result = result * 59 + (recReport == null ? 43 : recReport.hashCode());
            List<?> sum = getSumList();
            result = result * 59 + (sum == null ? 43 : sum.hashCode());
            List<?> weather = getRecFarmWeatherDayInfo();
            result = result * 59 + (weather == null ? 43 : weather.hashCode());
            Map<String, String> water = getFarmWaterUsed();
            result = result * 59 + (water == null ? 43 : water.hashCode());
            Map<String, String> food = getFarmFoodUsed();
            // The int arithmetic overflows and wraps silently; the result is still deterministic
            // for equal contents.
            return result * 59 + (food == null ? 43 : food.hashCode());
        }

        /**
         * Stores the caller's map itself; entries added to it afterwards show up here.
         */
        public void setFarmFoodUsed(Map<String, String> farmFoodUsed) {
            this.farmFoodUsed = farmFoodUsed;
        }

        public void setFarmWaterUsed(Map<String, String> farmWaterUsed) {
            this.farmWaterUsed = farmWaterUsed;
        }

        @Override
        public String toString() {
            // Builds the string from each nested value's toString, so a long list produces a
            // correspondingly long string.
            return "DailyReportBean.Data(chockSumListByType=" + getChockSumListByType() + ", gasList=" + getGasList()
                    + ", henSumListByType=" + getHenSumListByType() + ", cumulativeList=" + getCumulativeList()
                    + ", recReportList=" + getRecReportList() + ", sumList=" + getSumList() + ", recFarmWeatherDayInfo="
                    + getRecFarmWeatherDayInfo() + ", farmWaterUsed=" + getFarmWaterUsed() + ", farmFoodUsed="
                    + getFarmFoodUsed() + ")";
        }

        public Map<String, String> getFarmWaterUsed() {
            return farmWaterUsed;
        }

        public Map<String, String> getFarmFoodUsed() {
            return farmFoodUsed;
        }

        public List<ChockSumListByType> getChockSumListByType() {
            return chockSumListByType;
        }

        public void setChockSumListByType(List<ChockSumListByType> chockSumListByType) {
            this.chockSumListByType = chockSumListByType;
        }

        public List<GasList> getGasList() {
            return gasList;
        }

        public void setGasList(List<GasList> gasList) {
            this.gasList = gasList;
        }

        public List<HenSumListByType> getHenSumListByType() {
            return henSumListByType;
        }

        public void setHenSumListByType(List<HenSumListByType> henSumListByType) {
            this.henSumListByType = henSumListByType;
        }

        public List<CumulativeList> getCumulativeList() {
            return cumulativeList;
        }

        public void setCumulativeList(List<CumulativeList> cumulativeList) {
            this.cumulativeList = cumulativeList;
        }

        public RecReportList getRecReportList() {
            return recReportList;
        }

        public void setRecReportList(RecReportList recReportList) {
            this.recReportList = recReportList;
        }

        public List<?> getSumList() {
            return sumList;
        }

        public void setSumList(List<?> sumList) {
            this.sumList = sumList;
        }

        public List<?> getRecFarmWeatherDayInfo() {
            return recFarmWeatherDayInfo;
        }

        public void setRecFarmWeatherDayInfo(List<?> recFarmWeatherDayInfo) {
            this.recFarmWeatherDayInfo = recFarmWeatherDayInfo;
        }

        /**
         * Carries no getters or setters here, so its fields can be read or filled only by code
         * that accesses them directly, for example by reflection.
         */
        public static class CumulativeList {
            private Object accumGas;
            private Object accumPower;
            private Object accumPowerHour;
            private Object aliveNum;
            private String batchId;
            private Object batchName;
            private int ceiling;
            private String chookType;
            private Object crackedEggNum;
            private Object crackedEggRate;
            private Object createBy;
            private String createTime;
            private Object crookedEggNum;
            private Object crookedEggRate;
            private Object dateTime;
            private Object dayAge;
            private Object deadNum;
            private Object dieRate;
            private Object eggWeight;
            private Object exWarehouseDay;
            private int farmId;
            private Object foodUsed;
            private Object gasDay;
            private Object haltNum;
            private int houseId;
            private Object houseList;
            private Object houseName;
            private Object id;
            private Object layRate;
            private Object monthDate;
            private Object params;
            private Object passRate;
            private Object powerDay;
            private Object powerHourDay;
            private int qualifiedEggNum;
            private Object remark;
            private Object saleDay;
            private Object singleEggNum;
            private Object singleFoodUsed;
            private Object singleWaterUsed;
            private Object smallEggNum;
            private Object softRate;
            private Object softShellEggNum;
            private Object stockDay;
            private Object strainName;
            private Object sumDieWeedNum;
            private Object sumList;
            private Object sumPassEggNum;
            private Object sumSingleFood;
            private Object sumToTelEggNum;
            private Object totalEggNum;
            private Object twoYolkEggNum;
            private Object twoYolkEggRate;
            private Object type;
            private int typeId;
            private String typeName;
            private Object warehousDay;
            private Object waterUsed;
            private Object weedNum;
            private Object week;
            private int weekAge;
            private Object weekDate;
            private Object whiteShellEggNum;

            /**
             * Declared without an equals override here, so nothing in this class calls it.
             */
            protected boolean canEqual(Object o) {
                return o instanceof CumulativeList;
            }
        }
    }
}
