/*
 * Response bean carrying one ClockTaskBean.Rows record as data; equality also compares inherited
 * fields.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ClockInDetailsBean extends BaseResponseBean {
    private ClockTaskBean.Rows data;
}
