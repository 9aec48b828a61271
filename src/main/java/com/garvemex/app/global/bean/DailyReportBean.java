/*
 * Holds one daily report payload as nested, mutable value objects that carry no logic beyond
 * accessors and value equality. A `DailyReportBean` adds a single `Data` to whatever
 * `BaseResponseBean` holds. `Data` groups per-type summary lists (`ChockSumListByType`,
 * `HenSumListByType`, `CumulativeList`, `GasList`), two String-to-String maps, two untyped lists
 * and one `RecReportList`, which in turn holds lists of `IntervalDateInfo` and
 * `IntervalDateInfoOfYesterDay`. Equality, hashing and text form cascade downward: each level
 * compares or prints its fields, and collections hand off to their elements' own `equals`,
 * `hashCode` and `toString`. Every class keeps `equals` and `hashCode` reading the same getters,
 * so the two must be edited together.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;
import java.util.Map;

/**
 * The top of the report tree: `BaseResponseBean` state plus one `Data` reference. Two beans are
 * equal only when the base class calls them equal and their `Data` values are equal too. The hash
 * mixes both parts the same way, so equal beans hash alike. Nothing here copies or checks its
 * input. Callers own the `Data` they pass in and can change it later, which changes this bean's
 * equality and hash.
 */
public class DailyReportBean extends BaseResponseBean {

    /**
     * Null until `setData` is called; no constructor sets it. `equals` treats null as a value of
     * its own, so two beans with null data can still be equal. `hashCode` stands in 43 for null,
     * and `toString` prints the word null, so a missing payload never throws in these three
     * methods.
     */
    private Data data;

    /**
     * Overrides a `canEqual` declared in `BaseResponseBean`. It answers true for any
     * `DailyReportBean`, subclasses included. `equals` asks the other object, not this one, so a
     * subclass that narrows this test can refuse equality from both sides. That keeps
     * `a.equals(b)` and `b.equals(a)` in agreement.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof DailyReportBean;
    }

    /**
     * Runs cheapest checks first and stops at the first mismatch. The order is identity, then
     * runtime type, then the other side's `canEqual`, then base-class state through
     * `super.equals`, then the `Data` payload. Returning true at the end needs all of these to
     * pass. Removing the `canEqual` step would let a subclass that adds fields compare equal to a
     * plain bean in one direction only.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailyReportBean)) {
            return false;
        }
        DailyReportBean other = (DailyReportBean) o;
        // Calls `canEqual` on the argument with this object, so the argument's class gets the
        // final say. A subclass that overrides `canEqual` to require its own type makes this line
        // return false when a plain `DailyReportBean` is compared against it.
        if (!other.canEqual(this)) {
            return false;
        }
        // Passes the original argument to the base class so it compares its own state. Whatever
        // `BaseResponseBean.equals` decides is final here: false ends the comparison before the
        // payload is looked at.
        if (!super.equals(o)) {
            return false;
        }
        Data thisData = getData();
        Data otherData = other.getData();
        // Null-safe field test. Both null counts as a match. One null and one non-null is a
        // mismatch. Otherwise `Data.equals` decides. Example: this data null and other data null
        // moves on to return true; this data null and other data set returns false without calling
        // any `Data` method.
        if (thisData == null ? otherData != null : !thisData.equals(otherData)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash with the base-class hash, then folds in the payload with one multiply-by-59
     * step, using 43 for a null payload. Example: if `super.hashCode()` returns 7 and data is
     * null, the result is 7 * 59 + 43 = 456. Equal beans share both the base hash and the payload
     * hash, so they get equal results as `equals` requires.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        Data thisData = getData();
        return result * 59 + (thisData == null ? 43 : thisData.hashCode());
    }

    /**
     * Prints only the payload: `BaseResponseBean.toString` is not called, so base-class state
     * never shows in this text. The nested `Data.toString` runs through string concatenation and
     * recurses into every list and map it holds. A null payload prints as
     * `DailyReportBean(data=null)`.
     */
    @Override
    public String toString() {
        return "DailyReportBean(data=" + getData() + ")";
    }

    public Data getData() {
        return data;
    }

    /**
     * Stores the given reference as-is, with no copy. Later changes to that `Data` object show
     * through this bean's `equals`, `hashCode` and `toString`. A bean already used as a hash key
     * must not have its payload swapped or mutated, or lookups will miss it.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The report body. Nine fields, all null until their setters run, with no constructor or
     * defaults. Lists keep element order, and that order matters to `equals`. The two maps compare
     * by entries, regardless of order. The class does not extend anything but `Object`, so its
     * `equals` and `hashCode` start from scratch rather than calling `super`.
     */
    public static class Data {
        private List<ChockSumListByType> chockSumListByType;
        private List<CumulativeList> cumulativeList;
        /**
         * Keys and values are both plain strings. The map is kept by reference, so its contents
         * can change after `setFarmFoodUsed` and that changes `Data` equality. `Map.equals`
         * ignores entry order, so maps holding the same pairs in different insertion order still
         * compare equal.
         */
        private Map<String, String> farmFoodUsed;
        private Map<String, String> farmWaterUsed;
        private List<GasList> gasList;
        private List<HenSumListByType> henSumListByType;
        /**
         * A wildcard list: elements are only readable as `Object`, and any list can be assigned.
         * Equality and hashing go through the runtime elements' own `equals` and `hashCode`, so
         * two lists holding `Integer` 1 and `Long` 1 at the same index are not equal.
         */
        private List<?> recFarmWeatherDayInfo;
        /**
         * One `RecReportList` object rather than a collection; its two inner lists carry the
         * interval records.
         */
        private RecReportList recReportList;
        /**
         * Another wildcard list, typed the same way as `recFarmWeatherDayInfo`. It is compared and
         * hashed element by element, in order, through each element's own methods.
         */
        private List<?> sumList;

        /**
         * Returns true for any `Data` or subclass. `equals` calls it on the other side so a
         * subclass can veto equality symmetrically.
         */
        protected boolean canEqual(Object o) {
            return o instanceof Data;
        }

        /**
         * Compares the nine fields in a fixed order and returns false at the first mismatch. Lists
         * go through `List.equals`, which needs the same size and pairwise-equal elements at each
         * index. Maps go through `Map.equals`. A null field equals only a null field, so an empty
         * list and a null list are different values. Field order here affects speed only;
         * correctness needs every compared field also to feed `hashCode`.
         */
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
            // The chick-type summaries are checked first. Each element comparison lands in
            // `ChockSumListByType.equals`, so one differing number in one row makes the whole
            // `Data` unequal.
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
            // Reaches `HenSumListByType.equals` for each element pair. That method uses
            // `Float.compare` and `Double.compare` for its decimal fields, so NaN in the same slot
            // on both sides still counts as a match.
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
            // A single object, so this is one `RecReportList.equals` call. That call compares both
            // of its inner lists.
            RecReportList thisRecReport = getRecReportList();
            RecReportList otherRecReport = other.getRecReportList();
            if (thisRecReport == null ? otherRecReport != null : !thisRecReport.equals(otherRecReport)) {
                return false;
            }
            // Wildcard list elements are compared with whatever `equals` their runtime class has.
            // Two `Double` values 1.0 and 1.00 are equal, but a `String` "1" and an `Integer` 1
            // are not.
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
            // Map comparison ignores insertion order. {"a":"1","b":"2"} equals {"b":"2","a":"1"},
            // but a map with an extra key, or the same key with a different value, does not.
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

        /**
         * Starts at 1 and, for each of the same nine fields in the same order as `equals`,
         * multiplies by 59 and adds the field's hash, or 43 for null. Example with everything
         * null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, and so on. An empty list adds 1,
         * because `List.hashCode` of an empty list is 1, so empty and null also hash apart.
         * Overflow wraps silently in `int` arithmetic, which is harmless for a hash.
         */
        @Override
        public int hashCode() {
            int result = 1;
            List<ChockSumListByType> chock = getChockSumListByType();
            // The element hashes reach into `ChockSumListByType.hashCode`. Changing any field of
            // any row after this `Data` is placed in a hashed collection changes this value.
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
            return result * 59 + (food == null ? 43 : food.hashCode());
        }

