package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garvemex.app.global.base.WebViewBase;

/**
 * The H5 quick-entry page of the parameter settings header. The page's bridge calls
 * (iotParameterName, verificationCode, logOut, reload(height)) come from WebViewBase.
 */
public class IotParaSettingQuickEntryWebView extends WebViewBase {

    public IotParaSettingQuickEntryWebView(Context context) {
        super(context);
    }

    public IotParaSettingQuickEntryWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IotParaSettingQuickEntryWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
