/*
 * Holds one set of pressure and temperature control parameters as a Lombok data object with
 * generated accessors, equals and hashCode. Thresholds and times are kept as strings rather than
 * parsed numbers.
 */
package com.garvemex.app.global.base;

import lombok.Data;

@Data
public class ParaPreAuxControl {

    private static final long serialVersionUID = 1L;

    private int id;

    private int deviceCode;

    private int controlStatus;

    //最低压力预警
    private String lowTempPre;

    /**
     * Upper pre-warning threshold, the high-side pairing of lowTempPre.
     */
    private String highTempPre;

    //低压报警
    private String lowWarn;

    //高压报警
    private String highWarn;

    //过渡区内外温差
    private String transitionRegion;

    //阵风延时
    private String gustDelayTime;

    private String preGenerationTime;

    //低温区内外温差
    private String lowTempDiff;

    //高温区内外温差
    private String highTempDiff;

    //预正压限值
    private String preMinLevel;

    //预正压高限
    private String preMaxLevel;

    //预正压预警
    private String lowPreMinLevel;

    /**
     * Last update time, kept as a string.
     */
    private String updateTime;

    private int serialNo;
    //	预正压风门一次调节时间
    private String oneAdjustTime;
    //	预正压风门调节间隔时间
    private String adjustIntervalTime;
    //	预正压风机延时调节时间
    private String warnDelayTime;
    //过渡区回归标志位
    private boolean transVentRegFlag;
    //	应急预正压启动时间
    private String emPreDelayTime;
    //	应急预正压范围
    private String emPreRange;

}
