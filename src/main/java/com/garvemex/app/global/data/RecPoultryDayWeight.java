/*
 * Holds one poultry day-weight record for a farm house and batch, marked for SmartTable display;
 * Lombok adds accessors with chainable setters.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartTable;

import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 禽类体重
 */
@Data
@SmartTable(count = false)
@Accessors(chain = true)
public class RecPoultryDayWeight {

    private String farmDeptId;

    private String houseDeptId;

    private String farmName;

    private String houseName;

    private String batchId;

    private String reportDate;

    private Integer dayAge;

    private Integer breedType;

    private BigDecimal multiples;

    private BigDecimal diffMultiples;

    /**
     * Primitive int, like accumFoodUsed, so it defaults to 0 rather than null when unset.
     */
    private int weightGain;

    private BigDecimal foodUsed;

    private BigDecimal fcr;

    private BigDecimal avgBodyWeight;

    private String initBodyWeight;

    private int accumFoodUsed;
}
