/*
 * Carries the ear-tag collector's settings as read from the server; the nested class is named
 * Data, so the Lombok annotation is written in full to keep the two apart.
 */
package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;

/**
 * Ear-tag collector parameters (earMark/para): server address, intervals and the gateway.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class EarBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private int id;
        /**
         * Lombok names this getter isDomainNameEnabled.
         */
        private boolean domainNameEnabled;
        private String domainName;
        /**
         * Both intervals are text; parse them before use.
         */
        private String uploadInterval;
        private String pingInterval;
        private String gateway;
        private String hostIp;
        private String hostPort;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
    }
}
