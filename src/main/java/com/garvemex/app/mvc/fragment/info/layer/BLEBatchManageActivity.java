/*
 * Hosts a batch-management web page in a WebView and exposes this activity to the page's
 * JavaScript as injectedObject, through which the page opens further pages with newToWebActivity.
 * The add icon in the title bar opens a separate WebActivity on the add-batch page. A
 * "finishWebBleAddHouseActivity" EventBus message reloads the web view, and on destroy the
 * activity posts its own finish message.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityBleBatchManageBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BLEBatchManageActivity extends BaseActivity<ActivityBleBatchManageBinding> {
    ImageView core_tv_right2;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        core_tv_right2 = (ImageView) findViewById(R.id.core_tv_right2);
        // The right-hand title-bar icon is reused as this screen's add button.
        core_tv_right2.setVisibility(View.VISIBLE);
        core_tv_right2.setImageResource(R.mipmap.ic_add);
        // The interface is registered before loadUrl so that the page's scripts can reach
        // injectedObject on this load.
        getViewBinding().webView.addJavascriptInterface(this, "injectedObject");
        getViewBinding().webView.loadUrl(getIntent().getStringExtra("url"));
        LogUtils.e("批次管理：" + getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.core_tv_right2:
                        ResourceTool.set(getResources());
                        // The activity is started from the application context, which is why
                        // FLAG_ACTIVITY_NEW_TASK is added below.
                        Intent intent = new Intent(BaseApplication.instance, WebActivity.class);
                        String language = Language.isWebLanguage();
                        String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
                        String token = SPUtils.getString(BaseApplication.instance, "token", "");
                        String farmId = getIntent().getStringExtra("farmId");
                        // Query string for the add page. It carries the stored token, the web
                        // language, the group id, and the farm id this screen was opened with,
                        // sent as farmDeptId.
                        String Params = "?token=" + token + "&Accept-Language=" + language + "&groupId=" + groupId + "&farmDeptId=" + farmId;
                        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEBatchManage/add" + Params);
                        intent.putExtra("title", ResourceTool.resItnToString(Fast.ADDBATCH.getName()));
                        intent.putExtra("titleName", getIntent().getStringExtra("titleName"));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                }
            }
        };
        core_tv_right2.setOnClickListener(onClick);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent eventBusMessgae) {
        if (eventBusMessgae.getMessage().equals("finishWebBleAddHouseActivity")) {
            getViewBinding().webView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The finish message is posted before unregistering, and this activity's own handler does
        // not react to it.
        EventBus.getDefault().post(new MessageEvent("finishWebBLEBatchManageActivity"));
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called from the page's JavaScript on the WebView bridge thread, not the main thread.
     * Landscape pages open in WebWsLandscapeActivity with NEW_TASK and MULTIPLE_TASK, so each call
     * can start a separate task, while other pages open in WebActivity. The farm name is passed as
     * titleName only when it is non-empty.
     */
    @JavascriptInterface
    public void newToWebActivity(String title, String farmName, String url, boolean isLandscape) {
        Intent intent = null;
        if (isLandscape) {
            intent = new Intent(this, WebWsLandscapeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            intent = new Intent(this, WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        if (!TextUtils.isEmpty(farmName)) {
            intent.putExtra("titleName", farmName);
        }
        startActivity(intent);
        LogUtils.e(title + ":" + url);
    }

}
