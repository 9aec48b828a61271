/*
 * Holds one polling reply for the 310 water curtain screen: a main record, a list of per-curtain
 * details that each carry their own list of curve entries, and a serial number. Lombok generates
 * accessors, equality and toString for every class here, and the outer class's equality also
 * compares the base response fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 310水帘轮询画面bean
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterCurtain310Bean extends BaseResponseBean implements Serializable {

    private List<DetailList> detailList;
    private Main main;
    /**
     * A plain int, so it reads as 0 when never set.
     */
    private int serialNo;

    @Data
    public static class Main implements Serializable {
        /**
         * deviceCode : 19
         */

        private String updateTime;
        private int deviceCode;
    }

    @Data
    public static class DetailList implements Serializable {
        /**
         * flag : false
         * tempBackOffset : 5
         * humiBackOffset : 5
         * curveDetailList : []
         * deviceCode : 19
         * wetCurtainId : 1
         */

        private boolean flag;
        /**
         * Offsets are kept as strings while IDs and device codes are ints, so any numeric use of
         * them needs parsing first.
         */
        private String tempBackOffset;
        private String humiBackOffset;
        /**
         * Each curve entry repeats deviceCode and wetCurtainId, and nothing here checks them
         * against this detail's own values.
         */
        private List<CurveDetailList> curveDetailList;
        private int deviceCode;
        private int wetCurtainId;

        @Data
        public static class CurveDetailList implements Serializable {
            /**
             * dayAge : 1
             * flag : false
             * startOffset : 0
             * curveId : 1
             * maxHumi : 50
             * startTime : 0
             * stopTime : 340
             * deviceCode : 16
             * endTime : 1440
             * openTime : 60
             * wetCurtainId : 6
             */

            private int dayAge;
            private boolean flag;
            private String startOffset;
            private int curveId;
            private String maxHumi;
            private int startTime;
            private String stopTime;
            private int deviceCode;
            private int endTime;
            private String openTime;
            private int wetCurtainId;
        }
    }
}
