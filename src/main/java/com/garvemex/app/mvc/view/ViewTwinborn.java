/*
 * Hosts a web page inside this layout and links it to native code. After inflation, the
 * WebViewBase child is found and this view is exposed to page scripts as injectedObject. init
 * builds the page URL from the stored token, language, groupId and the house's id and type, then
 * loads it. The page can call back to resize the web view or to open the alarm screen. init must
 * run after onFinishInflate because it uses echartView, and alarm relies on the houseId and name
 * that init stores.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.base.WebViewBase;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.tool.UiUtils;

import java.util.List;

public class ViewTwinborn extends LinearLayout {
    private WebViewBase echartView;
    /**
     * Set by init and read by alarm when the page asks for the alarm screen; it stays null until
     * init runs.
     */
    String houseId;
    String name;
    List<DevMacStatusList> devMacStatusList;

    public ViewTwinborn(Context context) {
        super(context);
    }

    public ViewTwinborn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTwinborn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ResourceTool.set(getResources());
        echartView = findViewById(R.id.echartView);
          // This view itself is registered, so page scripts can call only the methods marked
          // @JavascriptInterface (reload and alarm) under the name injectedObject.
          echartView.addJavascriptInterface(this, "injectedObject");

    }

    public void init(IotHouseBean.Data data, List<DevMacStatusList> devMacStatusList, String titleName) {
        this.name = titleName;
        this.devMacStatusList = devMacStatusList;
        houseId = data.getOrgId();
        // The query string is built by plain concatenation, and values are appended without URL
        // encoding. Token and groupId come from SPUtils with an empty default. For example,
        // houseId H1 gives ?token=...&Accept-Language=...&houseId=H1, followed by houseType and
        // groupId.
        String token = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") +
                "&Accept-Language=" + Language.isWebLanguage() + "&houseId=" +
                houseId;
        String twinHouse = H5UrlUtils.getTwinHouse("农舍孪生") + token + "&houseType=" + data.getHouseType()+
                "&groupId="+SPUtils.getString(BaseApplication.instance,"groupId","");
        echartView.loadUrl(twinHouse);
    }

    /**
     * The page calls this with its content height in dp. It runs on the WebView's JavaBridge
     * thread, so the layout change is posted to the view's UI thread. A height of 0 is ignored and
     * the current height stays; for example, i=300 sets the height to dip2px(300) pixels.
     */
    @JavascriptInterface
    public  void reload(int i){
        if (i==0){
            return;
        }
        echartView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = echartView.getLayoutParams();
                layoutParams.height = UiUtils.dip2px( getContext(), i);
                echartView.setLayoutParams(layoutParams);
                LogUtils.e("农舍孪生张三调用"+i);
            }
        });
    }

    /**
     * Opens the alarm fragment for this house, passing houseId as orgId, the title name, and the
     * fixed type house.
     */
    @JavascriptInterface
    public void alarm(){
        Bundle bundle=new Bundle();
        bundle.putString("orgId",houseId);
        bundle.putString("name",name);
        bundle.putString("type","house");
        toFragmentPage(VeinRouter.ALARMFRAGMENT.setBundle(bundle));
    }

    /**
     * Routes through AppRouter using this view's own context.
     */
    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }
}
