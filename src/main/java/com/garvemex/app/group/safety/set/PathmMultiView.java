/*
 * Draws a closed outline through a list of points on a custom view. drawMultShape builds a new
 * path from the points and calls invalidate, and onDraw then strokes the stored path with the
 * shared paint. The paint starts blue with a stroke width of 10 and becomes red with width 6 after
 * the first drawMultShape call. sin and cos turn degrees into radians for Math.
 */
package com.garvemex.app.group.safety.set;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.garvemex.app.global.bean.SafetySetBean;

import java.util.List;

public class PathmMultiView extends View {
    private Paint paint;
    private Path path;


    public int width;
    public int height;

    public PathmMultiView(Context context) {
        this(context, null);
    }

    public PathmMultiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathmMultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas passed in is kept in a field; the path is drawn before super.onDraw.
        this.canvas = canvas;
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    Canvas canvas;

    public void drawMultShape(List<SafetySetBean.Data.PointList> pointLists, float viewWidth, float viewHeight) {
        // The path is replaced before the size check, so an empty list leaves an empty path and
        // the next draw shows nothing.
        path = new Path();
        measure((int) viewWidth, (int) viewHeight);

        int PointCount = pointLists.size();
        if (PointCount < 1) {
            return;
        }

        for (int i = 0; i < PointCount; i++) {

            // The first point starts the path and each later point adds a straight segment; close
            // then joins the last point back to the first, so three points draw a triangle.
            if (i == 0) {
                path.moveTo(pointLists.get(i).getCoordinateX(), pointLists.get(i).getCoordinateY());

            } else {
                //联点
                path.lineTo(pointLists.get(i).getCoordinateX(), pointLists.get(i).getCoordinateY());

            }
        }

        // 画笔粗细
        paint.setStrokeWidth(6);
        path.close();

        paint.setColor(Color.RED);

        // Only asks for a redraw; the drawing itself happens later in onDraw.
        invalidate();
    }


    /**
     * 计算sin值
     *
     * @param angle 角度
     * @return sin值
     */
    float sin(int angle) {
        // Degrees are scaled by π/180 first, so sin(90) gives 1.0 and sin(30) gives about 0.5.
        return (float) Math.sin(angle * Math.PI / 180);
    }

    /**
     * 计算cos值
     *
     * @param angle 角度
     * @return cos值
     */
    float cos(int angle) {
        // Same scaling as sin, so cos(0) gives 1.0 and cos(90) gives a value very close to 0.
        return (float) Math.cos(angle * Math.PI / 180);
    }


}
