/*
 * Centered dialog holding a WebView that loads the powerMeter page for one device, passing the
 * saved token, the web language code and the device id as query parameters. The page can call back
 * through the JavaScript object named injectedObject to resize the WebView to the height of its
 * content.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.garvemex.app.databinding.DialogAbcBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.tool.UiUtils;

public class DialogABC extends CenterDialog<DialogAbcBinding> {

    String deviceId;

    public DialogABC(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    protected void initView() {
        // Registered before loadUrl, because an added interface is available only to pages loaded
        // after it is added.
        getViewBinding().wvWebview.addJavascriptInterface(this, "injectedObject");
        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Example result: "?token=abc&Accept-Language=en&deviceId=42", appended to the h5 base URL
        // plus "aifarmApp/powerMeter".
        String token = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "");
        token += "&Accept-Language=" + Language.isWebLanguage();
        token += "&deviceId=" + deviceId;
        String url = ConfigUtils.h5url() + "aifarmApp" + "/" + "powerMeter" + token;
        // Logs only the page URL, without the query string.
        LogUtils.e("电力曲线：" + ConfigUtils.h5url() + "aifarmApp" + "/" + "powerMeter");
        getViewBinding().wvWebview.loadUrl(url);
    }

    @Override
    protected void initData() {

    }

    // 由网页调用，按网页内容高度调整 WebView 高度
    @JavascriptInterface
    public void reload(int height) {

        // JavascriptInterface methods run on a WebView background thread, so the layout change is
        // posted to the UI thread; the height arrives in dp and is converted to pixels.
        getViewBinding().wvWebview.post(new Runnable() {
            @Override
            public void run() {

                ViewGroup.LayoutParams layoutParams = getViewBinding().wvWebview.getLayoutParams();
                layoutParams.height = UiUtils.dip2px(getContext(), height);
                getViewBinding().wvWebview.setLayoutParams(layoutParams);
                LogUtils.e("电力曲线-张三调用");

            }
        });
    }

}
