// Stand-in for ijkplayer's MediaInfo: which player and decoder play the stream.
package tv.danmaku.ijk.media.player;

public class MediaInfo {
    public String mMediaPlayerName;
    public String mVideoDecoder;
    public String mVideoDecoderImpl;
}
