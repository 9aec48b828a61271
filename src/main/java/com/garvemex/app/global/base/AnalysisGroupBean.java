/*
 * Holds an analysis response: the fields inherited from BaseResponseBean plus one Data holder with
 * an int type and two lists of per-record rows, one with consumption totals and one with flock and
 * egg counts. Lombok generates the getters, setters, equals, hashCode and toString, except for the
 * hand-written toString in ProDataList.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Because callSuper is true, two beans are equal only when their BaseResponseBean fields match as
 * well as data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AnalysisGroupBean extends BaseResponseBean {

    private Data data;

    /**
     * The annotation is written fully qualified because, inside this class, the simple name Data
     * means the nested class.
     */
    @lombok.Data
    @NoArgsConstructor
    public static class Data {
        private List<AnimalDataList> animalDataList;

        private List<ProDataList> proDataList;

        /**
         * An unset type stays at 0.
         */
        private int type;

        @lombok.Data
        @NoArgsConstructor
        public static class ProDataList {
            private Object params;
            private Object id;
            private Object deviceCode;
            private Object crowdNum;
            private Object dayAge;
            private double accumFood;
            private int accumWater;
            private double accumPower;
            private double foodUsed;
            private double foodAdd;
            private double waterUsed;
            private double powerUsed;
            private String updateDate;
            private Object subId;
            private long alive;
            private String dead;
            private String time;

            // time is not part of the text form
            @Override
            public String toString() {
                // This replaces the Lombok toString, but the generated equals and hashCode still
                // compare time. The long alive is printed in quotes, so 5 appears as alive='5'.
                return "ProDataList{params=" + params + ", id=" + id + ", deviceCode=" + deviceCode + ", crowdNum="
                        + crowdNum + ", dayAge=" + dayAge + ", accumFood=" + accumFood + ", accumWater=" + accumWater
                        + ", accumPower=" + accumPower + ", foodUsed=" + foodUsed + ", foodAdd=" + foodAdd
                        + ", waterUsed=" + waterUsed + ", powerUsed=" + powerUsed + ", updateDate='" + updateDate
                        + "', subId=" + subId + ", alive='" + alive + "', dead='" + dead + "'}";
            }
        }

        /**
         * There are no final fields, so the class keeps a public no-argument constructor without
         * the annotation.
         */
        @lombok.Data
        public static class AnimalDataList {
            private Object params;
            private int id;
            private Object deviceCode;
            private Object crowdNum;
            private Object dayAge;
            private long curAlive;
            private int accumDead;
            private int newAlive;
            private int curEggNum;
            private String newDead;
            private String updateDate;
            private Object monthDate;
            private Object weekDate;
            private float materialEggsAre;
            /**
             * The generated equals uses BigDecimal.equals, which checks scale, so 1.0 and 1.00 are
             * not equal.
             */
            private BigDecimal curEggOffsetNum;
        }
    }
}
