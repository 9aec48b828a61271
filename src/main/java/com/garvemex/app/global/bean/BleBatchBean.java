/*
 * Response bean that adds a list of batch records to the fields inherited from BaseResponseBean.
 * Each record holds creation and update metadata, ages, strain, farm and house identifiers, dates
 * and status, and Lombok generates all of the accessors.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The annotation is written fully qualified because the nested class Data shadows the simple name
 * inside this class. Setting callSuper = true makes equality and hash codes include the superclass
 * fields as well as data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class BleBatchBean extends BaseResponseBean {


    /**
     * 数据
     */
    private List<Data> data;

    /**
     * The class is static, so records can be created without an enclosing BleBatchBean, and the
     * generated equality covers every field.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Data {
        /**
         * Typed Object, like remark, endDate and houseDeptId, so it holds whatever value is
         * assigned without conversion.
         */
        private Object searchValue;
        /**
         * 创建者
         */
        private String createBy;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 更新者
         */
        private String updateBy;
        /**
         * 更新时间
         */
        private String updateTime;
        /**
         * 备注
         */
        private Object remark;
        private String groupId;
        /**
         * 批次id
         */
        private String id;
        /**
         * 周龄
         */
        private int weekAge;
        /**
         * 日龄
         */
        private int dayAge;
        /**
         * 批次code
         */
        private String batchCode;
        /**
         * 品种id
         */
        private int strainId;
        /**
         * 品种名称
         */
        private String strainName;
        /**
         * 农场id
         */
        private String farmDeptId;
        /**
         * 栋舍id
         */
        private String houseDeptIds;
        /**
         * 批次唯一分组id
         */
        private String batchUid;
        /**
         * 开始时间
         */
        private String startDate;
        /**
         * 结束时间
         */
        private Object endDate;
        /**
         * 状态
         */
        private int status;
        /**
         * 养殖类型
         */
        private int breedType;
        /**
         * 栋舍id
         */
        private Object houseDeptId;
        /**
         * 农场名称
         */
        private String farmDeptName;
        /**
         * 栋舍名称
         */
        private String houseDeptNames;

    }
}
