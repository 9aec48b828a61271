/*
 * Serializable Lombok data holder tying a device and serial number to a control status and its
 * timing values.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 启停预偏差参数
 */
@Data
public class KStaticBean implements Serializable {

    private Object params;
    private int id;
    private int deviceCode;
    private boolean controlStatus;
    /**
     * BigDecimal keeps these values exact, unlike binary floating point.
     */
    private BigDecimal openPreDeviation;
    private BigDecimal stopPreDeviation;
    private BigDecimal delayTime;
    private BigDecimal continuousTime;
    private String updateTime;
    private int serialNo;

}
