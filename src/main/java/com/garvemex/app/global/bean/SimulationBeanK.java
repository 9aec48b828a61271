package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Analog outputs (transducers) of a controller (paraGet_TransducerInfo): per output its main
 * settings and its detail rows, sent back whole when saved. aBoolean is the page's edit switch.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class SimulationBeanK extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {
        private List<ParaGetTransducerInfo> paraGet_TransducerInfo;

        @lombok.Data
        public static class ParaGetTransducerInfo implements Serializable {
            private int serialNo;
            private ParaTransducerInfoMain paraTransducerInfoMain;
            private List<ParaTransducerInfoDetailsList> paraTransducerInfoDetailsList;
            private boolean aBoolean;

            public boolean isaBoolean() {
                return aBoolean;
            }

            public void setaBoolean(boolean aBoolean) {
                this.aBoolean = aBoolean;
            }

            @lombok.Data
            public static class ParaTransducerInfoMain implements Serializable {
                private int deviceCode;
                private int transducerId;
                private int type;
                private String onTime;
                private String offTime;
                private String miniOutputVol;
                private String updateTime;
            }

            /**
             * One detail row; its values are shown and edited by SimulationItemAdapter.
             */
            @lombok.Data
            public static class ParaTransducerInfoDetailsList implements Serializable {
            }
        }
    }
}
