/*
 * Serializable holder pairing a SensorType with two lists of historical-curve entries; @Data
 * generates accessors and value-based equality.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.HistoricalCurveHBean;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.envm.SensorType;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SensorTypeBean implements Serializable {

    SensorType byCmdType;

    List<HistoricalCurveHBean.Data> list;
    List<HistoricalCurveMinuteBean.Data> minuteList;
}
