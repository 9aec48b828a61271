/*
 * A chart dialog for one house's daily report. initView reads "type" and "data" from the
 * arguments, maps the type to a Dict holding a label, a unit and the key, sets the title, and
 * loads CurveType.html into a WebView. initData asks BatchMode for the batch-house data, and its
 * callback posts to the main thread, sorts the daily reports by day age, and stores them with the
 * Dict in map. feed then pushes map into the page, both right away and whenever the page reports
 * full progress, so the data reaches the page whichever finishes first.
 */
package com.garvemex.app.mvc.dialog;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogReportBinding;
import com.garvemex.app.global.bean.PoultryBatchHouseBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;

public class ReportDialog extends CenterDialog<DialogReportBinding> {

    PoultryBatchHouseBean.Data.DayReport dayReport;

    BatchMode batchMode = new BatchMode();

    /**
     * Filled in the data callback and read by feed, so feed sends whatever the callback last
     * stored.
     */
    Map<String, Object> map = new HashMap<>();

    Dict dict;

    @Override
    protected void initView() {
        String type = getArguments().getString("type");
        dayReport = (PoultryBatchHouseBean.Data.DayReport) getArguments().getSerializable("data");// 批次日报图表

        if (dayReport == null) return;

        // type must be present in the arguments, because switching on a null String throws. Each
        // case pairs a label with a unit, for example "waterUsed" gives unit "L".
        switch (type) {
            case "singleWaterUsed":
                dict = new Dict("只饮水", "ml", type);break;
            case "waterUsed":
                dict = new Dict("总饮水", "L", type);break;
            case "temp":
                dict = new Dict("温度", "℃", type);break;
            case "humi":
                dict = new Dict("湿度", "%", type);break;
            case "layerEggRate":
                dict = new Dict("产蛋率", "%", type);break;
            case "housedEggRate":
                dict = new Dict("入舍产蛋率", "%", type);break;
            case "accumFoodUsed":
                dict = new Dict("累计只耗料", "g", type);break;
            case "foodUsed":
                dict = new Dict("总耗料", "Kg", type);break;
            case "singleFoodUsed":
                dict = new Dict("只耗料", "g", type);break;
            case "deadAndWeedNum":
                dict = new Dict("日死淘", "羽", type);break;
            case "survivalRate":
                dict = new Dict("成活率", "%", type);
            default:
                break;
        }
        // An unrecognized type leaves dict null, which skips both the title and the page load.
        if (dict == null) return;
        getViewBinding().tvName.setText(dayReport.getHouseName() + "-" + dict.getName());
        getViewBinding().echartView.loadUrl("file:///android_asset/" + "CurveType.html");
    }

    @Override
    protected void initData() {

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.close) {
                    dismiss();
                }
            }
        };
        getViewBinding().close.setOnClickListener(listener);

        // dayReport is the request key, and the response replaces it with the full list of daily
        // reports for the chart.
        batchMode.getBatchHouse(dayReport, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The callback may arrive off the main thread, and the WebView and view binding
                // must be touched on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Reports are ordered by day age so the curve runs left to right, for
                        // example ages 3, 1, 2 become 1, 2, 3.
                        List<PoultryBatchHouseBean.Data.DayReport> sortedDayReports = ((PoultryBatchHouseBean.Data) dateBean).getDayReport().stream().sorted(Comparator.comparing(PoultryBatchHouseBean.Data.DayReport::getDayAge)).collect(Collectors.toList());

                        map.put("chartData", sortedDayReports);
                        map.put("dict", dict);

                        getViewBinding().echartView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onProgressChanged(WebView view, int newProgress) {
                                super.onProgressChanged(view, newProgress);
                                // Each load that reaches 100 resends the data, so a page reload
                                // shows the chart again.
                                if (newProgress == 100) {
                                    feed();
                                }
                                Log.d("TAG", "newProgress: " + newProgress);
                            }

                            @Override
                            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                                // Only ERROR-level console messages are logged, and every level is
                                // still passed to the default handling.
                                switch (consoleMessage.messageLevel()) {
                                    case ERROR:
                                        LogUtils.e("webview==" + consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                                        LogUtils.e(consoleMessage.message());
                                        break;
                                    default:
                                        break;
                                }
                                return super.onConsoleMessage(consoleMessage);
                            }
                        });
                        // This immediate call covers a page that had already finished loading
                        // before the client above was attached.
                        feed();
                    }
                });
            }
        });
    }


    /**
     * Serializes map to JSON, then serializes that string again so it becomes a quoted, escaped
     * JavaScript string literal. The page's data function therefore receives text like
     * "{\"dict\":...}" and must parse it, and loading a javascript: URL runs the call in the
     * current page.
     */
    public void feed() {
        String json = new Gson().toJson(map);
        String js = "javascript:data(" + new Gson().toJson(json) + ") ";
        getViewBinding().echartView.loadUrl(js);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the dialog's lifecycle so the WebView pauses and resumes its processing along
        // with it.
        getViewBinding().echartView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();
    }


    /**
     * Lombok generates the three-argument constructor and the accessors. Gson writes the name,
     * unit and type fields into the "dict" entry that the page reads.
     */
    @AllArgsConstructor
    @Data
    public class Dict {
        private String name;
        private String unit;
        private String type;
    }
}
