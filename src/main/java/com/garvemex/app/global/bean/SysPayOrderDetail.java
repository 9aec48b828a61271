/*
 * Describes one line of a payment order for renewing a terminal or service, tied to a main record
 * through mainId. Lombok @Accessors(chain = true) makes each generated setter return this, so
 * fields can be filled in a single chain.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@ToString
public class SysPayOrderDetail implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serial version the same when fields change.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * 主ID
     */
    private Integer mainId;
    /**
     * 续费类型
     */
    private Integer renewType;

    private String uuid;
    /**
     * 终端名字/服务名字
     */
    private String name;

    /**
     * BigDecimal keeps the price exact, avoiding the rounding of double.
     */
    private BigDecimal unitPrice;
    /**
     * 订单标题
     */
    private String orderTitle;
    /**
     * 缴费年份
     */
    private Integer payYear;
    /**
     * 原到期时间
     */
    private String oldExpireTime;
    /**
     * 到期时间
     */
    private String expireTime;
    /**
     * 续费缴费方式
     */
    private String appAli;


}
