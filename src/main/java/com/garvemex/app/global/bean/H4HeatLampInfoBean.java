/*
 * Defines one SmartTable row for heat-lamp areas; the SmartColumn ids order its four columns as
 * area, area temperature, under-lamp temperature and opening.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import lombok.Data;

@SmartTable(name = "")
@Data
public class H4HeatLampInfoBean {

    @SmartColumn(id = 1, name = "区域", fixed = true)
    int id;
    @SmartColumn(id = 2, name = "区域温度", fixed = true)
    String insulatedLampAreaTemp;
    @SmartColumn(id = 3, name = "灯下温度", fixed = true)
    String insulatedLampUnderTemp;
    @SmartColumn(id = 4, name = "开度", fixed = true)
    String opening;
}
