/*
 * Keeps a count of started activities and tells each registered Listener when that count leaves
 * zero (the app comes to the foreground) or goes back to zero (it goes to the background). init
 * creates one shared instance and registers it with the Application; from then on the platform
 * calls onActivityStarted and onActivityStopped, and the other lifecycle callbacks do nothing.
 * Listeners are added and removed by the caller and are called in the order they were added.
 */
package com.garvemex.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners when the app comes to the foreground (its first activity starts) and goes to
 * the background (its last activity stops).
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Shared by every init call; null until the first one.
     */
    private static ForegroundCallbacks instance;

    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Number of activities between onStart and onStop. For example: A starts (1, foreground), B
     * starts (2), A stops (1), B stops (0, background).
     */
    private int started;

    /**
     * Registers once with the application; later calls return the same instance.
     */
    public static ForegroundCallbacks init(Application application) {
        // Only the first call registers. Later calls ignore their argument and return the existing
        // instance.
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the step from 0 to 1 notifies. The
        // list is copied so that a listener can add or remove listeners while it is being called.
        if (started++ == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the new value, so only the drop to 0 notifies.
        if (--started == 0) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecameBackground();
            }
        }
    }

    /**
     * The interface requires these callbacks, but creation, resume, pause, state saving and
     * destruction do not change the count.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
