/*
 * Serializable Lombok row of usage values for one house; chained accessors make each setter return
 * this, so setters can be strung together.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 类型、天龄、栋号、栋名、用量、增加量、当前量、接口数据采集时间、昨日当前时间使用量
 */
@Data
@Accessors(chain = true)
public class HouseHourDetailVo implements Serializable {
    private int type;
    private String typeName;
    private Integer dayAge;
    private String houseId;
    private String houseName;
    /**
     * These BigDecimal values stay null until set, and dayAge is a nullable Integer, while type is
     * a primitive defaulting to 0.
     */
    private BigDecimal usedVal;
    private BigDecimal addVal;
    private BigDecimal curVal;
    private String updateTime;
    //前一天同时间的用量
    private BigDecimal yesterdayCurHourUsedVal;

}
