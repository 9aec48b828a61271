/*
 * Extends BaseResponseBean with one Main record of switches and temperature strings plus a list of
 * DetailList rows; Lombok's @Data generates accessors, equals, hashCode and toString for each
 * class.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FxLevelLimitBean extends BaseResponseBean {


    private List<DetailList> detailList;
    private Main main;

    @Data
    public static class DetailList implements Serializable {

        /**
         * These Integer fields can hold null, unlike the primitive ints in Main.
         */
        private Integer id;
        private Integer deviceCode;
        private Integer curveId;
        /**
         * For a primitive boolean, Lombok names the getter isFlag.
         */
        private boolean flag;
        private int dayAge;
        private String minGrade;
        private String maxGrade;
        private String minVentWeightFactor;
        private String minColdGrade;
        private String minWarmGrade;
        private String maxColdGrade;
        private String maxWarmGrade;
        private String minVentColdWeightFactor;
        private String minVentWarmWeightFactor;

    }

    @Data
    public static class Main implements Serializable {
        private int id;
        private int deviceCode;
        private boolean curveStateFlag;
        private boolean minWeightFlag;
        private boolean minVentFlag;
        private boolean maxVentFlag;
        private String minColdTemp;
        private String minWarmTemp;
        private String maxColdTemp;
        private String maxWarmTemp;
        private String updateTime;

    }
}
