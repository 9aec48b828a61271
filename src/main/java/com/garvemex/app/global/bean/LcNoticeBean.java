/*
 * Wraps a page of notices; each row holds a title, content, last editor and update time.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * One page of notices ({rows,total}).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class LcNoticeBean extends BaseResponseBean {

    private List<Rows> rows;
    private int total;

    @lombok.Data
    public static class Rows implements Serializable {
        private String title;
        private String content;
        private String updateBy;
        private String updateTime;
    }
}
