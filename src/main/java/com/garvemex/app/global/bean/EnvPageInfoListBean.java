/*
 * Pairs a page of EnvDetails rows with its total count, or holds one record in data, over the base
 * response fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class EnvPageInfoListBean extends BaseResponseBean implements Serializable {
    /**
     * 总数
     */
    private int total;
    /**
     * 列表
     */
    private List<EnvDetails> rows;

    private EnvDetails data;
}
