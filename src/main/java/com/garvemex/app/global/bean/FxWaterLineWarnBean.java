/*
 * Response object that bundles a nested Main settings record, a ParaV2WaterLineBackwashInfo object
 * and an int serialNo. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 * callSuper = true makes equality and hashing also cover the fields inherited from
 * BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FxWaterLineWarnBean extends BaseResponseBean implements Serializable {

    private Main             main;
    private ParaV2WaterLineBackwashInfo paraV2WaterLineBackwashInfo;
    private           int      serialNo;

    /**
     * The counts and alarmDelay are Strings rather than numbers. layer1Flag to layer16Flag are
     * sixteen separate booleans, each with its own accessor, so no layer can be looked up by
     * index.
     */
    @Data
    public static class Main implements Serializable {

        private boolean flag;
        private String colNumber;
        private String layersNum;
        private String heightNum;
        private String harvesterNum;
        private String accessSensorsNum;
        private int cageType;
        private String alarmDelay;
        private String updateTime;

        private boolean layerControlFlag;
        private boolean layer1Flag;
        private boolean layer2Flag;
        private boolean layer3Flag;
        private boolean layer4Flag;
        private boolean layer5Flag;
        private boolean layer6Flag;
        private boolean layer7Flag;
        private boolean layer8Flag;
        private boolean layer9Flag;
        private boolean layer10Flag;
        private boolean layer11Flag;
        private boolean layer12Flag;
        private boolean layer13Flag;
        private boolean layer14Flag;
        private boolean layer15Flag;
        private boolean layer16Flag;

    }

}
