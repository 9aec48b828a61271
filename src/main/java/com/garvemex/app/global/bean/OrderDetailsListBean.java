/*
 * Holds a response that carries a list of order records, each with price amounts, trade numbers,
 * payment state, a list of package detail entries and an embedded OrderDetailsBean.Data. Lombok
 * generates the accessors, equals, hashCode and toString at compile time.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.mvc.tool.NullToDash;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@SuppressWarnings("unused")
@Data
@EqualsAndHashCode(callSuper = true)
public class OrderDetailsListBean extends BaseResponseBean {

    /**
     * Inside the body, the simple name Data means the nested class below, not the Lombok
     * annotation.
     */
    private List<Data> data;

    /**
     * Equality covers every field, including the nested lists. payStatus and payType are primitive
     * int, so they read 0 when never set, while the other numbers stay null.
     */
    @SuppressWarnings("unused")
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Data implements Serializable {

        private Integer id;

        @NullToDash
        private String createBy;

        //时间描述
        private String explainInfo;

        //机构id
        private Integer orgId;

        //订单标题
        private String orderTitle;

        //订单内容
        private String orderBody;

        //订单金额
        private BigDecimal orderPrice;

        //购买单价
        private BigDecimal unitPrice;

        //购买的数量
        private Integer payCount;

        //年份
        private Integer payYear;

        //优惠金额
        private BigDecimal discount;

        //实际需要支付的价格
        private BigDecimal realPrice;

        //商家订单号
        private String outTradeNo;

        //支付流水
        private String payTradeNo;

        //订单类型
        private Integer orderType;

        //付款状态
        private int payStatus;

        //支付类型
        private int payType;

        //支付方式
        private Integer payWay;

        //支付时间
        private String payTime;

        //体验套餐详情
        private List<SysPayOrderDetail> detailList;

        //当前未支付的
        private OrderDetailsBean.Data payOrderRes;
    }
}
