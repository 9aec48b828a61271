/*
 * A paged reply: rows carries the slaughter documents read, and total is an int count sent with
 * them.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Slaughter documents ({rows,total}), shown as table columns by field name.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SlaughterBean extends BaseResponseBean {

    private List<Rows> rows;
    private int total;

    @lombok.Data
    public static class Rows {
        private String id;
        private String oddId;
        private String deptName;
        private String slaughterhouseDate;
        private String slaughterhouseName;
        /**
         * approvalStatus is an int and approvalStatusStr a separate string, and nothing here keeps
         * the two in step.
         */
        private int approvalStatus;
        private String approvalStatusStr;
        private String nickName;
        private String createTime;
        private String updateTime;
    }
}
