/*
 * Response payload that adds an analysis body to the shared base response; Lombok generates
 * accessors, equals, hashCode and toString for each nested class, so their fields are used through
 * those methods.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.math.BigDecimal;
import java.util.List;

public class AnalysisBean extends BaseResponseBean {
    private AnalysisBean.Data data;

    // Fully qualified because the nested class is itself named Data.
    @lombok.Data
    public static class Data {
        /**
         * Nested lists of DataInfo records; nothing here initialises either level, so both may be
         * null.
         */
        private List<List<AnalysisBean.Data.DataInfo>> dataInfo;
        private List<AnalysisBean.Data.AvgDataInfo> avgDataInfo;
        private int type;
        private String str;

        @lombok.Data
        public static class DataInfo {

            private String houseName;

            private double powerUsed;

            /**
             * Food and water totals are text while power is a double, so callers parse them before
             * arithmetic.
             */
            private String foodUsed;

            private String waterUsed;

            private String updateTime;

            private int deviceCode;

            private double singlePowerUsed;

            /**
             * BigDecimal keeps exact decimal values, unlike the double used for singlePowerUsed.
             */
            private BigDecimal singleWaterUsed;

            private BigDecimal singleFoodUsed;

            private double curAlive;

            private int orderNum;
        }

        @lombok.Data
        public static class AvgDataInfo {

            private double avgSingleFoodUsed;

            private double maxSingleFoodUsed;

            private double minPowerUsed;

            private double avgSinglePowerUsed;

            private double minSingleWaterUsed;

            private double minSinglePowerUsed;

            private double avgPowerUsed;

            /**
             * The only text field here; every numeric field defaults to 0.0 when unset.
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
        }
    }
}
