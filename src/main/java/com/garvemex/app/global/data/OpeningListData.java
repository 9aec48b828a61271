/*
 * Lombok-generated data holder pairing a serial number with a list of opening records.
 */
package com.garvemex.app.global.data;

import java.util.List;

import lombok.Data;

@Data
public class OpeningListData {

    private int serialNo;
    private List<OpeningList> openingList;

    @Data
    public static class OpeningList {

        private int id;
        private int deviceCode;
        private int subId;
        private int modeType;
        private int modeId;
        private int opening;
        private String updateTime;
        /**
         * Each record carries its own serial number alongside the outer one.
         */
        private int serialNo;
    }
}
