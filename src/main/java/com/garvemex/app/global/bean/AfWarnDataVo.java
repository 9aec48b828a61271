package com.garvemex.app.global.bean;

import com.garvemex.app.global.data.WarnOfflineDisposeRecord;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 警报列表的线下处置vo
 */
@Data
@Accessors(chain = true)
public class AfWarnDataVo implements Serializable {
    /**
     * Setters return this, so calls can chain; equals and hashCode compare every field, not only
     * warnId.
     */
    private Integer warnId;//警报id 唯一
    private String gatewayId;//网关id
    private Integer subId;//子关id
    private Integer afId;//非洲猪瘟id
    private Integer houseId;//监控器id
    private String houseName;//监控器名称
    private String farmId;//场id
    private String farmName;//场名称
    private String warnTypeName;//警报种类名称
    private Integer warnValue;//警报量
    private String warnType;//警报类型名
    private String startTime;//警报开始时间
    private String endTime;//警报结束时间
    private Integer disposeState;//处理状态
    /**
     * Java serialization writes these records too, so each must be Serializable or writing fails.
     */
    private List<WarnOfflineDisposeRecord> disposeRecords;//处理记录
    private Integer warnGrade;//预警等级
    private Integer warnClassifyId;//预警分类id
    private String warnClassifyName;//预警分类名称
    private String solution;//警报解决方案
    private String keyPoint;//警报关键点
    private String qrCodePath;//二维码地址
    private String keepTime;//异常持续时间
}