        /**
         * Keeps the caller's map reference; no copy is made. Edits made to the map afterward are
         * visible in this object's equality, hash and text form.
         */
        public void setFarmFoodUsed(Map<String, String> farmFoodUsed) {
            this.farmFoodUsed = farmFoodUsed;
        }

        public void setFarmWaterUsed(Map<String, String> farmWaterUsed) {
            this.farmWaterUsed = farmWaterUsed;
        }

        /**
         * Lists the fields in the same order as `equals`. Each list and map prints through its own
         * `toString`, which prints every element, so a large report produces very long text. Null
         * fields print as null.
         */
        @Override
        public String toString() {
            return "DailyReportBean.Data(chockSumListByType=" + getChockSumListByType() + ", gasList=" + getGasList()
                    + ", henSumListByType=" + getHenSumListByType() + ", cumulativeList=" + getCumulativeList()
                    + ", recReportList=" + getRecReportList() + ", sumList=" + getSumList() + ", recFarmWeatherDayInfo="
                    + getRecFarmWeatherDayInfo() + ", farmWaterUsed=" + getFarmWaterUsed() + ", farmFoodUsed="
                    + getFarmFoodUsed() + ")";
        }

        /**
         * Returns the stored map itself, not a copy. Writing into it changes this `Data` in place.
         */
        public Map<String, String> getFarmWaterUsed() {
            return farmWaterUsed;
        }

        public Map<String, String> getFarmFoodUsed() {
            return farmFoodUsed;
        }

        /**
         * Returns the live list. Adding, removing or replacing elements through it changes this
         * object's equality and hash.
         */
        public List<ChockSumListByType> getChockSumListByType() {
            return chockSumListByType;
        }

        /**
         * Accepts any list, including null or an immutable one; nothing here checks or copies it.
         */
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

        /**
         * Returns the single nested record, or null if none was set. Callers must handle null
         * before reading its inner lists.
         */
        public RecReportList getRecReportList() {
            return recReportList;
        }

        public void setRecReportList(RecReportList recReportList) {
            this.recReportList = recReportList;
        }

        /**
         * Returns the wildcard list as stored. Elements come back as `Object`, and callers must
         * cast to whatever type they expect.
         */
        public List<?> getSumList() {
            return sumList;
        }

        public void setSumList(List<?> sumList) {
            this.sumList = sumList;
        }

        public List<?> getRecFarmWeatherDayInfo() {
            return recFarmWeatherDayInfo;
        }

        /**
         * Takes a list of any element type. Only element `equals`, `hashCode` and `toString` are
         * ever used here, so any element type is accepted.
         */
        public void setRecFarmWeatherDayInfo(List<?> recFarmWeatherDayInfo) {
            this.recFarmWeatherDayInfo = recFarmWeatherDayInfo;
        }

        /**
         * A cumulative summary row. Most fields are declared as `Object`, so their equality
         * depends on whatever runtime type is placed in them. Six fields are `int`: `ceiling`,
         * `farmId`, `houseId`, `qualifiedEggNum`, `typeId` and `weekAge`. They default to 0, so an
         * unset value and a real 0 cannot be told apart. Fields are declared alphabetically, while
         * `equals`, `hashCode` and `toString` use their own shared order.
         */
        public static class CumulativeList {
            private Object accumGas;
            private Object accumPower;
            private Object accumPowerHour;
            private Object aliveNum;
            /**
             * A string, unlike `batchName` below it, which is declared as `Object`. Both are
             * compared null-safely with `equals`.
             */
            private String batchId;
            private Object batchName;
            /**
             * One of the `int` fields. It is compared with `!=` and added straight into the hash,
             * so 0 contributes 0 rather than the 43 used for null object fields.
             */
            private int ceiling;
            private String chookType;
            private Object crackedEggNum;
            private Object crackedEggRate;
            private Object createBy;
            /**
             * Kept as raw text; nothing here parses it. Two timestamps for the same instant
             * written differently are unequal.
             */
            private String createTime;
            private Object crookedEggNum;
            private Object crookedEggRate;
            private Object dateTime;
            private Object dayAge;
            private Object deadNum;
            private Object dieRate;
            private Object eggWeight;
            private Object exWarehouseDay;
            /**
             * An `int` here, while the same-named field in `HenSumListByType` and
             * `ChockSumListByType` is an `Object`. Code copying between these types must convert.
             */
            private int farmId;
            private Object foodUsed;
            private Object gasDay;
            private Object haltNum;
            private int houseId;
            private Object houseList;
            private Object houseName;
            /**
             * Declared as `Object`, so an id stored as `Integer` 3 and one stored as `Long` 3 make
             * two rows unequal.
             */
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
            /**
             * Declared as `Object`. Whatever is placed here is compared and printed through its
             * own methods, and nothing here iterates it.
             */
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
             * Returns true for any `CumulativeList` or subclass; `equals` consults the other
             * side's answer so symmetry holds.
             */
            protected boolean canEqual(Object o) {
                return o instanceof CumulativeList;
            }

