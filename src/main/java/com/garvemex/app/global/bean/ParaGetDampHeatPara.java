/*
 * Holds damp-heat parameters as a serial number, one main record and a list of detail records.
 * Lombok's @Data generates the accessors, equals, hashCode and toString for each class, and all
 * three classes are Serializable.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ParaGetDampHeatPara implements Serializable {
    private int serialNo;
    private Main main;
    private List<DetailList> detailList;

    @Data
    public static class Main  implements Serializable {
        private Object params;
        private int id;
        private int deviceCode;
        private String updateTime;
        private boolean dampHeatFlag;
        /**
         * These limits are kept as text, and nothing in this class parses or range-checks them.
         */
        private String maxOffsetTemp;
        private String offsetTempLowerLimit;
        private String offsetTempUpperLimit;
        private String minRegHumi;

    }

    @Data
    public static class DetailList  implements Serializable {
        private Object params;
        private int id;
        private int deviceCode;
        private int detailId;
        private String updateTime;
        private boolean detailFlag;
        private String dayAge;
        private String tarHumi;
        private String scaleFactor;
    }
}
