/*
 * Holds one record's details in a mutable Lombok bean: audit fields, box and link identifiers,
 * dates kept as strings, counts, and lists of batch and measure details. It extends
 * BaseResponseBean and is Serializable.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OnDetails extends BaseResponseBean implements Serializable {

    /**
     * Object-typed fields accept any value, so callers must check the runtime type before casting.
     */
    private Object searchValue;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;
    private String remark;
    private String createByName;
    private Object updateByName;
    private String deptName;
    private Object groupName;
    private String groupId;
    private String deptId;
    private String id;
    private String onDate;
    private String linkBoxId;
    private String linkOnId;
    private String boxCode;
    private String shortName;
    private String measureDate;
    /**
     * 入孵数
     */
    private int eggCount;
    /**
     * Primitive int fields read 0 when never set, so an absent value cannot be told from a real
     * zero.
     */
    private int editFlag;
    private int batchCount;
    private List<BusinessOnDetailWithBatch> businessOnDetailList;
    private List<BusinessOnDetailWithBatch> businessOnDetailWithBatch;
    private List<BusinessOnDetailWithBatch> businessOnDetailWithBatchList;
    /**
     * 测验记录
     */
    private List<BusinessMeasureDetail> measureList;
    /**
     * 测验结果集
     */
    private List<BusinessMeasureDetail> businessMeasureDetailList;
    /**
     * 测验天数
     */
    private int measureDays;
    /**
     * 未执行
     */
    private int noCount;
    /**
     * 合格率
     */
    private BigDecimal passRate;
    /**
     * 进车数
     */
    private int carCount;
    /**
     * 进车盘数
     */
    private int partCarCount;
}
