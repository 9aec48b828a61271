/*
 * Applies one fixed set of WebView settings, optionally registers a JavaScript bridge object, and
 * installs client classes that log navigation, load progress and JavaScript errors.
 * initWebViewConfig applies the settings first, then the bridge, then the two clients. A null
 * WebView makes it return without doing anything. clearWebViewCache is independent and works on
 * any WebView.
 */
package com.garvemex.app.global.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 工具类，用于初始化 WebView 配置，包括 JS 交互接口
 */
public class WebViewConfigUtils {
    /**
     * Log tag used by the nested client classes.
     */
    private static final String TAG = "WebViewConfigUtils";

    /**
     * 初始化 WebView 配置
     *
     * @param webView 待配置的 WebView
     * @param jsInterfaceObj JS 接口对象（如果不需要JS交互，可传null）
     * @param jsInterfaceName JS 接口名称（与WebView前端调用的名称一致，不需要JS交互时传null）
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public static void initWebViewConfig(WebView webView, Object jsInterfaceObj, String jsInterfaceName) {
        if (webView == null) {
            return;
        }

        // The context is used only to locate the cache directory for the app cache path below.
        Context context = webView.getContext();
        WebSettings settings = webView.getSettings();

        // 基本设置
        settings.setJavaScriptEnabled(true); // 启用JavaScript
        settings.setUseWideViewPort(true); // 支持宽视图端口
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        settings.setSupportZoom(false); // 禁用页面缩放
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // JS开启新窗口
        settings.setLoadsImagesAutomatically(true); // 自动加载图片

        settings.setDomStorageEnabled(true); // 启用DOM存储
        settings.setBlockNetworkImage(false); // 不阻止网络图片
        settings.setGeolocationEnabled(true); // 启用地理位置权限

        settings.setDefaultTextEncodingName("utf-8"); // 设置默认字符集
        settings.setTextZoom(100); // 设置文字缩放百分比为100%（默认为100）

        // 启用WebView调试（可通过Chrome远程调试查看页面问题）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This switch is static, so it applies to every WebView in the process, not just this
            // one.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // 设置缓存模式
        settings.setAppCachePath(context.getCacheDir().getAbsolutePath() + "/webview_appcache");
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认使用缓存机制

        // 针对Android 4.2+，允许访问 content:// 内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setAllowContentAccess(true);
        }
        // 针对Android 5.0+，HTTPS页面以兼容模式加载HTTP资源（不加载HTTP脚本）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 禁止file://协议页面中的JS访问其他文件或任意来源
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // 配置JS接口（如果需要）
        if (jsInterfaceObj != null && !TextUtils.isEmpty(jsInterfaceName)) {
            // The bridge is registered only when both the object and a non-empty name are given.
            // Pages see it only after their next load, so call this before loading a URL.
            webView.addJavascriptInterface(jsInterfaceObj, jsInterfaceName);
        }

        // 设置WebViewClient，处理页面加载事件
        webView.setWebViewClient(new DefaultWebViewClient());
        // Each call replaces any clients set earlier with fresh default instances.
        webView.setWebChromeClient(new DefaultWebChromeClient());
    }

    /**
     * 默认的WebViewClient
     */
    public static class DefaultWebViewClient extends WebViewClient {
        /**
         * Any SSL error cancels the load rather than proceeding; the mixed-content mode is then
         * set again to the same compatibility value used in initWebViewConfig.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // SSL证书错误时取消加载
            handler.cancel();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        /**
         * Only logs the URL; the base class returns false, so the WebView keeps loading the URL
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 记录加载的 URL
            Log.d(TAG, "加载资源 URL: " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * 默认的WebChromeClient，处理加载进度和控制台信息
     */
    public static class DefaultWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // 页面加载进度
            Log.d(TAG, "WebView 加载进度: " + newProgress);
        }

        /**
         * Only ERROR-level messages are logged, together with their source line number; the return
         * value is left to the base class.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // 从JS获取控制台信息，便于调试JS代码
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                LogUtils.e("WebView JS 错误: " + consoleMessage.message()
                        + "，行号: " + consoleMessage.lineNumber());
            }
            return super.onConsoleMessage(consoleMessage);
        }
    }

    /**
     * 清理WebView缓存和浏览历史
     */
    public static void clearWebViewCache(WebView webView, boolean includeDiskFiles) {
        // includeDiskFiles is passed straight to clearCache, and history is cleared for this
        // WebView only; a null WebView is ignored.
        if (webView != null) {
            webView.clearCache(includeDiskFiles); // 清理缓存
            webView.clearHistory(); // 清理浏览历史
        }
    }
}
