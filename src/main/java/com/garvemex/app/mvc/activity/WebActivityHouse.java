/*
 * Shows a web page in a WebView, with the saved token, the web language, a house id and a type
 * value added to the query, and lets the user switch houses from a picker. initView reads the base
 * url, type, farm id and house id from the intent, shows a loading dialog and loads the page. It
 * then fetches the farm's house list. The WebViewClient dismisses that dialog when a page finishes
 * or an SSL error is cancelled. Choosing a house that has at least one device with envcType 0
 * updates houseId and the title, and setUrl reloads the page with the new query.
 */
package com.garvemex.app.mvc.activity;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityWebHouseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.List;
import java.util.stream.Collectors;

public class WebActivityHouse extends BaseActivity<ActivityWebHouseBinding> {

    private String url;

    int type;

    @Override
    protected void initView() {

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        // Lets page scripts reach this activity under the name injectedObject.
        getViewBinding().wvWebview.addJavascriptInterface(this, "injectedObject");
        // Defaults to 1 when the intent has no type extra, and is sent unchanged as the type query
        // value.
        type = getIntent().getIntExtra("type", 1);//对应env的类型
        farmId = getIntent().getStringExtra("farmId");//不为空则需要处理切换按钮
        houseId = getIntent().getStringExtra("houseId");
        url = getIntent().getStringExtra("url");
        // The switch arrow is shown only when a farm id was passed, since only then is there a
        // house list to switch between.
        if (farmId != null) {
            findViewById(R.id.imgJt).setVisibility(View.VISIBLE);
        }
        // Loads the page with the intent's house id straight away, without waiting for the house
        // list request started on the next line.
        setUrl();
        houseInfos();
    }


    @Override
    protected void initData() {

        getViewBinding().wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On API 21 and above, mixed content is set to never load. handler.cancel() then
                // stops the failing load, and the dialog is closed so it does not stay on screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getViewBinding().wvWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                handler.cancel();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

        });
    }

    /**
     * strUrl holds the most recent query string, and houseId is replaced each time a house is
     * picked.
     */
    String strUrl, farmId, houseId;

    public void setUrl() {
        // The query is built by plain concatenation, so a null houseId appears as "houseId=null".
        // For example, houseId "12" with type 1 gives
        // "?token=…&Accept-Language=…&houseId=12&type=1".
        strUrl = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "")
                + "&Accept-Language=" + Language.isWebLanguage() + "&houseId=" + houseId + "&type=" + type;
        // The query starts with "?", so the url extra is expected to carry no query of its own.
        getViewBinding().wvWebview.loadUrl(url + strUrl);
        // the query carries the token, so only the base url is logged
        LogUtils.e(tvTitleCenter.getText().toString() + "--" + url);
    }

    public void houseInfos() {
        new FarmModel().getHouseList(farmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<IotHouseBean.Data> houseInfosList = ((IotHouseListBean.Data) dateBean).getHouseInfos();

                // With no houses, no click listener is set, and tapping the house name does
                // nothing.
                if (houseInfosList == null || houseInfosList.size() == 0)
                    return;

                findViewById(R.id.linearNexName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsPickerView view = PvOptions.initOptionPicker1(WebActivityHouse.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 indexes houseInfosList in the same order as the names
                                // given to the picker below.
                                List<DevInfos> allDevInfos = houseInfosList.get(options1).getDevInfos();
                                if (allDevInfos == null)
                                    return;
                                // Only devices with envcType 0 count. A house without any such
                                // device leaves the title, houseId and page unchanged.
                                List<DevInfos> devInfos = allDevInfos.stream().filter(s -> s.getEnvcType() == 0).collect(Collectors.toList());

                                if (devInfos != null && devInfos.size() != 0) {
                                    String farmName = "";
                                    // Keeps the text before the first "-" as the farm prefix.
                                    // "FarmA-House1" becomes "FarmA-House2", while a title without
                                    // "-" becomes "-House2".
                                    if (titleName.getText().toString() != null && titleName.getText().toString().contains("-"))
                                        farmName = titleName.getText().toString().split("-")[0];

                                    titleName.setText(farmName + "-" + houseInfosList.get(options1).getName());

                                    houseId = houseInfosList.get(options1).getOrgId();

                                    setUrl();
                                }
                            }
                        });
                        view.setPicker(houseInfosList.stream().map(s -> s.getName()).collect(Collectors.toList()));
                        view.show();
                    }
                });
            }
        });
    }
}
