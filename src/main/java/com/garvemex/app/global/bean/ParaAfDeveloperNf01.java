/*
 * Plain data holder for one device's parameter values, keyed by gateway code, sub address and
 * afId. Lombok generates the getters, the setters (which return the object so calls can be
 * chained), equals, hashCode and toString, so no behaviour lives here.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class ParaAfDeveloperNf01 {
    private static final long serialVersionUID = 1L;

    // 主键
    private Integer id;

    // 网关编码
    private Integer gatewayCode;

    // 分机地址
    private Integer subId;

    private Integer afId;

    // 语言参数
    private Integer language;

    // 空料检测标志
    private boolean reFeedDetectionFlag;

    // 空料检测模式
    private int reFeedDetectionModel;

    // 空料检测阈值电压
    private String reFeedDetectionVol;

    private int emptyFeedAlarmState;

    private int emptyFeedAdjustFlag;

    private boolean emptyFeedCurrentFlag;

    //堵料判断，堵料电流
    private String lockedRotorCurrent;

    private boolean inducedFeedDrainageFlag;

    private int emConModel;

    /**
     * Readings such as this one and the voltages and currents above are held as text, so no
     * numeric range is checked in this class.
     */
    private String waterPulseNumber;
    private String updateTime;
    private int serialNo;
    private int startAfId;
    private int endAfId;

    //干料料量设置
    private String dryMaterial;

    //空料检测标志
    private boolean emptyDetectionFlag;

    //空料检测电流
    private String emptyDetectionCurrent;

}
