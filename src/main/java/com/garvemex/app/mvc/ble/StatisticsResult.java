/*
 * One row of a statistics table shown with the SmartTable library: level, count, average weight,
 * uniformity and proportion. Lombok supplies the accessors and a constructor that takes the fields
 * in that order.
 */
package com.garvemex.app.mvc.ble;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;

@SmartTable(name = "")
@Data
@AllArgsConstructor
public class StatisticsResult {

    @SmartColumn(id = 0, name = "级别", fixed = true)
    private String level;


    @SmartColumn(id = 1, name = "数量")
    private int count;

    @SmartColumn(id = 2, name = "均重(g)")
    private String averageWeight;

    @SmartColumn(id = 2, name = "均匀度(%)")
    private String uniformity;

    @SmartColumn(id = 3, name = "占比")
    BigDecimal proportion;



}
