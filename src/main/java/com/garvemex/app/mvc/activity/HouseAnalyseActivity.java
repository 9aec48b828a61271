/*
 * Shows daily report charts for one house in a WebView that loads a local chart page. initView
 * reads the intent extras and loads the page. initData builds a five-tab header whose clicks swap
 * the metric and series in the shared map, then calls getData. getData fetches the daily report,
 * fills in survival rates and seeds the map. feed serialises the map and passes it to the page's
 * fn function. It runs both at once and after the page finishes loading, because the data can
 * arrive before or after the page is ready.
 */
package com.garvemex.app.mvc.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityHouseAnalyseBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.HouseAnalyseBean;
import com.garvemex.app.global.bean.RecProDailyBroiler;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.analyse.BatchComparisonHeadAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class HouseAnalyseActivity extends BaseActivity<ActivityHouseAnalyseBinding> {

    /**
     * The batch row passed in as the "data" extra. Its dept id keys every series map, and its dept
     * name labels the house in houNameId.
     */
    RecProDailyBroiler data;

    private String batchInfoId;

    /**
     * Rows from the last response, with survivalRate already filled in. It stays null until the
     * request returns, and also when the response has no rows.
     */
    List<HouseAnalyseBean.Data.DataMap> dataMap;

    /**
     * The payload sent to the page, using the keys state, weightMap, houNameId and mapStandard.
     * getData creates it before any tab can be clicked.
     */
    Map<String, Object> map;

    @Override
    protected void initView() {
        data = (RecProDailyBroiler) getIntent().getSerializableExtra("data");
        batchInfoId= getIntent().getStringExtra("batchInfoId");
        if (data == null) {
            return;
        }

        // The chart page is loaded only when a batch row was passed in.
        getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeightHouse1.html");
    }

    @Override
    protected void initData() {
        BatchComparisonHeadAdapter mAdapter = new BatchComparisonHeadAdapter();
        // The order of these labels fixes the click positions 0 to 4 handled in the switch below.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.成活率));
        list.add(getString(R.string.总耗料));
        list.add(getString(R.string.总饮水));
        list.add(getString(R.string.体重));
        list.add(getString(R.string.料肉比));
        mAdapter.setData(list);
        mAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                Map<String, List<HouseAnalyseBean.Data.DataMap>> map1 = new HashMap<>();
                map1.put(data.getDeptId(), dataMap);
                // Reloads the page so the chart redraws. Once getData has installed its
                // WebViewClient, onPageFinished calls feed again after this reload.
                getViewBinding().echartView.loadUrl("file:///android_asset/InfoWeightHouse1.html");
                switch (position) {
                    case 0:
                        map.put("state", "survival_rate");
                        map.put("weightMap", map1);
                        break;
                    case 1:
                        map.put("weightMap", map1);
                        map.put("state", "food_used");
                        break;
                    case 2:
                        map.put("weightMap", map1);
                        map.put("state", "water_used");
                        break;
                    case 3:
                        // The weight and feed-conversion views drop rows whose weight is 0, so
                        // rows with weights 0, 1.2 and 0 leave a single point. If no data has
                        // arrived yet, the earlier weightMap is kept.
                        if(dataMap!=null){
                            Map<String, List<HouseAnalyseBean.Data.DataMap>> map2 = new HashMap<>();
                            map2.put(data.getDeptId(), dataMap.stream().filter(e->e.getWeight()!=0).collect(Collectors.toList()));
                            map.put("weightMap", map2);
                        }


                        map.put("state", "weight");
                        break;
                    case 4:
                        if(dataMap!=null){
                            Map<String, List<HouseAnalyseBean.Data.DataMap>> map3 = new HashMap<>();
                            map3.put(data.getDeptId(), dataMap.stream().filter(e->e.getWeight()!=0).collect(Collectors.toList()));
                            map.put("weightMap", map3);
                        }
                        map.put("state", "fcr");
                        break;
                }
                // This immediate feed reaches the page while it is reloading; the onPageFinished
                // feed covers the finished page.
                feed();
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        getViewBinding().swipeRecyclerView.setAdapter(mAdapter);
        getData();
    }

    public void feed() {
        String str = JsonUtils.toJson(map);
        // The map is encoded to JSON, and that string is encoded again so it becomes a quoted
        // JavaScript string literal. The page therefore receives a string, such as
        // fn("{\"state\":...}"), not an object.
        String js = "fn(" + JsonUtils.toJson(str) + ")";
        getViewBinding().echartView.evaluateJavascript(js, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on JavaScript timers for every WebView in the process,
        // not just this chart.
        getViewBinding().echartView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.pauseTimers();
    }

    public void getData() {
        map = new HashMap<>();

        RequestParams p = new RequestParams();
        // The query uses the stored groupId, a fixed breedType of 202, this batch, and the house
        // dept as subDeptIds.
        p.url = "ytzh/proDaily/dailyReport?groupId="+SPUtils.getString(BaseApplication.instance,"groupId","")
                +"&breedType=202"+"&batchInfoId="+batchInfoId+"&subDeptIds="+data.getDeptId();
        p.tag = "区间时间段报表包含区间段数据日报表";
        AppManager.getInstance().getRequest().get(p, HouseAnalyseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<HouseAnalyseBean>() {
            @Override
            public void onNext(HouseAnalyseBean dateBean) {
                dataMap = dateBean.getData().getDataMap();

                if (dataMap != null) for (HouseAnalyseBean.Data.DataMap item:dataMap ) {
                    // Survival is 100 minus accumDeadWeedRate, so a rate of 2.5 gives 97.5.
                    item.setSurvivalRate(100.00-item.getAccumDeadWeedRate());

                }
                Map<String, List<HouseAnalyseBean.Data.DataMap>> map1 = new HashMap<>();
                Map<String, String> map2 = new HashMap<>();
                if(dataMap!=null){
                    map1.put(data.getDeptId(),dataMap);
                    map2.put(data.getDeptId(), data.getDeptName());
                    map.put("state", "survival_rate");
                    map.put("weightMap", map1);
                    map.put("houNameId", map2);
                    // The page receives an empty standard list for this screen.
                    map.put("mapStandard", new ArrayList<>());
                    // The client is installed only once rows exist. From then on, every page load,
                    // including tab reloads, ends with a feed. SSL errors cancel the load instead
                    // of proceeding.
                    getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // 在页面加载完成后执行其他操作
                            super.onPageFinished(view, url);
                            feed();
                        }

                    });
                    // Feeds now as well, in case the page had already finished loading before the
                    // response arrived.
                    feed();

                }
            }
        });
    }
}
