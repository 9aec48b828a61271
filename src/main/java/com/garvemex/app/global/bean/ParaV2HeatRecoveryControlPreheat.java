/*
 * Holds one device's heat-recovery preheat settings; Lombok generates accessors, equals, hashCode
 * and toString, and setters return the object so calls chain.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode
public class ParaV2HeatRecoveryControlPreheat implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode; // 设备码

    private Integer funId; // 功能

    /**
     * Primitive boolean, so it defaults to false, and Lombok names its getter isFlag.
     */
    private boolean flag;

    private String startTemp; // 开始预热温度

    private String stopTemp; // 预热停止温度

    private String maxHeatTemp; // 最大预热温度

    private String minOut; // 最小预热输出

    private String maxOut; // 最大预热输出

    private String openTime; // 预启动时间

    private String stopTime; // 输出回复时间

}
