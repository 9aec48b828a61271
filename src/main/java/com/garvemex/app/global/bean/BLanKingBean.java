package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Chained setters return this, so new BLanKingBean().setId(1).setAfId(2) fills one instance in a
 * single expression.
 */
@Data
@Accessors(chain = true)
public class BLanKingBean implements Serializable {

    /*
    emCalibrationTime           额定排粪时间
    endAfId                     结束层数
    gatewayCode                 截至到网关编码
    id                          鸡笼id
    afId                        所在位置param
    startAfId                   从第几层数开始走
    serialNo                    排粪参数配置包编号
    standardFood                标准投食量
    updateTime                  修改时间
     */
    private BigDecimal emCalibrationTime;
    private int endAfId;
    private int gatewayCode;
    private String updateTime;
    private int id;
    private int afId;
    /**
     * BigDecimal keeps decimal amounts exact, unlike double.
     */
    private BigDecimal standardFood;
    private int startAfId;
    private int serialNo;

}
