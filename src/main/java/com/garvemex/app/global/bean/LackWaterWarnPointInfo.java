/*
 * Row type for a table of water-shortage warning points, where SmartColumn marks each displayed
 * column.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;

import lombok.Data;

@Data
public class LackWaterWarnPointInfo {
    @SmartColumn(id = 0, name = "层")
    private Integer row;// 层
    @SmartColumn(id = 10, name = "列")
    private Integer col;// 列
    @SmartColumn(id = 20, name = "位置")
    private String positionName;// 位置名
    /**
     * Has no SmartColumn, so it is kept but not shown.
     */
    private Integer position;// 位置索引
}
