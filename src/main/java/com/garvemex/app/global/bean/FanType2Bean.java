package com.garvemex.app.global.bean;

import java.util.List;

/**
 * One column of a fan layout (layout type 1, read from the layout's JSON content): its rows of
 * cells.
 */
@lombok.Data
public class FanType2Bean {

    private List<List<Data>> col;

    @lombok.Data
    public static class Data {
        private String name;
        private int value;
        private int type;
    }
}
