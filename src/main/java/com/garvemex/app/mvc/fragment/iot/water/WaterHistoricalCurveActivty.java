/*
 * Shows a water trough's historical readings as a chart drawn by a local HTML page inside a
 * WebView. initView reads the trough count and device id from the intent, builds the trough and
 * measurement-type choices, sets a default range of the last day, and requests history for the
 * first trough. The presenter answers through farmEnv, which puts the returned list and the
 * selected type into the shared map. feed then serializes that map to JSON and calls the page's
 * JavaScript fn. feed runs both when data arrives and when the page finishes loading, so the chart
 * draws whichever of the two comes last; changing the type only re-feeds, while changing the
 * trough or a time fetches again.
 */
package com.garvemex.app.mvc.fragment.iot.water;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWaterHistoricalCurveBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.WaterHistoricalCurveBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WaterHistoricalCurveActivty extends BaseActivity<FragmentWaterHistoricalCurveBinding> implements IotGroupOverviewContract.FarmEnv {

    /**
     * Zero-based trough index sent to the presenter and shown plus one, so index 0 displays "1".
     */
    int subId = 0;
    String deviceId;
    int troughsCount;
    String startTime, endTime;
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    /**
     * Trough labels "1" to troughsCount; a picker position here equals the subId that gets
     * requested.
     */
    List<String> listStr = new ArrayList<>();
    /**
     * Measurement types offered in the type picker; label, value and unit of the chosen one are
     * all serialized into the chart payload.
     */
    List<TypeData> listType = new ArrayList<>();
    /**
     * Chart payload with keys "dataList" and "listType"; feed sends nothing while it is empty.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Currently selected measurement type; it starts as the first entry, water temperature.
     */
    TypeData typeData;

    @Override
    protected void initView() {

        // The page is loaded first so that its fn function exists by the time onPageFinished
        // triggers feed.
        getViewBinding().echartView.loadUrl("file:///android_asset/WaterHistorCurve.html");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Without an intent nothing is set up or requested and the screen stays empty.
        if (getIntent() == null) return;
        troughsCount = getIntent().getIntExtra("troughsCount", 0);
        deviceId = getIntent().getStringExtra("deviceId");
        // For example, troughsCount 3 gives "1", "2", "3"; a missing extra defaults to 0 and
        // leaves the list empty.
        for (int i = 0; i < troughsCount; i++) {
            listStr.add((i + 1) + "");
        }
        listType.add(new TypeData(getString(R.string.水温), "waterTemp", "\u2103"));
        listType.add(new TypeData(getString(R.string.电压), "voltage", "V"));
        listType.add(new TypeData(getString(R.string.电流), "current", "A"));
        listType.add(new TypeData(getString(R.string.用电量), "eleEnergy", "kwh"));
        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this);
        // Default range runs from the same time yesterday to now, both formatted to the minute.
        startTime = LocalDateTimeUtils.toDateTimeStringHHMM(LocalDateTime.now().minusDays(1));
        endTime = LocalDateTimeUtils.toDateTimeStringHHMM(LocalDateTime.now());
        getViewBinding().startTime.setText(startTime);
        getViewBinding().endTime.setText(endTime);

        // The loading dialog is shown before each request and dismissed in farmEnv or feed.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");
        iotGroupOverviewPresenter.getHisWater(deviceId, subId, startTime, endTime);
        getViewBinding().tvTroughsCount.setText((subId + 1) + "");
        getViewBinding().tvType.setText(listType.get(0).label);
        typeData = listType.get(0);

    }


    @Override
    protected void initData() {
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {

            // If data arrived before the page finished loading, this call draws it.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);


                feed();
            }
        });
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.cardType:
                        // Choosing a type re-renders the data already held, with no new request.
                        OptionsPickerView pv = PvOptions.initOptionPicker1(WaterHistoricalCurveActivty.this
                                , new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {


                                        getViewBinding().tvType.setText(listType.get(options1).label);
                                        typeData = listType.get(options1);
                                        // Only the type inside the current payload is replaced;
                                        // any dataList already stored stays, so feed redraws the
                                        // same readings with the new type.
                                        map.put("listType", typeData);
                                        feed();


                                    }
                                });
                        pv.setPicker(listType.stream().map(data -> data.label).collect(Collectors.toList()));

                        pv.show();
                        break;
                    case R.id.cardtTroughsCount:

                        // Choosing a trough stores its position as subId and fetches that trough
                        // with the unchanged time range.
                        OptionsPickerView pv1 = PvOptions.initOptionPicker1(WaterHistoricalCurveActivty.this
                                , new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {


                                        getViewBinding().tvTroughsCount.setText(listStr.get(options1));
                                        subId = options1;

                                        toastDialog = new ToastDialog();
                                        toastDialog.show(getSupportFragmentManager(), "");
                                        iotGroupOverviewPresenter.getHisWater(deviceId, subId, startTime, endTime);


                                    }
                                });
                        pv1.setPicker(listStr.stream().map(bean -> getString(R.string.水槽) + "：" + bean).collect(Collectors.toList()));

                        pv1.show();
                        break;
                    case R.id.re_startTime:
                        // DateUtils shows a time picker bound to the start-time view; the chosen
                        // value reaches the listener below as ob, and its string becomes startTime
                        // before a refetch.
                        DateUtils.getTime(WaterHistoricalCurveActivty.this, getViewBinding().startTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                startTime = ob.toString();
                                toastDialog = new ToastDialog();
                                toastDialog.show(getSupportFragmentManager(), "");
                                iotGroupOverviewPresenter.getHisWater(deviceId, subId, startTime, endTime);
                            }
                        });

                        break;
                    case R.id.re_endTime:
                        // Same flow as the start time, but the picked value replaces endTime.
                        DateUtils.getTime(WaterHistoricalCurveActivty.this, getViewBinding().endTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                endTime = ob.toString();
                                toastDialog = new ToastDialog();
                                toastDialog.show(getSupportFragmentManager(), "");
                                iotGroupOverviewPresenter.getHisWater(deviceId, subId, startTime, endTime);
                            }
                        });

                        break;
                }
            }
        };
        getViewBinding().cardType.setOnClickListener(noDoubleClickListener);
        getViewBinding().cardtTroughsCount.setOnClickListener(noDoubleClickListener);
        getViewBinding().reStartTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().reEndTime.setOnClickListener(noDoubleClickListener);
    }


    /**
     * 类型对象类
     */
    public class TypeData {
        // 汉字名称
        String label;
        // 对应字段值
        String value;
        // 单位
        String unit;

        public TypeData(String label, String value, String unit) {
            this.label = label;
            this.value = value;
            this.unit = unit;
        }
    }


    /**
     * Presenter callback for the history request. Only a successful response with a non-empty list
     * shows the chart. Any other response shows the empty-state view and hides the chart, leaving
     * the previous payload in map. The dialog is dismissed in both cases.
     */
    @Override
    public void farmEnv(WaterHistoricalCurveBean data) {
        if (data.isSucceeded() && data.getData() != null && data.getData().size() != 0) {
            getViewBinding().echartView.setVisibility(View.VISIBLE);
            line_zwsj.setVisibility(View.GONE);
            // A fresh map holds only the new list and the current type, so no other keys carry
            // over into the next feed.
            map = new HashMap<>();
            map.put("dataList", data.getData());
            map.put("listType", typeData);
            feed();
        } else {
            line_zwsj.setVisibility(View.VISIBLE);
            getViewBinding().echartView.setVisibility(View.GONE);
        }
        if (toastDialog != null) toastDialog.dismiss();

    }


    /**
     * Sends the payload to the page as a JavaScript call, for example
     * javascript:fn('{"dataList":[...],"listType":{"label":...,"value":"voltage","unit":"V"}}').
     * An empty map sends nothing, which covers the page-finished call before any data exists.
     */
    public void feed() {
        if (map != null && map.size() != 0) {
            String url = "javascript:fn('" + new Gson().toJson(map) + "') ";
            getViewBinding().echartView.loadUrl(url);
            if (toastDialog != null) toastDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // Forwards the activity's resume to the WebView so the chart page resumes with the screen.
        getViewBinding().echartView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Forwards the activity's pause to the WebView along with the screen.
        getViewBinding().echartView.onPause();
    }
}
