/*
 * Lombok data holder with chained setters for per-device settings; every field except id and
 * updateTime is a primitive int and defaults to 0.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ParaH4SystemManage {
    private static final long serialVersionUID = 1L;
    private Integer id;
    private int deviceCode;
    private int breedType;
    private int houseType;
    private int dayAge;
    private int houseNum;
    private int warnDelayTime;
    private String updateTime;

}
