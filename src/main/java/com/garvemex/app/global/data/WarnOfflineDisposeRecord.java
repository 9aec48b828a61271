/*
 * Holds one disposal record for a warning as a Lombok @Data bean, so accessors, equals, hashCode
 * and toString are generated; unset Integer fields stay null.
 */
package com.garvemex.app.global.data;

import lombok.Data;

@Data
public class WarnOfflineDisposeRecord {
    private Integer id;
    /**
     * 预警方案类型
     */
    private Integer type;

    /**
     * 主表ID
     */
    private Integer mainId;

    /**
     * 处理方案
     */
    private String remark;

    private String createBy;

    private String nickname;

    private String createTime;
}
