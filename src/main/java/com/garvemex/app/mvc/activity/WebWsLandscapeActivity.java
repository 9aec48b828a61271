/*
 * Shows a web page full screen, with the address taken from the intent's "url" extra and a loading
 * dialog kept up until the page reports full progress. initView registers with EventBus, shows the
 * dialog, hides the navigation and status bars and then loads the page. initData wires the web
 * view's callback so that "logOut" and "finishWeb" messages log the user out or close this screen.
 * While the activity lives, the EventBus message "finishLayerReportDetailsWebActivity" reloads the
 * page, and onDestroy unregisters it.
 */
package com.garvemex.app.mvc.activity;

import android.view.WindowManager;
import android.webkit.WebView;

import com.garvemex.app.databinding.ActivityWebTitleBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.WebViewConfigUtils;
import com.garvemex.app.mvc.tool.FullScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebWsLandscapeActivity extends BaseActivity<ActivityWebTitleBinding> {

    public String url;

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy, so onMessageEvent only runs
        // while this activity exists.
        EventBus.getDefault().register(this);

        toastDialog = new ToastDialog();
        // The dialog stays visible until onProgressChanged reports 100, where it is dismissed.
        toastDialog.show(getSupportFragmentManager(), "");

        if (FullScreen.hasNavBar(this)) {
            FullScreen.hideBottomUIMenu(this);
        }

        // 隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initWebView();
    }

    private void initWebView() {
        // The progress callback calls url.contains, so this extra must be present and non-null.
        url = getIntent().getStringExtra("url");

        LogUtils.e(tvTitleCenter.getText().toString());

        WebViewBase wvWebview = getViewBinding().wvWebview;
        wvWebview.setWebChromeClient(new WebViewConfigUtils.DefaultWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // WebView加载完成，关闭加载弹窗
                if (newProgress == 100) {
                    toastDialog.dismiss();
                    // The check runs on every report of 100, so a reload applies the script again;
                    // only addresses containing "AF/batchEnter" are touched.
                    if (url.contains("AF/batchEnter")) {
                        // 将输入框类型设为数字
                        view.evaluateJavascript("document.getElementById('otpValue').type = 'number';", null);
                    }
                }
            }
        });
        wvWebview.loadUrl(url);
    }

    @Override
    protected void initData() {
        getViewBinding().wvWebview.fragmentManager(getSupportFragmentManager());
        getViewBinding().wvWebview.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object ob1, Object ob2) {
                // ob1 is matched by its string form, and ob2 is ignored; any other value does
                // nothing.
                switch (ob1.toString()) {
                    case "logOut":
                        AppLogoutUtils.logout(WebWsLandscapeActivity.this);
                        break;
                    case "finishWeb":
                        finish();
                        break;
                }
            }
        });
    }

    public void toWeb() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onMessageEvent(MessageEvent eventBus) {
        // Any other message text is ignored; the matching one reloads the current page in place
        // rather than opening it again.
        if (eventBus.getMessage().equals("finishLayerReportDetailsWebActivity")) {
            getViewBinding().wvWebview.reload();
        }
    }

}
