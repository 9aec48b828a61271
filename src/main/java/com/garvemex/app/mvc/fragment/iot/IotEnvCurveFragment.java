/*
 * Shows the history chart for one sensor in a WebView and lets the user switch sensors from a
 * horizontal list. initView reads the arguments, builds the list and calls getData(0). getData
 * reloads the chart page from the app assets and asks the presenter for history. The result comes
 * back through houseEnvCure, which fills the shared map, and feed hands that map to the page as
 * JSON. The page must be finished loading before feed runs, so pageLoaded and the WebViewClient
 * set the timing.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotEnvCurveBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.activity.WebWsActivity;
import com.garvemex.app.mvc.adapter.IotEnvCurveAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IotEnvCurveFragment extends BaseFragment<FragmentIotEnvCurveBinding> implements IotGroupOverviewContract.HouseEnvCure {
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    String houseId, name, farmId, deviceId;
    SensorType byCmdType;
    String starTime;
    List<SensorInfos> dataList;
    IotEnvCurveAdapter iotEnvCurveAdapter;
    boolean pageLoaded;
    private ViewTotHeader viewTotHeader;

    @Override
    protected void initView() {
        // linerRight is found here and used by initData, so initView has to run before initData.
        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        linerRight = getView().findViewById(R.id.linerRight);

        viewTotHeader.into(ResourceTool.resItnToString("历史曲线"), ResourceTool.resItnToString("更多"), true);

        // With no arguments the presenter and adapter stay null, so initData only wires the header
        // click and then returns.
        if (getArguments() == null) {
            return;
        }
        houseId = getArguments().getString("houseId");
        name = getArguments().getString("name");
        farmId = getArguments().getString("farmId");
        dataList = (List<SensorInfos>) getArguments().getSerializable("data");
        deviceId = getArguments().getString("deviceId");

        // An empty sensor list hides the chart and skips the presenter and the adapter. getData
        // indexes dataList, so it is never called from here with an empty list.
        if (dataList == null || dataList.size() == 0) {
            getViewBinding().echartView.setVisibility(View.GONE);
            return;
        }
        byCmdType = SensorType.getByCmdType(dataList.get(0).getType());

        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this);
        // The start time is set once per view, as now minus eight hours. Every sensor tapped later
        // queries from this same moment, so the window does not move forward with the clock.
        starTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusHours(8));
        getData(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(layoutManager);

        iotEnvCurveAdapter = new IotEnvCurveAdapter();
        // The adapter gets the same list, so the position it reports on a click indexes dataList
        // directly in getData.
        iotEnvCurveAdapter.setData(dataList, houseId);
        getViewBinding().swipeRecyclerView.setAdapter(iotEnvCurveAdapter);
    }

    LinearLayout linerRight;

    @Override
    protected void initData() {
        // The header's right-hand area opens WebWsActivity with the title, the display name and
        // the house, device and farm ids from the arguments.
        linerRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (v.getId() == R.id.linerRight) {
                    Intent intent = new Intent(BaseApplication.instance, WebWsActivity.class);
                    intent.putExtra("title", ResourceTool.resItnToString("历史曲线"));
                    intent.putExtra("titleName", name);
                    intent.putExtra("houseId", houseId);
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("farmId", farmId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
        // The adapter is null when the arguments or the sensor list were missing, so no item or
        // chart touch handling is set up.
        if (iotEnvCurveAdapter == null) {
            return;
        }
        iotEnvCurveAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                getData(item);
            }
        });

        //事件拦截
        getViewBinding().echartView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stopping parent views from intercepting touches lets a drag on the chart reach
                // the WebView. Returning false still lets the WebView handle the event itself.
                WebView webView = (WebView) v;
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


    }

    /**
     * Holds the payload for the chart page. getData writes type and unit into the current map, and
     * a non-empty result replaces it with a fresh map that also carries the data.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Each call reloads the asset page and clears pageLoaded, so data from an earlier sensor is
     * never fed into a page that is still loading. The loading dialog stays up until feed runs or
     * an empty result arrives.
     */
    public void getData(int item) {
        pageLoaded = false;
        getViewBinding().echartView.loadUrl("file:///android_asset/IOTHouseHistorCurveMinute.html");
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
            }
        });
        this.byCmdType = SensorType.getByCmdType(dataList.get(item).getType());
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        map.put("type", this.byCmdType.getType());
        map.put("unit", this.byCmdType.getUnit());
        // The "npfan" type takes the D100 history request and every other type takes the
        // temperature detail request. Both use the sensor value and starTime, and both answer
        // through houseEnvCure.
        if (this.byCmdType.getType().equals("npfan")) {
            iotGroupOverviewPresenter.getHistoricalD100Curve(deviceId, this.byCmdType.getValue(), starTime);
        } else {
            iotGroupOverviewPresenter.getHistoricalTempDetailCurve(deviceId, this.byCmdType.getValue(), starTime);
        }
    }

    @Override
    public void houseEnvCure(HistoricalCurveMinuteBean data) {
        List envDataList = new ArrayList<>();
        // A null response or one that did not succeed is treated the same as an empty data list.
        if (data != null) {
            if (data.isSucceeded()) {
                envDataList.addAll(data.getData());
            }
        }

        // With no points, the line_zwsj view replaces the chart and the dialog is closed here,
        // because feed will not run.
        if (envDataList.size() == 0) {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().echartView.setVisibility(View.GONE);
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        } else {
            line_zwsj.setVisibility(View.GONE);
            getViewBinding().echartView.setVisibility(View.VISIBLE);
            map = new HashMap<>();
            map.put("dataList", envDataList);
            map.put("lan", Language.isWebLanguage());
            map.put("type", this.byCmdType.getType());
            map.put("unit", this.byCmdType.getUnit());
            // If the page has finished loading, the data goes in at once. Otherwise the client is
            // swapped for one that calls feed when the page finishes. That client does not set
            // pageLoaded.
            if (pageLoaded) {
                feed();
            } else {
                getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        feed();
                    }
                });
            }
        }
    }

    public void feed() {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The JSON is placed inside a single-quoted script string and passed to the page's fn
        // function. For example, a map with type and unit becomes
        // javascript:fn('{"type":...,"unit":...}').
        String call = "javascript:fn('" + json + "') ";
        getViewBinding().echartView.loadUrl(call);
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is blanked and its history cleared, then it is detached from its parent
        // before destroy. This releases it before the fragment goes away.
        getViewBinding().echartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getViewBinding().echartView.clearHistory();
        if (getViewBinding().echartView.getParent() instanceof ViewGroup) {
            ((ViewGroup) getViewBinding().echartView.getParent()).removeView(getViewBinding().echartView);
        }
        getViewBinding().echartView.destroy();
        super.onDestroy();
    }
}
