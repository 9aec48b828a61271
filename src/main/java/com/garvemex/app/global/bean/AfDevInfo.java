/*
 * Holds one device's record as plain mutable state; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString, so adding a field changes both equality and the printed form.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: (新设备信息)
 */
@Data
public class AfDevInfo  implements Serializable {
    private int gatewayCode;//设备码
    private int houseId;//楼栋ID

    private String houseName;//楼栋名称

    private int deviceType;

    /**
     * 软件版本
     */

    private String swVersion;

    /**
     * 房间类型
     */

    private int roomType;
    
    /**
     * 房间号
     */

    private int roomNo;
    
    /**
     * 硬件版本
     */

    private String hwVersion;
    
    /**
     * IP
     */
    private String ip;

    /**
     * 端口
     */
    private int port;

    private boolean onlineStatus = false;

    private String devUpdateTime;
    private String serverUpdateTime;

    private String updateSecond;
    private int packStatus;//唤醒状态
    /**
     * Boxed Boolean, unlike onlineStatus, so it may be null besides true or false.
     */
    private Boolean newOffline;
    private String offlineTime;

}
