/*
 * Groups one device's reply: a serial number and device code, lists of state, curve and preheat
 * entries, and one run-info object.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Setters here return void, since chained accessors are not enabled.
 */
@Data
public class ParaV2HeatRecoveryControlAll implements Serializable {
    /**
     * 应答序号
     */
    private int serialNo;

    /**
     * 设备编号
     */
    private int deviceCode;

    /**
     * 运行状态
     */
    private List<ParaV2HeatRecoveryControlState> stateList;

    /**
     * 曲线列表
     */
    private List<ParaV2HeatRecoveryControlCurve> curveList;

    /**
     * 预热运行状态
     */
    private List<ParaV2HeatRecoveryControlPreheat> preheatList;

    /**
     * 运行信息
     */
    private ParaV2HeatRecoveryControlRun runInfo;

}
