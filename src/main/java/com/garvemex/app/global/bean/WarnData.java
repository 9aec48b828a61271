/*
 * Plain record of one warning, with chained setters, so callers can build it in a single
 * expression.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Equality and hashCode use only the fields declared here.
 */
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@Data
@ToString
public class WarnData {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String taskId;
    private Integer deviceCode;
    private int warnValue;
    /**
     * Times and coordinates are kept as raw strings with no parsing.
     */
    private String startTime;
    private String endTime;
    private String lng;
    private String lat;
    private String location;
    private String createTime;
}
