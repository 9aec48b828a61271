/*
 * Lombok data holder that, unlike its neighbours, is not Serializable; its Integer fields can be
 * null rather than defaulting to 0.
 */
package com.garvemex.app.global.bean;

import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FlCurData {

    private String id;
    private Integer houseId;
    private Integer deviceCode;
    private Integer flId;
    private BigDecimal curCur;
    private BigDecimal maxCur;
    private BigDecimal minCur;
    private String updateTime;
}
