/*
 * Carries a response made of one Main record and a list of DetailList records; Lombok generates
 * the getters, setters, toString, equals and hashCode, so these classes hold data with no logic.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class WaterCurtainBean extends BaseResponseBean {

    /**
     * Starts null until set, so readers must handle null as well as an empty list.
     */
    private List<DetailList> detailList;
    private Main main;

    @ToString
    @EqualsAndHashCode(callSuper = false)
    @Getter
    @Setter
    public static class DetailList implements Serializable {

        private boolean flag;
        private int curveId;
        private int deviceCode;
        private int dayAge;
        private boolean waterCurtainFlag4;
        private boolean waterCurtainFlag3;
        private boolean waterCurtainFlag6;
        private String startOffset;
        private boolean waterCurtainFlag5;
        private boolean waterCurtainFlag2;
        private boolean waterCurtainFlag1;
        private int startTime;
        /**
         * Times mix types: startTime and endTime are int, while stopTime and openTime are String,
         * so comparing them needs conversion.
         */
        private String stopTime;
        private int endTime;
        private String openTime;
        private String maxHumi;
    }

    @ToString
    @EqualsAndHashCode(callSuper = false)
    @Getter
    @Setter
    public static class Main implements Serializable {

        private boolean waterCurtainFlag3;
        private boolean waterCurtainFlag4;
        private boolean waterCurtainFlag5;
        private boolean waterCurtainFlag6;
        private String tempBackOffset;
        private String humiBackOffset;
        private boolean waterCurtainFlag2;
        private String maxHumi;
        private String minTemp;
        private boolean waterCurtainFlag1;
        private String updateTime;
        private int deviceCode;
    }
}
