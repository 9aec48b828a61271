/*
 * Serializable holder for a sensor record: a serial number plus main and detail lists, with Lombok
 * generating accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class SSensorBean implements Serializable {

    private List<DetailList> detailList;
    private List<MainList> mainList;
    private int serialNo;

    /**
     * Nested classes are static, so they can be built without an outer instance.
     */
    @NoArgsConstructor
    @Data
    public static class DetailList implements Serializable {

        private String hoffset;
        private String loffset;
        private int detailId;
        /**
         * BigDecimal keeps the exact decimal digits, avoiding floating-point rounding.
         */
        private BigDecimal tarValue;
        private int deviceCode;
    }

    @NoArgsConstructor
    @Data
    public static class MainList implements Serializable {

        private int sensorType;
        private String updateTime;
        private int deviceCode;
        private String calibration;
        private int tempType;
        private int sensorId;
    }
}
