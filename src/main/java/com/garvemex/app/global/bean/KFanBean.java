/*
 * Holds one device's fan configuration and its list of per-fan sub-entries as plain data. Lombok
 * @Data supplies the accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KFanBean implements Serializable {
    /**
     * id : 1 设备id
     * deviceCode : 1 设备号
     * flag : 0 风机启用状态(1:启用,0:禁用)
     * fanNum : 6 风机数量
     * updateTime
     * serialNo : null
     * subInfoList : [{"id":1,"deviceCode":1,"subId":1,"flag":1,"tempOffset":"40",
     * "addTime":1}]
     */

    private int                 id;
    private int                 deviceCode;
    private int                 flag;
    private int                 fanNum;
    private String              updateTime;
    /**
     * Typed as Object, so it takes any value, including the null in the sample.
     */
    private Object              serialNo;
    private List<SubInfoList>   subInfoList;

    /**
     * Also Serializable, so a KFanBean with its sub-entries can be serialized as one graph.
     */
    @Data
    public static class SubInfoList implements Serializable {

        /**
         * id : 1
         * deviceCode : 1
         * subId : 1
         * flag : 1
         * tempOffset : 40
         * addTime : 1
         */

        private int    id;
        private int    deviceCode;
        private int    subId;
        private int    flag;
        /**
         * Kept as text even though the sample is numeric, so any arithmetic needs a parse first.
         */
        private String tempOffset;
        private int    addTime;

    }
}
