/*
 * Sale response with a total, a row list and a single item; equals and hashCode also call the
 * superclass versions.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaleListBean extends BaseResponseBean {

    private int total;
    private List<SaleListDetails> rows;
    private SaleListDetails data;
}
