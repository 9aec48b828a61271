/*
 * Describes one rotation group for a device. It records whether the group is enabled, whether its
 * fan is running, its sub-version as text, and when it was last updated.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Setter
@Getter
@Accessors(chain = true)
@Data //  包含getter+setter+toString+equals+hashCode方法
public class ParaV2FunRotaryConfig implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer id;
    //设备编号
    private Integer deviceCode;
    //当前子版本号
    private String subId;
    //是否开启 true这个分组开启
    private boolean rotaryFlag;
    //风机的状态 true表示风机开启
    private boolean fanState;
    //更新时间
    private String updateTime;
}
