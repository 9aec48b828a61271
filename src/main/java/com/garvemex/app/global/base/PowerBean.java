package com.garvemex.app.global.base;

import com.garvemex.app.global.bean.BaseResponseBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Power data of a meter over a time range; data is handed on as JSON to the chart page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PowerBean extends BaseResponseBean {
    private Object data;
}
