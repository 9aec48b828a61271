/*
 * Holds a weekly production report as plain data with no logic of its own: a list of day entries,
 * each with a day number and a list of per-house figures. Lombok generates the accessors, equals,
 * hashCode and toString.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Setting callSuper to true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean. The Lombok default ignores them.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BreedingWeekBean extends BaseResponseBean {

    private List<Data> data;

    /**
     * The annotation is written as lombok.Data because this nested class is itself named Data, and
     * an imported Data would clash with it.
     */
    @lombok.Data
    public static class Data {
        /**
         * The per-house records for the day given by dateNum.
         */
        private List<Collect> data;
        private int dateNum;

        /**
         * The Rate fields are doubles and the Num fields are ints. Nothing here derives one from
         * the other, so each value keeps whatever was stored in it.
         */
        @lombok.Data
        public static class Collect {
            private int smallEggNum;
            private String strainName;
            private int houseId;
            private double crackedEggRate;
            private int twoYolkEggNum;
            private double singleFoodUsed;
            private double cockFoodUsed;
            private double cockFoodUsed1;
            private double henFoodUsed;
            private double deathRate;
            private int chookType;
            private double softShellEggRate;
            private double totalEggRate;
            private String orgName;
            private int softShellEggNum;
            private double qualifiedEggRate;
            private double twoYolkEggRate;
            private int totalEggNum;
            private int totalAliveNum;
            private int gtotalAliveNum;
            private int gAliveNum;
            private double eggWeight;
            private int qualifiedEggNum;
            private double crookedEggRate;
            private int accumQualifiedEgg;
            private int aliveNum;
            private String createTime;
            private int crackedEggNum;
            private double smallEggRate;
            private int deadNum;
            private int gDeadNum;
            private int mDeadNum;
            private int crookedEggNum;
            private double cockSingleFoodUsed;
            private double henSingleFoodUsed;
        }
    }
}
