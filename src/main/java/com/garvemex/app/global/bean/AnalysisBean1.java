/*
 * Holds a response payload as plain nested containers with no logic of its own. The outer class
 * wraps one Data object beside whatever BaseResponseBean carries. Data holds a list of lists of
 * DataInfo rows, a flat list of AvgDataInfo rows, an int type and a string. Each hand-written
 * accessor only reads or writes its own field, so values pass through unchanged and nothing is
 * checked, copied or computed. Unset references read as null and unset numbers as zero.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * Only Data is added at this level; its accessors are written by hand because this class has no
 * Lombok annotation, so no equals or toString is generated here.
 */
public class AnalysisBean1 extends BaseResponseBean {
    /**
     * Null until setData is called, so callers must check it before reaching into the nested
     * lists.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Keeps the reference as given, so later changes to that object show through getData.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Lombok skips the getters and setters already written below and generates only equals,
     * hashCode and toString over the four fields.
     */
    @lombok.Data
    public static class Data {
        /**
         * Two levels of lists, so one row is read as dataInfo.get(i).get(j); the second row of the
         * first inner list is dataInfo.get(0).get(1). Either level may be null or empty, and
         * nothing here guards against that.
         */
        private List<List<DataInfo>> dataInfo;
        /**
         * A flat list with no link in code to the positions in dataInfo; nothing here ties an
         * AvgDataInfo entry to any inner list.
         */
        private List<AvgDataInfo> avgDataInfo;

        /**
         * No range check, and it reads 0 until set, so an unset type cannot be told apart from one
         * set to 0.
         */
        private int type;
        /**
         * Null until set; the setter also accepts null or empty strings unchanged.
         */
        private String str;

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One row of ten fields. Lombok's equals compares all ten, so two rows holding the same
         * values count as equal.
         */
        @lombok.Data
        public static class DataInfo {

            private String houseName;
            private double powerUsed;
            private double foodUsed;
            private double waterUsed;

            /**
             * Stored as text and never parsed here, so no date format is enforced.
             */
            private String updateTime;
            private int deviceCode;

            /**
             * The three single values are stored apart from the three totals above; none is
             * computed from another, so any consistency between them rests with whoever sets them.
             */
            private double singlePowerUsed;
            private double singleWaterUsed;
            private double singleFoodUsed;
            /**
             * Set only through its own accessor and not derived from the other fields.
             */
            private double curAlive;

            public double getCurAlive() {
                return curAlive;
            }

            public void setCurAlive(double curAlive) {
                this.curAlive = curAlive;
            }

            public String getHouseName() {
                return houseName;
            }

            public void setHouseName(String houseName) {
                this.houseName = houseName;
            }

            public double getPowerUsed() {
                return powerUsed;
            }

            public void setPowerUsed(double powerUsed) {
                this.powerUsed = powerUsed;
            }

            public double getFoodUsed() {
                return foodUsed;
            }

            public void setFoodUsed(double foodUsed) {
                this.foodUsed = foodUsed;
            }

            public double getWaterUsed() {
                return waterUsed;
            }

            public void setWaterUsed(double waterUsed) {
                this.waterUsed = waterUsed;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(int deviceCode) {
                this.deviceCode = deviceCode;
            }

            public double getSinglePowerUsed() {
                return singlePowerUsed;
            }

            public void setSinglePowerUsed(double singlePowerUsed) {
                this.singlePowerUsed = singlePowerUsed;
            }

            public double getSingleWaterUsed() {
                return singleWaterUsed;
            }

            public void setSingleWaterUsed(double singleWaterUsed) {
                this.singleWaterUsed = singleWaterUsed;
            }

            public double getSingleFoodUsed() {
                return singleFoodUsed;
            }

            public void setSingleFoodUsed(double singleFoodUsed) {
                this.singleFoodUsed = singleFoodUsed;
            }
        }

        /**
         * One update time plus a min, avg and max for each of six measures (power, food and water,
         * each as a total and as a single value), which makes eighteen doubles.
         */
        @lombok.Data
        public static class AvgDataInfo {

            /**
             * Fields are declared in mixed order rather than grouped by measure, and Lombok's
             * toString prints them in this declaration order.
             */
            private double avgSingleFoodUsed;
            private double maxSingleFoodUsed;
            /**
             * Nothing checks that min is at most avg and avg at most max; setting minPowerUsed to
             * 5 and maxPowerUsed to 3 is accepted as is.
             */
            private double minPowerUsed;
            private double avgSinglePowerUsed;
            private double minSingleWaterUsed;
            private double minSinglePowerUsed;
            private double avgPowerUsed;
            /**
             * A plain string like DataInfo.updateTime, with no conversion or parsing.
             */
            private String updateTime;
            private double minWaterUsed;
            private double minFoodUsed;
            private double avgFoodUsed;
            private double avgSingleWaterUsed;
            private double maxSinglePowerUsed;
            private double maxPowerUsed;
            private double minSingleFoodUsed;
            private double maxSingleWaterUsed;
            private double avgWaterUsed;
            private double maxWaterUsed;
            private double maxFoodUsed;

