/*
 * Holds a paged list of warning push levels: a total count plus rows, where each row lists its
 * role-based receivers and each receiver lists its users. Lombok's @Data generates accessors,
 * equals, hashCode and toString at every level, so the classes declare only fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WarningPushLevelBean extends BaseResponseBean {

    /**
     * Stored separately from rows; nothing here keeps it equal to rows.size().
     */
    private int total;
    private List<Rows> rows;

    @Data
    public static class Rows implements Serializable {
        private Object searchValue;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private String id;
        private String name;
        /**
         * Primitive, so a row whose level was never set reads as 0 rather than null.
         */
        private int level;
        private String linkGroupId;
        /**
         * The wildcard element type lets callers read entries only as Object.
         */
        private List<?> sysWarningPushUserList;
        private List<SysWarningPushRoleList> sysWarningPushRoleList;
        boolean aBoolean;


        @Data
        public static class SysWarningPushRoleList implements Serializable {
            private int id;
            private String linkWarningPushId;
            private String receiveType;
            private String receiveId;
            private Object sysUser;
            private String roleName;
            private List<UserList> userList;


            @Data
            public static class UserList implements Serializable {
                /**
                 * Object-typed fields accept any value, so callers must check and cast before
                 * using them.
                 */
                private Object searchValue;
                private Object createBy;
                private Object createTime;
                private Object updateBy;
                private Object updateTime;
                private Object remark;
                private String id;
                private Object orgId;
                private Object roleId;
                private String deptId;
                private Object partId;
                private String userName;
                private String nickName;
                private Object email;
                private Object phone;
                private Object gender;
                private Object avatar;
                private Object password;
                private Object status;
                private Object loginIp;
                private Object loginDate;
                private Object farmConfig;
                private Object systemUrl;
                private Object lastChangeKey;
                private Object orgName;
                private Object roleNames;
                private Object roleKeys;
                private Object deptName;
                private Object partName;
                /**
                 * Defaults to false when never set, unlike the Object fields, which default to
                 * null.
                 */
                private boolean admin;
            }

        }

    }


}
