package com.garvemex.app.group.parameter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup of the "more" button on the parameter pages: shows the given bubble view next to an anchor
 * and closes on a tap outside it.
 */
public class BubblePopupWindow extends PopupWindow {

    public BubblePopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The content must be set before show().
     */
    public void setBubbleView(View view) {
        setContentView(view);
    }

    /**
     * Shows the bubble on the gravity side of parent (Gravity.LEFT, TOP, RIGHT or BOTTOM).
     * bubbleOffset is where the bubble's arrow would sit; this window draws no arrow.
     */
    public void show(View parent, int gravity, float bubbleOffset) {
        if (isShowing()) return;
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        switch (gravity) {
            case Gravity.LEFT:
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0] - w, location[1] + parent.getHeight() / 2 - h / 2);
                break;
            case Gravity.RIGHT:
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + parent.getWidth(), location[1] + parent.getHeight() / 2 - h / 2);
                break;
            case Gravity.TOP:
                showAtLocation(parent, Gravity.NO_GRAVITY, location[0], location[1] - h);
                break;
            default:
                showAsDropDown(parent);
                break;
        }
    }
}
