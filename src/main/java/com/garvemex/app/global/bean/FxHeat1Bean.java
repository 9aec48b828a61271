/*
 * Holds a response made of a serialNo, one Main record and a list of DetailList rows, laid out as
 * in the JSON sample above the fields. Lombok generates the accessors, toString, equals and
 * hashCode. Equality also includes the inherited BaseResponseBean fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FxHeat1Bean extends BaseResponseBean implements Serializable {

    /**
     * serialNo : 0
     * main : {"id":0,"deviceCode":0,"updateTime":""}
     * detailList : [{"id":0,"deviceCode":0,"areaId":0,"flag":true,"portType":0,"onOffset":"","offOffset":"","maxHeatOffset":"","minOut":"","maxOut":"","referenceTempType":0}]
     */

    private int serialNo;
    private Main main;
    private List<DetailList> detailList;


    /**
     * Holds only id, deviceCode and updateTime. updateTime is text and stays null until set.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Main implements Serializable {
        /**
         * id : 0
         * deviceCode : 0
         * updateTime :
         */

        private int id;
        private int deviceCode;
        private String updateTime;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class DetailList implements Serializable {
        /**
         * id : 0
         * deviceCode : 0
         * areaId : 0
         * flag : true
         * portType : 0
         * onOffset :
         * offOffset :
         * maxHeatOffset :
         * minOut :
         * maxOut :
         * referenceTempType : 0
         */

        private int id;
        private int deviceCode;
        private int areaId;
        /**
         * Lombok exposes this field through isFlag and setFlag.
         */
        private boolean flag;
        private int portType;
        /**
         * The offsets and output limits are kept as Strings, so any arithmetic on them needs the
         * caller to parse them first.
         */
        private String onOffset;
        private String offOffset;
        private String maxHeatOffset;
        private String minOut;
        private String maxOut;
        /**
         * portType and referenceTempType are ints with no range check here, so the setters accept
         * any value.
         */
        private int referenceTempType;
    }
}
