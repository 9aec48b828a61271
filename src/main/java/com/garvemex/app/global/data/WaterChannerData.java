/*
 * Mutable data holders whose accessors, equals, hashCode and toString come from Lombok @Data; the
 * outer object holds a list of nested per-trough records.
 */
package com.garvemex.app.global.data;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class WaterChannerData {

    private int packId;
    private List<TroughsList> troughsList;
    private int serialNo;

    @Data
    public static class TroughsList {

        private boolean flag;
        /**
         * BigDecimal keeps decimal temperatures exact, unlike double.
         */
        private BigDecimal startTemp;
        private boolean heatFlag;
        private String tcalibration;
        private int troughsId;
        private String updateTime;
        private int deviceCode;
        private BigDecimal endTemp;
        private int breakDelayTime;
    }
}
