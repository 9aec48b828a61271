/*
 * Pairs a reply serial number with one main meter-parameter record.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

/**
 * 查询料仓电表全部参数
 */
@Data
public class ParaH4ElectricityMeterAll implements Cloneable {
    private int serialNo;
    private ParaH4ElectricityMeterMain main;
}
