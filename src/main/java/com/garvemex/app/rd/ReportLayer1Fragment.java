/*
 * Shows three charts for one layer batch, each a local HTML page in its own WebView, and feeds
 * each page by running the page's JavaScript data function with a JSON string. initView reads the
 * batch from the "res" argument, loads the pages and asks FarmModel for the batch trend. When the
 * trend arrives, the same list is stored in all three maps and pushed to every page. Each page
 * also gets a push when it finishes loading, so the data reaches it whichever of the two comes
 * last.
 */
package com.garvemex.app.rd;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garvemex.app.databinding.FragmentReportLayerTeb1Binding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportLayer1Fragment extends BaseFragment<FragmentReportLayerTeb1Binding> {

    RecPoultryBatchRes res;

    @Override
    protected void initView() {
        // With no batch, nothing is loaded or requested, and the maps stay empty.
        if ((res = (RecPoultryBatchRes) getArguments().getSerializable("res")) == null) return;

        getViewBinding().echartView.loadUrl("file:///android_asset/LayerSurvivalRate.html");
        getViewBinding().echartView1.loadUrl("file:///android_asset/RdLayerAccumHousedEggTeb.html");
        getViewBinding().echartView3.loadUrl("file:///android_asset/RdLayerHenHouseReteTeb.html");

        // The request is keyed by the batch's department, batch id and breed type; the callback
        // casts the result to a raw List without checking its elements.
        new FarmModel().getFarmLayerTrend(res.getDeptId(), res.getBatchId(), res.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List list = (List) dateBean;

                map.put("dataTrend", list);
                foodMap.put("dataTrend", list);
                hatchMap.put("dataTrend", list);

                survivalRate();
                singleFoodUsed();
                weekHatchEggRate();
            }
        });

    }

    @Override
    protected void initData() {

        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                survivalRate();
            }
        });

        // Runs before the page has loaded, so this push only takes effect if the page is already
        // there; it sends whatever the map holds, e.g. {} before the trend arrives.
        survivalRate();

        getViewBinding().echartView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                singleFoodUsed();
            }
        });

        getViewBinding().echartView3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                weekHatchEggRate();
            }
        });

        singleFoodUsed();
    }

    Map<String, Object> map = new HashMap<>();
    Map<String, Object> foodMap = new HashMap<>();
    Map<String, Object> hatchMap = new HashMap<>();

    public void singleFoodUsed() {
        // Gson turns the map into e.g. {"dataTrend":[...]}, which the page receives as a
        // single-quoted string argument.
        String script = "javascript:data('" + new Gson().toJson(foodMap) + "') ";
        getViewBinding().echartView1.loadUrl(script);
    }

    public void survivalRate() {
        String script = "javascript:data('" + new Gson().toJson(map) + "') ";
        getViewBinding().echartView.loadUrl(script);
    }

    public void weekHatchEggRate() {
        String script = "javascript:data('" + new Gson().toJson(hatchMap) + "') ";
        getViewBinding().echartView3.loadUrl(script);
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewBinding().echartView.onResume();
        getViewBinding().echartView1.onResume();
        getViewBinding().echartView3.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();
        getViewBinding().echartView1.onPause();
        getViewBinding().echartView3.onPause();
    }


}
