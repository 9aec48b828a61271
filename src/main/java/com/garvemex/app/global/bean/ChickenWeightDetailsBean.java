/*
 * Response model carrying weighing records, where each entry ties group, farm, house and batch ids
 * to a report date, an age, a strain and body-weight figures. Lombok generates accessors, equals
 * and hashCode, and callSuper makes the inherited response fields part of equality. Both the outer
 * class and the entry are Serializable.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChickenWeightDetailsBean extends BaseResponseBean implements Serializable {

    private List<Data> data;

    /**
     * Annotated as lombok.Data because this nested Data class shadows the imported annotation
     * name.
     */
    @lombok.Data
    public static class Data implements Serializable {

        /**
         * 搜索值
         */
        private Object searchValue;


        private String createBy;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 更新用户
         */
        private Object updateBy;

        /**
         * 更新时间
         */
        private String updateTime;

        /**
         * 备注
         */
        private String remark;

        /**
         * Boxed Integer, so an id that is never set stays null, unlike the int fields below, which
         * default to 0.
         */
        private Integer id;

        /**
         * 集团id
         */
        private String groupId;

        /**
         * 场部门id
         */
        private String farmDeptId;

        /**
         * 鸡舍部门id
         */
        private String houseDeptId;

        /**
         * 批次id
         */
        private String batchId;

        /**
         * 品系类型
         */
        private int breedType;

        /**
         * 报告时间
         */
        private String reportDate;

        /**
         * 品系id
         */
        private int strainId;

        /**
         * 日龄
         */
        private int dayAge;

        /**
         * 称重数量
         */
        private String pointCount;

        /**
         * 平均体重
         */
        private String avgBodyWeight;

        /**
         * 体重
         */
        private String bodyWeight;

        /**
         * 均匀度
         */
        private String uniformity;

        /**
         * 增重
         */
        private int weightGain;

        /**
         * 周次
         */
        private Object times;

        /**
         * 周龄
         */
        private int weekAge;

        /**
         * 品系名称
         */
        private String strainName;

        /**
         * 场名称
         */
        private String farmName;

        /**
         * 鸡舍名称
         */
        private String houseName;

        private Object preAge;

        /**
         * 入栏日龄
         */
        private Object houseDayAge;

        /**
         * 入栏时间
         */
        private Object housedDate;

        String weekAgeStr;

        /**
         * Every new entry starts with the fixed text 删除 here, as upData does with 编辑.
         */
        String delete = "删除";

        String upData = "编辑";

    }
}
