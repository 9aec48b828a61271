/*
 * A plain data holder for one environment-device reading of a house: sensor rows plus status,
 * rinse-water, control and warning sections, with no logic of its own. Lombok generates a
 * no-argument constructor, accessors, equals, hashCode and toString, so instances start empty and
 * are filled through setters.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each generated setter return this, so several values can be set in one
 * expression, e.g. new AWDataInfo().setHouseId(4).setDeviceCode(1).
 */
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class AWDataInfo implements Serializable {


    /**
     * rows : [{"key":"al","value":"10","name":"光照度传感器"},{"key":"c2","value":"11","name":"二氧化碳传感器"},{"key":"mp","value":"16","name":"湿度传感器"},{"key":"wd","value":"10","name":"温度传感器"}]
     * houseId : 4
     * deviceCode : 1
     * time : 2021-02-12 16:47:00
     * awStatus : 1
     * rinseWater : {"p":1,"t":30,"status":0}
     * controlData : {"rainWindow":[{"id":1,"avUStep":3,"avDStep":2,"curStep":1,"name":"雨雪窗","status":0,"value":0,"min":3,"max":6,"step":1},{"id":2,"avUStep":3,"avDStep":0,"curStep":0,"name":"雨雪窗2","status":0,"value":0,"min":5,"max":10,"step":2},{"id":3,"avUStep":3,"avDStep":0,"curStep":0,"name":"雨雪窗3","status":0,"value":0,"min":5,"max":10,"step":2}],"airConditioning":[{"id":1,"avUStep":1,"avDStep":1,"curStep":0,"name":"空调","status":0,"value":0,"min":0,"max":0,"step":0},{"id":2,"avUStep":3,"avDStep":0,"curStep":0,"name":"空调2","status":0,"value":0,"min":5,"max":10,"step":2},{"id":3,"avUStep":3,"avDStep":0,"curStep":0,"name":"空调3","status":0,"value":0,"min":5,"max":10,"step":2}],"brushRail":[{"id":1,"avUStep":2,"avDStep":0,"curStep":0,"name":"并线刷","status":0,"value":0,"min":3,"max":6,"step":1},{"id":2,"avUStep":3,"avDStep":0,"curStep":0,"name":"并线刷2","status":0,"value":0,"min":5,"max":10,"step":2},{"id":3,"avUStep":3,"avDStep":0,"curStep":0,"name":"并线刷3","status":0,"value":0,"min":5,"max":10,"step":2}],"siliWindow":[{"id":1,"avUStep":2,"avDStep":2,"curStep":1,"name":"湿帘窗","status":0,"value":0,"min":3,"max":6,"step":1},{"id":2,"avUStep":3,"avDStep":0,"curStep":0,"name":"湿帘窗2","status":0,"value":0,"min":5,"max":10,"step":2},{"id":3,"avUStep":3,"avDStep":0,"curStep":0,"name":"湿帘窗3","status":0,"value":0,"min":5,"max":10,"step":2}]}
     * warnData :
     */

    private List<AlBean.Data> rows;
    private int houseId;
    private int deviceCode;
    /**
     * Kept as the text it arrives in, such as the sample's date-time; nothing here parses or
     * checks it.
     */
    private String time;
    private int awStatus;
    /**
     * These three sections are plain Strings, so nested structures like the sample's control
     * groups are not modelled as objects and must be handled by whoever reads them.
     */
    private String rinseWater;
    private String controlData;
    private String warnData;

}
