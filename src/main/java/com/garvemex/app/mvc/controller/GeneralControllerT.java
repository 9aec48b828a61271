/*
 * Callback interface that delivers one value of type T to its caller.
 */
package com.garvemex.app.mvc.controller;

public interface GeneralControllerT<T> {

    void onData(T data);

}
