package com.garvemex.app.mvc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of the fan-shaped picker (ViewFanshaped). It draws itself shifted sideways along a circle:
 * the row in the middle of the list stays in place, rows further up or down move right, so the
 * list reads as an arc.
 */
public class MatrixTranslateLayout extends LinearLayout {

    private int parentHeight;

    public MatrixTranslateLayout(Context context) {
        super(context);
    }

    public MatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatrixTranslateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        float radius = parentHeight / 2f;
        float dy = Math.min(Math.abs(getTop() + getHeight() / 2f - radius), radius);
        float dx = radius - (float) Math.sqrt(radius * radius - dy * dy);
        canvas.save();
        canvas.translate(dx, 0);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
