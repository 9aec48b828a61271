/*
 * Serializable record of one sow's parity: litter counts by outcome, total weight, weaned piglets,
 * rates and day totals, with Lombok @Data generating the accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.base;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 *妊娠记录
 */
@Data
public class AfSowPigletRecord implements Serializable {

    private int id;
    private String earMark;
    private int farmId;
    private int houseId;
    private int parity;
    private int litterVal;
    private int healthNum;
    private int weakNum;
    private int mutantNum;
    private int stillbirth;
    private int mummy;
    private BigDecimal totalWeight;
    private int weanedPiglets;
    private String inputDate;
    private String remark;
    private String createBy;
    private String updateBy;
    private String createTime;
    private String updateTime;
    private int status;
    private BigDecimal psy;

    private BigDecimal rate;

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    private long gestationDays;

    private long barrenDays;

    private long lactationDays;

}
