/*
 * Hosts a page whose address comes from the url intent extra, with a loading dialog shown until
 * progress reaches 100. The page talks back through the web view's two-argument callback, keyed by
 * a string, to change orientation, log out, close the screen, store an export address or start
 * code verification. EventBus messages reload the page or, after a successful verification, call a
 * method inside it, and an activity result with request code 8000 does the same. While the soft
 * keyboard is up, the web view shrinks to the space above it.
 */
package com.garvemex.app.mvc.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.garvemex.app.databinding.ActivityWebTitleBinding;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.AppLogoutUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.WebViewConfigUtils;
import com.garvemex.app.mvc.ble.BleExportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebActivity extends BleExportActivity<ActivityWebTitleBinding> {
    /**
     * Read once in initWebView. The progress callback checks it again on each completed load.
     */
    private String url;

    @Override
    protected void initView() {
        super.initView();
        // Unregistered in onDestroy, so onMessageEvent only receives messages while this screen
        // exists.
        EventBus.getDefault().register(this);
        toastDialog = new ToastDialog();
        // Shown before initWebView starts loading, because the progress callback dismisses this
        // instance.
        toastDialog.show(getSupportFragmentManager(), "");
        // The bridge is wired before the page loads, so its callbacks work from the first load.
        initWebBridge();
        initWebView();
        SoftKeyboardUtils.observeSoftKeyboard(this, new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardChange(boolean visible, int keyboardHeight) {
                // 根据键盘状态调整原有流程
                if (visible) {
                    // 键盘显示时调整界面
                    ViewGroup.LayoutParams layoutParams = getViewBinding().wvWebview.getLayoutParams();
                    // Example: a 2000-pixel screen with an 800-pixel keyboard gives a 1200-pixel
                    // web view, which keeps the page above the keyboard.
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels - keyboardHeight;
                    getViewBinding().wvWebview.setLayoutParams(layoutParams);

                } else {
                    // 键盘隐藏时还原界面
                    ViewGroup.LayoutParams layoutParams = getViewBinding().wvWebview.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getViewBinding().wvWebview.setLayoutParams(layoutParams);
                }

            }
        });
    }

    private void initWebView() {
        url = getIntent().getStringExtra("url");
        LogUtils.e(tvTitleCenter.getText().toString());
        WebViewBase webView = getViewBinding().wvWebview;
        webView.setWebChromeClient(new WebViewConfigUtils.DefaultWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // 进度完成
                if (newProgress == 100) {
                    // 关闭动画
                    toastDialog.dismiss();
                    // Runs on every completed load of a page whose address contains AF/batchEnter,
                    // and turns the otpValue field into a number input.
                    if (url.contains("AF/batchEnter")) {
                        view.evaluateJavascript("document.getElementById('otpValue').type = 'number';", null);
                    }
                }
            }
        });

        webView.loadUrl(url);
    }


    @Override
    protected void initData() {
        super.initData();

    }

    private void initWebBridge() {
        getViewBinding().wvWebview.fragmentManager(getSupportFragmentManager());

        getViewBinding().wvWebview.setOnClickListenerPositionObjectObject(new OnClickListenerPositionObjectObject() {
            @Override
            public void onItemClick(Object ob1, Object ob2) {

                // ob1 is the command key and ob2 its payload. Keys that match no case are ignored.
                switch (ob1.toString()) {
                    //横竖屏
                    case "type":
                        // The payload must be a Boolean for this cast. true locks portrait, and
                        // false locks landscape and goes fullscreen.
                        boolean type = (boolean) ob2;
                        if (type) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        }

                        break;

                    case "logOut":
                        AppLogoutUtils.logout(WebActivity.this);
                        break;
                    case "finishWeb":
                        WebActivity.this.finish();
                        break;
                    //导出地址
                    case "urlExport":
                        // Stores the address in the urlExport field inherited from
                        // BleExportActivity.
                        urlExport = ob2.toString();
                        break;
                    case "verificationCode":
                        CodeVerificationLauncher.start(WebActivity.this);
                        break;
                }
            }
        });
    }

    /**
     * Messages are matched by exact string, and any other message is ignored.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("finishWeb")) {
            getViewBinding().wvWebview.reload();
        }
        if (messageEvent.getMessage().equals("CodeVerificationFinished")) {
            handleCodeVerificationResult(messageEvent.getMessageObject());
        }
    }

    private void handleCodeVerificationResult(Object messageObject) {
        // Boolean.TRUE.equals treats a null or non-Boolean payload as a failed verification
        // without throwing.
        if (Boolean.TRUE.equals(messageObject)) { // 判断是否验证成功
            getViewBinding().wvWebview.callVueMethod();
        }
    }

    @Override
    protected void onDestroy() {
        // Posted while this activity is still registered. This class ignores that message because
        // it matches neither string checked in onMessageEvent.
        EventBus.getDefault().post(new MessageEvent("finishWebBleAddHouseActivity"));

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 8000 calls the page method.
        if (requestCode == 8000 && resultCode == RESULT_OK) {
            getViewBinding().wvWebview.callVueMethod();
        }

    }


}
