/*
 * Holds one detail entry: device, port and sub-device numbers plus timing, voltage, airflow and
 * on/off flag values, several of them kept as strings. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString, and FxInstall0145 and FxInstall0146 hold lists of these
 * entries.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

 /**
 * 明细
 */
@NoArgsConstructor
@Data
public class FxInstall0144 implements Serializable {

    private String minVol;      //最小风量
    private boolean flag;
    private int defrostingTime;
    private int conModel;
    private String updateTime;    //更新时间
    private int deviceCode;    //设备编号
    private int portId;    //端口编号
    private int subId;    //子设备编号
    private int portType;    //端口类型
    private String ratedCurrent;    //额定電流
    private int funNum;
    private String airVelocity;    //風速
    private int devType;    //设备类型
    private int closeFullTime;
    private int openFullTime;
    private boolean potentiometerFlag;
    private boolean powerOnCorrectFlag;
    private int subIdX;
    private int actuationTime;
    private String openFullVol;
    private String closeFullVol;
    private int advanceOpeningTime;
    private String potentiometerId;
    private boolean autoCalibFlag;
    /**
     * Because the name starts with "is", Lombok names the accessors isWindFlag45() and
     * setWindFlag45().
     */
    private boolean isWindFlag45;
    private boolean airValveFlag;
    private int airValveId;
    private int waitTime;
    private String name;    //名称
    private String typeName;    //类型名称
    private String inletWindSpeed;    //進風口風速
    private String inletArea;    //進風口面積
    private boolean bypassValveFlag;    //旁通閥
    private boolean preheatFlag;    //預熱

    /**
     * Sets only name and typeName; every other field keeps its default of null, false or 0.
     */
    public FxInstall0144(String name, String typeName) {
        this.name = name;
        this.typeName = typeName;
    }
}
