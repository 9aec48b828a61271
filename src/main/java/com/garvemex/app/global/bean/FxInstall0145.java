/*
 * Response extending BaseResponseBean with a device code, serial number and list of FxInstall0144
 * entries; equals and hashCode also compare superclass fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 明细列表
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FxInstall0145 extends BaseResponseBean implements Serializable {

    private List<FxInstall0144> detailList;
    private int deviceCode;    //设备编号
    private int serialNo;    //序列号

}
