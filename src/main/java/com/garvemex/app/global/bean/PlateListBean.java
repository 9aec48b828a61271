/*
 * Extends the base response with a list of plate records, its result count, and a single record
 * for detail replies.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class PlateListBean extends BaseResponseBean {
    private int total;      //结果数量
    private List<PlateDetails> rows;    //下属数据集合
    private PlateDetails data; //详情信息
}
