/*
 * Carries ventilation level settings: Data holds a list of ParaGetSVentLevel entries, and each
 * entry pairs one main record with a list of detail records plus a serial number. Readers go from
 * getData() to getParaGet_SVentLevel() and then to each entry's main and detail parts; any of
 * these may be null until set.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

public class SVentLevelBean extends BaseResponseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * A list, so one response can carry several level entries.
         */
        private List<ParaGetSVentLevel> ParaGet_SVentLevel;

        public List<ParaGetSVentLevel> getParaGet_SVentLevel() {
            return ParaGet_SVentLevel;
        }

        public void setParaGet_SVentLevel(List<ParaGetSVentLevel> ParaGet_SVentLevel) {
            this.ParaGet_SVentLevel = ParaGet_SVentLevel;
        }

        @lombok.Getter
        @lombok.Setter
        public static class ParaGetSVentLevel {

            private ParaSVentilateLevelMain paraSVentilateLevelMain;
            private List<ParaSVentilateLevelDetailsList> paraSVentilateLevelDetailsList;
            private int serialNo;



            @lombok.Getter
            @lombok.Setter
            public static class ParaSVentilateLevelMain {

                private int id;
                private int deviceCode;
                private int gradeId;
                /**
                 * mainFlag and the int fields default to false and 0 when unset.
                 */
                private boolean mainFlag;
                private String tempBackOffset;
                private Object params;
                private String updateTime;
            }

            @lombok.Getter
            @lombok.Setter
            public static class ParaSVentilateLevelDetailsList {

                private int id;
                private int deviceCode;
                private int gradeId;
                private int modeType;
                private int modeId;
                private int runMode;
                /**
                 * onTime, offTime and runRange are text and are not parsed here.
                 */
                private String onTime;
                private String offTime;
                private int period;
                private int item;
                private Object params;
                /**
                 * The int intType and the boolean type are separate fields, each with its own
                 * getter.
                 */
                private int intType;
                private boolean type;
                private String runRange;

            }
        }
    }
}