            /**
             * Walks the fields one at a time and returns false on the first difference. Object
             * fields use a null-safe `equals`: both null match, one null fails, otherwise the
             * value's own `equals` decides. `int` fields use `!=`. The order is the same as in
             * `hashCode` and `toString`. Any new field must go into both `equals` and `hashCode`,
             * or equal rows could hash apart.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof DailyReportBean.Data.CumulativeList)) return false;
                final DailyReportBean.Data.CumulativeList other = (DailyReportBean.Data.CumulativeList) o;
                if (!other.canEqual((Object) this)) return false;
                // The null-safe pattern: a null `params` matches only another null; otherwise the
                // runtime class's `equals` decides, so a `Map` compares by entries and a `String`
                // by characters.
                final Object this$params = this.getParams();
                final Object other$params = other.getParams();
                if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                // Primitive comparisons need no null handling. A house id of 0 left at its default
                // equals another default 0.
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
                // The one count kept as `int`. The other egg counts in this class are `Object`s,
                // so they can be null while this one is always a number.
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
                // Weight is an `Object`, so `Double` 62.5 and `Float` 62.5f held in the two rows
                // are unequal: `Double.equals` returns false for any non-`Double` argument.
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
                // `typeId` is an `int`, while `typeName` above is a `String`. They are compared
                // separately, so matching names with different ids still fail.
                if (this.getTypeId() != other.getTypeId()) return false;
                final Object this$strainName = this.getStrainName();
                final Object other$strainName = other.getStrainName();
                if (this$strainName == null ? other$strainName != null : !this$strainName.equals(other$strainName))
                    return false;
                // Compared through its runtime `equals`. If it holds a list, element order and
                // element equality both count.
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
                // Both are `int`, compared directly. They sit late in the chain, so rows that
                // differ only here pay for the earlier comparisons first.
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
                // The last check. Since `id` is an `Object`, rows with the same id but different
                // content are still unequal; equality is over all content, not identity by id.
                final Object this$id = this.getId();
                final Object other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                return true;
            }

            /**
             * Starts at 1 and folds each field in the same order as `equals`: result = result * 59
             * + part. The part is the field's hash, 43 for a null object, or the raw value for an
             * `int`. Example start: params null gives 1 * 59 + 43 = 102; houseId 5 gives 102 * 59
             * + 5 = 6023; farmId 2 gives 6023 * 59 + 2 = 355359. Overflow wraps silently. Equal
             * rows read equal getters, so they hash alike.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $params = this.getParams();
                result = result * PRIME + ($params == null ? 43 : $params.hashCode());
                // An `int` is added as-is, so house 5 and house 6 already differ by 1 at this step
                // before later multiplication spreads the gap.
                result = result * PRIME + this.getHouseId();
                result = result * PRIME + this.getFarmId();
                final Object $batchId = this.getBatchId();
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
                // `createTime` is a `String`, so this uses `String.hashCode`; texts differing only
                // in spacing hash differently.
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
                final Object $foodUsed = this.getFoodUsed();
                result = result * PRIME + ($foodUsed == null ? 43 : $foodUsed.hashCode());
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
                final Object $sumSingleFood = this.getSumSingleFood();
                result = result * PRIME + ($sumSingleFood == null ? 43 : $sumSingleFood.hashCode());
                final Object $week = this.getWeek();
                result = result * PRIME + ($week == null ? 43 : $week.hashCode());
                final Object $sumDieWeedNum = this.getSumDieWeedNum();
                result = result * PRIME + ($sumDieWeedNum == null ? 43 : $sumDieWeedNum.hashCode());
                // Direct `int` additions; a 0 here adds nothing, so rows that differ only between
                // 0 and a null object elsewhere still hash apart through the 43 used for nulls.
                result = result * PRIME + this.getCeiling();
                result = result * PRIME + this.getWeekAge();
                final Object $type = this.getType();
                result = result * PRIME + ($type == null ? 43 : $type.hashCode());
                final Object $singleEggNum = this.getSingleEggNum();
                result = result * PRIME + ($singleEggNum == null ? 43 : $singleEggNum.hashCode());
                final Object $singleWaterUsed = this.getSingleWaterUsed();
                result = result * PRIME + ($singleWaterUsed == null ? 43 : $singleWaterUsed.hashCode());
                final Object $id = this.getId();
                result = result * PRIME + ($id == null ? 43 : $id.hashCode());
                return result;
            }

            /**
             * Prints fields in `equals` order as name=value pairs. `Object` fields print through
             * their own `toString`, and nulls print as null.
             */
            @Override
            public String toString() {
                return "DailyReportBean.Data.CumulativeList(params=" + getParams() + ", houseId=" + getHouseId() + ", farmId=" + getFarmId() + ", batchId=" + getBatchId() + ", batchName=" + getBatchName() + ", chookType=" + getChookType() + ", deadNum=" + getDeadNum() + ", aliveNum=" + getAliveNum() + ", weedNum=" + getWeedNum() + ", haltNum=" + getHaltNum() + ", twoYolkEggNum=" + getTwoYolkEggNum() + ", softShellEggNum=" + getSoftShellEggNum() + ", totalEggNum=" + getTotalEggNum() + ", qualifiedEggNum=" + getQualifiedEggNum() + ", crackedEggNum=" + getCrackedEggNum() + ", crookedEggNum=" + getCrookedEggNum() + ", smallEggNum=" + getSmallEggNum() + ", whiteShellEggNum=" + getWhiteShellEggNum() + ", eggWeight=" + getEggWeight() + ", singleFoodUsed=" + getSingleFoodUsed() + ", waterUsed=" + getWaterUsed() + ", dayAge=" + getDayAge() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", remark=" + getRemark() + ", houseList=" + getHouseList() + ", houseName=" + getHouseName() + ", typeName=" + getTypeName() + ", dateTime=" + getDateTime() + ", foodUsed=" + getFoodUsed() + ", weekDate=" + getWeekDate() + ", monthDate=" + getMonthDate() + ", typeId=" + getTypeId() + ", strainName=" + getStrainName() + ", sumList=" + getSumList() + ", gasDay=" + getGasDay() + ", accumGas=" + getAccumGas() + ", powerHourDay=" + getPowerHourDay() + ", accumPowerHour=" + getAccumPowerHour() + ", powerDay=" + getPowerDay() + ", accumPower=" + getAccumPower() + ", warehousDay=" + getWarehousDay() + ", exWarehouseDay=" + getExWarehouseDay() + ", saleDay=" + getSaleDay() + ", stockDay=" + getStockDay() + ", layRate=" + getLayRate() + ", passRate=" + getPassRate() + ", twoYolkEggRate=" + getTwoYolkEggRate() + ", softRate=" + getSoftRate() + ", crackedEggRate=" + getCrackedEggRate() + ", crookedEggRate=" + getCrookedEggRate() + ", dieRate=" + getDieRate() + ", sumPassEggNum=" + getSumPassEggNum() + ", sumToTelEggNum=" + getSumToTelEggNum() + ", sumSingleFood=" + getSumSingleFood() + ", week=" + getWeek() + ", sumDieWeedNum=" + getSumDieWeedNum() + ", ceiling=" + getCeiling() + ", weekAge=" + getWeekAge() + ", type=" + getType() + ", singleEggNum=" + getSingleEggNum() + ", singleWaterUsed=" + getSingleWaterUsed() + ", id=" + getId() + ")";
            }

            /**
             * `params` is the first field in `equals`, `hashCode` and `toString`; any type stored
             * here must supply a value-based `equals` and `hashCode`, or equal rows may compare
             * unequal.
             */
            public Object getParams() { return params; }
            public void setParams(Object params) { this.params = params; }

            /**
             * Returns the primitive; a row never populated reports 0.
             */
            public int getHouseId() { return houseId; }
            public void setHouseId(int houseId) { this.houseId = houseId; }

            public int getFarmId() { return farmId; }
            public void setFarmId(int farmId) { this.farmId = farmId; }

            /**
             * Plain `String` accessor pair; null is allowed and treated as a distinct value by
             * `equals`.
             */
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

            /**
             * The only egg count typed `int` in this class; the setter cannot store null.
             */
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

            /**
             * Holds whatever text was supplied, with no validation of its format.
             */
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

            /**
             * `typeId` is an `int`, so an unset id reads 0.
             */
            public int getTypeId() { return typeId; }
            public void setTypeId(int typeId) { this.typeId = typeId; }

            public Object getStrainName() { return strainName; }
            public void setStrainName(Object strainName) { this.strainName = strainName; }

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

            /**
             * Accepts any object as an id; its runtime class governs equality.
             */
            public Object getId() { return id; }
            public void setId(Object id) { this.id = id; }
        }

        /**
         * A per-type summary row that, beyond the fields of `ChockSumListByType`, adds `cock*` and
         * `hen*` counts, three difference rates, `accumDeadNum`, `monthQualifiedEggNum` and
         * `yesterDayLayRate`. Counts are `int` and weights are `double`, so unset numbers read 0
         * rather than null. Decimal fields are compared with `Float.compare` or `Double.compare`,
         * which treat NaN as equal to itself and 0.0 as different from -0.0.
         */
        public static class HenSumListByType {

            /**
             * Defaults to 0. It is compared with `!=` in `equals` and added raw in `hashCode`.
             */
            private int accumDeadNum;
            private Object accumGas;
            private Object accumPower;
            private Object accumPowerHour;
            /**
             * An `int` here, while `CumulativeList` declares `aliveNum` as `Object`. Rows of the
             * two classes never compare equal anyway, because each `equals` checks its own class
             * first.
             */
            private int aliveNum;
            private String batchId;
            private String batchName;
            private int ceiling;
            private String chookType;
            /**
             * The capital K is part of the name; the getter and setter use the same spelling,
             * `getCocKaliveNum` and `setCocKaliveNum`.
             */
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
             * Stored as `double`. Equality uses `Double.compare`, and the hash folds the 64-bit
             * pattern from `Double.doubleToLongBits` into 32 bits.
             */
            private double eggWeight;
            private Object exWarehouseDay;
            /**
             * Declared as `Object`, unlike the `int` field of the same name in `CumulativeList`
             * and `IntervalDateInfo`.
             */
            private Object farmId;
            private double foodUsed;
            /**
             * Package-private like `diffQualifiedEggRate`. `equals`, `hashCode` and `toString`
             * read it through `getGDiffDeadWeedRatl`, so writes made directly to the field by code
             * in the same package still show up in all three.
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
             * Same access level and the same getter-based use in `equals` and `hashCode` as
             * `gDiffDeadWeedRatl`. A direct write changes both equality and hash.
             */
            float mDiffDeadWeedRatl;
            private Object monthDate;
            /**
             * An `int` compared near the end of `equals`, just before `yesterDayLayRate`.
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
             * A `float`, compared with `Float.compare` and hashed with `Float.floatToIntBits`; the
             * two agree, so equal values give equal bits.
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
            /**
             * `Object` here, while `CumulativeList` and `IntervalDateInfo` use `String`; the
             * value's own `equals` decides.
             */
            private Object typeName;
            private Object warehousDay;
            private double waterUsed;
            private int weedNum;
            private Object week;
            private int weekAge;
            private Object weekDate;
            private int whiteShellEggNum;
            /**
             * The last field folded into `hashCode` and checked in `equals`. A NaN here still
             * matches NaN on the other row, because `Float.compare` treats them as equal.
             */
            private float yesterDayLayRate;

