package com.garvemex.app.group.monitoring;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * All player callbacks of VideoPlayerIJK in one listener; pages implement it anonymously.
 */
public abstract class VideoPlayerListener implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener {
}
