/*
 * The whole outdoor temperature adjustment curve as received and sent: a serial number, the main
 * record and its points.
 */
package com.garvemex.app.mvc.fragment.iot.d1000;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 外温修正曲线 实体类
 */
@Data
public class ParaOutTempAdjustCurveAll implements Serializable {
    private int serialNo;
    private ParaOutTempAdjustCurveMain main;
    private List<ParaOutTempAdjustCurveDetail> detailList;
}
