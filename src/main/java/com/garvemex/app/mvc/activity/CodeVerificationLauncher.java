/*
 * Lets only one CodeActivity launch be pending or showing at a time, using a static showing flag.
 * start claims the flag, falls back to the application context, adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity, and clears the flag again if it cannot launch. After a
 * successful launch the flag stays set until markClosed is called.
 */
package com.garvemex.app.mvc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvemex.app.global.base.BaseApplication;

public final class CodeVerificationLauncher {
    public static final String EVENT_CODE_VERIFICATION_FINISHED = "CodeVerificationFinished";
    private static boolean showing;

    private CodeVerificationLauncher() {
    }

    public static synchronized boolean start(Context context) {
        if (!canStart()) return false;

        Context targetContext = context != null ? context : BaseApplication.instance;
        if (targetContext == null) {
            showing = false;
            return false;
        }

        Intent intent = new Intent(targetContext, CodeActivity.class);
        if (!(targetContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            targetContext.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            showing = false;
            return false;
        }
    }

    public static synchronized void markShowing() {
        showing = true;
    }

    public static synchronized void markClosed() {
        showing = false;
    }

    /**
     * The flag is tested and set in one step under the class lock held by start, so two concurrent
     * start calls cannot both launch.
     */
    private static boolean canStart() {
        if (showing) return false;
        showing = true;
        return true;
    }
}
