/*
 * A response carrying a total count and a list of task detail rows; equality also includes
 * BaseResponseBean's fields.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class TaskListBean extends BaseResponseBean {

    private int total;
    private List<TasDetailBean.Detail> rows;


}
