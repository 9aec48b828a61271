/*
 * Holds one Application in a static field so code without a Context can reach resources;
 * getAppContext returns null until init runs.
 */
package com.garvemex.app.mvc.fragment.mine.task;

import android.app.Application;
import android.content.Context;

public class AppContextHolder{
    private static Application app;

    public static void init(Application app) {
        AppContextHolder.app = app;
    }

    public static Context getAppContext() {
        return app;
    }
}
