/*
 * Groups a Main header, a list of DetailList rows and a serialNo, where the header and the rows
 * share deviceCode and analogId fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
public class KAnalog {
    private List<DetailList> detailList;
    private Main main;
    private int serialNo;

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class DetailList {
        private int id;
        private int deviceCode;
        private int analogId;
        private int detailId;
        private boolean status;
        /**
         * Unlike the int fields this holds text, so its number format is not checked here.
         */
        private String tempDiff;
        private int ranges;
    }

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Main {
        private int id;
        private int deviceCode;
        private int analogId;
        private int type;
        private String miniOutputVol;
        private int onTime;
        private int offTime;
        private String updateTime;
    }
}
