/*
 * Holds one device's rule-enable record: a row id, the device code and the update time as text,
 * with chained setters.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
* 模式规则启用状态表业务对象
*
*/
@Accessors(chain = true)
@Data
public class ParaV2VentWindowSameOpenMain implements Serializable {

    private static final long serialVersionUID = 1L;

    //序号
    private Integer id;
    //设备集合id
    private Integer deviceCode;
    //更新时间
    private String updateTime;

}
