/*
 * Holds one day's environment record for a poultry house (temperature and humidity bounds,
 * ventilation settings and counts) as a serializable Lombok bean with chained setters, shown
 * through SmartTable.
 */
package com.garvemex.app.global.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

@SmartTable(name = "")  //设置表头名称
@Accessors(chain = true)
@Data
public class RecProDailyBroilerEnv implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String mainId;
    private String houseId;
    private String deptId;
    private Integer varietyId;
    private Integer chickenType;
    private Integer dayAge;
    /**
     * Temperature and humidity bounds are kept as strings, so numeric comparison needs parsing
     * first.
     */
    private String maxTemp;
    private String minTemp;
    private String maxHumidity;
    private String minHumidity;
    private String dayMinVent;
    private String nightMinVent;
    /**
     * This is the only field marked as a column, so the table shows just static pressure.
     */
    @SmartColumn(id = 11, name = "静压(pa)")
    private String avgNp;
    private BigDecimal dayVentCount;
    private BigDecimal nightVentCount;
    private BigDecimal ventVolume;
}
