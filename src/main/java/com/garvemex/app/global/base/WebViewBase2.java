/*
 * A WebView variant that configures itself through WebViewConfigUtils with no bridge object at
 * construction. It then turns off the app cache, uses default cache mode and turns on zoom with
 * built-in controls. initWithJsInterface runs the same configuration again with the given bridge
 * object and name.
 */
package com.garvemex.app.global.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garvemex.app.global.tool.WebViewConfigUtils;

public class WebViewBase2 extends WebView {

    public WebViewBase2(Context context) {
        super(context);
        initConfig(null, null);
    }

    public WebViewBase2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(null, null);
    }

    public WebViewBase2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(null, null);
    }


    /**
     * The whole configuration is run again, so the settings are reapplied and the chrome client is
     * replaced each time.
     */
    public void initWithJsInterface(Object jsInterfaceObj, String jsInterfaceName) {
        initConfig(jsInterfaceObj, jsInterfaceName);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initConfig(Object jsInterfaceObj, String jsInterfaceName) {
        WebViewConfigUtils.initWebViewConfig(this,jsInterfaceObj, jsInterfaceName);

        WebSettings webSettings = getSettings();

        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

    }
}
