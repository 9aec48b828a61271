/*
 * Static helpers: one detects an on-screen navigation bar from a platform resource flag, the other
 * sets immersive flags that hide the navigation and status bars.
 */
package com.garvemex.app.global.utitls;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Hides the navigation bar for the full-screen pages.
 */
public class FullScreen {

    /**
     * Whether the device shows an on-screen navigation bar.
     */
    public static boolean hasNavBar(Context context) {
        Resources res = context.getResources();
        // The flag is looked up by name; 0 means the platform has no such resource.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return res.getBoolean(id);
        }
        // Fallback: without a hardware menu key the bar is taken to be on screen.
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public static void hideBottomUIMenu(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
