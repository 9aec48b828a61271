/*
 * Holds one power meter reading for a device: voltage and current for phases A, B and C plus a
 * time string, with Lombok-generated accessors.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class PowerMeterInfo implements Serializable {
    private String id;
    Integer houseId;
    private int deviceCode;
    private BigDecimal phaseAVol;
    private BigDecimal phaseBVol;
    private BigDecimal phaseCVol;
    private BigDecimal phaseACur;
    private BigDecimal phaseBCur;
    private BigDecimal phaseCCur;
    private String time;
}
