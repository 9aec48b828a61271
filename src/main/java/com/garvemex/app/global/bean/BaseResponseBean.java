/*
 * Status fields shared by the response beans that extend it; success is derived from the code
 * alone.
 */
package com.garvemex.app.global.bean;

import java.io.Serializable;

/**
 * @description: BaseResponseBean:  结果集基类
 */
@lombok.EqualsAndHashCode(callSuper = false)
@lombok.Data
public class BaseResponseBean implements Serializable {
    private int code;
    private String msg;
    private String token;
    private boolean succeeded;

    /**
     * Ignores the stored succeeded flag: a code of 200 yields true, any other code yields false.
     */
    public boolean isSucceeded() {
        return code == 200;
    }
}
