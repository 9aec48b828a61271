/*
 * Holds one device's control parameters, such as warning and alarm thresholds, level bounds and
 * timings, as a flat Lombok bean. Values are plain ints and floats, and updateTime is kept as a
 * string.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

@Data
public class ParaPreAuxControl {
    private static final long serialVersionUID = 1L;
    private int id;
    // 设备码
    private int deviceCode;
    // 控制状态
    private int controlStatus;
    // 低温预警值
    private int lowTempPre;
    // 高温预警值
    private int highTempPre;
    // 低温报警
    private int lowWarn;
    // 高温报警
    private int highWarn;
    // 过渡区域
    private int transitionRegion;
    // 阵风延时时间
    private int gustDelayTime;
    // 预热时间
    private int preGenerationTime;
    // 低温差值
    private float lowTempDiff;
    // 高温差值
    private float highTempDiff;
    // 预加热最小档位
    private int preMinLevel;
    // 预加热最大档位
    private int preMaxLevel;
    // 超低温预加热最小档位
    private int lowPreMinLevel;
    // 参数更新时间
    private String updateTime;
    // 终端唯一码
    private int serialNo ;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
