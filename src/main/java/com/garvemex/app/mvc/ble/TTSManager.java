/*
 * Keeps one shared text-to-speech engine for the app and speaks strings with it. getInstance
 * creates the engine once, and setup finishes asynchronously in onInit, which picks the device's
 * default language and attaches a progress listener that only logs. Until that setup succeeds,
 * speak and stopSpeaking do nothing, so text spoken early is dropped, not queued. destroy shuts
 * the engine down and clears the singleton, so the next getInstance builds a fresh one.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.garvemex.app.global.tool.LogUtils;

import java.util.HashMap;
import java.util.Locale;

public class TTSManager {
    /**
     * volatile, so the double-checked creation in getInstance hands a fully built instance to
     * other threads.
     */
    private static volatile TTSManager instance;
    private TextToSpeech textToSpeech;
    private boolean isInitialized = false;
    private Context appContext;

    // 私有构造方法，确保单例
    private TTSManager(Context context) {
        // 使用应用Context，避免内存泄漏
        this.appContext = context.getApplicationContext();
        initTTS();
    }

    // 获取单例实例
    public static TTSManager getInstance(Context context) {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing callers from both building an engine. Any context passed after the first call is
        // ignored.
        if (instance == null) {
            synchronized (TTSManager.class) {
                if (instance == null) {
                    instance = new TTSManager(context);
                }
            }
        }
        return instance;
    }

    // 初始化TTS
    private void initTTS() {
        textToSpeech = new TextToSpeech(appContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置语言（系统默认语言）
                    int result = textToSpeech.setLanguage(Locale.getDefault());
                    // A missing or unsupported default language leaves the manager unusable even
                    // though the engine itself started.
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        LogUtils.e("不支持当前语言");
                        isInitialized = false;
                    } else {
                        LogUtils.e("TTS初始化成功");
                        isInitialized = true;

                        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                // 开始朗读时调用
                                LogUtils.e("开始朗读: " + utteranceId);
                            }

                            @Override
                            public void onDone(String utteranceId) {
                                // 朗读完成时调用
                                LogUtils.e("朗读完成: " + utteranceId);
                            }

                            @Override
                            public void onError(String utteranceId) {
                                // 发生错误时调用
                                LogUtils.e("朗读错误: " + utteranceId);
                            }
                        });
                    }
                } else {
                    LogUtils.e("TTS初始化失败");
                    isInitialized = false;
                }
            }
        });
    }

    // 朗读文本内容
    public void speak(String text) {
        if (!isInitialized || textToSpeech == null) {
            LogUtils.e("TTS未初始化，无法朗读");
            return;
        }

        if (text == null || text.isEmpty()) {
            LogUtils.e("朗读文本为空");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The progress listener's callbacks report this id, which is built from the current time
        // in milliseconds.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utterance_" + System.currentTimeMillis());

        // 停止当前正在朗读的内容，开始新的朗读
        textToSpeech.stop();
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params);
    }

    // 停止朗读
    public void stopSpeaking() {
        if (textToSpeech != null && isInitialized) {
            textToSpeech.stop();
        }
    }

    // 释放资源
    public void destroy() {
        LogUtils.e("释放TTS资源");
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        isInitialized = false;
        // Clearing the static reference lets getInstance start over. A caller still holding the
        // old object finds it uninitialized.
        instance = null;
    }

    // 检查TTS是否已初始化
    public boolean isInitialized() {
        return isInitialized;
    }

    // 设置语言
    public boolean setLanguage(Locale locale) {
        if (textToSpeech == null) {
            return false;
        }

        int result = textToSpeech.setLanguage(locale);
        // Returns true for any result other than missing data or not supported; isInitialized is
        // left unchanged.
        return !(result == TextToSpeech.LANG_MISSING_DATA ||
                result == TextToSpeech.LANG_NOT_SUPPORTED);
    }
}
