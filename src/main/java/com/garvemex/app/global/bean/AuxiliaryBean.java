/*
 * A serializable data holder that groups a pack identifier, a serial number and a version with two
 * lists of nested records, MainList and DetailList, which share the id, deviceCode,
 * gradeAssistControlType and flag fields; Lombok's @Data generates every getter, setter, equals,
 * hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AuxiliaryBean implements Serializable {

    /**
     * Typed as Object, as version is, so any value type can be held without conversion.
     */
    private Object packId;
    private List<MainList> mainList;
    private List<DetailList> detailList;
    private int serialNo;
    private Object version;

    @Data
    public static class MainList implements Serializable {

        private int id;
        private int deviceCode;
        private int gradeAssistControlType;
        private boolean flag;
        private String updateTime;
    }

    @Data
    public static class DetailList implements Serializable {

        private int id;
        private int deviceCode;
        private int gradeAssistControlType;
        private int gradeAssistControlId;
        private boolean flag;
        private int dayAge;
        private int minGrade;
        private int maxGrade;
        private int coldGrade;
        private int warmGrade;
        private int tempType;
        /**
         * The temperature fields are doubles, while the grade fields above are ints.
         */
        private double tempGap;
        private double coldTemp;
        private double warmTemp;
    }
}
