/*
 * Salary sheet header holding department, period, business number, approval state, totals and its
 * detail rows; Lombok generates both constructors, accessors, toString and equals/hashCode, and
 * setters return this so they can be chained.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = false)
public class SysSalary implements Serializable {
    private String id;
    /**
     * Primitive int, so a no-args instance starts at 0 here.
     */
    private int auditFlag;
    private String groupId;
    private String deptId; // 机构
    private String deptName;
    private String year; // 年
    private String month; // 月份
    private String businessDate; // 业务日期
    private String businessNo; // 单号
    /**
     * Boxed Integer, so it stays null until set, unlike auditFlag.
     */
    private Integer approvalStatus;
    private Integer totalCount; // 工资数量
    private BigDecimal totalAmount; // 总金额
    /**
     * The detail list takes part in equals and hashCode along with every other field here.
     */
    private List<SysSalaryDetail> detailList;
    private String createByName;
    private String searchValue;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
}
