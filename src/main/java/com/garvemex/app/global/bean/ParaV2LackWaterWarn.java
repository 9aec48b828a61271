/*
 * Holds one device's water-shortage alarm settings, with Lombok-generated accessors and setters
 * that return this for chaining.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 缺水报警
 */
@Data
@Accessors(chain = true)
public class ParaV2LackWaterWarn {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private Integer deviceCode;
    /**
     * As a Boolean wrapper, an unset flag is null rather than false.
     */
    private Boolean flag;
    private String lackFlow;
    private String warnDelayTime;
    private String updateTime;
}
