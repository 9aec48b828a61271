/*
 * Error report holding user, organization, system, version and source location; chained Lombok
 * setters return the object, so fields can be set in one expression.
 */
package com.garvemex.app.global.base;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class SysUserErrorInfo {

    private Integer userId;
    private String userName;
    private String orgId;
    private Integer sysType;
    private String versionNumber;
    private String className;
    private int lineNumber;
    private String errorInfo;
    String createTime;
}
