/*
 * Carries one warning configuration: its type, comparison settings, one set of target, low and
 * high values, and a list of detail rows. Lombok @Data builds accessors, equals, hashCode and
 * toString over every field, including that list.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SysPaasWarnConfigs implements Serializable{
    /**
     * id and orgId are typed Object, so callers can store any value type here.
     */
    private Object id;                  // 主键id
    private Object orgId;               // 组织id
    private int type;               // 告警类型
    private int comparisonType;     // 对比类型
    private String highPercent;        // 高于百分比
    private String lowPercent;         // 低于百分比

    private String tarVal;             // 目标值
    private String lowVal;             // 低报值
    private String highVal;            // 高报值
    private String createBy;        // 创建者
    private String createTime;      // 创建时间
    private String updateBy;        // 更新者
    private String updateTime;      // 更新时间
    private int passWarnMode;       // 分阶段告警标志
    /**
     * Nested per-day-age rows; this stays null until a setter assigns it, since it has no
     * initializer.
     */
    private List<SysPaasWarnConfigDetail> paasWarnConfigDetails;

}
