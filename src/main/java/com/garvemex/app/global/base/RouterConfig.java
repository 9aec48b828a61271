package com.garvemex.app.global.base;

import android.os.Bundle;

/**
 * Describes a navigation target through an Activity class name, a title and an extras Bundle.
 */
public interface RouterConfig {

    /**
     * 定义Activity的类名
     */
    String getClassReference();

    /**
     * 定义Activity的标题
     */
    String getTitle();

    /**
     * 定义Activity的传参
     */
    Bundle getBundleExtra();
}
