package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Controllers of a farm that parameters can be copied to; aBoolean marks one picked on the page.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class KeyThreeBean extends BaseResponseBean {

    private List<Data> data;

    @lombok.Data
    public static class Data implements Serializable {
        private String name;
        private int deviceCode;
        private int deviceType;
        private float swVersion;
        private boolean online;
        private String devstatus;
        private boolean aBoolean;

        public boolean isaBoolean() {
            return aBoolean;
        }

        public void setaBoolean(boolean aBoolean) {
            this.aBoolean = aBoolean;
        }
    }
}
