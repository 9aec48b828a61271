/*
 * Holds one device's water-line backwash settings as a serializable Lombok bean: line counts,
 * durations, enable flags and scheduled rinse, dosing and pulse timings. It has no logic of its
 * own.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. Chained accessors make each
 * setter return this, so a whole configuration can be set in one expression.
 */
@NoArgsConstructor
@Data
@Accessors(chain = true)
public class ParaV2WaterLineBackwashInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id and device code are Integer, so they stay null until set. The primitive fields below
     * default to 0 or false.
     */
    private Integer id;

    private Integer deviceCode;

    /**
     * 启用标志
     */
    private boolean flag;

    /**
     * 控制路数
     */
    private int controlNum;

    /**
     * 用水管线数量
     */
    private int waterLineNum;

    /**
     * 一次冲洗用水管线数
     */
    private int singleFlushWaterLineCount;

    /**
     * 冲洗时长
     */
    private int flushDuration;

    /**
     * 加药时长
     */
    private int addMedicineDuration;

    /**
     * 加药加水管控时长
     */
    private int addMedicineWaterControlDuration;

    /**
     * 药后冲洗启用标志
     */
    private boolean rinseAfterAddingMedicineFlag;

    /**
     * 定时冲洗启用标志
     */
    private boolean timedRinseFlag;

    /**
     * 定时冲洗时间
     */
    private int timedRinseTime;

    /**
     * 定时冲洗周期
     */
    private int timedRinseCycle;

    /**
     * 定时加药启用标志
     */
    private boolean timedMedicineAddingFlag;

    /**
     * 定时加药时间
     */
    private int timedMedicineAddingTime;

    /**
     * 定时加药周期
     */
    private int timedMedicineAddingCycle;

    /**
     * 脉冲冲洗启用标志
     */
    private boolean pulseRinseFlag;

    /**
     * 脉冲通电时长
     */
    private int pulseOnDuration;

    /**
     * 脉冲静止时长
     */
    private int pulseStaticDuration;

}
