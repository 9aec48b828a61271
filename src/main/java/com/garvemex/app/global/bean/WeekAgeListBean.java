/*
 * Wraps a response whose payload is a list of integers; equality also compares the inherited
 * response fields.
 */
package com.garvemex.app.global.bean;

import com.garvemex.app.global.bean.BaseResponseBean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WeekAgeListBean extends BaseResponseBean {

    private List<Integer> data;
}
