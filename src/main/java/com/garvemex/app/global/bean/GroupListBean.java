/*
 * Response bean that carries a list of group records. Lombok generates the accessors, equals,
 * hashCode and toString for both the outer bean and each Data entry.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper = true makes equals and hashCode also compare the inherited BaseResponseBean fields,
 * so two responses with identical data can still differ.
 */
@EqualsAndHashCode(callSuper = true)
@Setter
@ToString
@Getter
public class GroupListBean extends BaseResponseBean {
    private List<Data> data;

    /**
     * Data extends only Object, so equality compares just its own fields.
     */
    @EqualsAndHashCode(callSuper = false)
    @ToString
    @Getter
    @Setter
    public static class Data {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String remark;
        private String id;
        /**
         * Primitive int and boolean fields default to 0 or false, so an unset value cannot be told
         * apart from a real zero or false.
         */
        private int orgId;
        private int parentId;
        private String ancestors;
        private int grade;
        private String type;
        private int areaId;
        private Object devHouseType;
        private String name;
        private String contacter;
        private Object phone;
        private String coordinate;
        private int status;
        private Object deptStatus;
        private String email;
        private String cityId;
        private String logoPath;
        private boolean codeMessageEnable;
        private String orgLang;
        private String orgTimeZone;
        private int orderNum;
        private boolean devHouseNameFlag;
        private String devHouseName;
        private String country;
        private String countryCode;
        private String weatherCnt;
        private int breedStatus;
        private int childCount;
        private int devCount;
        private int devAfCount;
        private int devAiCount;
        /**
         * The list is wildcard-typed, so nested children are not typed as Data.
         */
        private List<?> children;
        private Object parentOrg;
        private Object deptId;
        private Object userOrgIds;
        private Object expireTime;
    }
}
