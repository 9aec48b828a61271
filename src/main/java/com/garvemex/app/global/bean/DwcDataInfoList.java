/*
 * Serializable flat record of one reading per house, device and sub id. Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DwcDataInfoList implements Serializable {

    private String houseId;
    private int deviceCode;
    private String time;
    private int subId;
    private int heatFlag;
    private double waterTemp;
    private double voltage;
    private double current;
    private double eleEnergy;
}
