/*
 * Base presenter that holds its view from construction until onDestroy clears it.
 */
package com.garvemex.app.global.base;

public abstract class IPresenter<T extends IView> {
    protected T view;

    public IPresenter(T v) {
        view = v;
    }

    public void onDestroy() {
        view = null;
    }
}
