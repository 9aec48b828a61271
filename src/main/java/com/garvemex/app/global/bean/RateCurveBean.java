/*
 * Models a rate-curve response: a Data payload holding SameDay records, each with daily counts,
 * consumption, climate readings and a nested ProDataDay, plus Estimate points giving an estimated
 * rate and its error per day age. Lombok generates accessors, toString and, except in SameDay,
 * equals and hashCode. SameDay defines its own equality on day age alone, so sets or lookups of
 * SameDay treat records with the same day age as one.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class RateCurveBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        private List<SameDay> sameDay; //实际显示下限曲线
        private List<Estimate> estimate;//预测死淘率范围曲线

        @lombok.Data
        public static class Estimate {
            private double errorDeadAmoy;//误差范围
            private String date;//数据日期
            private int dayAge;//日龄
            private double estimateDeadAmoyRate;//预估死淘率	(0.1543表示15.43%)
            private int houseId;
            private double estimateDeadAmoy;
        }

        @Getter
        @Setter
        @ToString
        public static class SameDay {
            private int id;
            private String createTime;
            private String reportDate;
            private String batchId;
            private String batchName;
            private String startTime;
            private int startDayAge;
            private int dayAge;
            private int aliveNum;
            private int deadNum;
            private int weedNum;
            private int allDeadNum;
            private int allWeedNum;
            private int startAliveNum;
            private double singleWaterUsed;
            private double singleFoodUsed;
            private double powerUsed;
            private String remark;
            private int houseId;
            private int farmId;
            private String houseName;
            private double avgWeight;
            private Object varietiesName;
            /**
             * The temperature fields are boxed Double, so they can hold null, while the int
             * humidity fields default to 0 when unset.
             */
            private Double tarTemp;
            private Double highWarnTemp;
            private Double lowWarnTemp;
            private Double highTemp;
            private Double lowTemp;
            private Double avgTemp;
            private int tarHumidity;
            private int highWarnHumidity;
            private int lowWarnHumidity;
            private int highHumidity;
            private int lowHumidity;
            private int avgHumidity;
            private ProDataDay proDataDay;
            private String deadAmoyRate;
            private double comfortTemp;
            private double broilerComfortDiff;


            @lombok.Data
            public static class ProDataDay {
                private Object params;
                private int id;
                private int deviceCode;
                private Object crowdNum;
                private Object dayAge;
                private double accumFood;
                private int accumWater;
                private double accumPower;
                private double accumGas;
                private int houseId;
                private Object updateTimeString;
                private double foodUsed;
                private double foodAdd;
                private int waterUsed;
                private double waterUsedDiv;
                private double powerUsed;
                private double gasUsed;
                private double curAlive;
                private double accumDead;
                private String updateDate;
                private Object subId;
                private Object waterPrice;
                private Object powerPrice;
                private Object foodPrice;
                private Object monthDate;
                private Object alive;
                private Object waterUsedStr;
                private Object powerUsedStr;
                private Object foodUsedStr;
            }

            // Days are considered equal when they have the same day age
            @Override
            public boolean equals(Object o) {
                // instanceof is false for null, so equals(null) returns false without a
                // NullPointerException.
                if (!(o instanceof SameDay)) {
                    return false;
                }
                SameDay sameDay = (SameDay) o;
                // Only dayAge is compared: a record for house 1 at day age 12 equals one for house
                // 2 at day age 12, so a HashSet keeps just the first one added.
                return this.dayAge == sameDay.getDayAge();
            }

            @Override
            public int hashCode() {
                // Hashes the decimal text of dayAge (12 becomes "12"), so equal day ages always
                // give equal hashes, as equals requires.
                return (dayAge + "").hashCode();
            }
        }
    }
}
