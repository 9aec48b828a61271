/*
 * Response bean pairing one Main settings record with a list of DetailList rows; Lombok generates
 * accessors for all three classes.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code also include the fields inherited from BaseResponseBean.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FxAirQualityBean extends BaseResponseBean {

    private List<DetailList> detailList;
    private Main main;

    @NoArgsConstructor
    @Data
    public static class Main implements Serializable {

        private int id;
        private String deviceCode;
        private String delayTime;
        private String durationTime;
        private String coolingRange;
        private boolean underHeatOpenFlag;
        private String humiBackOffset;
        private String co2BackOffset;
        private String nh3BackOffset;
        private String updateTime;
        /**
         * Flags are booleans while the matching offsets above are kept as strings.
         */
        private boolean humiFlag;
        private boolean co2Flag;
        private boolean nh3Flag;
    }

    @NoArgsConstructor
    @Data
    public static class DetailList implements Serializable {

        private int id;
        /**
         * An int here but a String in Main, so matching the two needs a conversion.
         */
        private int deviceCode;
        private int curveId;
        private boolean flag;
        private int dayAge;
        private String humi;
        private String co2;
        private String nh3;
    }
}
