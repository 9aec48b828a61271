/*
 * Holds who is signed in and what they may do, in two shapes: the nested Data of the current
 * reply, and the flat user, sysOrg and permissions fields that the older pages read.
 */
package com.garvemex.app.global.bean;

import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;

/**
 * The signed-in user (system/user/getInfo): user, organisation, department and role, and the
 * permission strings grouped by module. The older pages read the same reply as user and sysOrg,
 * and keep the organisation icons they pick in img and img1.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class InfoBean extends BaseResponseBean {

    private Data data;
    private UserBean user;
    private SysOrg sysOrg;
    /**
     * A flat list of permission strings, unlike the per-module map in Data.
     */
    private List<String> permissions;
    private int img;
    private int img1;

    @lombok.Data
    public static class Data {
        private UserInfo userInfo;
        private OrgInfo orgInfo;
        private DeptInfo deptInfo;
        private RoleInfo roleInfo;
        /**
         * Maps a module name to its permission strings; get returns null for a module that the map
         * lacks, so check before iterating.
         */
        private Map<String, List<String>> permission;

        @lombok.Data
        public static class UserInfo {
            private String userName;
            private String nickName;
            private String phone;
            private String email;
            private String avatar;
            private String openId;
            private String farmConfig;
            /**
             * The org id is text here, while UserBean.userId is an int.
             */
            private String orgId;
        }

        @lombok.Data
        public static class OrgInfo {
            private String id;
            private String groupId;
            private String name;
            private String type;
            private int grade;
            private String location;
            /**
             * Lombok names this getter isCodeMessageEnable.
             */
            private boolean codeMessageEnable;
        }

        @lombok.Data
        public static class DeptInfo {
            private String id;
            private int deptType;
            /**
             * Text here, while BatchHouseDetailBean.Data.breedType is an int.
             */
            private String breedType;
        }

        @lombok.Data
        public static class RoleInfo {
            private String roleKey;
            private String roleName;
        }
    }

    @lombok.Data
    public static class UserBean {
        /**
         * A missing userId reads as 0, not null.
         */
        private int userId;
        private String nickName;
        private String phone;
        private String email;
        private String avatar;
        private String roleName;
        private String orgName;
        private String createTime;
    }

    @lombok.Data
    public static class SysOrg {
        private String name;
        private String type;
        private String location;
    }
}
