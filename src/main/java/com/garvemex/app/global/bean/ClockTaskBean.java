/*
 * Paged response bean for clock-in tasks, pairing an int total with a list of Rows records. Each
 * Rows entry combines a task's configuration (title, repeat rule, effective week range, role) with
 * one dated clock-in record (flag, time, remark, content, files). Equality includes fields
 * inherited from BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description :打卡任务bean
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ClockTaskBean extends BaseResponseBean {

    private int total;
    /**
     * Same element type that ClockInDetailsBean carries as its single data record.
     */
    private List<Rows> rows;

    @Data
    public class Rows implements Serializable {

        /**
         * id
         */
        private Long id;

        private String groupId;

        private String farmDeptId;

        /**
         * 任务标题
         */
        private String title;

        /**
         * 重复间隔
         */
        private Integer repeatRate;

        /**
         * 重复规则
         */
        private String repeatValue;

        /**
         * 配置是否携带文件模板
         */
        private int fileFlag;

        /**
         * roleKey
         */
        private String roleKey;

        /**
         * 该任务打卡人的roleId
         */
        private Integer roleId;

        /**
         * 生效日期开始
         */
        private Integer startWeek;

        /**
         * 生效日期结束
         */
        private Integer endWeek;

        /**
         * 配置详情表id
         */
        private Long configDetailId;

        /**
         * 打卡人
         */
        private String clockBy;

        /**
         * 是否打卡
         */
        private int clockFlag;

        /**
         * 打卡记录是否携带文件模板
         */
        private int recordFileFlag;

        /**
         * 打卡记录详情表id
         */
        private Long clockRecordId;

        /**
         * 任务日期
         */
        private String taskDate;

        /**
         * 创建人
         */
        private String createBy;

        /**
         * 修改人
         */
        private String updateBy;

        /**
         * 修改时间
         */
        private String updateTime;

        /**
         * 打卡时间
         */
        private String clockTime;

        /**
         * 打卡备注
         */
        private String remark;

        /**
         * 打卡内容
         */
        private String content;

        /**
         * file list
         */
        private List<FilesList> filesList;

        /**
         * task
         */
        private Rows clockTask;
    }
}
