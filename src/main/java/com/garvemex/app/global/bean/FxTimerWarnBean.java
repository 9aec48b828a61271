/*
 * Plain data holder, with Lombok generating getters, setters, toString, equals and hashCode at
 * compile time, pairing one Main record with a list of DetailList records.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode

public class FxTimerWarnBean implements Serializable {

    /**
     * Null until set; equals and hashCode compare this list element by element through the
     * generated equals of DetailList.
     */
    private List<DetailList> detailList;
    private Main main;


    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class Main implements Serializable {

        private int deviceCode;
        private String updateTime;

    }

    @Setter
    @Getter
    @ToString
    @EqualsAndHashCode
    public static class DetailList implements Serializable {

        private int deviceCode;
        private int curveId;
        private int startTime;
        private String duration;
        private boolean flag;

    }
}
