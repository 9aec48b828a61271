/*
 * Wraps an IJK media player in a FrameLayout that draws onto a SurfaceView it creates itself. The
 * first setVideoPath stores the path and adds the surface; the surface's size callback then calls
 * load, which builds a fresh player through createPlayer, binds it to the surface and starts async
 * preparation. Later setVideoPath calls reload at once on that same surface. The playback controls
 * pass through to the current player and do nothing while none exists, and detaching from the
 * window releases it.
 */
package com.garvemex.app.group.monitoring;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoPlayerIJK extends FrameLayout {
    private IMediaPlayer mMediaPlayer = null;
    private SurfaceView surfaceView;
    private Context mContext;
    /**
     * Starts empty; setVideoPath uses this initial value to tell its first call from later ones.
     */
    private String mPath = "";
    private VideoPlayerListener listener;
    public VideoPlayerIJK(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public VideoPlayerIJK(Context context) {
        super(context);
        initVideoView(context);
    }

    public VideoPlayerIJK(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVideoView(context);
    }

    private void initVideoView(Context context) {
        mContext = context;
        setFocusable(true);
    }

    public void setVideoPath(String path) {
        // First call: no surface exists yet, so only create it and leave loading to
        // surfaceChanged; later calls rely on the surface from that first call, which load needs
        // for setDisplay.
        if (TextUtils.equals("", this.mPath)) {
            this.mPath = path;
            createSurfaceView();
        } else {
            this.mPath = path;
            load();
        }
    }

    private void createSurfaceView() {
        // 构建SurfaceView并将回调设置到holder上
        surfaceView = new SurfaceView(mContext);
        surfaceView.getHolder().addCallback(new LmnSurfaceCallback());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        surfaceView.setLayoutParams(layoutParams);
        addView(surfaceView);
    }

    private void load() {
        // Each load discards the previous player and makes a new one, so reloading the same path
        // restarts the stream.
        createPlayer();

        try {
            // A failed data source is logged and reported to the error listener; prepareAsync is skipped.
            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_IO, 0);
            }
            return;
        }
        // Needs surfaceView, so load must not run before createSurfaceView.
        mMediaPlayer.setDisplay(surfaceView.getHolder());
        mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // On completion, object gets the decoder implementation name from the media info,
                // and onClickListenerPosition gets position 1.
                if (object != null) {
                    object.onItemClick(iMediaPlayer.getMediaInfo().mVideoDecoderImpl);
                }
                if (onClickListenerPosition!=null){
                    onClickListenerPosition.onItemClick(1);
                }
            }
        });
        // Preparation runs asynchronously; listener's onPrepared, if a listener is set, reports
        // when it is done.
        mMediaPlayer.prepareAsync();
    }

    /**
     * @Description: 创建播放器
     */
    private void createPlayer() {
        // The old player is stopped, detached from the surface and released before the field is
        // overwritten.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.setDisplay(null);
            mMediaPlayer.release();
        }
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();

        // Static call: it sets the native log level for every IJK player, not just this one.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);

        // Option value 1 asks IJK to decode through Android's MediaCodec hardware decoder.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);

        mMediaPlayer = ijkMediaPlayer;

        if (listener != null) {
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnInfoListener(listener);
            mMediaPlayer.setOnSeekCompleteListener(listener);
            mMediaPlayer.setOnBufferingUpdateListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
            // The size-change callback is an empty handler and is set only together with the
            // listener.
            mMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

                }
            });
        }
    }

    /**
     *@Description:setListener MUST call it before start()!
     */
    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
        // An already existing player gets the callbacks here; players created later get them in
        // createPlayer.
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(listener);
            mMediaPlayer.setOnInfoListener(listener);
            mMediaPlayer.setOnSeekCompleteListener(listener);
            mMediaPlayer.setOnBufferingUpdateListener(listener);
            mMediaPlayer.setOnErrorListener(listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The native player is freed whenever the view leaves the window; a later surfaceChanged
        // builds a new one through load.
        release();
        reset();
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing until load has created a player.
     */
    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            // Reset comes before release, and the field is cleared so the other controls become
            // no-ops.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    public void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    /**
     * Returns 0 while no player exists.
     */
    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    public long getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public void seekTo(long duration) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(duration);
        }
    }

    /**
     * SurfaceView的回调
     */
    private class LmnSurfaceCallback implements SurfaceHolder.Callback {
        /**
         * SurfaceView创建时触发
         * @param holder
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        /**
         * 这个函数就是Surface大小发生变化时的回调，里面可以获取Surface大小信息
         * @param holder
         * @param format
         * @param width
         * @param height
         */
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Every size change, including the first, reloads from mPath and so rebuilds the
            // player; a rotation that resizes the surface restarts the stream.
            load();
        }

        /**
         * SurfaceView消失的时候触发
         * @param holder
         */
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }

    /**
     * Receives position 1 when playback completes.
     */
    public OnClickListenerPosition onClickListenerPosition;
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }
    /**
     * Receives the video decoder implementation name when playback completes.
     */
    public OnClickListenerPositionObject object;
    public OnClickListenerPositionObject getObject() {
        return object;
    }

    public void setObject(OnClickListenerPositionObject object) {
        this.object = object;
    }
}
