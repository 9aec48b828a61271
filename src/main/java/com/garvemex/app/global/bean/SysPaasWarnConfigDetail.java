/*
 * Holds one per-day-age row of warning thresholds. It is used as an element of the detail list in
 * SysPaasWarnConfigs, and Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class SysPaasWarnConfigDetail implements Serializable {

    private Integer id;             // 主键id
    private Integer orgId;          // 组织id
    private Integer type;           // 告警类型
    private String startDayAge;     // 开始日龄
    /**
     * Target, low and high values are kept as strings, so any numeric comparison needs them parsed
     * first.
     */
    private String tarVal;             // 目标值
    private Integer endDayAge;      // 结束日龄
    private String lowVal;             // 低报值
    private String highVal;            // 高报值
    private String createBy;        // 创建者
    private String createTime;      // 创建时间
    private String updateBy;        // 更新者
    private String updateTime;      // 更新时间


}
