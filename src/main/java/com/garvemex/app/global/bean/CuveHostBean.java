/*
 * Carries a controller's grade-versus-outside-temperature curve: one main record with the mode and
 * update time, and a list of points. Each point pairs a grade with an outside temperature and a
 * flag.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Grade / outside-temperature curve of a controller (paraGet_SGradeTempCurve): the mode and its
 * rows.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class CuveHostBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private ParaGetSGradeTempCurve paraGet_SGradeTempCurve;

        @lombok.Data
        public static class ParaGetSGradeTempCurve {
            private ParaSGradeTempCurveMain paraSGradeTempCurveMain;
            private List<ParaSGradeTempCurveDetailsList> paraSGradeTempCurveDetailsList;

            @lombok.Data
            public static class ParaSGradeTempCurveMain {
                private int model;
                private String updateTime;
            }

            @lombok.Data
            public static class ParaSGradeTempCurveDetailsList {
                /**
                 * Lombok names this getter isFlag.
                 */
                private boolean flag;
                /**
                 * Grade and temperature are text; parse them before use.
                 */
                private String grade;
                private String outTemp;
            }
        }
    }
}
