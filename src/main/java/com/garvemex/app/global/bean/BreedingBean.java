/*
 * Holds a breeding-statistics response as plain Lombok-generated data with no logic of its own.
 * The outer bean extends BaseResponseBean and wraps one nested Data object. Data groups lists of
 * HenSumData and per-house DetailData, plus string-keyed maps of ProDataDay and of plain strings.
 * Lombok generates all getters, setters, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean, not only data.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BreedingBean extends BaseResponseBean {

    /**
     * Has no default, so it stays null until a setter or mapper fills it.
     */
    private Data data;

    @EqualsAndHashCode
    @ToString
    @lombok.Data
    public static class Data implements Serializable {

        private List<String> varietiesNameList;
        private List<HenSumData> henSumData;
        private List<DetailData> detailData;
        /**
         * Cock totals reuse the HenSumData type, so they carry every hen field, egg counts
         * included.
         */
        private List<HenSumData> cockSumData;
        /**
         * The wildcard element type lets callers read elements only as Object.
         */
        private List<?> defaultStandard;
        /**
         * Values here hold BigDecimal amounts, while farmWaterUsed and farmFoodUsed keep their
         * values as strings.
         */
        private Map<String, ProDataDay> proDataDay;
        private Map<String, String> farmWaterUsed;
        private Map<String, String> farmFoodUsed;

        @EqualsAndHashCode
        @lombok.Data

        @ToString
        public static class DetailData implements Serializable {
            private String houseName;
            private int houseId;
            private List<HenSumData> henDataInfoList;
            private List<HenSumData> cockDataInfoList;
        }

        @EqualsAndHashCode
        @ToString
        @lombok.Data
        public static class HenSumData implements Serializable {

            /**
             * Primitive int and float fields default to 0 when unset, so an absent value cannot be
             * told apart from a real zero.
             */
            private int houseId;
            private int farmId;
            private String houseName;
            private int dayAge;
            private int dateNum;
            private int weekAge;
            private String reportDate;
            private int chickenType;
            private int startAliveNum;
            private int aliveNum;
            private int deadNum;
            private int weedNum;
            private int deadAndWeedNum;
            private int accumDeadAndWeedNum;
            private float accumAliveRate;
            private float foodUsed;
            private float waterUsed;
            private float singleFoodUsed;
            private float singleWaterUsed;
            private float accumFoodUsed;
            private int eggNum;
            private int accumEggNum;
            /**
             * As a BigDecimal, this field is compared in the generated equals with
             * BigDecimal.equals, where scale counts: 1.0 and 1.00 differ.
             */
            private BigDecimal avgEggNum;
            private float eggRate;
            private float diffEggRate;
            private float startEggRate;
            private int qualifiedEggNum;
            private float qualifiedEggRate;
            private float diffQualifiedEggRate;
            private int unqualifiedEggNum;
            private float unqualifiedEggRate;
            private int twoYolkEggNum;
            private float twoYolkEggRate;
            private int crackedEggNum;
            private float crackedEggRate;
            private int crookedEggNum;
            private float crookedEggRate;
            private int smallEggNum;
            private float smallEggRate;
            private int whiteShellEggNum;
            private float whiteShellEggRate;
            private float foodEggRate;
            private float deadWeedRate;
            private String age;
            private float diffDeadWeedRate;
        }

        @EqualsAndHashCode
        @ToString
        @lombok.Data
        public static class ProDataDay implements Serializable {

            private BigDecimal waterUsed;
            private BigDecimal foodUsed;
        }
    }
}
