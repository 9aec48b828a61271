/*
 * Holds a paged list of weighing overview records, with a total count and two lists of the same
 * record type, data and rows. Lombok generates getters, setters, equals, hashCode and toString for
 * the outer bean and for each nested class. Each Data record may carry a list of per-house
 * records, and each of those repeats most of Data's fields with some different types.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BleOverviewListBean extends BaseResponseBean implements Serializable {

    private int total;

    private List<Data> data;

    /**
     * Holds the same element type as data, and nothing here copies between the two, so either may
     * be null while the other is filled.
     */
    private List<Data> rows;

    @lombok.Data
    public static class Data implements Serializable {

        /**
         * Java serialization of a record only succeeds if whatever these Object-typed fields hold
         * is itself serializable.
         */
        private Object searchValue;

        private Object createBy;

        private Object createTime;

        private Object updateBy;

        private Object updateTime;

        private String remark;

        /**
         * Params declares no fields, so its generated equals treats any two instances as equal.
         */
        private Params params;

        private int id;

        private String mainId;

        private Object groupId;

        private String farmDeptId;

        private String batchCodeCal;

        private String houseDeptId;

        /**
         * The point count is a String here but an int in DayWeightHouseList, so the two cannot be
         * copied directly.
         */
        private String pointCount;

        private Object bodyWeight;

        private Object avgBodyWeight;

        private Object preAvgBodyWeight;

        private Object uniformity;

        private String weightTime;

        private String weekAge;

        private int dayAge;

        private int poultryType;

        private String batchCode;

        private Object strainId;

        /// <summary>
        /// 生产批uid
        /// </summary>
        private String batchUidBle;

        private String houseDeptName;

        /// <summary>
        /// 周期称重剔除率
        /// </summary>
        private BigDecimal exceptionRate;


        private Object areaIndex;

        private List<BleOverviewAddBean.RecPoultryDayWeightBleList> recPoultryDayWeightBleList;

        private Object avgBodyWeight2;

        private Object uniformity2;

        private Object strainName;

        private Object maxAreaIndex;

        private Object areaFlag;

        /**
         * Each element's own dayWeightHouseList is typed Object, so the typed nesting goes one
         * level deep.
         */
        private List<DayWeightHouseList> dayWeightHouseList;

        private int clearFlag;

        @lombok.Data
        public static class Params implements Serializable {
        }

        @lombok.Data
        public static class DayWeightHouseList implements Serializable {

            private Object searchValue;

            private Object createBy;

            private Object createTime;

            private Object updateBy;

            private Object updateTime;

            private Object remark;

            private Params params;

            private int id;

            private int clearFlag;

            private String breedType;

            private Object mainId;

            private Object groupId;

            private String farmDeptId;

            /// <summary>
            /// 周期称重剔除率
            /// </summary>
            private String exceptionRate;

            private String houseDeptId;

            private int pointCount;

            private Object bodyWeight;

            /**
             * Primitive fields default to 0 when never set, so a value of 0 cannot be told apart
             * from one that was never set.
             */
            private double avgBodyWeight;

            private int preAvgBodyWeight;

            private String uniformity;

            private String weightTime;

            private String weekAge;

            private int poultryType;

            private String batchCodeCal;

            private String batchUidBle;

            private String strainId;

            private String farmDeptName;

            private String houseDeptName;

            private Object areaIndex;

            private Object recPoultryDayWeightBleList;

            private Object avgBodyWeight2;

            private Object uniformity2;

            private Object strainName;

            private Object maxAreaIndex;

            private Object areaFlag;

            private Object dayWeightHouseList;

            /**
             * Params here is a separate type from Data.Params, even though both are empty.
             */
            @lombok.Data
            public static class Params implements Serializable {
            }
        }
    }
}
