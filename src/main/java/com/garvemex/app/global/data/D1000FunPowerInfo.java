/*
 * Serializable holder of one fan's readings, with accessors, equals, hashCode and toString
 * generated by Lombok @Data.
 */
package com.garvemex.app.global.data;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 风机功率信息
 */
@Data
public class D1000FunPowerInfo implements Serializable {

    private Integer deviceCode;

    /**
     * 风机类型
     */
    private int fanType;

    /**
     * The primitive fanType, fanId and warn default to 0 when unset, while the Integer fields
     * deviceCode and fanRev stay null.
     */
    private int fanId;

    /**
     * 风机转速
     */
    private Integer fanRev;

    /**
     * 风机电压
     */
    private BigDecimal vol;

    /**
     * 风机电流
     */
    private BigDecimal current;

    /**
     * 风机功率
     */
    private BigDecimal power;

    /**
     * 风机警报
     */
    private int warn;
}
