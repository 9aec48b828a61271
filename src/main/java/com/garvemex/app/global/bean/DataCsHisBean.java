/*
 * Response payload carrying a list of history records, each with day age, weight statistics and
 * counts; equality includes inherited response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

/**
 * Lombok annotations are fully qualified because the nested class named Data would clash with an
 * imported lombok.Data.
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DataCsHisBean extends BaseResponseBean {

    private List<Data> data;
    @lombok.Data
    public static class Data {

        private Object id;
        private Object orgId;
        private Object deviceCode;
        private Object chickenScaleId;
        private int dayAge;
        private int avgWeight;
        private int expectWeight;
        private int yesterdayWeight;
        private int num;
        private int qualifiedNum;
        private int upNum;
        private int downNum;
        private int maxWeight;
        private int minWeight;
        private Object evenness;
        private String updateTime;
        private int dynamiting;

    }

}
