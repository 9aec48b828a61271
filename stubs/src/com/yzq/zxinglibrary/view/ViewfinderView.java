// Stand-in for yzq zxing's ViewfinderView: the scan frame over the (absent) camera picture: a dimmed
// surround, a clear square and its corner marks.
package com.yzq.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Draws a still frame only. The library's view also animates a moving scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int size = Math.min(w, h) * 3 / 5;
        Rect frame = new Rect((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2);
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, w, h, paint);
        paint.setColor(Color.GREEN);
        int len = size / 10;
        int t = Math.max(4, size / 80);
        int[][] corners = {{frame.left, frame.top, 1, 1}, {frame.right, frame.top, -1, 1},
                {frame.left, frame.bottom, 1, -1}, {frame.right, frame.bottom, -1, -1}};
        for (int[] c : corners) {
            canvas.drawRect(Math.min(c[0], c[0] + c[2] * len), Math.min(c[1], c[1] + c[3] * t),
                    Math.max(c[0], c[0] + c[2] * len), Math.max(c[1], c[1] + c[3] * t), paint);
            canvas.drawRect(Math.min(c[0], c[0] + c[2] * t), Math.min(c[1], c[1] + c[3] * len),
                    Math.max(c[0], c[0] + c[2] * t), Math.max(c[1], c[1] + c[3] * len), paint);
        }
    }
}
