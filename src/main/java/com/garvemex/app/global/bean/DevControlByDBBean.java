/*
 * Nested data holder: Data carries a ParaResult that groups control configurations into two
 * string-keyed maps of config-entry lists. Lombok generates the accessors and equality at every
 * level.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

@lombok.Data
@lombok.EqualsAndHashCode(callSuper = true)
public class DevControlByDBBean extends BaseResponseBean {
    private Data data;
    @lombok.Data
    public static class Data {

        /**
         * These Object-typed fields have no fixed shape, so callers must check or cast them before
         * use.
         */
        private Object repStatus;
        private Object cmdName;
        private ParaResult paraResult;
        private Object controlConfigs;
        @lombok.Data
        public static class ParaResult {
            private Map<String, List<DevControlConfigVO>> relayMap;
            private Map<String, List<DevControlConfigVO>> analogMap;

            @lombok.Data
            public static class DevControlConfigVO {
                private int subId;
                private int capability;
                private int serialNo;
                /**
                 * Text forms kept alongside the int capability and serialNo fields; their format
                 * is not parsed here.
                 */
                private String capabilities;
                private String serialNos;
                private String capabilityCmd;

            }
        }
    }
}
