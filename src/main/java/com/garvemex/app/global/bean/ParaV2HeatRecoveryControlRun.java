/*
 * Holds one device's heat-recovery run settings, such as target negative pressure, warning limits
 * and output range; Lombok generates accessors, equals, hashCode and toString, and setters chain.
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
public class ParaV2HeatRecoveryControlRun implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer deviceCode; // 设备码

    private boolean flag;

    /**
     * Numeric settings are kept as text, and nothing here parses or range-checks them.
     */
    private String tarNp; // 目标负压值

    private String transition; // 加减速过渡时间

    private String gustDelayTime; // 关闭大风机延迟时间

    private String durationTime; // 连续运行时间

    private String warnLow; // 负压低警戒值

    private String warnHigh; // 负压高警戒值

    private String safetyRate; // 启风机安全速率

    private String minOut; // 回风系统输出最小输出

    private String maxOut; // 回风系统输出最大输出

    private String updateTime; // 修改时间

}
