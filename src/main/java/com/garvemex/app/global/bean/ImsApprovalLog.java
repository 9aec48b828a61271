/*
 * Serializable approval record held in ImsApproval.Data.detailList. Lombok generates getters,
 * setters that return this for chaining, no-argument and all-argument constructors, toString, and
 * equals and hashCode over every field.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 审批记录
 */
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@Data
@ToString
@EqualsAndHashCode
public class ImsApprovalLog implements Serializable {

    /**
     * Every field is a boxed type or a String, so any of them, including id and mainId, is null
     * until set.
     */
    @Getter
    private Long id;
    @Getter
    private Long mainId;
    @Getter
    private Integer level;
    @Getter
    private String approvalBy;
    @Getter
    private String approvalByName;
    @Getter
    private String approvalTime;
    @Getter
    private String realApprovalBy;
    @Getter
    private String realApprovalByName;
    @Getter
    private Integer approvalStatus;//审批状态
    @Getter
    private String remark;//审批意见
    @Getter
    private Integer approvalIndex;//审批节点
    @Getter
    private Integer indexFlag;
    @Getter
    private String content;
}
