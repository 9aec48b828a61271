/*
 * Holds a device's main scale settings, with chained Lombok setters; autoUpdateNumFlag is
 * primitive, so it starts false and its getter is isAutoUpdateNumFlag.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

/**
* 在线称的实体对象
*
*/
@Accessors(chain = true)
@Data
public class ParaV2OnlineCsMain implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer deviceCode;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 自动更新鸡群数。启用则下次只要称的只数有变化，自动更新批次的鸡群，默认false
     */
    private boolean autoUpdateNumFlag;

}
