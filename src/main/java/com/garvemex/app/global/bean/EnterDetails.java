/*
 * Plain data bean for one incubation entry record: dates, egg counts, plate and edit flags, rate
 * and box code, a nested list of detail rows, and audit fields naming creator, updater, department
 * and group.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * also compares the nested detail list.
 */
@Data
public class EnterDetails implements Serializable {

    /**
     * Declared as Object, so any value type can be stored and readers must cast it.
     */
    private Object searchValue;

    private String createBy;

    private String createTime;

    private String updateBy;

    private String updateTime;

    private String remark;

    private String createByName;

    private Object updateByName;

    private String deptName;

    private Object groupName;

    private String groupId;

    private String deptId;

    private Object rangeDate;

    private Object rangeDateTime;

    /**
     * id
     */
    private String id;

    /**
     * 日期
     */
    private String inDate;

    private String shortName;

    /**
     * 关联入孵ID
     */
    private String linkOnId;

    /**
     * 入孵数量
     */
    private int eggCount;

    /**
     * 入盘标记
     */
    private int plateFlag;

    /**
     * 详细列表
     */
    private List<BusinessMeasureDetail> businessHatcheryInDetailList;

    /**
     * 条盒号
     */
    private String boxCode;

    /**
     * 入孵日期
     */
    private String onDate;

    /**
     * 入孵率
     */
    private double inRate;

    /**
     * 入孵数量
     */
    private String onEggCount;

    /**
     * 是否编辑了入盘
     */
    private int editFlag;
}
