/*
 * Response that adds flat settings fields (model, linkage, milking begin and end times) to
 * BaseResponseBean and nests the curve data as Data, then a list of curve entries, each holding
 * detail segments and milking segments with their own flags.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class D20SprayBean extends BaseResponseBean {

    private Object params;
    private int id;
    private int deviceCode;
    private int model;
    private int linkage;
    private int beginTimeMilking;
    private int endTimeMilking;
    private String updateTime;
    private int serialNo;

    /**
     * The nested class is named Data, so here Data means that class, and the nested classes must
     * write lombok.Data in full for the annotation.
     */
    private Data data;

    @lombok.Data
    public static class Data {
        private List<ParaGetD20SparyCurve> paraGet_D20_Spary_Curve;

        @lombok.Data
        public static class ParaGetD20SparyCurve {
            private boolean flag;
            private boolean feedbackAlarmFlag;
            private String temTransition;
            private String updateTime;
            private List<ParaSprayCurveDetailsList> paraSprayCurveDetailsList;
            private List<ParaSprayCurveMilkingList> paraSprayCurveMilkingList;

            @lombok.Data
            public static class ParaSprayCurveDetailsList {
                private boolean flag;
                private String temOffset;
                private String startTime;
                private String stopTime;
            }

            @lombok.Data
            public static class ParaSprayCurveMilkingList {
                private boolean flag;
                /**
                 * Milking start and stop are ints, while the detail segment times above are
                 * Strings.
                 */
                private int startTime;
                private int stopTime;
            }
        }
    }
}
