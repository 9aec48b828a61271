/*
 * Holds one row of a broiler weight-analysis table built with the SmartTable library: each
 * @SmartColumn field becomes a column with the given header and id, while fields without it stay
 * in the object but get no column. The row runs from farm and batch details through starting
 * weight, then one block per age stage at 7, 14, 21, 28 and 35 days, and ends with the harvest
 * weight. Lombok generates all accessors.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Setters return this because chain is true, so a row can be filled in one chained expression.
 */
@SmartTable(name = "")
@Data
@Accessors(chain = true)
public class RecBroilerWeightAnalyse {

    // ==================== 标识字段 ====================
    /** 批次ID */
    private String batchInfoId;
    private String deptId;

    // ==================== 基础信息字段 ====================
    /** 农场名称 - 固定第一列 */
    @SmartColumn(id = 0, name = "农场名称", fixed = true)
    private String farmName;

    /** 饲料场 */
    @SmartColumn(id = 1, name = "饲料场")
    private String feedFactoryNames;

    /** 批次名称 */
    @SmartColumn(id = 2, name = "批次")
    private String batchName;

    /** 农舍名称 */
    @SmartColumn(id = 3, name = "农舍名称")
    private String deptName;

    /** 上鸡日期 */
    @SmartColumn(id = 50, name = "上鸡日期")
    private String intoDate;

    /** 雏源 */
    @SmartColumn(id = 55, name = "雏源")
    private String varietyName;

    // ==================== 基础统计字段 ====================
    /** 初始体重 (g) */
    @SmartColumn(id = 100, name = "初始体重(g)")
    private BigDecimal initWeight;

    /** 大小雏 */
    @SmartColumn(id = 101, name = "大小雏")
    private String chuchu;

    /** 入栏数量 */
    private Integer initCount;

    // ==================== 7日龄数据 ====================
    @SmartColumn(id = 200, name = "7日龄体重(g)")
    private BigDecimal weight7;

    /**
     * The same header text repeats in every age block, so only the id tells these columns apart.
     * Gain is a whole-gram Integer, while weights are BigDecimal.
     */
    @SmartColumn(id = 300, name = "增重(g)")
    private Integer weightGain7;

    /**
     * Stored as BigDecimal, so fractional multiples are kept.
     */
    @SmartColumn(id = 400, name = "倍数")
    private BigDecimal multiples7;

    /** 用料量 */
    private Integer foodUsed7;

    /**
     * foodUsed7 sits just above this column but is not itself displayed.
     */
    @SmartColumn(id = 500, name = "料肉比")
    private BigDecimal fcr7;

    // ==================== 14日龄数据 ====================
    @SmartColumn(id = 600, name = "14日龄体重(g)")
    private BigDecimal weight14;

    /**
     * The 14-day ids follow the 7-day ones in steps of 100, keeping each stage's four columns
     * together.
     */
    @SmartColumn(id = 700, name = "增重(g)")
    private Integer weightGain14;

    /**
     * Same layout as multiples7, one age stage later.
     */
    @SmartColumn(id = 800, name = "倍数")
    private BigDecimal multiples14;

    /** 用料量 */
    private Integer foodUsed14;

    /**
     * Ends the 14-day block. Its feed total, foodUsed14, stays hidden.
     */
    @SmartColumn(id = 900, name = "料肉比")
    private BigDecimal fcr14;

    // ==================== 21日龄数据 ====================
    @SmartColumn(id = 1000, name = "21日龄体重(g)")
    private BigDecimal weight21;

    /**
     * The 21-day block uses ids 1000 to 1300.
     */
    @SmartColumn(id = 1100, name = "增重(g)")
    private Integer weightGain21;

    /** 倍数 */
    @SmartColumn(id = 1200, name = "倍数")
    private BigDecimal multiples21;

    /** 用料量 */
    private Integer foodUsed21;

    /** 料肉比 (F/G) */
    @SmartColumn(id = 1300, name = "料肉比")
    private BigDecimal fcr21;

    // ==================== 28日龄数据 ====================
    @SmartColumn(id = 1400, name = "28日龄体重(g)")
    private BigDecimal weight28;

    /**
     * The 28-day block uses ids 1400 to 1700.
     */
    @SmartColumn(id = 1500, name = "增重(g)")
    private Integer weightGain28;

    /** 倍数 */
    @SmartColumn(id = 1600, name = "倍数")
    private BigDecimal multiples28;

    /** 用料量 */
    private Integer foodUsed28;

    /** 料肉比 (F/G) */
    @SmartColumn(id = 1700, name = "料肉比")
    private BigDecimal fcr28;

    // ==================== 35日龄数据 ====================
    @SmartColumn(id = 1800, name = "35日龄体重(g)")
    private BigDecimal weight35;

    /**
     * The 35-day block is the last age stage. The harvest column after it is in kg, unlike the
     * gram weights above.
     */
    @SmartColumn(id = 1900, name = "增重(g)")
    private Integer weightGain35;

    /** 倍数 */
    @SmartColumn(id = 2000, name = "倍数")
    private BigDecimal multiples35;

    /** 用料量 */
    private Integer foodUsed35;

    /** 料肉比 (F/G) */
    @SmartColumn(id = 2100, name = "料肉比")
    private BigDecimal fcr35;

    // ==================== 出栏数据 ====================
    @SmartColumn(id = 3000, name = "出栏体重(kg)")
    private BigDecimal avgGrossWeight;

    // ==================== 排序字段 ====================
    /** 排序字段 */
    private Integer orderNum;
}
