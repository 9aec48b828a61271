package com.garvemex.app.global.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A reply whose data is read as plain JSON (maps, lists, values) or not at all.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TestMap extends BaseResponseBean {
    private Object data;
}
