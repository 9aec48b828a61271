package com.garvemex.app.global.bean;

import lombok.Data;

/**
 * @description: 耳标采集器数据表
 */
@Data
public class EarMarkGatewayData {
    /**
     * id: 数据流ID
     */
    private Integer id;
    /**
     * updateTime: 更新时间
     */
    private String updateTime;
    /**
     * collectorMac: 耳标采集器的MAC地址
     */
    private String collectorMac;
    /**
     * momentTime: 耳标采集器时间
     */
    private int momentTime;
    /**
     * deviceType: 设备类型
     */
    private int deviceType;
    /**
     * firmwareVersion: 耳标采集器固件版本号
     */
    private int firmwareVersion;
    /**
     * hardwareVersion: 耳标采集器硬件版本号
     */
    private int hardwareVersion;
    /**
     * module4G: 4G模块
     */
    private boolean module4G;
    /**
     * module24G: 2.4G模块
     */
    private boolean module24G;
    /**
     * moduleBT: BT模块
     */
    private boolean moduleBT;
    /**
     * moduleLRBT: LRBT模块
     */
    private boolean moduleLRBT;
    /**
     * moduleInternalWlan: 内置无线模块
     */
    private boolean moduleInternalWlan;
    /**
     * moduleGPS: GPS模块
     */
    private boolean moduleGPS;
    /**
     * externalPower: 耳标采集器是否有接入外部电源
     */
    private boolean externalPower;
    /**
     * module4GState: 4G模块状态
     */
    private boolean module4GState;
    /**
     * module24GState: 2.4G模块状态
     */
    private boolean module24GState;
    /**
     * moduleBTState: BT模块状态
     */
    private boolean moduleBTState;
    /**
     * moduleLRBTState: LRBT模块状态
     */
    private boolean moduleLRBTState;
    /**
     * moduleInternalWlanState: 内置无线模块状态
     */
    private boolean moduleInternalWlanState;
    /**
     * net4G: 运营商
     */
    private int net4G;
    /**
     * signal4G: 4G信号强度
     */
    private int signal4G;
    /**
     * imei4G: IMEI/ESN（4G）
     */
    private String imei4G;
    /**
     * firmwareType4G: 4G模块固件类型
     */
    private int firmwareType4G;
    /**
     * firmwareVersion4G: 4G模块固件版本号
     */
    private int firmwareVersion4G;
    /**
     * hardware4G: 4G模块硬件版本号
     */
    private int hardware4G;
    /**
     * imsi4G: IMSI（4G）
     */
    private String imsi4G;
    /**
     * voltage: 电源电压
     */
    private int voltage;
    /**
     * latitude: 纬度
     */
    private double latitude;
    /**
     * longitude: 经度
     */
    private double longitude;
    /**
     * onlineStatus: 采集器是否在线
     */
    private boolean onlineStatus = false;
    /**
     * eraMarkCount: 耳标总数
     */
    private Integer eraMarkCount = 0;
    /**
     * eraMarkOnlineCount: 耳标在线数
     */
    private Integer eraMarkOnlineCount = 0;
}
