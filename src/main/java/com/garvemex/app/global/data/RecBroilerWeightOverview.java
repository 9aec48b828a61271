/*
 * Holds one row of a broiler weight overview table, labelled by deptName, with readings at days 7,
 * 14, 21, 28 and 35 and then for each day from 36 to 45. Lombok generates getters, setters,
 * equals, hashCode and toString, and the chained setters return the instance so a row can be
 * filled in one expression. The SmartTable and SmartColumn annotations let the table library build
 * columns straight from the annotated fields. Fields without SmartColumn are carried in the object
 * but get no column. Every value is a String, so any number formatting has to happen before a
 * value is set.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 肉鸡体重数据 概览
 */
@Data
@Accessors(chain = true)
@SmartTable(name = "")
public class RecBroilerWeightOverview {

    /**
     * This value is kept with the row but has no column, as are deptId, initCount, every foodUsed
     * field and orderNum.
     */
    private String batchInfoId;

    // 部门ID
    private String deptId;

    // 部门名称
    @SmartColumn(id = 0, name = "农舍名称", fixed = true)
    private String deptName;

    /**
     * Column 1 is the starting weight, placed before the per-day groups of weight, gain, multiple
     * and feed-to-meat ratio columns.
     */
    @SmartColumn(id = 1, name = "初始体重(g)")
    private String initWeight;

    // 初始数量
    private String initCount;

    @SmartColumn(id = 2, name = "7日龄体重(g)")
    private String weight7;
    /**
     * This annotation still applies to weightGain7 below, because the blank line does not detach
     * an annotation from the next declaration.
     */
    @SmartColumn(id = 3, name = "增重(g)")

    private String weightGain7;

    @SmartColumn(id = 4, name = "倍数")
    private String multiples7;

    /**
     * Days 7 to 35 keep a food-used value next to the ratio column, but days 36 to 45 have no such
     * field and carry only weight, gain, multiple and ratio.
     */
    private String foodUsed7;
    @SmartColumn(id = 5, name = "料肉比")
    private String fcr7;


    /**
     * The gain, multiple and ratio headers repeat the same text in every group, so only the day
     * label on each weight column tells the groups apart.
     */
    @SmartColumn(id = 6, name = "14日龄体重(g)")
    private String weight14;
    @SmartColumn(id = 7, name = "增重(g)")
    private String weightGain14;

    @SmartColumn(id = 8, name = "倍数")
    private String multiples14;

    private String foodUsed14;

    @SmartColumn(id = 9, name = "料肉比")
    private String fcr14;

    @SmartColumn(id = 10, name = "21日龄体重(g)")
    private String weight21;
    @SmartColumn(id = 11, name = "增重(g)")
    private String weightGain21;

    @SmartColumn(id = 12, name = "倍数")
    private String multiples21;

    private String foodUsed21;
    @SmartColumn(id = 13, name = "料肉比")
    private String fcr21;


    @SmartColumn(id = 14, name = "28日龄体重(g)")
    private String weight28;
    @SmartColumn(id = 15, name = "增重(g)")
    private String weightGain28;

    @SmartColumn(id = 16, name = "倍数")
    private String multiples28;

    private String foodUsed28;
    @SmartColumn(id = 17, name = "料肉比")
    private String fcr28;

    @SmartColumn(id = 18, name = "35日龄体重(g)")
    private String weight35;
    @SmartColumn(id = 19, name = "增重(g)")
    private String weightGain35;

    @SmartColumn(id = 20, name = "倍数")
    private String multiples35;

    private String foodUsed35;
    @SmartColumn(id = 21, name = "料肉比")
    private String fcr35;


    /**
     * From here each day from 36 to 45 repeats the same four columns, with no food-used field kept
     * alongside them.
     */
    @SmartColumn(id = 21, name = "36日龄体重(g)")
    private String weight36;
    @SmartColumn(id = 22, name = "增重(g)")
    private String weightGain36;

    @SmartColumn(id = 23, name = "倍数")
    private String multiples36;

    @SmartColumn(id = 24, name = "料肉比")
    private String fcr36;


    @SmartColumn(id = 25, name = "37日龄体重(g)")
    private String weight37;
    @SmartColumn(id = 26, name = "增重(g)")
    private String weightGain37;

    @SmartColumn(id = 27, name = "倍数")
    private String multiples37;

    @SmartColumn(id = 28, name = "料肉比")
    private String fcr37;


    @SmartColumn(id = 29, name = "38日龄体重(g)")
    private String weight38;
    @SmartColumn(id = 30, name = "增重(g)")
    private String weightGain38;

    @SmartColumn(id = 31, name = "倍数")
    private String multiples38;

    @SmartColumn(id = 32, name = "料肉比")
    private String fcr38;

    @SmartColumn(id = 33, name = "39日龄体重(g)")
    private String weight39;
    @SmartColumn(id = 34, name = "增重(g)")
    private String weightGain39;

    @SmartColumn(id = 35, name = "倍数")
    private String multiples39;

    @SmartColumn(id = 36, name = "料肉比")
    private String fcr39;


    @SmartColumn(id = 37, name = "40日龄体重(g)")
    private String weight40;
    @SmartColumn(id = 38, name = "增重(g)")
    private String weightGain40;

    @SmartColumn(id = 39, name = "倍数")
    private String multiples40;

    @SmartColumn(id = 40, name = "料肉比")
    private String fcr40;

    @SmartColumn(id = 41, name = "41日龄体重(g)")
    private String weight41;
    @SmartColumn(id = 42, name = "增重(g)")
    private String weightGain41;

    @SmartColumn(id = 43, name = "倍数")
    private String multiples41;

    @SmartColumn(id = 44, name = "料肉比")
    private String fcr41;


    @SmartColumn(id = 45, name = "42日龄体重(g)")
    private String weight42;
    @SmartColumn(id = 46, name = "增重(g)")
    private String weightGain42;

    @SmartColumn(id = 47, name = "倍数")
    private String multiples42;

    @SmartColumn(id = 48, name = "料肉比")
    private String fcr42;

    @SmartColumn(id = 49, name = "43日龄体重(g)")
    private String weight43;
    @SmartColumn(id = 50, name = "增重(g)")
    private String weightGain43;

    @SmartColumn(id = 51, name = "倍数")
    private String multiples43;

    @SmartColumn(id = 52, name = "料肉比")
    private String fcr43;

    @SmartColumn(id = 53, name = "44日龄体重(g)")
    private String weight44;
    @SmartColumn(id = 54, name = "增重(g)")
    private String weightGain44;

    @SmartColumn(id = 55, name = "倍数")
    private String multiples44;

    @SmartColumn(id = 56, name = "料肉比")
    private String fcr44;

    @SmartColumn(id = 57, name = "45日龄体重(g)")
    private String weight45;
    @SmartColumn(id = 58, name = "增重(g)")
    private String weightGain45;

    @SmartColumn(id = 59, name = "倍数")
    private String multiples45;

    @SmartColumn(id = 60, name = "料肉比")
    private String fcr45;

    /**
     * This value is stored with the row but not rendered, and nothing in this class sorts rows by
     * it.
     */
    private Integer orderNum;

}
