/*
 * Serializable group record with farm, house, breed, batch, age and average-weight fields plus a
 * list of BleGroupDetail children. Lombok generates accessors, toString and equality.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated equality compares every field, and compares the child list element by element.
 */
@ToString
@Getter
@Setter
@EqualsAndHashCode
public class BleGroup implements Serializable {

    private Long id;
    /**
     * 农场id
     */
    private String farmDeptId;

    /**
     * 栋舍id
     */
    private String houseDeptId;
    /**
     * 养殖类型
     */
    private String breedType;

    /**
     * 批次唯一分组id
     */
    private String batchUidBle;
    /**
     * 周龄
     */
    private String weekAg;

    /**
     * 禽畜类型
     */
    private Integer poultryType;
    /**
     * 周龄
     */
    private int weekAge;
    /**
     * 平均体重
     */
    private BigDecimal avgBodyWeight;

    /*
    *
    * 子集合
    * */
    private List<BleGroupDetail> bleGroupDetailList;
}