            /**
             * Returns true for any `HenSumListByType` or subclass; `equals` asks the other object
             * so a stricter subclass can refuse.
             */
            protected boolean canEqual(Object o) {
                return o instanceof HenSumListByType;
            }

           /**
            * Writes the package-private field. Callers outside the package must use this setter;
            * inside it, direct field writes have the same effect.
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
             * `accumDeadNum` has this setter and a getter further down; both are used by `equals`
             * and `hashCode`.
             */
            public void setAccumDeadNum(int accumDeadNum) {
                this.accumDeadNum = accumDeadNum;
            }




            /**
             * Mixes four comparison styles. Null-safe `equals` is used for object fields, `!=` for
             * `int`, `Float.compare` for `float` and `Double.compare` for `double`. The first
             * mismatch returns false. The field order matches `hashCode` and `toString`.
             * `monthQualifiedEggNum` and `yesterDayLayRate` come last, after `id`.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof HenSumListByType)) return false;
                final HenSumListByType other = (HenSumListByType) o;
                if (!other.canEqual((Object) this)) return false;
                final Object this$params = this.getParams();
                final Object other$params = other.getParams();
                if (this$params == null ? other$params != null : !this$params.equals(other$params)) return false;
                if (this.getHouseId() != other.getHouseId()) return false;
                // `farmId` is an `Object` in this class, so the null-safe pattern is used rather
                // than `!=`.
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
                // Four `int` counts compared back to back; unset values are 0 on both sides, so
                // two empty rows match here.
                if (this.getDeadNum() != other.getDeadNum()) return false;
                if (this.getAliveNum() != other.getAliveNum()) return false;
                if (this.getWeedNum() != other.getWeedNum()) return false;
                if (this.getHaltNum() != other.getHaltNum()) return false;
                // `Float.compare` rather than `==` makes NaN equal NaN and 0.0f unequal to -0.0f.
                // Example: `Float.compare(0.0f, -0.0f)` returns 1, so rows holding those two
                // values are unequal even though `0.0f == -0.0f` is true.
                if (Float.compare(this.getDiffQualifiedEggRate(), other.getDiffQualifiedEggRate()) != 0) return false;
                if (Float.compare(this.getGDiffDeadWeedRatl(), other.getGDiffDeadWeedRatl()) != 0) return false;
                if (Float.compare(this.getMDiffDeadWeedRatl(), other.getMDiffDeadWeedRatl()) != 0) return false;
                // The cock and hen counts follow; each is an `int` compared directly.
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
                // `Double.compare` returns 0 only for the same value, with NaN equal to NaN, so
                // 62.5 and 62.50000001 still fail the match.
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
                // `foodUsed` is a `double` here, so it uses `Double.compare`, unlike the `Object`
                // version in `CumulativeList`.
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
                // `sumSingleFood` is the `float` variant; `Float.compare` keeps it consistent with
                // `Float.floatToIntBits` in `hashCode`.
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
                // `singleWaterUsed` as `float`, compared the same way as the other float fields.
                if (Float.compare(this.getSingleWaterUsed(), other.getSingleWaterUsed()) != 0) return false;
                final Object this$id = this.getId();
                final Object other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                // These last two checks cover fields that `ChockSumListByType` does not have.
                if (this.getMonthQualifiedEggNum() != other.getMonthQualifiedEggNum()) return false;
                if (Float.compare(this.getYesterDayLayRate(), other.getYesterDayLayRate()) != 0) return false;
                return true;
            }


            /**
             * Starts at 1 and folds each field with multiply-by-59 in the same order as `equals`.
             * Objects add their hash or 43, `int` adds its value, `float` adds
             * `Float.floatToIntBits`, and `double` adds the two halves of
             * `Double.doubleToLongBits` XORed together. Because each style matches the comparison
             * used in `equals`, equal rows always hash alike, including rows holding NaN.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $params = this.getParams();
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
                // `Float.floatToIntBits(1.0f)` is 1065353216 (0x3F800000); 0.0f gives 0 and -0.0f
                // gives -2147483648, matching `Float.compare` treating them as different.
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
                // Takes the 64-bit pattern of the weight.
                final long $eggWeight = Double.doubleToLongBits(this.getEggWeight());
                // `>>>` binds tighter than `^`, so this is bits ^ (bits >>> 32), which mixes the
                // high and low halves. Example: 1.0 has bits 0x3FF0000000000000. The high half
                // 0x3FF00000 XOR the low half 0 gives 1072693248. For 0.0 the part is 0. For -0.0
                // it is -2147483648.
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
                // The last two additions match the last two checks in `equals`; leaving either out
                // would still keep hashes consistent but lose spread.
                result = result * PRIME + this.getMonthQualifiedEggNum();
                result = result * PRIME + Float.floatToIntBits(this.getYesterDayLayRate());
                return result;
            }

            /**
             * Prints fields in `equals` order, including the three package-private rates through
             * their getters; `float` and `double` values print in Java's default decimal form.
             */
            @Override
            public String toString() {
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

            /**
             * Getter for the package-private field; `equals`, `hashCode` and `toString` go through
             * here rather than reading the field.
             */
            public float getDiffQualifiedEggRate() {
                return diffQualifiedEggRate;
            }

            /**
             * The leading capital G comes from the field name; `equals` and `hashCode` call this
             * getter.
             */
            public float getGDiffDeadWeedRatl() {
                return gDiffDeadWeedRatl;
            }

            public float getMDiffDeadWeedRatl() {
                return mDiffDeadWeedRatl;
            }

            /**
             * Read by `equals` and `hashCode` right after the three rate getters.
             */
            public int getAccumDeadNum() {
                return accumDeadNum;
            }

            public int getCockDeadNum() {
                return cockDeadNum;
            }

            public void setCockDeadNum(int cockDeadNum) {
                this.cockDeadNum = cockDeadNum;
            }

            /**
             * Spelling matches the field `cocKaliveNum`.
             */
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

            /**
             * The last value compared in `equals`.
             */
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

            /**
             * Returns the primitive float; an unset value reads 0.0f.
             */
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

            /**
             * Returns an `Object`; callers must cast to whatever type was stored.
             */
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
             * A `float` accessor placed among the id accessors; position has no effect.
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

            /**
             * `typeName` is `Object` in this class, unlike the `String` of the same name in
             * `CumulativeList`.
             */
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

            /**
             * `strainName` is a `String` here, while `CumulativeList` declares it as `Object`.
             */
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

            public Object getId() {
                return id;
            }

            /**
             * `chookType` is a `String` here; `ChockSumListByType` declares its field of the same
             * name as `Object`.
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
        }

        /**
         * A per-type summary row with the same shape as `HenSumListByType` minus its extra fields.
         * The missing fields are the `cock*`/`hen*` counts, the three difference rates,
         * `accumDeadNum`, `monthQualifiedEggNum` and `yesterDayLayRate`. `chookType` is `Object`
         * here. Counts are `int`, weights are `double`, and two sums are `float`, so unset numbers
         * read 0. `equals`, `hashCode` and `toString` share one field order.
         */
        public static class ChockSumListByType {
            private Object params;
            private int houseId;
            private Object farmId;
            private String batchId;
            private String batchName;
            /**
             * Declared as `Object`, so two rows holding the same text in different wrapper types
             * are unequal.
             */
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
             * One of two `float` fields; the other is `singleWaterUsed`. Both use `Float.compare`
             * in `equals` and `Float.floatToIntBits` in `hashCode`.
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
             * Returns true for any `ChockSumListByType` or subclass; `equals` asks the other side.
             */
            protected boolean canEqual(Object o) {
                return o instanceof ChockSumListByType;
            }

            /**
             * Field-by-field check in a fixed order: null-safe `equals` for objects, `!=` for
             * `int`, `Double.compare` and `Float.compare` for decimals. It returns false at the
             * first difference. An element of `Data.chockSumListByType` matches only when this
             * returns true for the paired element at the same index.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof ChockSumListByType)) return false;
                final ChockSumListByType other = (ChockSumListByType) o;
                if (!other.canEqual((Object) this)) return false;
                final Object this$params = this.getParams();
                final Object other$params = other.getParams();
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
                // `chookType` is `Object` here, so the null-safe pattern applies rather than a
                // `String`-typed one.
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
                // Three `double` checks in a row; NaN on both sides matches, and 0.0 against -0.0
                // does not.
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
                // Only the float fields use `Float.compare`; the neighbouring rate fields are
                // `Object`s.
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
                // `id` is an `Object`, checked last; rows with equal ids but different counts stay
                // unequal.
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
                return true;
            }

            /**
             * The float accessors sit right after `equals`; they feed both `equals` and
             * `hashCode`.
             */
            public void setSumSingleFood(float sumSingleFood) {
                this.sumSingleFood = sumSingleFood;
            }

            public float getSumSingleFood() {
                return sumSingleFood;
            }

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

            /**
             * Takes any `Object`, matching the field's declared type.
             */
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
             * Returns the stored id object; its setter sits after `hashCode`.
             */
            public Object getId() {
                return id;
            }


            /**
             * Prints fields in `equals` order with explicit `this.` getter calls; the output
             * starts with the class path `DailyReportBean.Data.ChockSumListByType`.
             */
            @Override
            public String toString() {
                return "DailyReportBean.Data.ChockSumListByType(params=" + this.getParams() + ", houseId=" + this.getHouseId() + ", farmId=" + this.getFarmId() + ", batchId=" + this.getBatchId() + ", batchName=" + this.getBatchName() + ", chookType=" + this.getChookType() + ", deadNum=" + this.getDeadNum() + ", aliveNum=" + this.getAliveNum() + ", weedNum=" + this.getWeedNum() + ", haltNum=" + this.getHaltNum() + ", twoYolkEggNum=" + this.getTwoYolkEggNum() + ", softShellEggNum=" + this.getSoftShellEggNum() + ", totalEggNum=" + this.getTotalEggNum() + ", qualifiedEggNum=" + this.getQualifiedEggNum() + ", crackedEggNum=" + this.getCrackedEggNum() + ", crookedEggNum=" + this.getCrookedEggNum() + ", smallEggNum=" + this.getSmallEggNum() + ", whiteShellEggNum=" + this.getWhiteShellEggNum() + ", eggWeight=" + this.getEggWeight() + ", singleFoodUsed=" + this.getSingleFoodUsed() + ", waterUsed=" + this.getWaterUsed() + ", dayAge=" + this.getDayAge() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ", remark=" + this.getRemark() + ", houseList=" + this.getHouseList() + ", houseName=" + this.getHouseName() + ", typeName=" + this.getTypeName() + ", dateTime=" + this.getDateTime() + ", foodUsed=" + this.getFoodUsed() + ", weekDate=" + this.getWeekDate() + ", monthDate=" + this.getMonthDate() + ", typeId=" + this.getTypeId() + ", strainName=" + this.getStrainName() + ", sumList=" + this.getSumList() + ", gasDay=" + this.getGasDay() + ", accumGas=" + this.getAccumGas() + ", powerHourDay=" + this.getPowerHourDay() + ", accumPowerHour=" + this.getAccumPowerHour() + ", powerDay=" + this.getPowerDay() + ", accumPower=" + this.getAccumPower() + ", warehousDay=" + this.getWarehousDay() + ", exWarehouseDay=" + this.getExWarehouseDay() + ", saleDay=" + this.getSaleDay() + ", stockDay=" + this.getStockDay() + ", layRate=" + this.getLayRate() + ", passRate=" + this.getPassRate() + ", twoYolkEggRate=" + this.getTwoYolkEggRate() + ", softRate=" + this.getSoftRate() + ", crackedEggRate=" + this.getCrackedEggRate() + ", crookedEggRate=" + this.getCrookedEggRate() + ", dieRate=" + this.getDieRate() + ", sumPassEggNum=" + this.getSumPassEggNum() + ", sumToTelEggNum=" + this.getSumToTelEggNum() + ", sumSingleFood=" + this.getSumSingleFood() + ", week=" + this.getWeek() + ", sumDieWeedNum=" + this.getSumDieWeedNum() + ", ceiling=" + this.getCeiling() + ", weekAge=" + this.getWeekAge() + ", type=" + this.getType() + ", singleEggNum=" + this.getSingleEggNum() + ", singleWaterUsed=" + this.getSingleWaterUsed() + ", id=" + this.getId() + ")";
            }

            /**
             * Same fold as the other rows: start at 1, multiply by 59 per field, add the object
             * hash or 43, the `int` value, folded `double` bits or `float` bits. Example start
             * with params null and houseId 2: 1 * 59 + 43 = 102, then 102 * 59 + 2 = 6020.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                final Object $params = this.getParams();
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
                result = result * PRIME + this.getTwoYolkEggNum();
                result = result * PRIME + this.getSoftShellEggNum();
                result = result * PRIME + this.getTotalEggNum();
                result = result * PRIME + this.getQualifiedEggNum();
                result = result * PRIME + this.getCrackedEggNum();
                result = result * PRIME + this.getCrookedEggNum();
                result = result * PRIME + this.getSmallEggNum();
                result = result * PRIME + this.getWhiteShellEggNum();
                // `doubleToLongBits` maps all NaN patterns to one value, so NaN weights always
                // hash alike, matching `Double.compare` treating them as equal.
                final long $eggWeight = Double.doubleToLongBits(this.getEggWeight());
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
                return result;
            }

            /**
             * Accepts any id object; changing it on a row held in a hashed collection moves its
             * hash.
             */
            public void setId(Object id) {
                this.id = id;
            }
        }

        /**
         * A gas and power record whose field names use underscores. It has eleven fields:
         * `create_time` is a `String`, four are `int` and six are `double`. Decimals compare with
         * `Double.compare` and hash through folded `Double.doubleToLongBits`; `int` fields compare
         * with `!=` and add their raw value. Unset numbers read 0 or 0.0.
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
             * Returns true for any `GasList` or subclass.
             */
            protected boolean canEqual(Object o) {
                return o instanceof GasList;
            }

            /**
             * Checks the fields in declaration order and returns false at the first difference.
             * Only `create_time` can be null, and it follows the usual null-safe rule; the other
             * ten fields are primitives.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof GasList)) return false;
                final GasList other = (GasList) o;
                if (!other.canEqual((Object) this)) return false;
                if (this.getPower_hour_day() != other.getPower_hour_day()) return false;
                final Object this$create_time = this.getCreate_time();
                final Object other$create_time = other.getCreate_time();
                if (this$create_time == null ? other$create_time != null : !this$create_time.equals(other$create_time))
                    return false;
                if (this.getPower_day() != other.getPower_day()) return false;
                // Four `double` fields are checked with `Double.compare`, so values like 0.1 + 0.2
                // and 0.3 count as different because their bit patterns differ.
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
             * Folds the fields in `equals` order. Example with all numbers 0 and `create_time`
             * null: 1 * 59 + 0 = 59, then 59 * 59 + 43 = 3524, then 3524 * 59 + 0 = 207916. The
             * `double` zeros that follow each add 0 after the multiply.
             */
            @Override
            public int hashCode() {
                final int PRIME = 59;
                int result = 1;
                result = result * PRIME + this.getPower_hour_day();
                final Object $create_time = this.getCreate_time();
                result = result * PRIME + ($create_time == null ? 43 : $create_time.hashCode());
                result = result * PRIME + this.getPower_day();
                final long $stock_day = Double.doubleToLongBits(this.getStock_day());
                // `>>>` binds before `^`, so the high and low 32 bits are XORed. A stock of 2.0
                // (bits 0x4000000000000000) adds 1073741824 before the next multiply.
                result = result * PRIME + (int) ($stock_day >>> 32 ^ $stock_day);
                final long $warehous_day = Double.doubleToLongBits(this.getWarehous_day());
                result = result * PRIME + (int) ($warehous_day >>> 32 ^ $warehous_day);
                final long $ex_warehouse_day = Double.doubleToLongBits(this.getEx_warehouse_day());
                result = result * PRIME + (int) ($ex_warehouse_day >>> 32 ^ $ex_warehouse_day);
                final long $accum_gas = Double.doubleToLongBits(this.getAccum_gas());
                result = result * PRIME + (int) ($accum_gas >>> 32 ^ $accum_gas);
                result = result * PRIME + this.getAccum_power_hour();
                result = result * PRIME + this.getAccum_power();
                final long $sale_day = Double.doubleToLongBits(this.getSale_day());
                result = result * PRIME + (int) ($sale_day >>> 32 ^ $sale_day);
                final long $gas_day = Double.doubleToLongBits(this.getGas_day());
                result = result * PRIME + (int) ($gas_day >>> 32 ^ $gas_day);
                return result;
            }

            /**
             * Prints every field with its underscore name, in declaration order.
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

            public int getPower_hour_day() {
                return this.power_hour_day;
            }

            public void setPower_hour_day(int power_hour_day) {
                this.power_hour_day = power_hour_day;
            }

            /**
             * Text returned exactly as stored; nothing here parses it.
             */
            public String getCreate_time() {
                return this.create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getPower_day() {
                return this.power_day;
            }

            public void setPower_day(int power_day) {
                this.power_day = power_day;
            }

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

        /**
         * Wraps two lists of interval records: a current one and a yesterday one. Both start null.
         * `equals` checks the yesterday list first, `hashCode` folds it first, and `toString`
         * prints it first, although it is declared second.
         */
        public static class RecReportList {
            private List<IntervalDateInfo> intervalDateInfo;
            private List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay;

            /**
             * Returns true for any `RecReportList` or subclass.
             */
            protected boolean canEqual(Object o) {
                return o instanceof RecReportList;
            }

            /**
             * Two null-safe list checks. Each list comparison goes element by element through
             * `IntervalDateInfoOfYesterDay.equals` or `IntervalDateInfo.equals`, and element order
             * matters.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof RecReportList)) {
                    return false;
                }
                RecReportList list = (RecReportList) o;
                if (!list.canEqual(this)) {
                    return false;
                }
                // The yesterday list comes first, matching the first term of `hashCode`.
                List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay = getIntervalDateInfoOfYesterDay();
                List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay1 = list.getIntervalDateInfoOfYesterDay();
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
                // Writing the hash as h + 59 is the same as 1 * 59 + h, the usual first step.
                // Example: both lists null gives (43 + 59) = 102, then 102 * 59 + 43 = 6061. Both
                // lists empty gives (1 + 59) = 60, then 60 * 59 + 1 = 3541.
                int result = (intervalDateInfoOfYesterDay == null ? 43 : intervalDateInfoOfYesterDay.hashCode()) + 59;
                List<IntervalDateInfo> intervalDateInfo = getIntervalDateInfo();
                // The ternary is written with `!=` here, but it still picks the list hash when
                // present and 43 for null.
                return result * 59 + (intervalDateInfo != null ? intervalDateInfo.hashCode() : 43);
            }

            /**
             * Prints the yesterday list before the current one, each through its element
             * `toString`.
             */
            @Override
            public String toString() {
                return "DailyReportBean.Data.RecReportList(intervalDateInfoOfYesterDay="
                        + getIntervalDateInfoOfYesterDay() + ", intervalDateInfo=" + getIntervalDateInfo() + ")";
            }

            /**
             * Returns the live list; changes through it affect equality of the enclosing `Data`.
             */
            public List<IntervalDateInfoOfYesterDay> getIntervalDateInfoOfYesterDay() {
                return intervalDateInfoOfYesterDay;
            }

            public void setIntervalDateInfoOfYesterDay(List<IntervalDateInfoOfYesterDay> intervalDateInfoOfYesterDay) {
                this.intervalDateInfoOfYesterDay = intervalDateInfoOfYesterDay;
            }

            public List<IntervalDateInfo> getIntervalDateInfo() {
                return intervalDateInfo;
            }

            /**
             * Stores the given list by reference.
             */
            public void setIntervalDateInfo(List<IntervalDateInfo> intervalDateInfo) {
                this.intervalDateInfo = intervalDateInfo;
            }

            /**
             * A per-interval record. Counts and ids are `int`, `id` included. Weights and day
             * figures are `double`, and three food and water fields are `float`, so unset numbers
             * read 0. Rates and a few others are `Object`. It has two fields named `softRae` and
             * `softRate`, each compared, hashed and printed separately. `accumDeadNum` is checked
             * last in `equals` and folded last into `hashCode`.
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
                /**
                 * A `float` here; the same-named field in `IntervalDateInfoOfYesterDay` is an
                 * `Object`, so these values cannot be compared across the two classes without
                 * conversion.
                 */
                private float foodUsed;
                private double gasDay;
                private int haltNum;
                private int houseId;
                private Object houseList;
                private String houseName;
                /**
                 * A primitive id: an unset id is 0, and two records with id 0 compare equal on
                 * this field.
                 */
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
                /**
                 * Kept separate from `softRate` on the next line; `equals` checks `softRae` near
                 * the end, after `id`.
                 */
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
                 * Returns true for any `IntervalDateInfo` or subclass.
                 */
                protected boolean canEqual(Object o) {
                    return o instanceof IntervalDateInfo;
                }

                /**
                 * Same field-by-field rule as the sibling rows, written with braces. Null-safe
                 * `equals` handles objects, `!=` handles `int`, `Float.compare` and
                 * `Double.compare` handle decimals, and the first mismatch returns false. The
                 * order matches `hashCode` and `toString`, with `softRae` and `accumDeadNum` at
                 * the end.
                 */
                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof IntervalDateInfo)) {
                        return false;
                    }
                    IntervalDateInfo info = (IntervalDateInfo) o;
                    if (!info.canEqual(this)) {
                        return false;
                    }
                    Object params = getParams();
                    Object params1 = info.getParams();
                    if (params == null ? params1 != null : !params.equals(params1)) {
                        return false;
                    }
                    if (getHouseId() != info.getHouseId()) {
                        return false;
                    }
                    // `farmId` is an `int` in this class, so `!=` suffices.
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
                    // Decimal weight compared with `Double.compare`; NaN matches NaN.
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
                    // `createBy` is a `String` here, while the sibling classes declare it as
                    // `Object`.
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
                    // `foodUsed` is a `float` here, so `Float.compare` is used; 0.0f and -0.0f are
                    // treated as different.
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
                    // Day gas and cumulative gas are `double`s here, unlike the `Object` fields of
                    // the same names in the `*ByType` rows.
                    if (Double.compare(getGasDay(), info.getGasDay()) != 0) {
                        return false;
                    }
                    if (Double.compare(getAccumGas(), info.getAccumGas()) != 0) {
                        return false;
                    }
                    // Four power counters are `int`s, compared directly.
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
                    // Four `double` day figures follow, all compared with `Double.compare`.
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
                    // `singleWaterUsed` is a `float` here but an `Object` in
                    // `IntervalDateInfoOfYesterDay`.
                    if (Float.compare(getSingleWaterUsed(), info.getSingleWaterUsed()) != 0) {
                        return false;
                    }
                    // A primitive id comparison; two unset ids (both 0) match.
                    if (getId() != info.getId()) {
                        return false;
                    }
                    Object softRae = getSoftRae();
                    Object softRae1 = info.getSoftRae();
                    if (softRae == null ? softRae1 != null : !softRae.equals(softRae1)) {
                        return false;
                    }
                    // The final comparison is returned directly rather than through an `if`;
                    // `accumDeadNum` equal means every earlier check passed and the records are
                    // equal.
                    return getAccumDeadNum() == info.getAccumDeadNum();
                }

