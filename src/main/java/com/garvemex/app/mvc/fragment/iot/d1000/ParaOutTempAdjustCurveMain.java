/*
 * The main record of the curve: on/off flag, start and stop times stored as ints parsed from the
 * displayed time text, and the last update time as a string.
 */
package com.garvemex.app.mvc.fragment.iot.d1000;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaOutTempAdjustCurveMain implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键ID */
    private Integer id;

    /** 设备ID */
    private Integer deviceCode;

    /** 开启标识 */
    private boolean flag;

    /** 开始时间 */
    private int startTime;

    /** 结束时间 */
    private int stopTime;

    /** 最后修改时间 */
    private String updateTime;
}
