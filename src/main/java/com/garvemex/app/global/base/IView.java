/*
 * The view must expose its hosting BaseActivity to its presenter.
 */
package com.garvemex.app.global.base;

public interface IView {
    BaseActivity getVeinActivity();
}
