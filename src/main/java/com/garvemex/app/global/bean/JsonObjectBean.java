/*
 * Carries a Gson JsonObject as a response payload on top of the fields of BaseResponseBean.
 */
package com.garvemex.app.global.bean;

import com.google.gson.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Equality and hash code cover the superclass fields as well as data.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class JsonObjectBean extends BaseResponseBean {
    public JsonObject data;

    public void setData(final JsonObject data) {
        this.data = data;
    }

    public JsonObject getData() {
        return data;
    }
}
