package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class D20SprayBean {

    /**
     * The int fields below default to 0 when unset.
     */
    private Object params;
    private int id;
    private int deviceCode;
    private int model;
    private int linkage;
    private int beginTimeMilking;
    private int endTimeMilking;
    private String updateTime;
    private int serialNo;
}
