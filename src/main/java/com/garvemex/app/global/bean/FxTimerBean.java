/*
 * Holds a response payload that extends BaseResponseBean with a Main record, a serialNo and a list
 * of DetailList entries, each nesting its own list of CurveDetailList entries, with
 * Lombok-generated accessors.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FxTimerBean extends BaseResponseBean implements Serializable {

    private List<DetailList> detailList;
    private Main main;
    private int serialNo;

    @Data
    public static class DetailList implements Serializable{

        private List<CurveDetailList> curveDetailList;
        private int deviceCode;
        private int timerId;

        /**
         * Implements Serializable too, since the outer bean reaches it through the DetailList
         * list.
         */
        @Data
        public static class CurveDetailList implements Serializable {

            private String dayAge;
            private boolean flag;
            private int curveId;
            private int startTime;
            private int deviceCode;
            private int endTime;
            private int timerId;
        }
    }

    @Data
    public static class Main implements Serializable{

        private String updateTime;
        private int deviceCode;
    }
}
