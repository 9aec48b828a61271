/*
 * Holds the parsed body of a grade-assist control response. The base response fields are
 * inherited, and the payload sits under data, which wraps one ParaGet_GradeAssistControl object
 * holding a main list, a details list and a serial number. Lombok generates accessors, equals,
 * hashCode and toString for every level.
 */
package com.garvemex.app.global.bean;

import com.google.gson.annotations.SerializedName;
import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AssistBean extends BaseResponseBean {
    private Data data;

    @lombok.Data
    public static class Data {
        /**
         * This annotation binds the field to that exact JSON key when Gson reads or writes it.
         */
        @SerializedName("ParaGet_GradeAssistControl")
        private ParaGetGradeAssistControl ParaGet_GradeAssistControl;

        @lombok.Data
        public static class ParaGetGradeAssistControl {
            private List<GradeAssistControlMainList> gradeAssistControlMainList;
            private List<GradeAssistControlDetailsList> gradeAssistControlDetailsList;
            private int serialNo;

            @lombok.Data
            public static class GradeAssistControlMainList {
                private Object params;
                private int id;
                private int deviceCode;
                private int gradeAssistControlType;
                private boolean flag;
                private String updateTime;
            }

            @lombok.Data
            public static class GradeAssistControlDetailsList {

                private Object params;
                private int id;
                private int deviceCode;
                private int gradeAssistControlType;
                private int gradeAssistControlId;
                private boolean flag;
                private String dayAge;
                private String minGrade;
                private String maxGrade;
                private int coldGrade;
                private int warmGrade;
                private int tempType;
                private double tempGap;
                private double coldTemp;
                private double warmTemp;

            }
        }
    }
}
