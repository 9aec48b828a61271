/*
 * Describes a response whose payload carries usage records and their averages, built on
 * BaseResponseBean. Lombok generates accessors, equals, hashCode and toString for the outer class
 * and for each nested class, and the outer equality also includes the parent's fields. Records
 * arrive as lists of lists next to a flat list of averages and an int type code.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

/**
 * The annotation is written fully qualified because the nested class named Data would clash with
 * an imported lombok.Data.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class AnalysisBean extends BaseResponseBean {

    private Data data;


    /**
     * The nested class is static, so it can be built without an outer instance.
     */
    @lombok.Data
    public static class Data {

        /**
         * dataInfo : [[{"houseName":"","powerUsed":0,"foodUsed":0,"waterUsed":0,"updateTime":"","deviceCode":0,"updateTimeString":"04-01","foodAdd":0}],[{"houseName":"","powerUsed":0,"foodUsed":0,"waterUsed":0,"updateTime":"","deviceCode":0,"updateTimeString":"04-01","foodAdd":0}],[{"houseName":"","powerUsed":0,"foodUsed":0,"waterUsed":0,"updateTime":"","deviceCode":0,"updateTimeString":"04-01","foodAdd":0}]]
         * getProDataAvg : [{"foodUsedAverage":0,"powerUsedAverage":0,"time":"","waterUsedAverage":0}]
         * singleDataInfo : [[{"houseName":"","powerUsed":0,"foodUsed":0,"waterUsed":0,"updateTime":"","deviceCode":0,"updateTimeString":"04-01","foodAdd":0}]]
         * type : 0
         */

        private List<List<DataInfo>> dataInfo;
        /**
         * Lombok names this field's getter getGetProDataAvg because the field name already starts
         * with "get".
         */
        private List<GetProDataAvg> getProDataAvg;
        private List<List<DataInfo>> singleDataInfo;
        private int type;

        @lombok.Data
        public static class DataInfo {
            /**
             * houseName :
             * powerUsed : 0
             * foodUsed : 0
             * waterUsed : 0
             * updateTime :
             * deviceCode : 0
             * updateTimeString : 04-01
             * foodAdd : 0
             */

            private String houseName;
            /**
             * Primitive doubles read as 0.0 when never set, so a missing value and a real zero
             * look the same.
             */
            private double powerUsed;
            private double foodUsed;
            private double waterUsed;
            private String updateTime;
            private int deviceCode;
            private String updateTimeString;
            private double foodAdd;
        }

        @lombok.Data
        public static class GetProDataAvg {
            /**
             * foodUsedAverage : 0
             * powerUsedAverage : 0
             * time :
             * waterUsedAverage : 0
             */

            private double foodUsedAverage;
            private double powerUsedAverage;
            /**
             * The period label is kept as text, and nothing here parses it.
             */
            private String time;
            private double waterUsedAverage;
        }
    }
}
