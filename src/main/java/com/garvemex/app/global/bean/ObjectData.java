/*
 * Same shape as ObjectBean: an untyped payload plus inherited response fields.
 */
package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

// 单独获取一个Object
@Data
@EqualsAndHashCode(callSuper = true)
public class ObjectData extends BaseResponseBean {
    private Object data;
}
