package com.garvemex.app.mvc.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for the local ECharts pages (file:///android_asset/*.html). Callers load a page, then
 * hand it data by calling the page's functions with loadUrl("javascript:fn(...)") or
 * evaluateJavascript once the page has finished loading.
 */
public class EchartView extends WebView {

    public EchartView(Context context) {
        super(context);
        init();
    }

    public EchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EchartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setBackgroundColor(Color.TRANSPARENT);
    }
}
