package com.garvemex.app.global.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.garvemex.app.global.tool.WebViewConfigUtils;

/**
 * The web view of the house pages, set up with the app's common web settings. The activity adds
 * its own "injectedObject" bridge and client.
 */
public class ViewWebActivityHouse extends WebView {

    public ViewWebActivityHouse(Context context) {
        super(context);
        WebViewConfigUtils.initWebViewConfig(this, null, null);
    }

    public ViewWebActivityHouse(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebViewConfigUtils.initWebViewConfig(this, null, null);
    }

    public ViewWebActivityHouse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebViewConfigUtils.initWebViewConfig(this, null, null);
    }
}
