/*
 * A FrameLayout that closes the soft keyboard and clears focus when a touch-down lands outside the
 * focused EditText. onTouchEvent finds the focused view and asks isTouchInsideView whether the
 * touch lies within it. isTouchInsideView compares raw screen coordinates with the view's
 * on-screen bounds. hideSoftKeyboard then asks the input method manager to close the keyboard.
 * HideIMEUtil inserts this layout as a wrapper around a screen's root view.
 */
package com.garvemex.app.mvc.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

public class AutoHideIMEFrameLayout extends FrameLayout {

    public AutoHideIMEFrameLayout(Context context) {
        super(context);
    }

    public AutoHideIMEFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHideIMEFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs only for touches no child consumed. The event then always continues to FrameLayout's
     * own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = findFocus();
            if (currentFocus instanceof EditText) {
                if (!isTouchInsideView(event, currentFocus)) {
                    hideSoftKeyboard(currentFocus);
                    currentFocus.clearFocus();
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * getRawX/getRawY and getLocationOnScreen are both measured on the screen, so the test works
     * wherever this layout sits. Touches on the edges count as inside.
     */
    private boolean isTouchInsideView(MotionEvent event, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        float x = event.getRawX();
        float y = event.getRawY();

        return (x >= left && x <= right && y >= top && y <= bottom);
    }

    private void hideSoftKeyboard(View view) {
        if (view == null || view.getContext() == null) return;

        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with a forced request.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
