/*
 * Holds one serializable record: a Main header, a list of DetailList rows keyed by deviceCode and
 * dayAge, a serialNo and a curAlive count. Lombok generates the setters while the getters are
 * written by hand, and equality compares every field, relying on the nested classes' generated
 * equals.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@EqualsAndHashCode
@ToString
public class K9MinBean implements Serializable {
    private int serialNo;
    private int curAlive;
    private Main main;
    private List<DetailList> detailList;

    public int getSerialNo() {
        return serialNo;
    }

    public int getCurAlive() {
        return curAlive;
    }

    public Main getMain() {
        return main;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Main implements Serializable {
        private int id;
        private int deviceCode;
        private boolean flag;
        private int totalCycleTime;
        private String updateTime;
    }

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DetailList implements Serializable {
        private int id;
        private int deviceCode;
        private int minVentilateId;
        private boolean flag;
        private int dayAge;
        private int openTime;
    }

}
