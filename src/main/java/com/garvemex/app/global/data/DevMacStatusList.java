/*
 * Pairs a device id and type with its list of status entries, each holding an id, type, value,
 * name and icons.
 */
package com.garvemex.app.global.data;

import com.bin.david.form.annotation.SmartTable;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DevMacStatusList implements Serializable {
    private String devId;
    private String type;
    private List<BasicMacStatusList> basicMacStatusList;

    @Data
    @SmartTable(name = "")
    public static class BasicMacStatusList implements Serializable {
        private int id;
        private int type;
        private int value;
        private String name;
        private List<Integer> icon;
    }
}
