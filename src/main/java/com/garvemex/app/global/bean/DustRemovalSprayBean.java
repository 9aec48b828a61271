/*
 * Serializable data holder with one Main record, a list of DetailList rows and a serial number.
 * Lombok @Data generates accessors, equals, hashCode and toString for it and both nested classes.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DustRemovalSprayBean implements Serializable {

    private List<DetailList> detailList;
    private Main main;
    private int serialNo;

    @Data
    public static class DetailList {

        private boolean flag;
        private int onTime;
        private String openPm25; //打开阈值
        private String stopPm25; //关闭阈值
        private int curveId;
        /**
         * Times and offsets are kept as strings, so callers do any parsing or checks.
         */
        private String stopTime;
        private int deviceCode;
        private int offTime;
        private String openTime;
        private String minOffset;
    }

    @Data
    public static class Main {

        private boolean flag;
        private String updateTime;
        private int deviceCode;
    }
}
