/*
 * Generic response wrapper that adds one typed data payload to the inherited status fields.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

@lombok.EqualsAndHashCode(callSuper = true)
@lombok.Data
public class BaseResponse<T> extends BaseResponseBean implements Serializable {
    private T data;

}
