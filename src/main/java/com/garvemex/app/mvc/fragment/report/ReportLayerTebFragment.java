/*
 * Draws three egg-laying charts for a batch in WebViews. Each WebView loads a local HTML page and
 * receives its data as JSON through a javascript data call. The batch record comes from the
 * arguments under res. Trend data is fetched first, then breed standards, and each result is
 * merged into three maps, one per chart. Each map is pushed to its page both when the page
 * finishes loading and when data arrives, so the chart is filled whichever happens last. Earlier
 * pushes carry empty or partial maps.
 */
package com.garvemex.app.mvc.fragment.report;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garvemex.app.databinding.FragmentReportLayerTebBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.SysVarietyStandard;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportLayerTebFragment extends BaseFragment<FragmentReportLayerTebBinding> {

    RecPoultryBatchRes res;

    /**
     * Payload for echartView, holding the trend only.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * Payload for echartView1, holding the trend plus the weekly housed-egg standard.
     */
    Map<String, Object> map1 = new HashMap<>();
    /**
     * Payload for echartView3, holding the trend plus the weekly hen-housed rate standard.
     */
    Map<String, Object> map3 = new HashMap<>();

    @Override
    protected void initView() {
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // Without a batch record no page is loaded and no data is fetched.
        if (res == null) return;
        getViewBinding().echartView.loadUrl("file:///android_asset/LayerSurvivalRate.html");
        getViewBinding().echartView1.loadUrl("file:///android_asset/LayerAccumHousedEggTeb.html");
        getViewBinding().echartView3.loadUrl("file:///android_asset/LayerHenHouseReteTeb.html");


        FarmModel farmModel = new FarmModel();
        farmModel.getFarmLayerTrend(res.getDeptId(), res.getBatchId(), res.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List dataList = (List) dateBean;

                // map and map3 get the trend at once. map1 gets it only after the standards
                // arrive, so echartView1 stays empty if they never do.
                map.put("dataTrend", dataList);
                map3.put("dataTrend", dataList);

                // Only the first chart is pushed now. The other two wait for the standards.
                survivalRate();
                new FarmModel().getStandard(res, new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        List<SysVarietyStandard> list = (List<SysVarietyStandard>) dateBean;
                        // A null standard list stops here, leaving map3 with the trend only and
                        // map1 empty.
                        if (list == null) {
                            return;
                        }

                        // These locals shadow the map and map1 fields, which is why the field is
                        // reached through ReportLayerTebFragment.this below.
                        Map map = new HashMap<>();

                        Map map1 = new HashMap<>();

                        for (SysVarietyStandard standard : list) {
                            // Keyed by week age, so a later standard with the same week age
                            // overwrites an earlier one. Gson writes these keys as JSON object
                            // names.
                            map.put(standard.getWeekAge(), standard.getWeekHousedEggsNum());
                            map1.put(standard.getWeekAge(), standard.getHenHousedRate());
                        }

                        ReportLayerTebFragment.this.map1.put("dataTrend", dataList);
                        // This map1 is the local hen-housed rate map, not the field.
                        map3.put("standard", map1);

                        ReportLayerTebFragment.this.map1.put("standard", map);

                        singleFoodUsed();

                        weekHatchEggRate();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

        // Each WebViewClient re-pushes its map once its page has loaded, covering data that
        // arrived before the page could receive it.
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                survivalRate();
            }
        });

        // Only the first two charts get an immediate push here. The third relies on its
        // page-finished callback and on the standards callback.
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

    public void singleFoodUsed() {
        String json = new Gson().toJson(map1);
        // The JSON is inlined as a single-quoted string argument to the page's data function. The
        // other two push methods do the same.
        String ret = "javascript:data('" + json + "') ";
        getViewBinding().echartView1.loadUrl(ret);
    }

    public void survivalRate() {
        String json = new Gson().toJson(map);
        String ret = "javascript:data('" + json + "') ";
        getViewBinding().echartView.loadUrl(ret);
    }

    public void weekHatchEggRate() {
        String json = new Gson().toJson(map3);
        String ret = "javascript:data('" + json + "') ";
        getViewBinding().echartView3.loadUrl(ret);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three WebViews are resumed and paused together with the fragment.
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
