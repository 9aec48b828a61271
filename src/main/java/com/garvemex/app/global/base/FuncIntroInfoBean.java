/*
 * Response payload for a list of function introduction entries: a total count plus row records.
 * Lombok generates accessors, and equals and hashCode also include the base response fields.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description：功能介绍bean类
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FuncIntroInfoBean extends BaseResponseBean implements Serializable {
    private int total;
    private List<FuncIntroInfoBean.Rows> rows;

    @Data
    public static class Rows implements Serializable {
        private String id;
        private int state;
        private String title;
        private String content;
        /**
         * Timestamps are plain strings, not parsed dates.
         */
        private String createTime;
        private String createBy;
        private String updateTime;
        private String updateBy;
    }
}
