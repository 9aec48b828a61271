/*
 * Lombok-generated mutable holder for a device's four area temperature offsets, id and update
 * time; chained accessors make each setter return this, so calls can be chained.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class ParaH4TempCurveMain implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer deviceCode;
    /**
     * Primitive floats default to 0.0 rather than null, so an offset that was never set cannot be
     * told apart from a real zero offset.
     */
    private float areaTempOffset1;
    private float areaTempOffset2;
    private float areaTempOffset3;
    private float areaTempOffset4;
    private String updateTime;

}
