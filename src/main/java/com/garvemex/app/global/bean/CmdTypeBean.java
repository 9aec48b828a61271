package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Command types for the operation log: value is the cmdType a log row carries, label its name.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class CmdTypeBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {
        private String value;
        private String label;
    }
}
