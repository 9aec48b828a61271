/*
 * Wraps one OnDetails in the data field of a BaseResponseBean subclass.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OnDetailsBean extends BaseResponseBean {

    private OnDetails data;
}
