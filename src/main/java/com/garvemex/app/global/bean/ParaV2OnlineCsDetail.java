/*
 * Holds one online scale's settings for a device as a Lombok bean; the chained setters return the
 * object, so several settings can be set in one expression.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
* 在线称的实体对象
*
*/
@Accessors(chain = true)
@Data
public class ParaV2OnlineCsDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * deviceCode is a boxed Integer and stays null until set, while the primitive boolean fields
     * start as false.
     */
    private Integer deviceCode;
    /**
     * 在线称id
     */
    private Integer csId;
    /**
     * 该设备是否启用
     */
    private boolean flag;
    /**
     * 接口地址
     */
    private Integer devId;
    /**
     * 称的接收次数
     */
    private Integer weighNum;
    /**
     * 称的去皮重量
     */
    private String tareWeight;
    /**
     * 在线称的校准系数
     */
    private Integer calibrationCoefficient;
    /**
     * 鸡只数量
     */
    private Integer chickenNum;
    /**
     * 去皮标识,默认不去皮
     */
    private boolean peelFlag;

}
