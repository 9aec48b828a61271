/*
 * Carries heat-lamp readings: a device status list plus under-lamp temperature, area temperature
 * and power used, all as strings, with Lombok accessors.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.DevMacStatusList;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class H4HeatLampInfo implements Serializable {
    List<DevMacStatusList> devMacStatusList;
    private String insulatedLampUnderTemp;
    private String insulatedLampAreaTemp;//区域温度
    private String powerUsedVal;
}
