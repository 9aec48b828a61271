/*
 * Lombok holder of a house's used, added and alive figures.
 */
package com.garvemex.app.global.data;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class UsedHourHouseDataVo {
    private int type;
    private String houseId;
    private String houseName;
    private BigDecimal usedVal;
    private BigDecimal addVal;
    private BigDecimal aliveNum;
}
