/*
 * Holds one device's water-leak alarm settings: flow limits, a day-age range and two delay times,
 * with Lombok accessors and chained setters.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 漏水报警
 */
@Data
@Accessors(chain = true)
public class ParaV2LeakWaterWarn {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    /**
     * Null when unset, since this is a wrapper type.
     */
    private Boolean flag;
    private String leakFlowNight;
    private String leakFlowMin;
    private String leakFlowMax;
    private String minDayAge;
    private String maxDayAge;
    private String warnDelayTime;
    private String lightOnDetectionDelayTime;
    private String updateTime;
}
