package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class FeedingbaicBean implements Serializable {

    private BigDecimal dayAge;
    private int endAfId;
    private int gatewayCode;
    private String updateTime;
    private int id;
    private int afId;
    private int sowType;
    private int startAfId;
    private int serialNo;
}
