package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 查询料仓电表主参数
 */
@Data
@Accessors(chain = true)
public class ParaH4ElectricityMeterMain {
    private static final long serialVersionUID = 1L;
    /**
     * These are Integer, so id and deviceCode may be null while the int fields default to 0. With
     * chain = true, setters return this instead of void.
     */
    private Integer id; // 主键ID
    private Integer deviceCode; // 设备编号
    private int serialPortBaudRate; // 串口波特率
    private int serialPortData; // 串口数据长度
    private int serialPortCheck; // 串口数据校验方式
    private int serialPortStop; // 串口数据停止位
    private int protocolType; // 协议类型 0modbus
    private String deviceAddress; // 设备地址
    private int ctTransformerRatio; // ct变比
    private String updateTime; // 修改时间
}
