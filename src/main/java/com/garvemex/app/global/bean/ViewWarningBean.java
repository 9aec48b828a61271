/*
 * Models a response whose payload describes one warning link. The base response fields come from
 * BaseResponseBean, and the payload sits in the nested Data tree. Data holds a link id and type,
 * plus two parallel lists of job entries: rule entries carry a typed SysWarningRule, and push
 * entries carry a typed SysWarningPush that fans out to user and role receivers. Lombok generates
 * accessors, equals, hashCode and toString for each class, so none of them holds logic or shares
 * state beyond its own fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;

/**
 * Setting callSuper to true makes equals and hashCode include the fields inherited from
 * BaseResponseBean, so two beans with identical data but different base fields compare unequal.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ViewWarningBean extends BaseResponseBean {

    /**
     * Stays null until assigned, so callers must null-check before walking the tree.
     */
    private Data data;

    /**
     * Lombok's Data is written in full everywhere because only EqualsAndHashCode is imported, and
     * inside this body the simple name Data resolves to this nested class.
     */
    @lombok.Data
    public static class Data {

        /**
         * The audit fields here are typed Object, so any assigned value is kept as is with no
         * conversion.
         */
        private Object searchValue;

        private Object createBy;

        private Object createTime;

        private Object updateBy;

        private Object updateTime;

        private Object remark;

        /**
         * Params declares no fields, so its generated equals treats any two Params instances as
         * equal.
         */
        private Params params;

        private String id;

        private String linkId;

        private String linkType;

        /**
         * Both job lists default to null rather than empty, so iteration needs a null check.
         */
        private List<SysWarningJobRuleList> sysWarningJobRuleList;

        private List<SysWarningJobPushList> sysWarningJobPushList;

        @lombok.Data
        public static class Params {
        }

        /**
         * This mirrors the rule entry, but here level is int and the rule is untyped, while the
         * rule entry types level as Object and types the rule fully.
         */
        @lombok.Data
        public static class SysWarningJobPushList {
            /**
             * A primitive int defaults to 0 when never set, so an unset id cannot be told apart
             * from a real 0, unlike the null default of the String and Object fields.
             */
            private int id;

            private String detailType;

            private String linkWarningId;

            private int level;

            private String linkWarningJobId;
            /**
             * Typed Object here but int in SysWarningJobRuleList.
             */
            private Object linkJobId;

            private String stopFlag;

            private Object sysWarningRule;

            private SysWarningPush sysWarningPush;


            /**
             * Unlike Data, the audit fields here are typed String.
             */
            @lombok.Data
            public static class SysWarningPush {

                private Object searchValue;

                private String createBy;

                private String createTime;

                private String updateBy;

                private String updateTime;

                private Object remark;

                private String id;

                private String name;

                private int level;

                private String linkGroupId;

                private List<SysWarningPushUserList> sysWarningPushUserList;

                private List<SysWarningPushRoleList> sysWarningPushRoleList;

                /**
                 * A role receiver carries a typed role name and user list but an untyped sysUser,
                 * while a user receiver types sysUser and leaves roleName and userList as Object.
                 */
                @lombok.Data
                public static class SysWarningPushRoleList {

                    private int id;

                    private String linkWarningPushId;

                    private String receiveType;

                    private String receiveId;

                    private Object sysUser;

                    private String roleName;

                    private List<UserList> userList;

                    /**
                     * Has the same field names as SysUser but is a separate type, so Lombok's
                     * equals returns false between a UserList and a SysUser with equal values.
                     */
                    @lombok.Data
                    public static class UserList {

                        private Object searchValue;

                        private Object createBy;

                        private Object createTime;

                        private Object updateBy;

                        private Object updateTime;

                        private Object remark;

                        /**
                         * Params resolves through the enclosing scopes to Data.Params.
                         */
                        private Params params;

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

                        private Object deptType;

                        /**
                         * A primitive boolean defaults to false, and Lombok names its getter
                         * isAdmin rather than getAdmin.
                         */
                        private boolean admin;
                    }
                }


                @lombok.Data
                public static class SysWarningPushUserList {

                    private int id;

                    private String linkWarningPushId;

                    private String receiveType;

                    private String receiveId;

                    /**
                     * Typed here, whereas the role receiver keeps its sysUser as Object.
                     */
                    private SysUser sysUser;

                    private Object roleName;

                    /**
                     * Left as Object, unlike the typed List of UserList on the role receiver.
                     */
                    private Object userList;

                    @lombok.Data
                    public static class SysUser {

                        private Object searchValue;

                        private Object createBy;

                        private Object createTime;

                        private Object updateBy;

                        private Object updateTime;

                        private Object remark;

                        private Params params;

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

                        private Object deptType;

                        private boolean admin;
                    }
                }
            }
        }

        /**
         * 规则配置.
         */
        @lombok.Data
        public static class SysWarningJobRuleList {
            private int id;

            private String detailType;

            private String linkWarningId;

            private Object level;

            private String linkWarningJobId;

            /**
             * A primitive int, so an unset value reads as 0, while the push entry keeps this field
             * as Object and so defaults to null.
             */
            private int linkJobId;

            private String stopFlag;

            private SysWarningRule sysWarningRule;

            private Object sysWarningPush;


            /**
             * Three threshold groups, lv1 to lv3, each repeat the same five fields: flag, value,
             * unit, Bg and App.
             */
            @lombok.Data
            public static class SysWarningRule {

                private Object searchValue;

                private String createBy;

                private String createTime;

                private String updateBy;

                private String updateTime;

                private Object remark;

                private Params params;

                private String id;

                private String businessType;

                private String warningType;

                private String warningContentType;

                private String warningDimension;

                private String warningMethod;

                private String dayFlag;

                /**
                 * startDay and endDay default to 0, and nothing here checks that startDay is at
                 * most endDay.
                 */
                private int startDay;

                private int endDay;

                private String compareFlag;

                private String lv1Flag;

                /**
                 * The bean applies no range checks, so any int, including negatives, is stored as
                 * given.
                 */
                private int lv1Value;

                private String lv1Unit;

                private String lv1Bg;

                private String lv1App;

                private String lv2Flag;

                private int lv2Value;

                private String lv2Unit;

                private String lv2Bg;

                private String lv2App;

                private String lv3Flag;

                private int lv3Value;

                private String lv3Unit;

                private String lv3Bg;

                private String lv3App;

                /**
                 * Held as a plain String, neither parsed nor validated here.
                 */
                private String cronExpression;

                private String warningPeriod;

                /**
                 * A primitive int, so an unset warningTime reads as 0.
                 */
                private int warningTime;

                private String linkWarningRuleTemplateId;

                private String linkFarmType;

                private String linkGroupId;

                private String linkDeptId;

                private Object linkDeptName;

                private String saveFlag;

                private Object userType;
            }
        }
    }
}
