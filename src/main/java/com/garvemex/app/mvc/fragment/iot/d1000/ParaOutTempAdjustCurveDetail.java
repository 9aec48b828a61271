/*
 * One curve point: an outdoor temperature and the temperature it is adjusted to, kept as strings
 * that the row edits write directly, plus an on/off flag.
 */
package com.garvemex.app.mvc.fragment.iot.d1000;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaOutTempAdjustCurveDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 主键ID */
    private Integer id;

    /** 设备ID */
    private Integer deviceCode;

    /** 外温修正曲线主表ID */
    private Integer curveId;

    /** 开启标识 */
    private boolean flag;

    /** 设备当前外温 */
    private String outTarTemp;

    /** 调整后温度 */
    private String adjustTemp;
}
