/*
 * Carries one untyped data payload beside the inherited response fields.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ObjectBean extends BaseResponseBean {
    private Object data;
}
