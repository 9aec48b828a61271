/*
 * Holds one device's identity, firmware version, network address, online state and warning
 * messages as a plain data record.
 */
package com.garvemex.app.global.bean;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, private or
 * package-private.
 */
@Data
public class EnvcDevInfo {
    Integer deviceCode;
    Integer houseId;
    String houseName;
    private Integer companyCode;
    private Integer protocolVersion;
    Integer deviceType;
    Integer feedType;
    private Float swVersion;
    private Integer swSubVersion;
    private String swVersionName;
    private Integer roomType;
    private Integer roomNo;
    String hwVersion;
    String ip;
    Integer port;
    Boolean onlineStatus;
    String devUpdateTime;
    String serverUpdateTime;
    String updateSecond;
    String warnMsg;
    String filterWarnMsg;
    private Integer packStatus;
    Boolean newOffline;//是否刚下线。
    String offlineTime;
    /**
     * Starts at 0, while the other wrapper fields start as null.
     */
    private Integer appSendCount = 0;//未被App抓取次数。
    Integer feedNum;//饲喂次数累计
}
