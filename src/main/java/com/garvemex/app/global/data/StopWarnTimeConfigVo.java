/*
 * Response bean adding a nested payload of org id and time.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

/**
 * Equality also compares inherited BaseResponseBean fields.
 */
@EqualsAndHashCode(callSuper = true)
@lombok.Data
public class StopWarnTimeConfigVo extends BaseResponseBean {
    private Data data;


    /**
     * Qualified as lombok.Data because this nested Data class shadows the simple name.
     */
    @lombok.Data
    public static class Data implements Serializable {
        private String orgId;
        private Integer time;
    }
}
