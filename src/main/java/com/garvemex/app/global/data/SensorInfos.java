/*
 * Serializable Lombok bean holding one sensor reading with its limits, house and a difference
 * value; each constructor fills only some fields.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Generates accessors, equals, hashCode and toString over all eleven fields.
 */
@Data
@NoArgsConstructor
public class SensorInfos implements Serializable {
    private String type;
    private String name;
    private String val;
    private double tarVal;
    private String details;
    private String hval;
    private String lval;
    private BigDecimal diffValue;
    private String houseName;
    private String houseId;
    private String sensorName;

    public SensorInfos(String type) {
        this.type = type;
    }

    public SensorInfos(String name, String val) {
        this.name = name;
        this.val = val;
    }

    /**
     * Fields not passed stay null, and tarVal stays 0.0.
     */
    public SensorInfos(String type, String val, BigDecimal diffValue) {
        this.diffValue = diffValue;
        this.type = type;
        this.val = val;
    }

}