                /**
                 * Computes the same 59-and-43 fold as the sibling classes, but groups several
                 * steps into nested expressions. Nesting only rearranges parentheses, so the value
                 * equals the step-by-step form starting from 1 with fields in `equals` order. Any
                 * edit must keep each field's position, or equal objects could still hash alike
                 * but the values would shift.
                 */
                @Override
                public int hashCode() {
                    Object params = getParams();
                    int nullHash = 43;
                    // Expands to the first three fold steps. Example: params null, houseId 2 and
                    // farmId 3 give 43 + 59 = 102, then 102 * 59 + 2 = 6020, then 6020 * 59 + 3 =
                    // 355183.
                    int result = (((params == null ? 43 : params.hashCode()) + 59) * 59 + getHouseId()) * 59 + getFarmId();
                    String batchId = getBatchId();
                    result = result * 59 + (batchId == null ? 43 : batchId.hashCode());
                    String batchName = getBatchName();
                    result = result * 59 + (batchName == null ? 43 : batchName.hashCode());
                    String chookType = getChookType();
                    // One expression folding `chookType` and then twelve `int` counts, from
                    // `deadNum` through `whiteShellEggNum`, each as result * 59 + value, in the
                    // same order as `equals`.
                    result = ((((((((((((result * 59 + (chookType == null ? 43 : chookType.hashCode())) * 59 + getDeadNum())
                            * 59 + getAliveNum()) * 59 + getWeedNum()) * 59 + getHaltNum()) * 59 + getTwoYolkEggNum())
                            * 59 + getSoftShellEggNum()) * 59 + getTotalEggNum()) * 59 + getQualifiedEggNum()) * 59
                            + getCrackedEggNum()) * 59 + getCrookedEggNum()) * 59 + getSmallEggNum()) * 59
                            + getWhiteShellEggNum();
                    // The three `double` bit patterns are taken first and folded in the next
                    // statement.
                    long eggWeightBits = Double.doubleToLongBits(getEggWeight());
                    long singleFoodUsedBits = Double.doubleToLongBits(getSingleFoodUsed());
                    long waterUsedBits = Double.doubleToLongBits(getWaterUsed());
                    // Here the XOR is written bits ^ (bits >>> 32); since `>>>` binds tighter than
                    // `^`, this is the same fold as elsewhere. `dayAge` joins at the end.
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
                    // Folds `dateTime`, then the `float` `foodUsed` through
                    // `Float.floatToIntBits`, so NaN hashes consistently with `Float.compare`.
                    result = (result * 59 + (dateTime == null ? 43 : dateTime.hashCode())) * 59
                            + Float.floatToIntBits(getFoodUsed());
                    Object weekDate = getWeekDate();
                    result = result * 59 + (weekDate == null ? 43 : weekDate.hashCode());
                    Object monthDate = getMonthDate();
                    // `monthDate` then the `int` `typeId`, grouped in one expression.
                    result = (result * 59 + (monthDate == null ? 43 : monthDate.hashCode())) * 59 + getTypeId();
                    Object strainName = getStrainName();
                    result = result * 59 + (strainName == null ? 43 : strainName.hashCode());
                    Object sumList = getSumList();
                    result = result * 59 + (sumList == null ? 43 : sumList.hashCode());
                    long gasDayBits = Double.doubleToLongBits(getGasDay());
                    long accumGasBits = Double.doubleToLongBits(getAccumGas());
                    // Two folded `double`s (day gas, cumulative gas) then four `int` power
                    // counters, in `equals` order.
                    result = (((((result * 59 + (int) (gasDayBits ^ gasDayBits >>> 32)) * 59
                            + (int) (accumGasBits ^ accumGasBits >>> 32)) * 59 + getPowerHourDay()) * 59
                            + getAccumPowerHour()) * 59 + getPowerDay()) * 59 + getAccumPower();
                    long warehousDayBits = Double.doubleToLongBits(getWarehousDay());
                    long exWarehouseDayBits = Double.doubleToLongBits(getExWarehouseDay());
                    long saleDayBits = Double.doubleToLongBits(getSaleDay());
                    long stockDayBits = Double.doubleToLongBits(getStockDay());
                    Object layRate = getLayRate();
                    // Four folded `double` day figures and then `layRate`'s hash or 43; values
                    // computed just above are used here in the same order `equals` checks them.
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
                    // `sumToTelEggNum` then the `float` `sumSingleFood`.
                    result = (result * 59 + (sumToTelEggNum == null ? 43 : sumToTelEggNum.hashCode())) * 59
                            + Float.floatToIntBits(getSumSingleFood());
                    Object week = getWeek();
                    result = result * 59 + (week == null ? 43 : week.hashCode());
                    Object sumDieWeedNum = getSumDieWeedNum();
                    // `sumDieWeedNum`, then `ceiling` and `weekAge` as raw `int`s.
                    result = ((result * 59 + (sumDieWeedNum == null ? 43 : sumDieWeedNum.hashCode())) * 59 + getCeiling())
                            * 59 + getWeekAge();
                    Object type = getType();
                    result = result * 59 + (type == null ? 43 : type.hashCode());
                    Object singleEggNum = getSingleEggNum();
                    // `singleEggNum`, the `float` `singleWaterUsed`, then the `int` `id`.
                    result = ((result * 59 + (singleEggNum == null ? 43 : singleEggNum.hashCode())) * 59
                            + Float.floatToIntBits(getSingleWaterUsed())) * 59 + getId();
                    Object softRae = getSoftRae();
                    // Last two steps: `softRae`'s hash or the 43 held in `nullHash`, then
                    // `accumDeadNum`. These match the last two checks in `equals`.
                    return (result * 59 + (softRae != null ? softRae.hashCode() : nullHash)) * 59 + getAccumDeadNum();
                }

