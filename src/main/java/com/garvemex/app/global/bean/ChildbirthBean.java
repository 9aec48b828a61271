/*
 * Response model for one record holding a day age, a gateway code, a serial number, two flags and
 * ids, with the inherited response fields also counting in equality.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChildbirthBean extends BaseResponseBean implements Serializable {

    /**
     * 日龄
     */
    private int dayAge;

    private int subId;

    private boolean flag;

    /**
     * 网关编码
     */
    private int gatewayCode;

    /**
     * 更新时间
     */
    private String updateTime;

    private int id;

    /**
     * Starts false when never set.
     */
    private boolean blankingFlag;

    private int afId;

    /**
     * 序号
     */
    private int serialNo;

}
