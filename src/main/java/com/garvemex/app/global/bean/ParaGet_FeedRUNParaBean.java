package com.garvemex.app.global.bean;

import lombok.Data;

/**
 * Lombok equality covers every field, so two beans that differ only in updateTime or serialNo are
 * unequal.
 */
@Data
public class ParaGet_FeedRUNParaBean {

    private Object params;
    private int id;
    private int deviceCode;
    private int breakRelayType;
    private int breakRelayOut;
    private int bypassDelayed;
    private int closeDelayed;
    private int feederDelayed;
    private int agitatorStartTime;
    private int agitatorStopTime;
    private int serialPortCheck;
    private int serialPortStop;
    private int serialPortData;
    private int serialPortNum;
    private int serialPortBaudRate;
    private int registerAddr;
    private int codingFormat;
    private int storageFormat;
    private int decimalPlaces;
    private int registerLength;
    private String updateTime;
    private int serialNo;
}
