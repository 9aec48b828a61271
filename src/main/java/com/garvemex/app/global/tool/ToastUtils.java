package com.garvemex.app.global.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvemex.app.R;

/**
 * init must run before use; until then showToast does nothing.
 */
public class ToastUtils {
    private static Context mContext;
    private static Handler mainHandler;
    private static Toast toast;

    public static void init(Context context) {
        // Keeps the application context so the static field never holds an Activity.
        mContext = context.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Can be called from any thread. Off the main thread, the work is posted to the main looper.
     */
    public static void showToast(String message) {
        if (TextUtils.isEmpty(message) || mContext == null) return;
        
        // Check if we're on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // If we're not on the main thread, post to main thread
            mainHandler.post(() -> showToastInternal(message));
        } else {
            // If we're on the main thread, show toast directly
            showToastInternal(message);
        }
    }

    private static void showToastInternal(String message) {
        try {
            // Cancel previous toast if exists
            if (toast != null) {
                // Cancelling first makes quick successive calls replace each other instead of
                // queueing.
                toast.cancel();
            }

            // Inflate the custom toast layout
            View layout = LayoutInflater.from(mContext).inflate(R.layout.simple_toast, null);

            // Find and set the text
            TextView text = layout.findViewById(R.id.message);
            text.setText(message);

            // Create and show the toast
            toast = new Toast(mContext);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            // Any failure while building the custom layout ends in a plain system toast with the
            // same text.
            e.printStackTrace();
            // Fallback to simple toast if custom toast fails
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
