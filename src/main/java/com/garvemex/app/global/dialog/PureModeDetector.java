package com.garvemex.app.global.dialog;

import android.content.Context;
import android.provider.Settings;

/**
 * Tells whether the phone's "pure mode" (the system setting that blocks installing apps from
 * outside the vendor's store) is switched on, so a failed update install can say why.
 */
public class PureModeDetector {

    private static final String[] PURE_MODE_KEYS = {"pure_mode_state", "pure_enhanced_mode_state"};

    public static boolean isPureModeEnabled(Context context) {
        for (String key : PURE_MODE_KEYS) {
            if (Settings.Secure.getInt(context.getContentResolver(), key, 0) == 1) {
                return true;
            }
        }
        return false;
    }
}
