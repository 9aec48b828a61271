/*
 * Holds one ventilation partition row, with chained Lombok setters; tempOffset, adjustRange and
 * updateTime are kept as text, so numeric use needs parsing.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
* 排控分区参数表业务对象
*
*/
@Accessors(chain = true)
@Data
public class ParaV2VentWindowPartition implements Serializable {

    /**
     * Fixed version id used by Java serialization of this bean.
     */
    private static final long serialVersionUID = 1L;

    //序号
    private Integer id;
    //设备集合id
    private Integer deviceCode;
    //分区id
    private Integer devType;
    //风机编号
    private int subId;
    //是否开启
    private boolean flag;
    //温度偏移
    private String tempOffset;
    //调控范围
    private String adjustRange;
    //更新时间
    private String updateTime;

}
