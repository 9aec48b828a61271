/*
 * Pairs a single Time22Bean.MainList with its list of detail rows and a serial number.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Time2BBean implements Serializable {

    private List<Time22Bean.DetailList> detailList;
    private Time22Bean.MainList main;
    private int serialNo;

}
