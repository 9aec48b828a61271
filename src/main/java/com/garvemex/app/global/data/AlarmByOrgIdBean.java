/*
 * Holds a response whose payload is a list of records, each with an hour window, a warn mode, up
 * to two contacts and phones, organization identifiers and audit fields. The outer class gets its
 * accessors and equality from Lombok, and that equality includes inherited state. Each nested
 * record gets Lombok setters and equality, but its getters and string form are written by hand.
 */
package com.garvemex.app.global.data;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Setter;

/**
 * The annotation is written fully qualified because importing lombok.Data would clash with the
 * nested class named Data.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class AlarmByOrgIdBean extends BaseResponseBean implements Serializable {

    /**
     * Stays null until set, and toString then prints data=null.
     */
    private List<Data> data;

    /**
     * Equality compares all seventeen fields. It does not call super because the nested class
     * extends only Object.
     */
    @EqualsAndHashCode
    public static class Data implements Serializable {

        @Setter
        private int id;
        @Setter
        private Object farmId;
        @Setter
        private int startHour;
        @Setter
        private int endHour;
        @Setter
        private int warnMode;
        @Setter
        private Object orgId;
        @Setter
        private String orgUUId;
        @Setter
        private String areaName;
        @Setter
        private String orgName;
        @Setter
        private String contacter;
        @Setter
        private String contacter2;
        @Setter
        private String phone;
        @Setter
        private String phone2;
        @Setter
        private String createBy;
        @Setter
        private String createTime;
        @Setter
        private String updateBy;
        @Setter
        private String updateTime;

        /**
         * There is no Lombok getter on these fields, so removing these hand-written methods leaves
         * the fields unreadable from outside.
         */
        public int getId() {
            return id;
        }

        public Object getFarmId() {
            return farmId;
        }

        public int getStartHour() {
            return startHour;
        }

        public int getEndHour() {
            return endHour;
        }

        public int getWarnMode() {
            return warnMode;
        }

        public Object getOrgId() {
            return orgId;
        }

        public String getOrgUUId() {
            return orgUUId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getContacter() {
            return contacter;
        }

        public String getContacter2() {
            return contacter2;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhone2() {
            return phone2;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public String toString() {
            // Every field appears in the output, including the contact names and phone strings.
            return "AlarmByOrgIdBean.Data(id=" + id + ", farmId=" + farmId + ", startHour=" + startHour + ", endHour=" + endHour + ", warnMode=" + warnMode + ", orgId=" + orgId + ", orgUUId=" + orgUUId + ", areaName=" + areaName + ", orgName=" + orgName + ", contacter=" + contacter + ", contacter2=" + contacter2 + ", phone=" + phone + ", phone2=" + phone2 + ", createBy=" + createBy + ", createTime=" + createTime + ", updateBy=" + updateBy + ", updateTime=" + updateTime + ")";
        }
    }

    @Override
    public String toString() {
        // Prints only the list. Inherited fields are left out, even though equality includes them.
        return "AlarmByOrgIdBean(data=" + getData() + ")";
    }
}
