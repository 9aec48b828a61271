package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, equals, hashCode and toString; with callSuper, equals and hashCode
 * also compare the BaseResponseBean fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WarningRuleListBean extends BaseResponseBean {

    /**
     * Set independently of rows, so it need not equal rows.size().
     */
    private int total;
    private List<Rows> rows;

    /**
     * Static, so Rows can be created without an enclosing WarningRuleListBean.
     */
    @Data
    public static class Rows implements Serializable{

        private Object searchValue;
        private String createBy;
        private String createTime;
        private Object updateBy;
        private Object updateTime;
        private Object remark;
        private String id;
        private String businessType;
        private String warningType;//温湿度阈值 0 氨气阈值 1  阿摩尼亚氨气阈值 2 环境成熟度 3  圈舍综合阈值 4 健康提示阈值 5 水质阈值 6 光照阈值 7 风速 8   水温 9   密闭舍风机运行占比 10  压力 11  视频版本功能 12  二氧化碳 13 垫料温度 14 日龄温度曲线 15
        private String warningContentType;//  用于温湿度 0 距:温湿度消失   1温湿度上线   2温湿度下限 26 氨气阈值 1 ppm 氨气健康阈值 8个等级阈值   阿摩尼亚氨气阈值 9个等级阈值  环境成熟度 3个等级    圈舍综合阈值 (环境成熟度+氨气) 4 健康提示  肉鸡周龄温湿度阈值 5   水质阈值 6  光照阈值 7
        private String warningDimension;//  预留字段  可以用于单栋 单舍 群组 等  0 为全部
        private String warningMethod;//预警方式   最小值    最大值
        private String dayFlag;//0 指定天数  1 日龄
        private Object startDay;//配置哪一个阶段生效  如果用日龄就是 xx 到 xx  天数就是 多少天到多少天
        private Object endDay;
        private String compareFlag;//升序  降序  1正序 2逆序 3等于
        private String lv1Flag;//阈值标记 类似于 <=   >=   等于为3
        private String lv1Value;//一级阈值
        private String lv1Unit;//单位
        private String lv1Bg;//背景色
        private String lv1App;//映射 手机app 风扇占比的位置
        /**
         * Levels 2 and 3 repeat level 1's five fields, and the lv1 comments apply to them.
         */
        private String lv2Flag;
        private String lv2Value;
        private String lv2Unit;
        private String lv2Bg;
        private String lv2App;
        private String lv3Flag;
        private String lv3Value;
        private String lv3Unit;
        private String lv3Bg;
        private String lv3App;
        private String cronExpression;//cron表达式
        private String warningPeriod;//告警周期
        private String warningTime;//告警时间
        private String linkWarningRuleTemplateId;
        private String linkFarmType;
        private String linkGroupId;
        private String linkDeptId;
        private Object linkDeptName;
        private String saveFlag;
        private Object userType;
        /**
         * Lombok names its accessors isABoolean and setABoolean.
         */
        boolean aBoolean;
    }
}
