/*
 * Shows a landscape, full-screen web page for one device and lets the user switch to another
 * house's device from a picker. The starting device comes from BaseApplication.getDevInfos(),
 * which also supplies farmId and houseId. setUrl appends the current devInfo, serialized to JSON
 * with Gson, to the url extra. The house list request keeps only houses that hold at least one
 * device of eight device types. Picking one of them makes that house's first such device the
 * current devInfo, then the title is updated and the page reloaded.
 */
package com.garvemex.app.mvc.activity;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityWebHouseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WebActivityLandscapeHouse extends BaseActivity<ActivityWebHouseBinding> {
    private String url;
    String strUrl, farmId, houseId;
    DevInfos devInfo;

    @Override
    protected void initView() {
        // farmId and houseId are read from this shared device object, not from the intent, so it
        // must be set before this activity starts.
        devInfo = BaseApplication.getDevInfos();
        farmId = devInfo.getFarmId();
        houseId = devInfo.getHouseId();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏

        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        // Lets page scripts reach this activity under the name injectedObject.
        getViewBinding().wvWebview.addJavascriptInterface(this, "injectedObject");
        url = getIntent().getStringExtra("url");//加载的h5
        if (farmId != null) {
            findViewById(R.id.imgJt).setVisibility(View.VISIBLE);
        }
        setUrl();
        houseInfos();
    }

    @Override
    protected void initData() {

        getViewBinding().wvWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On API 21 and above, mixed content is set to never load before the failing load
                // is cancelled. This handler does not dismiss the loading dialog; only
                // onPageFinished does.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getViewBinding().wvWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                handler.cancel();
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

    public void setUrl() {
        // Starts with "&", so the url extra must already contain a query. For example, url
        // "…/page?x=1" becomes "…/page?x=1&devInfo={…json…}".
        strUrl = "&devInfo=" + new Gson().toJson(devInfo);

        getViewBinding().wvWebview.loadUrl(url + strUrl);
        // Only the title is logged, not the url with the device JSON.
        LogUtils.e(tvTitleCenter.getText().toString());
    }


    public void houseInfos() {
        new FarmModel().getHouseList(farmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                IotHouseListBean.Data data = ((IotHouseListBean.Data) dateBean);
                // Collects only the houses that pass the device-type filter below, so the picker
                // never lists houses without a supported device.
                List<IotHouseBean.Data> houseInfosList = new ArrayList<>();
                // With no houses at all, the click listener is never set.
                if (data.getHouseInfos() == null || data.getHouseInfos().size() == 0)
                    return;

                data.getHouseInfos().forEach(s -> {
                    if (s.getDevInfos() != null && s.getDevInfos().size() != 0) {
                        // This local list shadows the devInfo field. It tests the same eight
                        // device types as isSupportedDev, and only its size matters.
                        List<DevInfos> devInfo = s.getDevInfos().stream().filter(a -> a.getDevType() == EnumDevType.FX.getDevId()
                                || a.getDevType() == EnumDevType.FX_NEW.getDevId()
                                || a.getDevType() == EnumDevType.FX_PRO.getDevId()
                                || a.getDevType() == EnumDevType.F80.getDevId()
                                || a.getDevType() == EnumDevType.F80E.getDevId()
                                || a.getDevType() == EnumDevType.D1.getDevId()
                                || a.getDevType() == EnumDevType.D1000_DX.getDevId()
                                || a.getDevType() == EnumDevType.F100.getDevId()).collect(Collectors.toList());

                        if (devInfo != null && devInfo.size() != 0)
                            houseInfosList.add(s);
                    }
                });

                findViewById(R.id.linearNexName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsPickerView view = PvOptions.initOptionPicker1(WebActivityLandscapeHouse.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                                // get() finds a device because every house in houseInfosList
                                // passed the same eight-type test when the list was built.
                                devInfo = houseInfosList.get(options1).getDevInfos().stream().filter(a -> isSupportedDev(a)).findFirst().get();

                                String farmName = "";
                                // Keeps the text before the first "-" as the farm prefix.
                                // "FarmA-House1" becomes "FarmA-House2", and a title without "-"
                                // becomes "-House2".
                                if (titleName.getText().toString() != null && titleName.getText().toString().contains("-"))
                                    farmName = titleName.getText().toString().split("-")[0];

                                titleName.setText(farmName + "-" + houseInfosList.get(options1).getName());

                                // houseId is updated for state only, since setUrl in this class
                                // sends devInfo and not houseId.
                                if (houseInfosList != null && houseInfosList.size() != 0)
                                    houseId = houseInfosList.get(options1).getOrgId();

                                setUrl();

                            }
                        });
                        // If no house passed the filter, the picker opens with no entries.
                        view.setPicker(houseInfosList.stream().map(s -> s.getName()).collect(Collectors.toList()));
                        view.show();
                    }
                });
            }
        });
    }

    /**
     * Returns true when the device's type id equals the id of any of the eight listed EnumDevType
     * values.
     */
    private boolean isSupportedDev(DevInfos a) {
        return a.getDevType() == EnumDevType.FX.getDevId()
                || a.getDevType() == EnumDevType.FX_NEW.getDevId()
                || a.getDevType() == EnumDevType.FX_PRO.getDevId()
                || a.getDevType() == EnumDevType.F80.getDevId()
                || a.getDevType() == EnumDevType.F80E.getDevId()
                || a.getDevType() == EnumDevType.D1.getDevId()
                || a.getDevType() == EnumDevType.D1000_DX.getDevId()
                || a.getDevType() == EnumDevType.F100.getDevId();
    }
}
