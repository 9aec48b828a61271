/*
 * Holds a response that pairs one Main record with a list of DetailList rows, its fields laid out
 * as in the JSON sample noted above them. Lombok generates the getters, setters, toString, equals
 * and hashCode. Because callSuper is true, equality also compares the fields inherited from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FxFoodBean extends BaseResponseBean{

    /**
     * detailList : [{"id":0,"deviceCode":0,"curveId":0,"flag":true,"dayAge":0,"startTime":0,"endTime":0,"foodFlag1":true,"foodFlag2":true,"foodFlag3":true,"foodFlag4":true,"foodFlag5":true,"foodFlag6":true}]
     * main : {"id":0,"deviceCode":0,"foodFlag1":true,"foodFlag2":true,"foodFlag3":true,"foodFlag4":true,"foodFlag5":true,"foodFlag6":true,"updateTime":""}
     */

    private List<DetailList> detailList;
    private Main main;

    /**
     * Each row carries its own deviceCode and six foodFlag switches, alongside curveId, dayAge and
     * a start/end pair. For boolean fields Lombok names the getters isFlag, isFoodFlag1 and so on,
     * not get-prefixed names.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class DetailList implements Serializable {
        /**
         * id : 0
         * deviceCode : 0
         * curveId : 0
         * flag : true
         * dayAge : 0
         * startTime : 0
         * endTime : 0
         * foodFlag1 : true
         * foodFlag2 : true
         * foodFlag3 : true
         * foodFlag4 : true
         * foodFlag5 : true
         * foodFlag6 : true
         */

        private int id;
        private int deviceCode;
        private int curveId;
        private boolean flag;
        private int dayAge;
        /**
         * startTime and endTime are plain ints, so a row where they are never set reads as 0
         * rather than null.
         */
        private int startTime;
        private int endTime;
        private boolean foodFlag1;
        private boolean foodFlag2;
        private boolean foodFlag3;
        private boolean foodFlag4;
        private boolean foodFlag5;
        private boolean foodFlag6;
    }

    /**
     * Repeats the six foodFlag switches of DetailList without the curve, day and time fields. Its
     * equality compares only its own fields.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Main implements Serializable {
        /**
         * id : 0
         * deviceCode : 0
         * foodFlag1 : true
         * foodFlag2 : true
         * foodFlag3 : true
         * foodFlag4 : true
         * foodFlag5 : true
         * foodFlag6 : true
         * updateTime :
         */

        private int id;
        private int deviceCode;
        private boolean foodFlag1;
        private boolean foodFlag2;
        private boolean foodFlag3;
        private boolean foodFlag4;
        private boolean foodFlag5;
        private boolean foodFlag6;
        /**
         * The only reference field in Main, so it stays null until set, while the ints and
         * booleans default to 0 and false.
         */
        private String updateTime;
    }
}
