/*
 * Shows one day of THI readings for a house as a chart in a web view. initView loads the local
 * chart page and reads houseId from the arguments, so it must run before getData, which uses that
 * id to request the window from one day ago until now. On a response with code 200 and a non-null
 * list, the readings are split into index-aligned time and value lists in map. A WebViewClient is
 * then installed and the page reloaded, so that onPageFinished calls feed(), which sends map as
 * JSON to the page's data function.
 */
package com.garvemex.app.group.farmhouse.control.thi;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DampHotInfoBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class THICurveFragment extends BaseFragment {
    @BindView(R.id.tv_ingestion)
    TextView tv_ingestion;

    @BindView(R.id.echartView)
    EchartView echartView;

    /**
     * Read from the "houseId" argument; a Bundle returns 0 when the key is missing.
     */
    int houseId;

    /**
     * Holds "timeList", "dampHotList" and "name"; it stays null until a response with code 200 and
     * non-null data arrives, and feed() serializes whatever it holds at that moment.
     */
    Map<String, Object> map;

    @Override
    protected void initView() {
        echartView.loadUrl("file:///android_asset/THICurve.html");
        houseId = getArguments().getInt("houseId");
        tv_ingestion.setText("THI历史曲线");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_thi_curve;
    }

    @Override
    protected void initData() {
        getData();
        // Reloads the page 500 ms after the request is sent; if the response has already installed
        // the client below, this reload also triggers feed().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                echartView.reload();
            }
        }, 500);
    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取THI曲线";
        // withNano(0) drops fractional seconds, and the time is formatted as
        // "yyyy-MM-dd HH:mm:ss". The window runs from exactly one day before now until now.
        String startTime = DateUtils.localTimeToString(LocalDateTime.now().minusDays(1).withNano(0));
        // minusDays(0) leaves the current time, so the two values bound a window of about 24 hours
        // ending now.
        String endTime = DateUtils.localTimeToString(LocalDateTime.now().minusDays(0).withNano(0));
        params.url = "/envcProData/dampHotInfoByOrgId?orgId=" + houseId + "&startTime=" + startTime + "&endTime=" + endTime;
        // Results are observed on the main thread, because onNext touches the web view.
        AppManager.getInstance().getRequest().get(params, DampHotInfoBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DampHotInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, so the chart stays without data.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DampHotInfoBean bean) {
                        // A null bean or any code other than 200 is ignored, and map keeps its
                        // previous value.
                        if (null != bean && bean.getCode() == 200) {
                            map = new HashMap<>();
                            List<DampHotInfoBean.Data> data = bean.getData();
                            if (data != null) {
                                // Both lists follow the order of data, so timeList[i] belongs with
                                // dampHotList[i].
                                List<String> time = data.stream().map(DampHotInfoBean.Data::getUpdateTime).collect(Collectors.toList());
                                List<Double> dampHot = data.stream().map(DampHotInfoBean.Data::getDampHot).collect(Collectors.toList());
                                map.put("timeList", time);
                                map.put("dampHotList", dampHot);
                                map.put("name", "THI");
                                // push the data into the chart once the page has loaded
                                echartView.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        feed();
                                    }
                                });
                                // Reloading after the client is set guarantees one onPageFinished
                                // call, which feeds the chart once the page's script is loaded.
                                echartView.reload();
                            }
                        }
                    }
                });
    }

    public void feed() {
        String json = new Gson().toJson(map);
        // The JSON is passed as a single-quoted string argument, for example
        // data('{"timeList":["2020-01-01 08:00:00"],"dampHotList":[71.5],"name":"THI"}'); the null
        // callback discards the script's return value.
        String methodName = "data('" + json + "') ";
        echartView.evaluateJavascript(methodName, null);
    }

}
