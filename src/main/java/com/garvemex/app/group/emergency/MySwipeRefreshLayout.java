/*
 * Swipe-to-refresh container that lets child views keep touch events until a downward drag from
 * the touch-down point passes a large threshold. It remembers the y position at touch-down. While
 * the finger moves, it declines to intercept until the drag distance reaches `mTouchSlop`, and
 * from then on the base layout decides as usual.
 */
package com.garvemex.app.group.emergency;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    private float mInitialDownY;
    /**
     * Compared against raw `MotionEvent` y differences, so it is in pixels; it can be changed at
     * runtime through `setTouchSlop`.
     */
    private int mTouchSlop = 300;

    public int getTouchSlop() {
        return mTouchSlop;
    }

    public void setTouchSlop(int mTouchSlop) {
        this.mTouchSlop = mTouchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event still falls through to super, which needs it to start tracking
                // the gesture.
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float y = ev.getY();
                // The difference is positive only for downward drags, so upward moves never pass
                // the check. With touch-down at y 100, a move to 350 gives 250 and the event stays
                // with the children; a move to 420 gives 320 and goes to super.
                final float yDiff = y - mInitialDownY;
                // Only let the refresh layout intercept once the downward drag exceeds the slop
                if (yDiff < mTouchSlop) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
