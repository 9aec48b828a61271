/*
 * Holds a nested Data object of integer counts on top of the fields inherited from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AJHusbandryBean extends BaseResponseBean {

    private Data data;

    @lombok.Data
    public static class Data {

        private int breederAliveNum;
        private int layerAliveNum;
        private int breederBredAliveNum;
        private int layerBredAliveNum;
        private int breederEggNum;
        private int layerEggNum;

        /**
         * Like the counts above, these primitive ints start at zero.
         */
        private int ayerBreederEggNum;
        private int ayerLayerEggNum;
        private int ayerBreederDeadNum;
        private int ayerLayerDeadNum;
        private int ayerBredBreederDeadNum;
        private int ayerBredLayerDeadNum;

    }
}
