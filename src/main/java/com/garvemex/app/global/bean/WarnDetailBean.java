/*
 * Holds a response whose payload describes one warning: device, farm, group and house identifiers
 * and names, warning type and grade, timing strings, solution text plus a structured solution, and
 * device info. Lombok generates the accessors, equality and string form, while the start and end
 * getters reshape their stored values when read.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Written fully qualified because the nested type named Data would otherwise shadow the
 * annotation; callSuper makes equality also compare the inherited response fields.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class WarnDetailBean extends BaseResponseBean {

    @lombok.Data
    public static class Data {

        private Object params;
        private int deviceCode;
        private int warnType;
        private String startTime;
        private String endTime;
        private String keepTime;
        private int farmId;
        private int groupId;
        private String farmName;
        private String groupName;
        private String houseName;
        private Object warnName;
        private String warnTypeName;
        private String warnGrade;
        private Object stringStartTime;

        private String solution;


        private SolutionJson solutionJson;

        private String warnCurveType;

        private int id;

        private EnvcDevInfo envcDevInfo;


        @Getter
        @Setter
        public static class SolutionJson {
            private String qrCodePath;
            private String solution;
            private String keyPoint;
        }

        // Normalizes ISO-style timestamps ("T" separator) to a space-separated form
        public String getStartTime() {
            // The field itself is overwritten, so the change persists; every T is replaced, e.g.
            // 12T30 becomes 12 30.
            if (startTime != null && startTime.contains("T")) {
                startTime = startTime.replace("T", " ");
            }
            return startTime;
        }

        public String getEndTime() {
            if (endTime != null && endTime.contains("T")) {
                endTime = endTime.replace("T", " ");
            }
            return endTime;
        }
    }

    private Data data;
}
