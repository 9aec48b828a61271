/*
 * Holds a device's heating and light switch states; without chaining, setters return void, and
 * both flags start false.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备指令灯光/加热开关状态
 */
@Data
public class ParaV2TempCurveDevState implements Serializable {

    private int id;

    private int deviceCode;
    /**
     * 加热开关状态
     */
    private boolean heatFlag;

    /**
     * 灯光开关状态
     */
    private boolean lightFlag;
}
