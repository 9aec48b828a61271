/*
 * Holds one device's Modbus settings for an EC fan. These are whether the protocol is on, the
 * serial port baud rate, data bits, stop bits and parity, and seven numbered slots. Each slot
 * pairs a register address and a function code with the on/off flag of the same number, so slot 3
 * uses registerAddr3, functionCode3 and registerFlag3.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Lombok builds the getters, setters, equals, hashCode and toString. With chain set, each setter
 * returns this, so values can be set in one chained expression. Unset int fields read as 0 and
 * boolean fields as false, while id, deviceCode and subId stay null.
 */
@Setter
@Getter
@Accessors(chain = true)
@Data
public class ParaV2EcFanProtocolDetail implements Serializable {
    /**
     * A fixed serialization version, so Java does not work one out from the class shape.
     */
    private static final long serialVersionUID = 1L;
    //id
    private Integer id;
    //设备编号
    private Integer deviceCode;
    //当前子版本号
    private Integer subId;
    //是否开启modbus协议
    private boolean flag;
    //串口波特率
    private int serialPortBaudRate;
    //串口数据位
    private int serialPortData;
    //串口停止位
    private int serialPortStop;
    //串口校验
    private int serialPortCheck;

    //寄存器地址
    private int registerAddr1;
    //功能码
    private int functionCode1;
    //寄存器地址
    private int registerAddr2;
    //功能码
    private int functionCode2;
    //寄存器地址
    private int registerAddr3;
    //功能码
    private int functionCode3;
    //寄存器地址
    private int registerAddr4;
    //功能码
    private int functionCode4;
    //寄存器地址
    private int registerAddr5;
    //功能码
    private int functionCode5;
    //寄存器地址
    private int registerAddr6;
    //功能码
    private int functionCode6;
    //寄存器地址
    private int registerAddr7;
    //功能码
    private int functionCode7;

    //寄存器是否开启
    private boolean registerFlag1;
    //寄存器是否开启
    private boolean registerFlag2;
    //寄存器是否开启
    private boolean registerFlag3;
    //寄存器是否开启
    private boolean registerFlag4;
    //寄存器是否开启
    private boolean registerFlag5;
    //寄存器是否开启
    private boolean registerFlag6;
    //寄存器是否开启
    private boolean registerFlag7;

}
