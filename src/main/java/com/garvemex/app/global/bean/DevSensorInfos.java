/*
 * Serializable holder pairing a device id and type with two lists; Lombok generates accessors,
 * equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.SensorInfos;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 存储不同类型的传感器信息
 */
@Data
public class DevSensorInfos implements Serializable {
    private String deviceId;// 设备id
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int devType;
    private List<HistoricalCurveHBean.Data> sensorHistorCurveList;
    private List<SensorInfos> sensorInfos;
}
