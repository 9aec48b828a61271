package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * What a controller's parameters can be copied by (one-key copy): the parameter groups with
 * their command types, and the controller. aBoolean marks an entry picked on the page, pitch how
 * many of its levels are picked (0 none, 1 some, 2 or 3 all).
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class KeyBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private DevInfo devInfo;
        private List<DictCapcityEnvcList> dictCapcityEnvcList;

        @lombok.Data
        public static class DevInfo {
            private int farmId;
            private int deviceType;
        }

        @lombok.Data
        public static class DictCapcityEnvcList {
            private String type;
            private String cmdType;
            private String ventilateIndex;
            private int deviceCode;
            private int deviceType;
            private int pitch;
            private boolean aBoolean;

            public boolean isaBoolean() {
                return aBoolean;
            }

            public void setaBoolean(boolean aBoolean) {
                this.aBoolean = aBoolean;
            }
        }
    }
}
