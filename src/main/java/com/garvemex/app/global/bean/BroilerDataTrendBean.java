/*
 * Response bean carrying two lists of trend rows under data; Lombok generates accessors, equals
 * and hashCode, and equality also covers BaseResponseBean's fields because callSuper is true.
 */
package com.garvemex.app.global.bean;

import java.util.List;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class BroilerDataTrendBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        private List<BroilerDataTrend> broilerDataTrend;
        /**
         * Same fields as BroilerDataTrend, except that singleFoodUsed and survivalRate are Object
         * here, so they can hold null or any type.
         */
        private List<WightDataTrend> wightDataTrend;

        @lombok.Data
        public static class BroilerDataTrend {

            private String groupId;
            private Object deptId;
            private String batchId;
            private Object breedType;
            /**
             * Primitive int fields read as 0 when never set, so 0 cannot be told apart from
             * absent.
             */
            private int dayAge;
            private int singleFoodUsed;
            /**
             * Body weight is kept as text, not as a number.
             */
            private String avgBodyWeight;
            private int uniformity;
            private double survivalRate;
            private Object housedEggNum;
            private Object passEggRate;

        }

        @lombok.Data
        public static class WightDataTrend {

            private String groupId;
            private Object deptId;
            private String batchId;
            private Object breedType;
            private int dayAge;
            private Object singleFoodUsed;
            private String avgBodyWeight;
            private int uniformity;
            private Object survivalRate;
            private Object housedEggNum;
            private Object passEggRate;

        }

    }

}
