/*
 * Serializable mutable data holders with Lombok-generated accessors, equals, hashCode and
 * toString: one Main record and a list of DetailList records sit beside a serial number. Both
 * nested classes also implement Serializable, because Java serialization of the outer object needs
 * its nested field values to be serializable.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class Wetted implements Serializable {

    private int serialNo;
    private Main main;
    private List<DetailList> detailList;

    @Data
    public static class Main implements Serializable {

        private int id;
        private int deviceCode;
        private boolean flag1;
        private boolean flag2;
        private boolean absoluteTempFlag1;
        private String updateTime;
        /**
         * Declared as Object, so the generated accessors take and return any value type.
         */
        private Object relayId;

    }

    @Data
    public static class DetailList implements Serializable {

        private int id;
        private int deviceCode;
        private int padWaterPumpId;
        private int modeType;
        private boolean flag;
        private int startTime;
        private int endTime;
        private BigDecimal onOffset;
        private BigDecimal offOffset;
        private BigDecimal maxHumi;
        private BigDecimal onTime;
        private BigDecimal offTime;

    }
}
