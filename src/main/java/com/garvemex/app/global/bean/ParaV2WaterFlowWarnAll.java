/*
 * Groups the lack-water and leak alarm settings under one serial number, with Lombok accessors.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

/**
 * 流量计报警参数
 */
@Data
public class ParaV2WaterFlowWarnAll implements Cloneable {
    private int serialNo;
    // 断水报警参数
    private ParaV2LackWaterWarn lackWaterWarn;
    // 漏水报警参数
    private ParaV2LeakWaterWarn leakWaterWarn;
}
