/*
 * Serializable holder of a device id, a type and a list of basic status entries, with Lombok
 * accessors.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

@lombok.Data
public class DevMacStatusList implements Serializable {
    private String devId;
    private String type;
    private List<BasicMacStatusList> basicMacStatusList;
    @lombok.Data
    public class BasicMacStatusList implements Serializable{
        private int id;
        private int type;
        private int value;
        private Object num;
        private int duration;

    }
}
