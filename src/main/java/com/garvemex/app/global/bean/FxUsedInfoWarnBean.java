/*
 * Data holder extending BaseResponseBean, with Lombok generating accessors, toString, equals and
 * hashCode; callSuper makes equals and hashCode also include the inherited fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FxUsedInfoWarnBean extends BaseResponseBean implements Serializable {

    private Main main;
    private int serialNo;

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Main implements Serializable {

        /**
         * These Integer fields stay null when unset, unlike the int fields below, which default to
         * 0.
         */
        private Integer id;
        private Integer deviceCode;
        private String undervoltageWarn;
        private String overpressureWarn;
        private String emptyFoodWarn;
        private String fillFoodWarn;
        private String overflowWaterWarn;
        private String noWaterWarn;
        private int noWaterWarnStartTime;
        private int noWaterWarnEndTime;
        private String updateTime;

    }
}
