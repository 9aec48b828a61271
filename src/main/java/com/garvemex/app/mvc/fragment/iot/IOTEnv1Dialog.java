/*
 * Dialog that charts one day's usage. initView resolves the SensorType from the type string, loads
 * a local HTML chart page and asks IotPresenter for today's analysis, and dayAnalysis receives the
 * reply. The reply is turned into a map and passed as JSON to the page's JavaScript fn, either at
 * once if the page has finished loading or from an onPageFinished callback. When the reply has no
 * usage entries, a placeholder view is shown instead of the chart.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogSensor1Binding;
import com.garvemex.app.global.bean.DayAnalysisHouseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.ResourceTool;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class IOTEnv1Dialog extends CenterDialog<DialogSensor1Binding> implements View.OnClickListener, IotContract.getDayAnalysisHouse {

    SensorType byCmdType;
    String type, id, farmId;
    IotPresenter iotPresenter;
    Map<String, Object> map = new HashMap<>();
    /**
     * Set by the WebViewClient from initView once Health.html has loaded; dayAnalysis reads it to
     * decide whether the data can be pushed now.
     */
    boolean pageFinished;

    public IOTEnv1Dialog(String type, String farmId, String id) {
        this.farmId = farmId;
        this.type = type;
        this.id = id;
    }

    @Override
    protected void initView() {
        getViewBinding().closeRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        byCmdType = SensorType.getByCmdType(type);
        getViewBinding().tvName.setText(ResourceTool.resItnToString(byCmdType.getName()) + byCmdType.getUnit());
        getViewBinding().echartView.loadUrl("file:///android_asset/Health.html");
        // Start and end are the same date, so the request covers today only.
        String starTime = LocalDateTimeUtils.toDateString(LocalDate.now());
        String endTime = LocalDateTimeUtils.toDateString(LocalDate.now());
        iotPresenter = new IotPresenter(this);
        // The third argument is 1 for water, 2 for power and 3 for every other sensor type; the
        // rest of the call is the same.
        if (byCmdType.getType().equals("water")) {
            iotPresenter.getDayAnalysis(farmId, id, 1, starTime, endTime, 1);
        } else if (byCmdType.getType().equals("power")) {
            iotPresenter.getDayAnalysis(farmId, id, 2, starTime, endTime, 1);
        } else {
            iotPresenter.getDayAnalysis(farmId, id, 3, starTime, endTime, 1);
        }
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageFinished = true;
            }
        });
    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    public void dayAnalysis(DayAnalysisHouseBean data, int code) {
        // If any of these is missing or empty there is nothing to draw, so the placeholder is
        // shown and the map is left untouched.
        if (data.getData() == null || data.getData().size() == 0 || data.getData().get(0) == null || data.getData().get(0).getUsedList() == null || data.getData().get(0).getUsedList().size() == 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
            getViewBinding().echartView.setVisibility(View.GONE);
            return;
        }
        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        getViewBinding().echartView.setVisibility(View.VISIBLE);
        // 构建Echarts的Option
        String name = ResourceTool.resItnToString(byCmdType.getName()) + byCmdType.getUnit();
        map.put("typeName", name);
        // Picks which field of each entry the page plots. A type outside these five adds no
        // typeContent key, which leaves whatever an earlier call stored in the shared map.
        if (byCmdType.getType().equals("food") || byCmdType.getType().equals("water") || byCmdType.getType().equals("power")) {
            map.put("typeContent", "usedVal");
        } else if (byCmdType.getType().equals("addFood")) {
            map.put("typeContent", "addVal");
        } else if (byCmdType.getType().equals("curFood")) {
            map.put("typeContent", "curVal");
        }
        // The last usage entry is not sent: for example, six entries give subList(0, 5), which
        // holds the first five.
        map.put("data", data.getData().get(0).getUsedList().subList(0, data.getData().get(0).getUsedList().size() - 1));
        if (pageFinished) {
            String optionData1 = "javascript:fn('" + new Gson().toJson(map) + "') ";
            getViewBinding().echartView.loadUrl(optionData1);
        } else {
            // Replacing the client makes the data go out as soon as the page finishes, reading the
            // map at that moment.
            getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // 加载成功,在回调中添加数据
                    // 将展示出数据
                    String optionData = "javascript:fn('" + new Gson().toJson(map) + "') ";
                    getViewBinding().echartView.loadUrl(optionData);
                }
            });
        }

    }
}
