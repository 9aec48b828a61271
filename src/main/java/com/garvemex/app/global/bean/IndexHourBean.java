/*
 * Response body mapping string keys to lists of hourly index records. Lombok's equality check also
 * covers the inherited response fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IndexHourBean extends BaseResponseBean {

    private Map<String,List<Data>> data;

    /**
     * Fully qualified for the same reason as above, since the nested class is named Data.
     */
    @lombok.Data
    public static class Data{
        private String houseId;
        /**
         * thermalIndex and totalIndex are doubles, while the food, water and air indexes are ints.
         */
        private double thermalIndex;
        private int foodIndex;
        private int waterIndex;
        private int airIndex;
        private String comment;
        private double totalIndex;
        /**
         * updateTime stays an unparsed string.
         */
        private String updateTime;
        private int qbest;
    }
}
