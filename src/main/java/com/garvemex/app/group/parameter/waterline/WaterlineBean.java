package com.garvemex.app.group.parameter.waterline;

import lombok.Data;

/**
 * One cage cell of a water line: its position (tier and column text) and line type; aBoolean and
 * aBoolean1 mark the cell as served by line type 1 or 2.
 */
@Data
public class WaterlineBean {
    private int id;
    private String type;
    private String tier;
    private String column;
    private boolean aBoolean;
    private boolean aBoolean1;

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    public boolean isaBoolean1() {
        return aBoolean1;
    }

    public void setaBoolean1(boolean aBoolean1) {
        this.aBoolean1 = aBoolean1;
    }
}
