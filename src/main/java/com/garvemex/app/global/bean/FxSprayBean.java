/*
 * Holds a response payload that extends BaseResponseBean with one Main record and a list of
 * DetailList records, and Lombok generates accessors, equals, hashCode and toString for each
 * class. The nested classes also implement Serializable, so a serialized FxSprayBean can carry
 * them along.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FxSprayBean extends BaseResponseBean implements Serializable {

    private List<DetailList> detailList;
    private Main main;

    @Data
    public static class DetailList implements Serializable {

        private boolean sprayFlag1;
        private boolean sprayFlag2;
        private boolean sprayFlag3;
        private boolean flag;
        private boolean sprayFlag4;
        private boolean sprayFlag5;
        private boolean sprayFlag6;
        private int curveId;
        private int deviceCode;
        private int dayAge;
        private String startOffset;
        private int startTime;
        private String stopTime;
        private int endTime;
        private String openTime;
    }

    @Data
    public static class Main implements Serializable {

        private boolean sprayFlag1;
        private boolean sprayFlag2;
        private boolean sprayFlag3;
        private boolean sprayFlag4;
        private boolean sprayFlag5;
        private boolean sprayFlag6;
        private String tempBackOffset;
        private String humiBackOffset;
        private String updateTime;
        private int deviceCode;
        private String minTemp;
    }
}
