/*
 * Carries one environment check record as a plain serializable bean: audit fields, area and
 * department ids, check date, temperature, humidity, photos, and two lists of timed reading rows.
 * Lombok's @Data generates every accessor, equals, hashCode and toString, so the class holds no
 * logic of its own. The nested row type holds one timed set of readings.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EnvDetails implements Serializable {

    /**
     * 搜索条件
     */
    private String searchValue;
    /**
     * 创建人
     */
    private String createBy;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 更新人
     */
    private String updateBy;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人姓名
     */
    private String createByName;
    /**
     * 更新人姓名
     */
    private String updateByName;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 养殖区名称
     */
    private String groupName;
    /**
     * 养殖区Id
     */
    private String groupId;
    /**
     * 部门Id
     */
    private String deptId;
    /**
     * The range values are kept as raw strings and nothing here parses them, so their format is
     * set entirely by whoever fills them.
     */
    private String rangeDate;
    private String rangeWeight;
    private String rangeAge;
    private String rangeDateTime;
    /**
     * 单位简码
     */
    private String shortName;
    /**
     * 鸡舍编号
     */
    private String boxCode;

    /**
     * 1 空白，0来自于父表，没有其他数据
     */
    private int editFlag;

    /**
     * 编号
     */
    private String id;
    /**
     * 检查日期
     */
    private String checkDate;
    private String hatcheryCode;
    /**
     * 批次id
     */
    private String linkOnId;
    /**
     * Nothing in this class keeps latestCheckTime and latestCheckTimeStr in step; each is set on
     * its own.
     */
    private String latestCheckTime;
    private String latestCheckTimeStr;
    private String checkDays;
    /**
     * 温度
     */
    private String temp;
    /**
     * 湿度
     */
    private String humi;
    /**
     * 照片
     */
    private List<FilesList> filesList;
    /**
     * 照片
     */
    private FilesList sysFiles;
    /**
     * Both lists use the same row type, so one row shape serves both; each list stays null until a
     * setter assigns it.
     */
    private List<BusinessEnvDetailList> businessEnvDetailList;
    private List<BusinessEnvDetailList> businessHatcheryEnvDetailList;
    /**
     * 批次的入孵日期
     */
    private String onDate;
    /**
     * 批次的入孵数量
     */
    private int eggCount;
    /**
     * 入孵日期
     */
    private String inDate;
    /**
     * 入孵数量
     */
    long inEggCount;

    /**
     * 单位搜索用到的字段
     */
    int itemIndex;

    /**
     * Being static, a row serializes and can be built without an outer record. Each new row starts
     * with operation set to the edit label unless a setter replaces it, and that value takes part
     * in the generated equals.
     */
    @Data
    public static class BusinessEnvDetailList implements Serializable {
        /**
         * 编号
         */
        private Integer id;
        /**
         * 批次环境监控记录表Id
         */
        private String mainId;
        /**
         * 检查时间
         */
        private String checkTime;
        /**
         * 检查时间
         */
        private String checkTimeStr;
        /**
         * 室温
         */
        private String temp;
        /**
         * 湿度
         */
        private String humi;
        /**
         * 出雏壳温
         */
        private String tempEggshell;
        /**
         * 负压
         */
        private String damper;
        /**
         * 蛋方向
         */
        private int eggDirection;
        /**
         * 蛋方向名称
         */
        private String eggDirectionName;
        /**
         * 出雏区1
         */
        private String tempArea1;
        /**
         * 出雏区2
         */
        private String tempArea2;
        /**
         * 出雏区3
         */
        private String tempArea3;
        /**
         * 备注
         */
        private String remark;
        /**
         * 创建人
         */
        private String createBy;
        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 操作
         */
        private String operation = "编辑";
    }


}
