/*
 * Holds a response payload for one organization and the farms under it. Each farm carries head
 * counts, consumption and cost figures, device and equipment counts, house warnings and city
 * weather. Lombok generates every accessor along with equals, hashCode and toString, so instances
 * are filled and read only through those generated methods.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.mvc.tool.NullToDash;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality and hashing also cover the fields inherited from
 * BaseResponseBean, not just data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class IotGroupOverviewBean extends BaseResponseBean implements Serializable {

    /**
     * The whole payload sits under this single field, which stays null until it is set.
     */
    private Data data;

    @lombok.Data
    public static class Data implements Serializable {

        private String orgId;
        private String name;
        private String breedType;
        private String contact;
        private Object phone;
        private String location;
        /**
         * Holds one entry per farm and is null until it is assigned.
         */
        private List<FarmInfo> farmInfo;

        @lombok.Data
        public static class FarmInfo implements Serializable {

            private String orgId;
            private String name;
            private String partName;
            private String serviceDeptName;
            private String partId;
            private String cityId;
            private String serviceDeptId;
            /**
             * These counts are primitive ints, so an unset count reads as 0 rather than null.
             */
            private int breedNum;
            private int emptyHouseNum;
            private int arrearageNum;
            private int aliveNum;
            private int dieNum;
            private double water;
            @NullToDash
            private String power;
            private double food;
            @NullToDash
            private String gas;
            @NullToDash
            private int onlineDev;
            @NullToDash
            private int offlineDev;
            @NullToDash
            private int noActivateDev;
            @NullToDash
            private String fanNum;
            @NullToDash
            private String wetCurtainNum;
            @NullToDash
            private String heatNum;
            @NullToDash
            private Object avgScrapingNum;
            private List<HouseWarnInfo> warnInfos;
            private Object createTime;
            private String location;
            private String locationName;
            private int icon;
            private String coordinate;
            /**
             * Both cost figures are primitive doubles and default to 0.0 when never set.
             */
            private double waterCost;
            private double foodCost;
            private CityWeatherData weatherInfo;
        }
    }
}
