/*
 * Reports when the soft keyboard is shown or hidden. On each global layout pass of the activity's
 * decor view, it measures how far the visible window frame falls short of the view's height.
 */
package com.garvemex.app.mvc.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardUtils {
    /**
     * 监听软键盘显示状态，并回调指定接口。
     *
     * @param activity
     * @param listener
     */
    public static void observeSoftKeyboard(Activity activity, OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect rect = new Rect();
            // Starts at -1 so the first layout pass normally reports a state. After that the
            // listener is called only when the measured height changes.
            private int previousKeyboardHeight = -1;
            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = decorView.getHeight();
                // Example: a decor height of 2000 and a visible bottom of 1200 give 800, which is
                // above the 300 threshold, so visible is true. A bottom of 1900 gives 100 and
                // reports hidden.
                int keyboardHeight = displayHeight - rect.bottom;
                if (previousKeyboardHeight != keyboardHeight) {
                    if (keyboardHeight > displayHeight * 0.15) { // 键盘高度超过屏幕高度的15%时，触发键盘显示回调
                        listener.onSoftKeyboardChange(true, keyboardHeight);
                    } else {
                        listener.onSoftKeyboardChange(false, keyboardHeight);
                    }
                }
                previousKeyboardHeight = keyboardHeight;
            }
        });
    }
    /**
     * 软键盘状态变化回调接口。
     */
    public interface OnSoftKeyboardChangeListener {
        /**
         * 软键盘状态变化回调方法。
         *
         * @param visible true表示软键盘显示，false表示隐藏
         * @param keyboardHeight 软键盘高度
         */
        void onSoftKeyboardChange(boolean visible, int keyboardHeight);
    }

}
