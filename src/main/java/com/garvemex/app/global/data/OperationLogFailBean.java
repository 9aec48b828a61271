/*
 * Response bean adding a list of operation-log entries to the inherited response fields.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * callSuper makes equality and hashing include the inherited response fields too.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class OperationLogFailBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data {

        private int id;
        private int deviceCode;
        private String cmdType;
        private int subId;
        private String content;
        private String updateTime;
    }
}
