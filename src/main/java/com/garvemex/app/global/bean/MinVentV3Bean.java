/*
 * Serializable bean holding a serial number, a curAlive count, one Main header record and a list
 * of per-day-age DetailList rows for a device. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString for every class.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MinVentV3Bean implements Serializable {

    private int serialNo;
    private int curAlive;
    private Main main;
    private List<DetailList> detailList;

    /**
     * Nested types implement Serializable too, since default Java serialization of the outer bean
     * also writes these field values.
     */
    @Data
    public static class Main implements Serializable {

        private int id;
        private int deviceCode;
        private boolean mainFlag;
        private String updateTime;

    }

    @Data
    public static class DetailList implements Serializable {

        private int id;
        private int deviceCode;
        private int minVentilateId;
        private boolean flag;
        private int dayAge;
        /**
         * BigDecimal keeps the respiration, ventilation and temperature settings as exact decimals
         * instead of binary floating-point values.
         */
        private BigDecimal hotRespire;
        private BigDecimal coldRespire;
        private BigDecimal minVentilate;
        private BigDecimal maxVentilate;
        private BigDecimal hotRespireTemp;
        private BigDecimal coldRespireTemp;
    }
}
