package com.garvemex.app.global.okgoHttp;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Logger 工具类
 */
public class Logger {
    private static String TAG = "jingNa";
    /**
     * Stays false until init runs, so every log call made before init is dropped.
     */
    private static Boolean IS_DEBUG = false;

    /**
     * log初始化
     *
     * @param tag
     * @param isDebug
     */
    public static void init(String tag, Boolean isDebug) {
        TAG = tag;
        IS_DEBUG = isDebug;
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // (Optional) Whether to show thread info or not
            .methodCount(0)         // (Optional) How many method line to show
            .methodOffset(7)        // (Optional） Hides internal method calls up to offset
            .tag(TAG)   // (Optional） Global tag for every log
            .build();
        // Each call registers one more adapter. Calling init twice would print every message
        // twice.
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));

    }

    /**
     * Json 格式显示log
     *
     * @param text
     */
    public static void json(String text) {
        // The flag is read on every call, so the value passed to init controls json, e and i
        // alike.
        if (IS_DEBUG) {
            com.orhanobut.logger.Logger.json(text);
        }
    }

    public static void e(String text) {
        if (IS_DEBUG) {
            com.orhanobut.logger.Logger.e(text);
        }
    }

    public static void i(String text) {
        if (IS_DEBUG) {
            com.orhanobut.logger.Logger.i(text);
        }
    }
}
