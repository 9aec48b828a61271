/*
 * Carries one serial number with two lists of rows, main rows and detail rows, as one Serializable
 * object. Lombok's @Data generates getters, setters, equals, hashCode and toString for the outer
 * and both nested classes. Both row types carry deviceCode and mainId, while only detail rows hold
 * timerId and the BigDecimal time values.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class Time22Bean implements Serializable {

    private int serialNo;
    private List<MainList> mainList;
    private List<DetailList> detailList;


    /**
     * Static nested class, so instances exist and serialize without an enclosing Time22Bean.
     */
    @Data
    public static class DetailList implements Serializable{

        private int id;
        private int deviceCode;
        private int mainId;
        private int timerId;
        private boolean flag;
        /**
         * BigDecimal keeps the decimal values exact, unlike float or double.
         */
        private BigDecimal onTime;
        private BigDecimal offTime;
        private BigDecimal delayTime;
        private int dayAge;
    }

    @Data
    public static class MainList implements Serializable{

        private int id;
        private int deviceCode;
        private int mainId;
        private boolean flag;
        private int timerType;
        private int rollBackTime;
        private int timerMode;
        private int onPeriod;
        private int offPeriod;
        private int remark;
        private String updateTime;
        private int relayId;
        private boolean controlFoodFlagMonday;
        private boolean controlFoodFlagTuesday;
        private boolean controlFoodFlagWednesday;
        private boolean controlFoodFlagThursday;
        private boolean controlFoodFlagFri;
        private boolean controlFoodFlagSaturday;
        private boolean controlFoodFlagSunday;
    }
}
