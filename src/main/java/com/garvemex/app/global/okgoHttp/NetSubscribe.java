/*
 * Abstract RxJava Subscriber whose onCompleted and onError do nothing; subclasses supply onNext.
 */
package com.garvemex.app.global.okgoHttp;

import rx.Subscriber;

/**
 * @explain RxJava Subscriber
 */
public abstract class NetSubscribe<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
