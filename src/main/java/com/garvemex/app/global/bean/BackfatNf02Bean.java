/*
 * Serializable backfat record, like BackfatBean, but its score and day-age values are held as
 * strings. Lombok generates the accessors, and each setter returns this so calls can be chained.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 说明：背膘相关数据 <br/>
 */
@Accessors(chain = true)
@Data
public class BackfatNf02Bean implements Serializable {

    private int id;
    private int gatewayCode;
    private int subId;
    private int afId;
    /**
     * Stored as text, so any numeric comparison or arithmetic must parse it first.
     */
    private String backFatScore;
    private String scoreDifference;
    private String beforeDayAge;
    private String middleDayAge;
    private String afterDayAge;
    private String updateTime;
    private int serialNo;
    private int startAfId;
    private int endAfId;
}