                /**
                 * Takes a `float`; values set through this setter feed `Float.compare` in
                 * `equals`.
                 */
                public void setFoodUsed(float foodUsed) {
                    this.foodUsed = foodUsed;
                }

                public int getAccumDeadNum() {
                    return accumDeadNum;
                }

                public float getFoodUsed() {
                    return foodUsed;
                }

                /**
                 * `accumDeadNum` feeds the last step of both `equals` and `hashCode`.
                 */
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

                /**
                 * Returns the primitive farm id, 0 when unset.
                 */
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

                /**
                 * Returns the primitive id; records that never had an id set report 0.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Accessor pair for `softRae`, kept apart from `getSoftRate`/`setSoftRate`.
                 */
                public Object getSoftRae() {
                    return softRae;
                }

                public void setSoftRae(Object softRae) {
                    this.softRae = softRae;
                }

                /**
                 * Builds the text in `equals` order, one name=value pair per concatenated piece,
                 * ending with `softRae` and `accumDeadNum`.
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
             * A per-interval record for the yesterday list. It shares most field names with
             * `IntervalDateInfo` but has no `accumDeadNum` or `softRae`. `foodUsed`,
             * `singleWaterUsed` and `sumSingleFood` are `Object` here, so they compare with
             * `equals` and hash with `hashCode` rather than the `Float` methods. `farmId` and `id`
             * are `int`, defaulting to 0.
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
                 * `Object` rather than `float`, so `Float` 1.5f and `Double` 1.5 stored in two
                 * records make them unequal.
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
                 * An `Object`, compared null-safely; a null here matches only a null on the other
                 * record.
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
                 * An `Object`; its runtime class decides equality and hash.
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
                 * Returns true for any `IntervalDateInfoOfYesterDay` or subclass.
                 */
                protected boolean canEqual(Object o) {
                    return o instanceof IntervalDateInfoOfYesterDay;
                }

