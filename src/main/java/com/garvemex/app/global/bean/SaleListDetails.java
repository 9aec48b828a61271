/*
 * Sales record holder whose Lombok annotations generate a no-arg constructor, a getter and setter
 * for every field, toString, and equals/hashCode over all fields. Most values, including counts
 * and dates, are kept as strings with no parsing or format checks. The int fields chickenLevel,
 * chickenACount, chickenBCount and editFlag read 0 until set. Serializable lets instances pass
 * through Java serialization.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 销售记录
 */
@NoArgsConstructor
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class SaleListDetails implements Serializable {


    /**
     * Like every String field here, this stays null until its setter is called.
     */
    private String searchValue;

    private String createBy;

    /**
     * Held as plain text, so equals compares timestamps by their characters, not as dates.
     */
    private String createTime;

    private String updateBy;

    private String updateTime;

    /**
     * Free text with no length or content check.
     */
    private String remark;

    private String createByName;

    private String updateByName;

    /**
     * 组织名称
     */
    private String deptName;

    private String groupName;

    /**
     * Kept as a String, so numeric ids compare by text.
     */
    private String groupId;

    private String deptId;

    private String rangeDate;

    /**
     * 查询时间
     */
    private String rangeDateTime;

    /**
     * Takes part in equals and hashCode like every other field, so records differing only here are
     * unequal.
     */
    private String shortName;

    /**
     * 箱码
     */
    private String boxCode;

    /**
     * ID
     */
    private String id;

    /**
     * 销售日期
     */
    private String saleDate;
    /**
     * 批次号
     */
    private String batchId;
    /**
     * 出栏计划ID
     */
    private String linkHatcheryOutId;

    /**
     * 销售客户
     */
    private String linkCustomerId;

    /**
     * 个体级别
     */
    private int chickenLevel;
    /**
     * A级
     */
    private int chickenACount;
    /**
     * B级
     */
    private int chickenBCount;

    /**
     * 合格个数
     */
    private String consumeACount;

    /**
     * 不合格
     */
    private String consumeBCount;

    /**
     * 免疫批次
     */
    private String immunityName;

    /**
     * 出栏日期
     */
    private String outDate;


    /**
     * 个体重量
     */
    private String chickenWeight;

    /**
     * 销售客户名称
     */
    private String linkCustomerName;

    /**
     * 个体重量开始
     */
    private String chickenWeightBegin;
    /**
     * 个体重量结束
     */
    private String chickenWeightEnd;

    /**
     * A级个数
     */
    private String saleACount;

    /**
     * B级个数
     */
    private String saleBCount;

    /**
     * 是否可以编辑
     */
    private int editFlag;
    /**
     * 销售总数
     */
    private String saleCount;
}
