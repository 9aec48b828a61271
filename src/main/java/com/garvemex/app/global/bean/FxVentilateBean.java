/*
 * Holds a ventilation settings response with Lombok-generated accessors, equals, hashCode and
 * toString: one Main block of device-wide values, DetailList entries grouping fan, deflector and
 * window items per grade, and a serial number.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FxVentilateBean extends BaseResponseBean implements Serializable {

    private List<DetailList> detailList;

    private Main main;

    private int serialNo;


    @Data
    public static class Main implements Serializable {

        /**
         * Boxed, so it can be null, unlike the primitive fields, which default to zero or false.
         */
        private Integer id;

        private int deviceCode;

        private int fanIntervalDelay;

        private int incLevelDelay;

        private int redLevelDelay;

        private boolean fanCycleFlag;

        private int fanCycle;

        private float hystersisTemp;

        private boolean windowGangedFlag;

        private int windowStopGrade;

        private int verVentStartLevel;

        private int verVentExitDelay;

        private float verVentExitInDiffTemp;

        private float verVentExitOutDiffTemp;

        private Integer guidePlateMinGrade;

        private String updateTime;

        private boolean multipleFanRotationFlag;
    }

    @Data
    public static class DetailList implements Serializable {

        /**
         * The fan, deflector and window lists share the nested Data element type.
         */
        private List<Data> fanList;

        private int gradeId;

        private boolean flag;

        private String stopTime;

        private String tempOffset;

        private List<Data> deflectorList;

        private int deviceCode;

        private int rotaryFanNum;

        private String openTime;

        private List<Data> windowList;

        /**
         * Fully qualified because the nested class named Data shadows the imported annotation
         * here.
         */
        @lombok.Data
        public static class Data implements Serializable {

            private String name;

            private int subId;

            private int gradeId;

            private int deviceCode;

            private String opening;

            private int bestOpening;

            private int runRate;

            private int runModel;

            private int type;

            private boolean edit;

            private String typeStr;

            /**
             * Declaring the three-argument constructor removes the implicit default, so this keeps
             * a no-argument one.
             */
            public Data() {
            }

            /**
             * Every field other than these three keeps its default of zero, false or null.
             */
            public Data(String name, String opening, String typeStr) {
                this.typeStr = typeStr;
                this.name = name;
                this.opening = opening;
            }
        }
    }

}
