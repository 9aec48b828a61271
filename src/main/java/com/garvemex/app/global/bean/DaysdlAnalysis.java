/*
 * Holds one analysis record with identifying and type fields and a list of nested Data entries;
 * Lombok generates the accessors.
 */
package com.garvemex.app.global.bean;

import java.util.List;

/**
 * Fully qualified because the nested class named Data would clash with an imported lombok.Data.
 */
@lombok.Data
public class DaysdlAnalysis {
    private String houseId;
    private String houseName;
    private int areaType;
    private int foodTowerType;
    private int orderNum;
    private List<Data> usedList;

    @lombok.Data
    public static class Data {
        private Object usedVal;
        private String updateDate;
        private String updateTime;
        private Object curVal;
        private Object addVal;
    }
}
