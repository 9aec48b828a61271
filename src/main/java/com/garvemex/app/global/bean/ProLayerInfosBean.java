/*
 * Response body holding one object with two survival summaries, each giving a batch count, an
 * alive count and a survival rate; Lombok generates accessors and superclass-aware equality.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProLayerInfosBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        private LayerDayEntity layerDayEntity;
        private LayerBredDayEntity layerBredDayEntity;

        @lombok.Data
        public static class LayerDayEntity {

            private int batchCount;
            private int aliveNum;
            private double survivalRate;

        }
        /**
         * Same three fields as LayerDayEntity, but a separate type, so one cannot be assigned to
         * the other.
         */
        @lombok.Data
        public static class LayerBredDayEntity {
            private int batchCount;
            private int aliveNum;
            private double survivalRate;

        }

    }
}
