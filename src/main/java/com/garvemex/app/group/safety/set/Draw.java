/*
 * Custom view for freehand multi-finger drawing. Touch events are drawn onto a fixed 1280x800
 * RGB_565 off-screen bitmap, and onDraw copies that bitmap to the screen. The start arrays hold
 * each pointer's last position, indexed by pointer id, so every move adds a segment from there.
 * Any new first or added finger erases the bitmap, so only the current gesture stays visible.
 */
package com.garvemex.app.group.safety.set;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class Draw extends View implements View.OnClickListener {
    private static final String TAG = "Draw";
    // 存储所有按下的点的坐标
    private float[] mStartXs = new float[20];           // 上一个事件对应的x点
    /**
     * Twenty slots, indexed by pointer id, so ids must stay below 20.
     */
    private float[] mStartYs = new float[20];           // 上一个事件对应的y点
    private float[] mEndXs = new float[20];             // 当前事件对应的x点
    private float[] mEndYs = new float[20];             // 当前事件对应的y点

    private Paint paint = null;
    // 建立一个空的Bitmap
    private Bitmap bitmap = Bitmap.createBitmap(1280, 800, Bitmap.Config.RGB_565);
    private Canvas canvas = new Canvas(bitmap);

    public Draw(Context context) {
        super(context);

        paint = new Paint(Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        // Opaque red, 5 px wide, with round joins and caps, so short segments link smoothly.
        paint.setColor(0XFFFF0000);

        paint.setAntiAlias(true);//抗锯齿
        paint.setDither(true);//递色
        paint.setStrokeJoin(Paint.Join.ROUND);//画笔接洽点
        paint.setStrokeCap(Paint.Cap.ROUND);//画笔笔刷类型
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shows only what the touch handler has already drawn; nothing is computed here.
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 得到事件类型
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // Keeps the pointer-index bits, which ACTION_POINTER_DOWN needs.
        int action_index = event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK;
        int pointerId;
        int pointerIndex;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.d(TAG, "第1个手指按下");
                // The first finger down clears the whole bitmap before anything new is drawn.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                for (int i = 0; i < event.getPointerCount(); i++) {
                    pointerIndex = i; // 当前第i个手指对应的事件流中的index

                    mStartXs[pointerIndex] = event.getX(pointerIndex);
                    mStartYs[pointerIndex] = event.getY(pointerIndex);
                    // 按下后在点击的位置画一个点
                    canvas.drawPoint(mStartXs[pointerIndex], mStartYs[pointerIndex], paint);
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.d(TAG, "MotionEvent.ACTION_UP");
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    pointerIndex = i; // 当前第i个手指对应的事件流中的index
                    pointerId = event.getPointerId(pointerIndex);
                    Log.d(TAG, "pointerIndex=" + pointerIndex + ", pointerId= " + pointerId);

                    // Each move draws a line from the pointer's stored start to its current point,
                    // then stores that point as the next start. Example: id 1 moving from
                    // (100,200) to (110,205) draws that segment and leaves (110,205) as the start.
                    mEndXs[pointerId] = event.getX(pointerIndex);
                    mEndYs[pointerId] = event.getY(pointerIndex);

                    canvas.drawLine(mStartXs[pointerId], mStartYs[pointerId], mEndXs[pointerId], mEndYs[pointerId], paint);

                    // 当前的end变为下一次绘图的start
                    mStartXs[pointerId] = mEndXs[pointerId];
                    mStartYs[pointerId] = mEndYs[pointerId];
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Example: an action value of 0x0105 masks to 0x0100, and shifting by 8 gives
                // index 1, so this is logged as the second finger.
                pointerIndex = action_index >> MotionEvent.ACTION_POINTER_INDEX_SHIFT; // 按下的手指在事件流中的index

                Log.d(TAG, "第" + (pointerIndex + 1) + "个手指按下");
                // Adding a finger also erases the drawing, and every current pointer's start is
                // reset to where it is now.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                for (int i = 0; i < event.getPointerCount(); i++) {
                    pointerId = event.getPointerId(i);
                    mStartXs[pointerId] = event.getX(i);
                    mStartYs[pointerId] = event.getY(i);
                    // 按下后在点击的位置画一个点
                    canvas.drawPoint(mStartXs[pointerId], mStartYs[pointerId], paint);
                }
                break;
            default:
                break;
        }

        // Requests a redraw after every event; returning true consumes the gesture so the
        // following move and up events reach this view.
        invalidate();
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
