/*
 * Shows an embedded web page for one house below a header, and resizes itself to the height the
 * page reports. into() fills the header, keeps the ids, and builds the page URL from the stored
 * token, the web language and the house id. The page then calls reload() through the JavaScript
 * bridge to set the view height. Tapping the right-hand area opens WebActivityHouse on a fixed
 * analysis page, using the ids that into() stored.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivityHouse;
import com.garvemex.app.mvc.tool.UiUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class ViewIotDetection extends LinearLayout {

    public ViewIotDetection(Context context) {
        super(context);
    }

    public ViewIotDetection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotDetection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    WebViewBase echartView;
    ViewTotHeader viewTotHeader;
    LinearLayout linerRight;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // ResourceTool receives this view's resources before the click handler calls resString.
        ResourceTool.set(getResources());
        echartView = (WebViewBase) findViewById(R.id.wv_webview);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        linerRight = findViewById(R.id.linerRight);

        // Exposes this view to page scripts under the name injectedObject. Only methods marked
        // @JavascriptInterface, here reload(), can be called from the page.
        echartView.addJavascriptInterface(this, "injectedObject");

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.linerRight) {
                    Intent intent1 = new Intent(BaseApplication.instance, WebActivityHouse.class);
                    intent1.putExtra("url", ConfigUtils.h5url() + "aifarmApp/houseUsedAnalysis");
                    intent1.putExtra("title", ResourceTool.resString(R.string.健康监测));
                    // These extras come from into(), so a tap before into() sends null values.
                    intent1.putExtra("titleName", farmHouseName);
                    intent1.putExtra("farmId", farmId);
                    intent1.putExtra("houseId", houseId);
                    intent1.putExtra("type", 1);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent1);
                }
            }
        };

        linerRight.setOnClickListener(listener);
    }

    String urlStr, houseId, titleName, farmHouseName, farmId;

    public void into(String houseId, String farmHouseName, String urlStr, String titleName, boolean iotDevice, String farmId) {
        this.houseId = houseId;
        this.urlStr = urlStr;
        this.titleName = titleName;
        this.farmHouseName = farmHouseName;
        this.farmId = farmId;
        viewTotHeader.into(titleName, 0, iotDevice);

        String t1 = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "");
        String t2 = t1 + "&Accept-Language=" + Language.isWebLanguage();
        String t3 = t2 + "&houseId=" + houseId;

        // For urlStr "x" and houseId "7" this gives h5url +
        // "aifarmApp/x?token=<token>&Accept-Language=<lang>&houseId=7". The values are appended as
        // they are, with no URL encoding.
        String url = ConfigUtils.h5url() + "aifarmApp/" + urlStr + t3;
        echartView.loadUrl(url);
        // The log line prints the URL without its query string.
        LogUtils.e(titleName + "：" + ConfigUtils.h5url() + "aifarmApp/" + urlStr);
    }

    // Called from the page's JavaScript to resize the WebView to its content height
    @JavascriptInterface
    public void reload(int height) {
        // JavaScript bridge calls arrive off the UI thread, so the resize is posted to the
        // WebView. The reported height is taken as dp and turned into pixels by UiUtils.dip2px.
        echartView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = echartView.getLayoutParams();
                layoutParams.height = UiUtils.dip2px(getContext(), height);
                echartView.setLayoutParams(layoutParams);
                LogUtils.e("健康检测-李伟调用");
            }
        });
    }
}
