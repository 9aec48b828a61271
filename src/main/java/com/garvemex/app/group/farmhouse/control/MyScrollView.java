/*
 * A ScrollView that stops intercepting a touch gesture once its summed horizontal movement exceeds
 * its vertical movement. Children keep horizontal swipes, while mainly vertical drags still
 * scroll.
 */
package com.garvemex.app.group.farmhouse.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    /**
     * Movement summed since the last ACTION_DOWN, plus the previous touch position.
     */
    private float xDistance, yDistance, xLast, yLast;
    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // Each new gesture resets the totals and records its starting point.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float curX = ev.getX();

                final float curY = ev.getY();
                // Absolute deltas are added, so back-and-forth motion counts fully: moves of
                // (+10,+2) then (-10,+3) give x 20 and y 5.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // mostly horizontal movement is left to the children
                if (xDistance > yDistance) {
                    return false;
                }
            }
        }
        // Down events, and moves that are not mainly horizontal, fall through to ScrollView's own
        // decision.
        return super.onInterceptTouchEvent(ev);
    }
}
