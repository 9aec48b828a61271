package com.garvemex.app.mvc.view;

import android.view.View;
import android.webkit.WebView;

import com.garvemex.app.databinding.DialogHouseUseInfoBinding;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.WebViewConfigUtils;

/**
 * Dialog with the H5 usage page of a house or device (gas, power, water, dead-rate…). The page
 * URL is the tag the dialog is shown with. The loading cover stays until the page has loaded.
 */
public class IotHouseUsedInfoDialog extends CenterDialog<DialogHouseUseInfoBinding> {

    @Override
    protected void initView() {
        getViewBinding().close.setOnClickListener(v -> dismiss());
        getViewBinding().webView.setWebViewClient(new WebViewConfigUtils.DefaultWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getViewBinding().loadingBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        getViewBinding().loadingBg.setVisibility(View.VISIBLE);
        getViewBinding().webView.loadUrl(getTag());
    }
}
