/*
 * Models an outbound report response grouped by plan date, where each entry lists per-area rows
 * with farm name, house count and variety count.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class YtzhOutReportBean extends BaseResponseBean {

    /**
     * The nested class is named List, so collection fields spell out java.util.List to avoid the
     * clash.
     */
    private java.util.List<Data> data;

    @lombok.Data
    public static class Data {
        private java.util.List<List> list;
        private String planDate;

        @lombok.Data
        public static class List {
            private String areaName;
            private String areaId;
            private String planDate;
            private String farmDeptName;
            private int houseCount;
            private int varietyCount;
        }
    }
}
