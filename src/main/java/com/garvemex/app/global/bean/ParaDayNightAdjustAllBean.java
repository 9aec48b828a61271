/*
 * Maps a response that pairs one Main header with a list of DetailList rows. Each row carries a
 * time window, an offset and an adjustment value for a device. Lombok generates the getters,
 * setters, toString, equals and hashCode at compile time.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With callSuper = true, the generated equals and hashCode also call those of BaseResponseBean.
 * Two beans with equal main and detailList can therefore still differ through inherited state.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ParaDayNightAdjustAllBean extends BaseResponseBean implements Serializable {

    /**
     * main : {"deviceCode":0,"id":0,"updateTime":""}
     * detailList : [{"adjustNum":"","curveId":"","dayAge":"","deviceCode":0,"endTime":0,"flag":false,"id":0,"offsetTemp":"","startTime":0}]
     */

    private Main main;
    /**
     * Compared with List equals, so row order matters.
     */
    private List<DetailList> detailList;

    /**
     * This class is static, so it can be created without an outer instance. Its generated equals
     * covers only its own three fields.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Main implements Serializable {


        /**
         * deviceCode : 0
         * id : 0
         * updateTime :
         */
        private int id;
        private int deviceCode;
        private String updateTime;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class DetailList implements Serializable {


        /**
         * adjustNum :
         * curveId :
         * dayAge :
         * deviceCode : 0
         * endTime : 0
         * flag : false
         * id : 0
         * offsetTemp :
         * startTime : 0
         */

        private int id;
        private int deviceCode;
        private String curveId;
        /**
         * This field is primitive, so it defaults to false and is never null.
         */
        private boolean flag;
        private String dayAge;
        private int startTime;
        private int endTime;
        private String offsetTemp;
        private String adjustNum;

    }
}