                /**
                 * Walks the fields in order and returns false on the first difference. Object
                 * fields, including the three decimal-sounding ones typed as `Object` here, use
                 * null-safe `equals`. `int` uses `!=`, and `double` uses `Double.compare`. The
                 * order matches `hashCode`, with `singleWaterUsed` and `id` last.
                 */
                @Override
                public boolean equals(Object o) {
                    if (o == this) return true;
                    // The fully qualified type name names the same class as the short form; it
                    // changes nothing.
                    if (!(o instanceof DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay)) return false;
                    DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay other = (DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay) o;
                    if (!other.canEqual(this)) return false;
                    Object this$params = getParams();
                    Object other$params = other.getParams();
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
                    // `foodUsed` goes through `Object.equals` here, so `Double` 2.0 and `Integer`
                    // 2 are unequal.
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
                    // Day and cumulative gas are `double`s in this class and use `Double.compare`.
                    if (Double.compare(getGasDay(), other.getGasDay()) != 0) return false;
                    if (Double.compare(getAccumGas(), other.getAccumGas()) != 0) return false;
                    if (getPowerHourDay() != other.getPowerHourDay()) return false;
                    if (getAccumPowerHour() != other.getAccumPowerHour()) return false;
                    if (getPowerDay() != other.getPowerDay()) return false;
                    if (getAccumPower() != other.getAccumPower()) return false;
                    if (Double.compare(getWarehousDay(), other.getWarehousDay()) != 0) return false;
                    if (Double.compare(getExWarehouseDay(), other.getExWarehouseDay()) != 0) return false;
                    if (Double.compare(getSaleDay(), other.getSaleDay()) != 0) return false;
                    if (Double.compare(getStockDay(), other.getStockDay()) != 0) return false;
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
                    // Null-safe `equals` on an `Object` sum; compare with the `Float.compare` used
                    // in `IntervalDateInfo`.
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
                    // `singleWaterUsed` is checked second to last, after `singleEggNum`.
                    Object this$singleWaterUsed = getSingleWaterUsed();
                    Object other$singleWaterUsed = other.getSingleWaterUsed();
                    if ((this$singleWaterUsed == null) ? (other$singleWaterUsed != null) : !this$singleWaterUsed.equals(other$singleWaterUsed))
                        return false;
                    // `!(a != b)` is the same as `a == b`: true only when both ids match,
                    // including both 0 when unset.
                    return !(getId() != other.getId());
                }

