/*
 * Holds a response whose data part carries one control-parameter record for a device; Lombok adds
 * only getters and setters here, so no equals, hashCode or toString is generated.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
public class ControlsBean extends BaseResponseBean {

    private Data data;

    @NoArgsConstructor
    @Getter
    @Setter
    public static class Data {

        private ParaGetSControlPara ParaGet_SControlPara;

        @NoArgsConstructor
        @Getter
        @Setter
        public static class ParaGetSControlPara {
            private Object params;
            private int id;
            private int deviceCode;
            /**
             * The three delay settings are kept as strings, so any numeric use must parse them
             * first.
             */
            private String gradeDelayed;
            private String compensateFanDelayed;
            private String fanOnDelayed;
            private String updateTime;
            private Object serialNo;
        }
    }
}
