/*
 * Carries one egg plate record as plain fields: audit data, owning department and group, query
 * range text, and the plate's egg tallies, with Lombok supplying accessors and printing.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Generated equality compares every field, so two records with the same id but different update
 * times or remarks are unequal.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class PlateDetails implements Serializable {
    private String searchValue;     //检索值
    private String createBy;    //创建者
    private String createTime;  //创建时间
    private String updateBy;    //更新者
    private String updateTime;  //更新时间
    private String remark;      //备注
    private String createByName;
    private String updateByName;
    private String deptName;   //部门
    private String groupName;   //组
    private String groupId;
    private String deptId;
    private String rangeDate;   //查询条件
    private String rangeDateTime;
    private String shortName;
    private String boxCode;     //盘号
    private String id;          //id
    private String plateDate;   //配盘日期
    private String linkOnId;    //关联ID
    private String batchId;     //批次号
    /**
     * Counts are primitive int, so an unset count reads as 0 and looks the same as a real zero.
     */
    private int eggCount;       //入孵笼内蛋数量
    private int clearEggCount;  //清蛋数
    private int deadEggCount;   //死胚数
    private int brokenEggCount; //破蛋数
    private int rottenEggCount; //臭蛋数
    private int qualifiedEggCount; //孵化合格数
    private int editFlag;       //编辑标识
}
