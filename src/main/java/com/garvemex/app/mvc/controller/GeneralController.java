/*
 * Callback interface that receives one result of type T from a model call.
 */
package com.garvemex.app.mvc.controller;

public interface GeneralController<T> {
    void onData(T dateBean);
}
