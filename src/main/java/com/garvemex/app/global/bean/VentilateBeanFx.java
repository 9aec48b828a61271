/*
 * Describes a response whose data holds a list of entries. Each entry pairs one main record with a
 * list of detail records and an int serial number. Lombok generates the accessors, toString and
 * equality methods, and the Gson annotation fixes the key the list is read from.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

@lombok.Getter
@lombok.Setter
@lombok.ToString
@lombok.EqualsAndHashCode(callSuper = true)
public class VentilateBeanFx extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * The annotation pins the JSON key whatever the Java field is called. Under Gson's
         * defaults, a missing key leaves the list null rather than empty.
         */
        @SerializedName("ParaGet_ParaVentGradeFx")
        private List<ParaGetParaVentGradeFx> ParaGet_ParaVentGradeFx;

        @lombok.Data
        public static class ParaGetParaVentGradeFx {
            private List<ParaVentGradeFxDetailsList> paraVentGradeFxDetailsList;
            private ParaVentGradeFxMain paraVentGradeFxMain;
            private int serialNo;

            @lombok.Data
            public static class ParaVentGradeFxDetailsList {
                /**
                 * Typed as Object, so whatever value arrives here is kept without a fixed shape.
                 */
                private Object params;
                private int deviceCode;
                private int gradeId;
                private int modeType;
                private int modeId;
                private int runMode;
                private String runRange;
                private int item;
                private int type;
            }

            @lombok.Data
            public static class ParaVentGradeFxMain {
                private Object params;
                private int deviceCode;
                private int gradeId;
                private boolean mainFlag;
                private String tempOffset;
                private String tempBackOffset;
                private String onTime;
                private String offTime;
                private String updateTime;
            }
        }

    }
}
