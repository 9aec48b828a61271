/*
 * Models a JSON response whose data holds one device's out-break settings, filled by Gson into
 * nested Lombok beans.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class CallBreakBean extends BaseResponseBean {

    private Data data;

    @NoArgsConstructor
    @lombok.Data
    public static class Data {

        /**
         * Gson matches this exact JSON key, so renaming the field alone keeps the mapping.
         */
        @SerializedName("ParaGet_DevProRegAndOutBreak2")
        private ParaGetDevProRegAndOutBreak2 ParaGet_DevProRegAndOutBreak2;

        @NoArgsConstructor
        @lombok.Data
        public static class ParaGetDevProRegAndOutBreak2 {

            /**
             * Without an element type, Gson fills this list with generic values such as maps.
             */
            private List<?> paraProReg2List;
            private ParaOutBreak paraOutBreak;
            private Object serialNo;

            @NoArgsConstructor
            @lombok.Data
            public static class ParaOutBreak {

                private Object params;
                private int id;
                private int deviceCode;
                private boolean outBreakFlag;
                private int outBreakType;
                /**
                 * Kept as raw text; no date parsing happens here.
                 */
                private String updateTime;
                private boolean envBoxFlag;
                private boolean feedingSysFlag;
                private boolean fcSysFlag;
                private boolean otherFlag;
            }
        }
    }
}