            public double getAvgSingleFoodUsed() {
                return avgSingleFoodUsed;
            }

            public void setAvgSingleFoodUsed(double avgSingleFoodUsed) {
                this.avgSingleFoodUsed = avgSingleFoodUsed;
            }

            public double getMaxSingleFoodUsed() {
                return maxSingleFoodUsed;
            }

            public void setMaxSingleFoodUsed(double maxSingleFoodUsed) {
                this.maxSingleFoodUsed = maxSingleFoodUsed;
            }

            public double getMinPowerUsed() {
                return minPowerUsed;
            }

            public void setMinPowerUsed(double minPowerUsed) {
                this.minPowerUsed = minPowerUsed;
            }

            public double getAvgSinglePowerUsed() {
                return avgSinglePowerUsed;
            }

            public void setAvgSinglePowerUsed(double avgSinglePowerUsed) {
                this.avgSinglePowerUsed = avgSinglePowerUsed;
            }

            public double getMinSingleWaterUsed() {
                return minSingleWaterUsed;
            }

            public void setMinSingleWaterUsed(double minSingleWaterUsed) {
                this.minSingleWaterUsed = minSingleWaterUsed;
            }

            public double getMinSinglePowerUsed() {
                return minSinglePowerUsed;
            }

            public void setMinSinglePowerUsed(double minSinglePowerUsed) {
                this.minSinglePowerUsed = minSinglePowerUsed;
            }

            public double getAvgPowerUsed() {
                return avgPowerUsed;
            }

            public void setAvgPowerUsed(double avgPowerUsed) {
                this.avgPowerUsed = avgPowerUsed;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public double getMinWaterUsed() {
                return minWaterUsed;
            }

            public void setMinWaterUsed(double minWaterUsed) {
                this.minWaterUsed = minWaterUsed;
            }

            public double getMinFoodUsed() {
                return minFoodUsed;
            }

            public void setMinFoodUsed(double minFoodUsed) {
                this.minFoodUsed = minFoodUsed;
            }

            public double getAvgFoodUsed() {
                return avgFoodUsed;
            }

            public void setAvgFoodUsed(double avgFoodUsed) {
                this.avgFoodUsed = avgFoodUsed;
            }

            public double getAvgSingleWaterUsed() {
                return avgSingleWaterUsed;
            }

            public void setAvgSingleWaterUsed(double avgSingleWaterUsed) {
                this.avgSingleWaterUsed = avgSingleWaterUsed;
            }

            public double getMaxSinglePowerUsed() {
                return maxSinglePowerUsed;
            }

            public void setMaxSinglePowerUsed(double maxSinglePowerUsed) {
                this.maxSinglePowerUsed = maxSinglePowerUsed;
            }

            public double getMaxPowerUsed() {
                return maxPowerUsed;
            }

            public void setMaxPowerUsed(double maxPowerUsed) {
                this.maxPowerUsed = maxPowerUsed;
            }

            public double getMinSingleFoodUsed() {
                return minSingleFoodUsed;
            }

            public void setMinSingleFoodUsed(double minSingleFoodUsed) {
                this.minSingleFoodUsed = minSingleFoodUsed;
            }

            public double getMaxSingleWaterUsed() {
                return maxSingleWaterUsed;
            }

            public void setMaxSingleWaterUsed(double maxSingleWaterUsed) {
                this.maxSingleWaterUsed = maxSingleWaterUsed;
            }

            public double getAvgWaterUsed() {
                return avgWaterUsed;
            }

            public void setAvgWaterUsed(double avgWaterUsed) {
                this.avgWaterUsed = avgWaterUsed;
            }

            public double getMaxWaterUsed() {
                return maxWaterUsed;
            }

            public void setMaxWaterUsed(double maxWaterUsed) {
                this.maxWaterUsed = maxWaterUsed;
            }

            public double getMaxFoodUsed() {
                return maxFoodUsed;
            }

            public void setMaxFoodUsed(double maxFoodUsed) {
                this.maxFoodUsed = maxFoodUsed;
            }
        }

        /**
         * Returns the stored list itself rather than a copy, so edits by the caller change this
         * Data.
         */
        public List<List<DataInfo>> getDataInfo() {
            return dataInfo;
        }

        /**
         * Keeps the caller's list, so later changes to it show through getDataInfo.
         */
        public void setDataInfo(List<List<DataInfo>> dataInfo) {
            this.dataInfo = dataInfo;
        }

        /**
         * Returns the stored list itself, so edits by the caller change this Data as well.
         */
        public List<AvgDataInfo> getAvgDataInfo() {
            return avgDataInfo;
        }

        /**
         * Keeps the caller's list as given, and null is accepted.
         */
        public void setAvgDataInfo(List<AvgDataInfo> avgDataInfo) {
            this.avgDataInfo = avgDataInfo;
        }
    }
}
