/*
 * Wraps EnterDetails rows with their total count, or one record in data, over the base response
 * fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class EnterListBean extends BaseResponseBean {

    /**
     * 总数
     */
    private int total;
    /**
     * 列表
     */
    private List<EnterDetails> rows;

    private EnterDetails data;
}
