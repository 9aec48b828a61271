/*
 * Shares one lazily created MediaMetadataRetriever holder: setSource opens a path and caches its
 * duration, then decodeFrame reads frames from that same source and getFileLength returns the
 * cached value, which is null until setSource has run.
 */
package com.garvemex.app.group.monitoring;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;
import java.util.Map;

public class MediaUtils {
    private MediaMetadataRetriever retriever;
    private String fileLength;
    private static MediaUtils sMediaUtils;

    private MediaUtils() {
    }

    public static MediaUtils getInstance() {
        if (sMediaUtils == null) {
            sMediaUtils = new MediaUtils();
        }
        return sMediaUtils;
    }

    public void setSource(String pathMpd) {
        // Releases the previous retriever first, so switching sources leaves only one open.
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        retriever = new MediaMetadataRetriever();
        Map<String, String> metadata = new HashMap<>();
        retriever.setDataSource(pathMpd, metadata);
        fileLength = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION); //视频总时长（毫秒）
    }
    public Bitmap decodeFrame (long timeMs){
        if(retriever==null) return null;
        // Milliseconds become microseconds, so 1500 becomes 1500000; OPTION_CLOSEST picks the
        // frame nearest that time, not the nearest sync frame.
        Bitmap bitmap = retriever.getFrameAtTime(timeMs*1000, MediaMetadataRetriever.OPTION_CLOSEST);
        if(bitmap != null) return bitmap;
        return null;
    }
    public String getFileLength() {
        return fileLength;
    }
}
