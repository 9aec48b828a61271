/*
 * Holds one farm or organisation record with its hierarchy, contact, location, audit and
 * device-count fields. Lombok @Data generates the getters, setters, equals, hashCode and toString,
 * so adding a field also adds its accessors and changes equality.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;

@Data
public class FarmInfo {

    /**
     * Typed as Object, so whatever value is assigned is kept as-is without conversion; the same
     * holds for the other Object fields below.
     */
    private Object params;
    // 农场ID
    private int orgId;
    // 父级ID
    private int parentId;
    // 祖级列表
    private String ancestors;
    // 级别
    private String grade;
    // 类型
    private String type;
    // 名称
    private String name;
    // 农场联系人
    private String contacter;
    // 电话号码
    private String phone;
    // 坐标
    private String coordinate;
    // 位置
    private String location;
    // 状态
    private String status;
    // 电子邮件
    private String email;
    // 排序
    private int orderNum;
    // 创建者
    private String createBy;
    // 创建时间
    private String createTime;
    // 更新者
    private Object updateBy;
    // 更新时间
    private Object updateTime;
    // logo图片
    private String logoPath;
    // 备注
    private Object remark;
    // 子选项
    private List<?> children;

    private Object suffixName;

    private String cityId;

    private int dataType;

    private Object deviceCode;

    private Object deviceType;

    private Object swVersion;

    private Object childrenNum;

    private Object roomNo;

    private Object roomType;


    /**
     * Primitive int counts default to 0 when never set, so an unset count reads the same as a real
     * zero.
     */
    private int onDevNum;

    private int offDevNum;

    private Object devstatus;
}
