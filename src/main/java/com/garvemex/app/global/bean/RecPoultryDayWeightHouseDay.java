/*
 * Holds one house's weighing results for a single day: identifiers, ages, weight statistics and
 * display names, plus more records of the same type in list for a line chart. Lombok generates the
 * getters, equals, hashCode, toString and both constructors. Each hand-written setter assigns one
 * field and returns this so calls can be chained, and Lombok adds a chained setter only for
 * orderNum, the one field without one. The all-arguments constructor takes fields in declaration
 * order, so reordering or inserting fields changes its parameter list for every caller.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 舍称重日单日数据
 */
@SuppressWarnings("all")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@ToString
public class RecPoultryDayWeightHouseDay {

    /**
     * Boxed Long, so an unset id is null, while the primitive int fields below read 0 when never
     * set.
     */
    private Long id;

    //厂区id
    private String groupId;

    //养殖场部门id
    private String farmDeptId;

    //养殖舍部门id
    private String houseDeptId;

    //日龄
    private int dayAge;

    //禽类型
    private int poultryType;

    /**
     * Kept apart from the numeric poultryType, and no setter here derives one from the other, so
     * callers must fill both when both are needed.
     */
    private String poultryTypeStr;

    //点数量
    private Integer pointCount;

    //体重
    private BigDecimal bodyWeight;

    //平均体重
    private BigDecimal avgBodyWeight;

    //单日内最大值
    private BigDecimal maxAvgBodyWeight;

    //单日内最小值
    private BigDecimal minAvgBodyWeight;

    //均匀度
    private BigDecimal uniformity;

    //异常点比例
    private BigDecimal exceptionRate;

    //秤段Uid
    private String batchUidBle;

    //周龄
    private String weekAge;

    //批次号
    private String batchUid;

    //称重日期
    private String weightDate;

    //舍部门名称
    private String houseDeptName;

    //养殖场部门名称
    private String farmDeptName;

    //称重序号
    private int orderNum;

    //折线图显示日期数据
    private List<RecPoultryDayWeightHouseDay> list;

    public RecPoultryDayWeightHouseDay setId(Long id) {
        this.id = id;
        return this;
    }

    public RecPoultryDayWeightHouseDay setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public RecPoultryDayWeightHouseDay setFarmDeptId(String farmDeptId) {
        this.farmDeptId = farmDeptId;
        return this;
    }

    public RecPoultryDayWeightHouseDay setHouseDeptId(String houseDeptId) {
        this.houseDeptId = houseDeptId;
        return this;
    }

    public RecPoultryDayWeightHouseDay setDayAge(int dayAge) {
        this.dayAge = dayAge;
        return this;
    }

    public RecPoultryDayWeightHouseDay setPoultryType(int poultryType) {
        this.poultryType = poultryType;
        return this;
    }

    public RecPoultryDayWeightHouseDay setPoultryTypeStr(String poultryTypeStr) {
        this.poultryTypeStr = poultryTypeStr;
        return this;
    }

    public RecPoultryDayWeightHouseDay setPointCount(Integer pointCount) {
        this.pointCount = pointCount;
        return this;
    }

    public RecPoultryDayWeightHouseDay setBodyWeight(BigDecimal bodyWeight) {
        this.bodyWeight = bodyWeight;
        return this;
    }

    public RecPoultryDayWeightHouseDay setAvgBodyWeight(BigDecimal avgBodyWeight) {
        this.avgBodyWeight = avgBodyWeight;
        return this;
    }

    public RecPoultryDayWeightHouseDay setMaxAvgBodyWeight(BigDecimal maxAvgBodyWeight) {
        this.maxAvgBodyWeight = maxAvgBodyWeight;
        return this;
    }

    public RecPoultryDayWeightHouseDay setMinAvgBodyWeight(BigDecimal minAvgBodyWeight) {
        this.minAvgBodyWeight = minAvgBodyWeight;
        return this;
    }

    public RecPoultryDayWeightHouseDay setUniformity(BigDecimal uniformity) {
        this.uniformity = uniformity;
        return this;
    }

    public RecPoultryDayWeightHouseDay setExceptionRate(BigDecimal exceptionRate) {
        this.exceptionRate = exceptionRate;
        return this;
    }

    public RecPoultryDayWeightHouseDay setBatchUidBle(String batchUidBle) {
        this.batchUidBle = batchUidBle;
        return this;
    }

    /**
     * Week age is a String while dayAge is an int, and nothing here computes one from the other,
     * so they can disagree if only one is set.
     */
    public RecPoultryDayWeightHouseDay setWeekAge(String weekAge) {
        this.weekAge = weekAge;
        return this;
    }

    public RecPoultryDayWeightHouseDay setBatchUid(String batchUid) {
        this.batchUid = batchUid;
        return this;
    }

    /**
     * Stored as plain text with no parsing or format check at this point.
     */
    public RecPoultryDayWeightHouseDay setWeightDate(String weightDate) {
        this.weightDate = weightDate;
        return this;
    }

    public RecPoultryDayWeightHouseDay setHouseDeptName(String houseDeptName) {
        this.houseDeptName = houseDeptName;
        return this;
    }

    public RecPoultryDayWeightHouseDay setFarmDeptName(String farmDeptName) {
        this.farmDeptName = farmDeptName;
        return this;
    }

    /**
     * Stores the given list reference as is. The generated toString, equals and hashCode walk into
     * every nested element, so a record must never end up inside its own list, directly or through
     * a child, or those calls recurse without end.
     */
    public RecPoultryDayWeightHouseDay setList(List<RecPoultryDayWeightHouseDay> list) {
        this.list = list;
        return this;
    }
}