                /**
                 * Starts at 1 and folds each field in `equals` order, multiplying by 59 and adding
                 * the object hash or 43, the raw `int`, or the folded `double` bits. Example
                 * start: params null gives 102; houseId 4 gives 102 * 59 + 4 = 6022; farmId 0
                 * gives 6022 * 59 = 355298.
                 */
                @Override
                public int hashCode() {
                    int PRIME = 59;
                    int result = 1;
                    Object $params = getParams();
                    result = result * PRIME + (($params == null) ? 43 : $params.hashCode());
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
                    // The shift amount is written as the `long` 32L. Java uses only its low six
                    // bits for a `long` shift, so this equals `>>> 32`. The XOR then mixes the
                    // high and low halves as in the sibling classes.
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
                    // `foodUsed` is an `Object`, so its own `hashCode` is used, or 43 when null.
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
                    // Hashes the `Object` `singleWaterUsed`; a `Double` and a `Float` holding 1.5
                    // give different hashes, matching `equals` treating them as unequal.
                    Object $singleWaterUsed = getSingleWaterUsed();
                    result = result * PRIME + (($singleWaterUsed == null) ? 43 : $singleWaterUsed.hashCode());
                    // The `int` id is added last, matching its place as the last check in
                    // `equals`.
                    result = result * PRIME + getId();
                    return result;
                }

                /**
                 * Returns the stored `params` reference as-is; its type decides how it compares.
                 */
                public Object getParams() {
                    return this.params;
                }

                public void setParams(Object params) {
                    this.params = params;
                }

                public int getHouseId() {
                    return this.houseId;
                }

                public void setHouseId(int houseId) {
                    this.houseId = houseId;
                }

                /**
                 * Primitive farm id, 0 when unset.
                 */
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
                 * Sits among the accessors but prints fields in `equals` order; the three `Object`
                 * decimal fields print through their own `toString`.
                 */
                @Override
                public String toString() {
                    return "DailyReportBean.Data.RecReportList.IntervalDateInfoOfYesterDay(params=" + getParams() + ", houseId=" + getHouseId() + ", farmId=" + getFarmId() + ", batchId=" + getBatchId() + ", batchName=" + getBatchName() + ", chookType=" + getChookType() + ", deadNum=" + getDeadNum() + ", aliveNum=" + getAliveNum() + ", weedNum=" + getWeedNum() + ", haltNum=" + getHaltNum() + ", twoYolkEggNum=" + getTwoYolkEggNum() + ", softShellEggNum=" + getSoftShellEggNum() + ", totalEggNum=" + getTotalEggNum() + ", qualifiedEggNum=" + getQualifiedEggNum() + ", crackedEggNum=" + getCrackedEggNum() + ", crookedEggNum=" + getCrookedEggNum() + ", smallEggNum=" + getSmallEggNum() + ", whiteShellEggNum=" + getWhiteShellEggNum() + ", eggWeight=" + getEggWeight() + ", singleFoodUsed=" + getSingleFoodUsed() + ", waterUsed=" + getWaterUsed() + ", dayAge=" + getDayAge() + ", createBy=" + getCreateBy() + ", createTime=" + getCreateTime() + ", remark=" + getRemark() + ", houseList=" + getHouseList() + ", houseName=" + getHouseName() + ", typeName=" + getTypeName() + ", dateTime=" + getDateTime() + ", foodUsed=" + getFoodUsed() + ", weekDate=" + getWeekDate() + ", monthDate=" + getMonthDate() + ", typeId=" + getTypeId() + ", strainName=" + getStrainName() + ", sumList=" + getSumList() + ", gasDay=" + getGasDay() + ", accumGas=" + getAccumGas() + ", powerHourDay=" + getPowerHourDay() + ", accumPowerHour=" + getAccumPowerHour() + ", powerDay=" + getPowerDay() + ", accumPower=" + getAccumPower() + ", warehousDay=" + getWarehousDay() + ", exWarehouseDay=" + getExWarehouseDay() + ", saleDay=" + getSaleDay() + ", stockDay=" + getStockDay() + ", layRate=" + getLayRate() + ", passRate=" + getPassRate() + ", twoYolkEggRate=" + getTwoYolkEggRate() + ", softRate=" + getSoftRate() + ", crackedEggRate=" + getCrackedEggRate() + ", crookedEggRate=" + getCrookedEggRate() + ", dieRate=" + getDieRate() + ", sumPassEggNum=" + getSumPassEggNum() + ", sumToTelEggNum=" + getSumToTelEggNum() + ", sumSingleFood=" + getSumSingleFood() + ", week=" + getWeek() + ", sumDieWeedNum=" + getSumDieWeedNum() + ", ceiling=" + getCeiling() + ", weekAge=" + getWeekAge() + ", type=" + getType() + ", singleEggNum=" + getSingleEggNum() + ", singleWaterUsed=" + getSingleWaterUsed() + ", id=" + getId() + ")";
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

                /**
                 * Returns an `Object`; callers must check its runtime type before treating it as a
                 * number.
                 */
                public Object getFoodUsed() {
                    return foodUsed;
                }

                public void setFoodUsed(Object foodUsed) {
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

                public Object getSumSingleFood() {
                    return sumSingleFood;
                }

                public void setSumSingleFood(Object sumSingleFood) {
                    this.sumSingleFood = sumSingleFood;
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

                /**
                 * Returns whatever object was stored, or null; unlike `IntervalDateInfo`, no
                 * primitive default applies here.
                 */
                public Object getSingleWaterUsed() {
                    return singleWaterUsed;
                }

                public void setSingleWaterUsed(Object singleWaterUsed) {
                    this.singleWaterUsed = singleWaterUsed;
                }

                /**
                 * Returns the primitive id, 0 when unset.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
