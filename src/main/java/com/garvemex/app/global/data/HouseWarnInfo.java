/*
 * Serializable Lombok @Data holder of one warning's name, type, integer value and start time.
 */
package com.garvemex.app.global.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class HouseWarnInfo implements Serializable {

    private String warnName;
    private String warnType;
    private int warnVal;
    private String startTime;

}
