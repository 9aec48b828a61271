/*
 * Shows a historical-curve web page for one device. The query carries the token, the web language,
 * the house and device ids, and a comma-separated list of enabled sensor types taken from a
 * per-user config kept in SPUtils. On first use, initView writes a default config and starts the
 * house list request. It loads the page right away only when the intent supplied both device and
 * house ids; otherwise the house list callback picks the first house's first device with envcType
 * 0. The right icon opens the config fragment, and a MessageEvent "WsConfigFragment" makes setUrl
 * reread the config and reload. The page can call horizontalCurve to open the landscape curve
 * screen.
 */
package com.garvemex.app.mvc.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityWebWsBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebWsActivity extends BaseActivity<ActivityWebWsBinding> {
    private String url;
    String deviceId, houseId, userId, farmId, farmName;
    List<GeneralData> wsConfig;

    /**
     * Read once when the activity is constructed, and used only to choose the default sensor set.
     */
    public List<String> permissionList = SPUtils.getList("permissionList");

    @Override
    protected void initView() {
        farmId = getIntent().getStringExtra("farmId");
        if (farmId != null) {
            findViewById(R.id.imgJt).setVisibility(View.VISIBLE);
        }
        houseId = getIntent().getStringExtra("houseId");
        deviceId = getIntent().getStringExtra("deviceId");

        // Takes the text before the first "-" of the current title, e.g. "FarmA-House1" gives
        // "FarmA". It can later be replaced by the titleName extra in houseInfos.
        if (titleName.getText().toString().contains("-"))
            farmName = titleName.getText().toString().split("-")[0];

        getViewBinding().wvWebview.addJavascriptInterface(this, "injectedObject");

        userId = SPUtils.getString(this, "userId", "");
        // The key is prefixed with the user id, so each user keeps a separate sensor config.
        wsConfig = SPUtils.getDataList(userId + "WsConfigFragment", GeneralData.class);
        houseInfos();

        // Default config when none is saved: temperature, humidity and CO2, plus THI when the
        // "system:lc:main" permission is present, otherwise VENT and vendGread. Every entry starts
        // enabled.
        if (wsConfig == null || wsConfig.size() == 0) {
            List<GeneralData> stringList = new ArrayList<>();
            stringList.add(new GeneralData(SensorType.TEMP.getName(), SensorType.TEMP.getType(), true));
            stringList.add(new GeneralData(SensorType.HUMI.getName(), SensorType.HUMI.getType(), true));
            stringList.add(new GeneralData(SensorType.CO2.getName(), SensorType.CO2.getType(), true));

            if (permissionList.contains("system:lc:main"))
                stringList.add(new GeneralData(SensorType.THI.getName(), SensorType.THI.getType(), true));
            else {
                stringList.add(new GeneralData(SensorType.VENT.getName(), SensorType.VENT.getType(), true));
                stringList.add(new GeneralData(SensorType.vendGread.getName(), SensorType.vendGread.getType(), true));
            }

            // setUrl always rereads this stored list rather than the field, so the defaults must
            // be saved before any reload.
            SPUtils.putDataList(userId + "WsConfigFragment", stringList);
        }

        // Loads now only when the intent gave both ids. Otherwise the house list callback picks a
        // device first.
        if (deviceId != null && houseId != null)
            setUrl();

        // EventBus throws if a subscriber registers twice, so any earlier registration is removed
        // before registering.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        ivRight.setVisibility(View.VISIBLE);

        ivRight.setImageResource(R.mipmap.ic_setting1);

        // The 0–100 range matches the progress values WebChromeClient reports.
        getViewBinding().progressBar.setProgress(0);//加载进度置为0
        getViewBinding().progressBar.setMax(100);//最大为100
        getViewBinding().progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ResourceTool.set(getResources());
    }

    public void setUrl() {
        String values;
        wsConfig = SPUtils.getDataList(userId + "WsConfigFragment", GeneralData.class);
        // Joins the values of enabled entries only, in stored order. For example, entries A, B, C
        // with B disabled give "vA,vC", and no enabled entries give an empty swList.
        values = TextUtils.join(",", wsConfig.stream().filter(s -> s.isABoolean()).map(GeneralData::getV).collect(Collectors.toList()));

        String strUrl = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "")
                + "&Accept-Language=" + Language.isWebLanguage() + "&houseId=" + houseId + "&deviceId=" + deviceId;

        // The page path is fixed, and any earlier value of url is overwritten.
        url = ConfigUtils.h5url() + "aifarmApp/historicalCurve" + strUrl + "&swList=" + values;

        getViewBinding().wvWebview.loadUrl(url);
        // the query carries the token, so only the page address is logged
        LogUtils.e(ConfigUtils.h5url() + "aifarmApp/historicalCurve");
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only the "WsConfigFragment" message triggers a reload; other messages are ignored.
        if (messageEvent.getMessage().equals("WsConfigFragment")) {
            setUrl();
        }
    }

    @Override
    protected void initData() {

        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.core_iv_right:
                        toFragmentPage(VeinRouter.WSCONFIGFRAGMENT);
                        break;
                }
            }
        };
        ivRight.setOnClickListener(onClick);
        findViewById(R.id.core_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getViewBinding().wvWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden, but its value is still set on the next line.
                if (newProgress == 100) {
                    getViewBinding().progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                }
                getViewBinding().progressBar.setProgress(newProgress);//设置进度值
                Log.d("TAG", "newProgress: " + newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only ERROR-level console messages are logged. The return value is left to the
                // default handler.
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        //控制台输出抛异常的log日志
                        LogUtils.e("webview==" + consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                        //获取js中抛出的异常
                        LogUtils.e(consoleMessage.message());
                        break;
                    default:
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @JavascriptInterface
    public void horizontalCurve(String deviceId, boolean isHour, String day, String type, String houseId) {
        ResourceTool.set(getResources());
        Intent intent = new Intent(BaseApplication.instance, WebWsLandscapeActivity.class);
        String s = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "")
                + "&Accept-Language=" + Language.isWebLanguage() + "&deviceId=" + deviceId + "&isHour=" + isHour + "&day=" + day + "&type=" + type +
                "&houseId=" + houseId;
        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/historicalCurve/fullScreen" + s);
        intent.putExtra("title", getString(R.string.历史曲线));
        // the query carries the token, so only the page address is logged
        LogUtils.e(ConfigUtils.h5url() + "aifarmApp/historicalCurve/fullScreen");

        // The title extra is added only for Chinese. It joins the current title with the sensor
        // name that getByCmdType finds for the page's type string.
        if (Language.isZh())
            intent.putExtra("titleName", titleName.getText().toString() + "-" + SensorType.getByCmdType(type).getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void houseInfos() {
        new FarmModel().getHouseList(farmId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<IotHouseBean.Data> houseInfosList = ((IotHouseListBean.Data) dateBean).getHouseInfos();

                if (houseInfosList == null || houseInfosList.size() == 0)
                    return;

                // Used when the intent lacked an id. The first house's first device with envcType
                // 0 is chosen, and the title is rebuilt from the titleName extra. If that house
                // has no such device, both ids stay as they were and no page is loaded.
                if (deviceId == null || houseId == null) {
                    List<DevInfos> firstDevInfos = houseInfosList.get(0).getDevInfos().stream().filter(s -> s.getEnvcType() == 0).collect(Collectors.toList());
                    farmName = getIntent().getStringExtra("titleName");
                    if (firstDevInfos.size() != 0) {
                        DevInfos devInfo = firstDevInfos.get(0);
                        deviceId = devInfo.getDeviceId();
                        houseId = houseInfosList.get(0).getOrgId();
                        titleName.setText(farmName + "-" + houseInfosList.get(0).getName());
                    }
                }

                // When the intent already supplied both ids, initView loaded the page once, and
                // this loads it again.
                if (deviceId != null && houseId != null)
                    setUrl();

                findViewById(R.id.linearNexName).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OptionsPickerView view = PvOptions.initOptionPicker1(WebWsActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                List<DevInfos> devInfos = houseInfosList.get(options1).getDevInfos().stream().filter(s -> s.getEnvcType() == 0).collect(Collectors.toList());

                                if (devInfos != null && devInfos.size() != 0) {
                                    // The title is updated even when the picked house resolves to
                                    // the current device.
                                    titleName.setText(farmName + "-" + houseInfosList.get(options1).getName());
                                    DevInfos devInfo = devInfos.get(0);
                                    // Picking the house whose first envcType 0 device is already
                                    // shown skips the reload.
                                    if (TextUtils.equals(deviceId, devInfo.getDeviceId()))
                                        return;

                                    deviceId = devInfo.getDeviceId();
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
