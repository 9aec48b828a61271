/*
 * Mutable holder for a device's negative pressure control settings, with getters, setters, equals,
 * hashCode and toString generated by Lombok from every instance field.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @className: ParaNegativePressureControlF80
 * @Description: F80负压控制
 */
@Data
@ToString
@EqualsAndHashCode
public class ParaNegativePressureControlF80 {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer deviceCode;
    /**
     * Primitive int, so an unset type reads as 0 and still counts in equals and hashCode.
     */
    private int type;
    private String targetVal;
    private String minBreak;
    private String maxBreak;
    private String delayMin;
    private String duration;
    private String transition;
    private String trimScale;
    private String updateTime;
    private String serialNo;

}
