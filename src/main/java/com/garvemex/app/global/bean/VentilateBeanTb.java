/*
 * Carries a single grade object instead of a list, plus a serial number and a list of detail rows.
 * Lombok generates only getters and setters here, so equals, hashCode and toString come from
 * BaseResponseBean or Object.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

@lombok.Getter
@lombok.Setter
public class VentilateBeanTb extends BaseResponseBean {

    private Data data;

    @lombok.Getter
    @lombok.Setter
    public static class Data {

        /**
         * Lombok derives the accessor names getParaGet_VentGrade and setParaGet_VentGrade from
         * this field name.
         */
        private ParaGetVentGrade ParaGet_VentGrade;


        @lombok.Getter
        @lombok.Setter
        public static class ParaGetVentGrade {
            private ParaVentilateLevelMain paraVentilateLevelMain;
            /**
             * A primitive int, so it reads 0 until it is set and an unset value cannot be told
             * apart from a real 0.
             */
            private int serialNo;
            private List<ParaVentilateLevelDetailsList> paraVentilateLevelDetailsList;

            @lombok.Getter
            @lombok.Setter
            public static class ParaVentilateLevelMain {
                private int gradeId;
                private String tempBackOffset;
                private String updateTime;
                private String tempOffset;
                private int deviceCode;
                private boolean mainFlag;
            }

            @lombok.Getter
            @lombok.Setter
            public static class ParaVentilateLevelDetailsList {
                private int gradeId;
                private int modeType;
                private String onTime;
                /**
                 * Held as a String here, while the detail type in VentilateBeanFx holds modeId as
                 * an int.
                 */
                private String modeId;
                private int deviceCode;
                private String runRange;
                private int runMode;
                private String offTime;
                private int period;
            }
        }


    }
}
