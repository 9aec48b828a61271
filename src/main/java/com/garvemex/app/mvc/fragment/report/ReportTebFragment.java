/*
 * Draws two charts in local WebView pages: survival rate, and feed used per bird against the breed
 * standard. `initView` loads both HTML assets and asks `FarmModel` for the batch's trend data.
 * Once the trend data arrives, a second request fetches the breed standard. Each result is written
 * into a shared map, and the matching push method then hands the map to the page as JSON.
 * `onPageFinished` pushes the same maps again, so a page that loads after its data still gets it.
 */
package com.garvemex.app.mvc.fragment.report;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garvemex.app.databinding.FragmentReportTebBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BroilerDataTrendBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.data.SysVarietyStandard;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportTebFragment extends BaseFragment<FragmentReportTebBinding> {

    /**
     * The batch passed in the arguments under "res". Its dept id, batch id and breed type key both
     * requests.
     */
    RecPoultryBatchRes res;
    /**
     * `map` is the survival chart's payload and `map1` the feed chart's. Both start empty, so an
     * early push sends "{}".
     */
    Map<String, Object> map = new HashMap<>();
    Map<String, Object> map1 = new HashMap<>();

    /**
     * The trend response, kept so the standard callback can reuse the same series for the feed
     * chart.
     */
    BroilerDataTrendBean.Data data;

    @Override
    protected void initView() {
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // With no batch, neither page is loaded and nothing is requested, though `initData` can
        // still push empty maps.
        if (null == res) return;
        //存活率
        getViewBinding().echartView.loadUrl("file:///android_asset/FarmCurveType.html");

        //单只肉鸡耗料
        getViewBinding().echartView1.loadUrl("file:///android_asset/FarmCurveType2.html");

        //数据趋势
        new FarmModel().getFarmTrend(res.getDeptId(), res.getBatchId(),res.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                data=(BroilerDataTrendBean.Data) dateBean;

                // The survival chart needs only the trend series, so it is pushed at once, before
                // the standard request starts.
                map.put("dataTrend",data.getBroilerDataTrend());
                survivalRate();

                //获取育种标准
                new FarmModel().getStandard(res, new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        List<SysVarietyStandard> list=(List<SysVarietyStandard>) dateBean;

                        // A null standard list returns here, so `map1` keeps whatever it held and
                        // the feed chart gets no new data.
                        if(null==list)return;


                        Map<Object, Object> map_ =new HashMap<>();

                        // The loop builds a lookup from day of age to standard feed. A repeated
                        // day age keeps the last value in the list. Gson writes the keys as JSON
                        // object names, such as "7".
                        for (SysVarietyStandard s:list) {

                            map_.put(s.getDayAge(),s.getSingleFoodUsed());
                        }

                        // The feed chart is filled only after both responses have arrived, because
                        // it needs the trend series and the standard together.
                        map1.put("dataTrend",data.getBroilerDataTrend());
                        map1.put("standard",map_);

                        singleFoodUsed();
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        //存活率
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pushing again when the page finishes covers data that arrived before the page's
                // script was ready to receive it.
                survivalRate();
            }
        });
        // Pushes at once too, in case the page is already loaded. Before any response this sends
        // an empty object.
        survivalRate();


        //单只肉鸡耗料
        getViewBinding().echartView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                singleFoodUsed();
            }
        });
        singleFoodUsed();
    }

    public void singleFoodUsed(){
        Gson gson = new Gson();
        String json = gson.toJson(map1);

        // The JSON is wrapped as a string argument to the page's `data` function. For example,
        // {"dataTrend":[…],"standard":{"7":…}} becomes javascript:data('{"dataTrend":…}').
        String url = "javascript:data" + "('" + json + "') ";
        getViewBinding().echartView1.loadUrl(url);
    }


    //存活率
    public void survivalRate(){
        Gson gson = new Gson();
        String json = gson.toJson(map);

        String url = "javascript:data" + "('" + json + "') ";
        getViewBinding().echartView.loadUrl(url);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both WebViews are resumed and paused along with the fragment.
        getViewBinding().echartView.onResume();
        getViewBinding().echartView1.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();
        getViewBinding().echartView1.onPause();
    }
}
