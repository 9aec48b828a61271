/*
 * Holds an int total, a list of GoOutListDetails in rows and a single one in data; equality
 * includes inherited fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GoOutListBean extends BaseResponseBean {

    private int total;
    private List<GoOutListDetails> rows;
    private GoOutListDetails data;


}
