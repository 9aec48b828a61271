/*
 * Generic response payload whose public data field holds a list of any element type.
 */
package com.garvemex.app.global.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DataListBean<T> extends BaseResponseBean {
    public List<T> data;
}
