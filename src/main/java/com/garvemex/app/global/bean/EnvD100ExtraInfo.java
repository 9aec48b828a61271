package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备信息
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class EnvD100ExtraInfo extends BaseResponseBean {

    /**
     * id
     */
    private String id;

    /**
     * 设备ID
     */
    private int deviceCode;

    /**
     * 时间
     */
    String time;

    /**
     * 设备名称
     */
    String deviceName;

    /**
     * 负压
     */
    String np;

    /**
     * 风速
     */
    String windSpeed;

    /**
     * 通风区域
     */
    String vent;

}
