/*
 * Response extending BaseResponseBean with separate deflector and window FxInstall0144 lists for
 * one device code; equals and hashCode include superclass fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开窗/挡板
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FxInstall0146 extends BaseResponseBean implements Serializable {

    private List<FxInstall0144> deflectorDetailList; // 挡板信息
    private List<FxInstall0144> windowDetailList; // 窗户信息
    private int deviceCode;    //设备编号
}
