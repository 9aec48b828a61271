/*
 * Holds one user record as plain fields; Lombok generates getters, equals, hashCode, toString and
 * setters that return the object, so calls chain.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class SysUser {
    private static final long serialVersionUID = 1L;

    private String id;

    private String orgId;

    private String roleId;

    private String deptId;

    private String partId;

    private String userName;

    private String nickName;

    private String email;

    private String phone;

    /**
     * Gender, status and grade are boxed Integer, so each stays null until set rather than
     * defaulting to zero.
     */
    private Integer gender;

    private String avatar;
    private String password;
    private Integer status;

    private String loginIp;

    /**
     * Login, creation and update times are kept as plain strings, so no parsing or format check
     * happens here.
     */
    private String loginDate;

    private String farmConfig;

    private String systemUrl;

    private String lastChangeKey;

    private String openId;

    private String ddUserId;

    private String createBy;

    private String createTime;

    private String updateBy;

    private String updateTime;

    private String remark;

    private String orgName;

    private String roleNames;

    private String roleKeys;

    private String deptName;

    private String partName;

    private String deptType;

    private String parentOrgId;

    private String parentOrgName;

    private Integer grade;

    private String groupId;
}
