/*
 * Carries a farm's detail record plus nested entries with year, season, state and attached files;
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * BaseResponseBean.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ConImmunityFarmDetail extends BaseResponseBean implements Serializable {

    private Object searchValue;
    private Object createBy;
    private String createTime;
    private Object updateBy;
    private String updateTime;
    private String remark;
    private Object params;
    private String id;
    private String farmType;
    private String farmSizeType;
    private Object linkBreedId;
    private Object linkSeriesId;
    private String name;
    private Object leaderName;
    private String leaderPhone;
    private Object linkStationId;
    private Object linkStreetId;
    private Object address;
    private Object businessContent;
    /**
     * A primitive int, so it reads 0 when never set; a missing amount looks the same as a real
     * zero.
     */
    private int yearAmount;
    private Object introduction;
    private String groupId;
    private String delFlag;
    private String linkStationName;
    private String linkStreetName;
    private String linkBreedName;
    private String linkSeriesName;
    /**
     * Shares the nested type with the next field; each holds a separate entry with its own year,
     * season and files.
     */
    private ConImmunityFarm conImmunityUser;
    private ConImmunityFarm conImmunityFarm;
    private List<FilesList> filesList;
    private String taskType;

    /**
     * This nested class extends only Object, so its generated equality covers just its own fields.
     */
    @Data
    public static class ConImmunityFarm implements Serializable {
        private Object searchValue;
        private Object createBy;
        private Object createTime;
        private Object updateBy;
        private Object updateTime;
        private String remark;
        private Object params;
        private String id;
        private Object linkFarmId;
        private String nowState;
        private Object groupId;
        private String year;
        private String season;
        private List<FilesList> filesList;
        private FilesList userSignFile;
        private FilesList farmSignFile;
        private String linkImmunityTypeId;
        private String linkImmunityTypeName;
    }

}
