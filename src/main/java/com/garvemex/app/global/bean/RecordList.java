package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One car record of a feed application: the car and driver, the material and its delivery and
 * settlement figures (shown as table columns by field name), and the row's pick flag aBoolean.
 */
@Data
@NoArgsConstructor
public class RecordList implements Serializable {
    private String id;
    private String itemId;
    private String carNo;
    private String driverName;
    private boolean aBoolean;
    private int applyState;
    private String applyStateStr;
    private String materialName;
    private String materialPrice;
    private String amount;
    private String updateTime;
    private String sendTime;
    private String sendCount;
    private String confirmTime;
    private String payDate;
    private String confirmCount;
    private String borrowOutCount;
    private String out;

    public RecordList(String carNo, String driverName, boolean aBoolean) {
        this.carNo = carNo;
        this.driverName = driverName;
        this.aBoolean = aBoolean;
    }
}
