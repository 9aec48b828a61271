/*
 * Response bean carrying a list of medicine and vaccine usage records with a separate count. Each
 * element is a nested Rows object. Rows holds a record's farm, house, batch, medicine and dosage
 * fields as plain values, and an empty nested Params object.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AJPharmacyBean extends BaseResponseBean {
    /**
     * Held apart from data, so nothing here keeps it equal to data.size().
     */
    private int total;
    /**
     * Not initialised, so it stays null until set.
     */
    private List<Rows> data;

    /**
     * One usage record. Its int field days defaults to 0 when never set. The BigDecimal
     * totalDosage stays null when unset.
     */
    @Data
    public static class Rows {
        /**
         * 搜索值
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
         * 请求参数
         */
        private Params params;

        private String id;

        /**
         * 分组ID
         */
        private String groupId;

        /**
         * 饲养栋ID
         */
        private String farmDeptId;

        /**
         * 鸡舍ID
         */
        private String houseDeptId;

        /**
         * 批次ID
         */
        private String batchId;

        /**
         * 用药日期
         */
        private String medicineDate;

        /**
         * 用药目的
         */
        private String medicinePurpose;

        /**
         * 药品疫苗ID
         */
        private String medicineId;

        /**
         * 药品疫苗名称
         */
        private String medicineName;

        /**
         * 药品类型ID
         */
        private String medicineTypeId;

        /**
         * 药品疫苗分类
         */
        private String medicineType;

        /**
         * 生产厂家
         */
        private String produceFactory;

        /**
         * 生产日期
         */
        private String produceDate;

        /**
         * 批号 (批次)
         */
        private String produceNum;

        /**
         * 有效期
         */
        private String usefulDate;

        /**
         * 使用方法
         */
        private String usedMethod;

        /**
         * 停药期
         */
        private int days;

        /**
         * 药品用量
         */
        private String dosage;

        /**
         * 总用量
         */
        private BigDecimal totalDosage;

        /**
         * 药品作用  medicine_effect
         */
        private String medicineEffect;

        private String nickName;

        /**
         * 饲养栋名称
         */
        private String farmName;

        /**
         * 鸡舍名称
         */
        private String houseName;

        /**
         * 供应商名
         */
        private String vaccineFactory;

        /**
         * Declares no fields, so the generated equals treats any two Params instances as equal.
         */
        @Data
        public static class Params {

        }

    }
}
