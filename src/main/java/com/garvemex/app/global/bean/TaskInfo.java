/*
 * Holds a task's type, remark and level with its farm and houses, each house carrying its own
 * device list. Lombok's @Data generates accessors, equals, hashCode and toString for the outer
 * class and all three nested classes.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class TaskInfo {

    private String taskType;
    private String taskTypeContent;
    private String remark;
    /**
     * Boxed Integer, so an unset level stays null rather than 0.
     */
    private Integer level;
    private FarmInfo farmInfo;
    private List<HouseInfo> houseInfoList;
    private String deviceId;


    @Data
    public static class FarmInfo {

        private String id;
        private String orgId;
        private String name;
    }

    @Data
    public static class HouseInfo {

        private String id;
        private String orgId;
        private String name;
        private String deviceId;
        private List<DeviceInfo> devInfos;

    }


    @Data
    public static class DeviceInfo {
        private String deviceId;
        private String id;
        private String deviceCode;
        private String deviceName;
        private String deviceType;
        private String swVersion;
        private Integer envcType;
        private Integer devType;
        private Integer devStatus;

    }


}
