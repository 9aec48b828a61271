/*
 * Signature pad. Touch events build a single Path; a thread started when the surface is created
 * repeatedly paints that path on white until the surface is destroyed; getBitmap renders the same
 * path into a fixed 1000×1000 bitmap for export. The path is the state the UI thread and the draw
 * thread share, and touch handling, drawing and reDraw each lock on it.
 */
package com.garvemex.app.yc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

public class SurfaceViewSign extends SurfaceView implements SurfaceHolder.Callback,Runnable {
    private SurfaceHolder holder;
    private Canvas canvas;
    private Path path;
    private Paint paint;
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed; the draw loop checks it on every
     * pass to know when to stop.
     */
    private boolean isDrawing;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    /**
     * Fills the bitmap white and draws the path with the same paint as the screen, so strokes
     * outside the 1000×1000 area are cut off in the result.
     */
    public Bitmap getBitmap(){
        bitmapCanvas.drawColor(Color.WHITE);
        bitmapCanvas.drawPath(path,paint);
        bitmapCanvas.save();
        bitmapCanvas.restore();
        return bitmap;
    }
    public SurfaceViewSign(Context context) {
        super(context);
        initView();
    }

    public SurfaceViewSign(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SurfaceViewSign(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The bitmap size is fixed here and does not follow the view's measured size.
        bitmap = Bitmap.createBitmap(1000,1000, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        holder = getHolder();
        holder.addCallback(this);
        path = new Path();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setKeepScreenOn(true);
    }

    /**
     * Clears every stroke; the draw thread shows the empty pad on its next pass. Always returns
     * true.
     */
    public boolean reDraw() {
        synchronized (path) {
            path.reset();
        }
        return true;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isDrawing = true;
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isDrawing = false;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        while (isDrawing){
            draw();
            long end = System.currentTimeMillis();
            if (end-start<100){
                try {
                    Thread.sleep(100-end+start);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void draw() {
        try {
            // If lockCanvas returns null, drawColor throws, the exception is swallowed, and the
            // null check in finally skips posting.
            canvas = holder.lockCanvas();
            canvas.drawColor(Color.WHITE);
            synchronized (path) {
                canvas.drawPath(path,paint);
            }
        } catch (Exception e) {

        }finally {
            if (canvas!=null){
                holder.unlockCanvasAndPost(canvas);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down starts a new subpath and each move adds a straight segment, so separate strokes do
        // not join; other actions add nothing. Coordinates are truncated to whole pixels, and
        // returning true keeps the move events coming.
        int downX = (int) event.getX();
        int downY = (int) event.getY();
        synchronized (path) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                path.moveTo(downX,downY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(downX,downY);
                break;
        }
        }
        return true;
    }
}
