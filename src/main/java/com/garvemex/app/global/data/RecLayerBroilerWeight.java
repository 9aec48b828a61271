/*
 * Holds one row of a poultry house's weight report for display with the SmartTable library. Each
 * field marked with @SmartColumn becomes a column headed by its name, and its id sets its place in
 * the table. Fields without the annotation travel with the row but are not shown. After the house
 * name, stock, total and initial weight, the same four columns (weight, gain, multiple,
 * feed-to-meat ratio) repeat for each age from 7 to 140 days in 7-day steps.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Data
@SmartTable(name = "")
public class RecLayerBroilerWeight {

    private String batchInfoId;
    private String deptId;
    /**
     * Id 0 makes this the first column, and fixed = true keeps it pinned so each row's house name
     * stays in view while the age columns scroll sideways.
     */
    @SmartColumn(id = 0, name = "农舍名称", fixed = true)
    private String deptName;
    /**
     * Because this is a primitive int, a row whose stock was never set shows 0, not an empty cell.
     */
    @SmartColumn(id = 1, name = "存栏")
    private int aliveNum;
    /**
     * This total is in kilograms, while every per-bird weight and gain column below is in grams,
     * as their headers state.
     */
    @SmartColumn(id = 2, name = "总重(kg)")
    private BigDecimal totalWeight;
    @SmartColumn(id = 3, name = "初始体重(g)")
    private String initWeight;
    /**
     * Not annotated, so it is kept on the row but never rendered.
     */
    private String initCount;

    //7
    @SmartColumn(id = 4, name = "7日龄体重(g)")
    private String weight7; //体重
    @SmartColumn(id = 5, name = "增重(g)")
    private String weightGain7; //增重
    @SmartColumn(id = 6, name = "倍数")
    private String multiples7; //倍数
    /**
     * This is the only feed-use field in the whole class. It has no column, so the 7-day block
     * shows four columns like every other block.
     */
    private String foodUsed7; //耗料
    @SmartColumn(id = 7, name = "料肉比")
    private String fcr7;//料肉比

    //14
    @SmartColumn(id = 8, name = "14日龄体重(g)")
    private String weight14; //体重
    @SmartColumn(id = 9, name = "增重(g)")
    private String weightGain14; //增重
    @SmartColumn(id = 10, name = "倍数")
    private String multiples14; //倍数
    @SmartColumn(id = 11, name = "料肉比")
    private String fcr14;//料肉比

    //21
    @SmartColumn(id = 12, name = "21日龄体重(g)")
    private String weight21; //体重
    @SmartColumn(id = 13, name = "增重(g)")
    private String weightGain21; //增重
    @SmartColumn(id = 14, name = "倍数")
    private String multiples21; //倍数
    @SmartColumn(id = 15, name = "料肉比")
    private String fcr21;//料肉比

    //28
    @SmartColumn(id = 16, name = "28日龄体重(g)")
    private String weight28; //体重
    @SmartColumn(id = 17, name = "增重(g)")
    private String weightGain28; //增重
    @SmartColumn(id = 18, name = "倍数")
    private String multiples28; //倍数
    @SmartColumn(id = 19, name = "料肉比")
    private String fcr28;//料肉比

    //35
    @SmartColumn(id = 20, name = "35日龄体重(g)")
    private String weight35; //体重
    @SmartColumn(id = 21, name = "增重(g)")
    private String weightGain35; //增重
    @SmartColumn(id = 22, name = "倍数")
    private String multiples35; //倍数
    @SmartColumn(id = 23, name = "料肉比")
    private String fcr35;//料肉比

    //42
    @SmartColumn(id = 41, name = "42日龄体重(g)")
    private String weight42; //体重
    @SmartColumn(id = 42, name = "增重(g)")
    private String weightGain42; //增重
    @SmartColumn(id = 43, name = "倍数")
    private String multiples42; //倍数
    @SmartColumn(id = 44, name = "料肉比")
    private String fcr42;//料肉比

    //49
    @SmartColumn(id = 45, name = "49日龄体重(g)")
    private String weight49; //体重
    @SmartColumn(id = 46, name = "增重(g)")
    private String weightGain49; //增重
    @SmartColumn(id = 47, name = "倍数")
    private String multiples49; //倍数
    @SmartColumn(id = 48, name = "料肉比")
    private String fcr49;//料肉比

    //56
    @SmartColumn(id = 51, name = "56日龄体重(g)")
    private String weight56; //体重
    @SmartColumn(id = 52, name = "增重(g)")
    private String weightGain56; //增重
    @SmartColumn(id = 53, name = "倍数")
    private String multiples56; //倍数
    @SmartColumn(id = 54, name = "料肉比")
    private String fcr56;//料肉比

    //63
    @SmartColumn(id = 61, name = "63日龄体重(g)")
    private String weight63; //体重
    @SmartColumn(id = 62, name = "增重(g)")
    private String weightGain63; //增重
    @SmartColumn(id = 63, name = "倍数")
    private String multiples63; //倍数
    @SmartColumn(id = 64, name = "料肉比")
    private String fcr63;//料肉比

    //70
    @SmartColumn(id = 71, name = "70日龄体重(g)")
    private String weight70; //体重
    @SmartColumn(id = 72, name = "增重(g)")
    private String weightGain70; //增重
    @SmartColumn(id = 73, name = "倍数")
    private String multiples70; //倍数
    @SmartColumn(id = 74, name = "料肉比")
    private String fcr70;//料肉比

    //77
    @SmartColumn(id = 75, name = "77日龄体重(g)")
    private String weight77; //体重
    @SmartColumn(id = 76, name = "增重(g)")
    private String weightGain77; //增重
    @SmartColumn(id = 77, name = "倍数")
    private String multiples77; //倍数
    @SmartColumn(id = 78, name = "料肉比")
    private String fcr77;//料肉比

    //84
    @SmartColumn(id = 81, name = "84日龄体重(g)")
    private String weight84; //体重
    @SmartColumn(id = 82, name = "增重(g)")
    private String weightGain84; //增重
    @SmartColumn(id = 83, name = "倍数")
    private String multiples84; //倍数
    @SmartColumn(id = 84, name = "料肉比")
    private String fcr84;//料肉比

    //91
    @SmartColumn(id = 91, name = "91日龄体重(g)")
    private String weight91; //体重
    @SmartColumn(id = 92, name = "增重(g)")
    private String weightGain91; //增重
    @SmartColumn(id = 93, name = "倍数")
    private String multiples91; //倍数
    @SmartColumn(id = 94, name = "料肉比")
    private String fcr91;//料肉比

    //98
    @SmartColumn(id = 95, name = "98日龄体重(g)")
    private String weight98; //体重
    @SmartColumn(id = 96, name = "增重(g)")
    private String weightGain98; //增重
    @SmartColumn(id = 97, name = "倍数")
    private String multiples98; //倍数
    @SmartColumn(id = 98, name = "料肉比")
    private String fcr98;//料肉比

    //105
    @SmartColumn(id = 100, name = "105日龄体重(g)")
    private String weight105; //体重
    @SmartColumn(id = 101, name = "增重(g)")
    private String weightGain105; //增重
    @SmartColumn(id = 102, name = "倍数")
    private String multiples105; //倍数
    @SmartColumn(id = 103, name = "料肉比")
    private String fcr105;//料肉比

    //112
    @SmartColumn(id = 111, name = "112日龄体重(g)")
    private String weight112; //体重
    @SmartColumn(id = 112, name = "增重(g)")
    private String weightGain112; //增重
    @SmartColumn(id = 113, name = "倍数")
    private String multiples112; //倍数
    @SmartColumn(id = 114, name = "料肉比")
    private String fcr112;//料肉比

    //119
    @SmartColumn(id = 115, name = "119日龄体重(g)")
    private String weight119; //体重
    @SmartColumn(id = 116, name = "增重(g)")
    private String weightGain119; //增重
    @SmartColumn(id = 117, name = "倍数")
    private String multiples119; //倍数
    @SmartColumn(id = 118, name = "料肉比")
    private String fcr119;//料肉比

    //126
    @SmartColumn(id = 121, name = "126日龄体重(g)")
    private String weight126; //体重
    @SmartColumn(id = 122, name = "增重(g)")
    private String weightGain126; //增重
    @SmartColumn(id = 123, name = "倍数")
    private String multiples126; //倍数
    @SmartColumn(id = 124, name = "料肉比")
    private String fcr126;//料肉比

    //133
    @SmartColumn(id = 131, name = "133日龄体重(g)")
    private String weight133; //体重
    @SmartColumn(id = 132, name = "增重(g)")
    private String weightGain133; //增重
    @SmartColumn(id = 133, name = "倍数")
    private String multiples133; //倍数
    @SmartColumn(id = 134, name = "料肉比")
    private String fcr133;//料肉比

    //140
    @SmartColumn(id = 140, name = "140日龄体重(g)")
    private String weight140; //体重
    @SmartColumn(id = 141, name = "增重(g)")
    private String weightGain140; //增重
    @SmartColumn(id = 142, name = "倍数")
    private String multiples140; //倍数
    @SmartColumn(id = 143, name = "料肉比")
    private String fcr140;//料肉比

    /**
     * This is a nullable Integer with no column. It stays on the row for the caller's own use and
     * is never rendered.
     */
    private Integer orderNum;
}
