package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 热回收传感器信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FHeatRecoveryBean extends BaseResponseBean {

    /**
     * 热回收传感器开关标识
     */
    private boolean flag;

    /**
     * 最大风量 m^3/h
     */
    private String ratedMaxWind;

    /**
     * 进风温差下限
     */
    private String intakeNpLowWarn;

    /**
     * 进风温差上限
     */
    private String intakeNpHighWarn;

    /**
     * 排风温差下限
     */
    private String exhaustNpLowWarn;

    /**
     * 排风温差上限
     */
    private String exhaustNpHighWarn;

    /**
     * 上报时间
     */
    private String updateTime;

}
