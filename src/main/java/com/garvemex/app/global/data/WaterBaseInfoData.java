/*
 * Carries basic water-device information as a Lombok @Data bean; its primitive int fields read 0,
 * not null, when never set.
 */
package com.garvemex.app.global.data;

import lombok.Data;

@Data
public class WaterBaseInfoData {
    private int uploadInterval;
    private int roomNo;
    private int troughsCount;
    private String updateTime;
    private int deviceCode;
    private int roomType;
    private int runStatus;
    private int serialNo;
}
