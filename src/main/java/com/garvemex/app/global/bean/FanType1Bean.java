package com.garvemex.app.global.bean;

import java.util.List;

/**
 * One row of a fan layout (layout type 0, read from the layout's JSON content): its cells.
 */
@lombok.Data
public class FanType1Bean {

    private List<Data> col;

    @lombok.Data
    public static class Data {
        private String name;
        private int value;
        private int type;
    }
}
