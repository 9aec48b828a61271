/*
 * Shows a fixed external web page in a WebView while a ToastDialog is on screen. The dialog is
 * dismissed when the page reports finished or when loading progress reaches 100, whichever comes
 * first.
 */
package com.garvemex.app.lc;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvemex.app.databinding.FragmentLcWebBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.dialog.ToastDialog;

public class LcWebFragment extends BaseFragment<FragmentLcWebBinding> {
    @Override
    protected void initView() {
        // toastDialog is a field inherited from BaseFragment, and it is shown before loading
        // starts.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        getViewBinding().web.loadUrl("http://www.vendor-site.example/h-col-103.html");
        // Both clients can report the end of one load, so each checks for null and dismiss may be
        // called twice.
        getViewBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
        getViewBinding().web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only full progress counts here, because intermediate values arrive many times
                // during a load.
                if (newProgress == 100) {
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
