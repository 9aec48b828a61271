/*
 * Shows alarm statistics for one organisation: a grid of day ranges, two lists, and a rose-style
 * pie chart drawn in a WebView from a bundled HTML page. initView reads orgId and type from the
 * arguments and wires the range grid. initData attaches the WebViewClient whose first finished
 * page load fetches the last day of data. getData requests alarm records, groups them by farm or
 * house, totals their alarm minutes and keeps the top six groups in conformityList, which both
 * adapters and testJS read. The chart can only take data once its page has loaded, so later page
 * loads re-send conformityList.
 */
package com.garvemex.app.group.emergency;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AnalyseFragment extends BaseFragment {
    /**
     * Chart view that testJS feeds through a JavaScript call; it is paused, resumed and destroyed
     * together with the fragment.
     */
    private EchartView lineChart;
    private RecyclerView recyclerView, recyclerView_frequently, recyclerView_content;
    private TextView cardView_title;
    /**
     * Latest per-group summaries, sorted by alarm minutes descending and capped at six; it stays
     * null until the first successful response, which onPageFinished checks before redrawing.
     */
    List<WarnBean.Data.AlarmDataList> conformityList;
    /**
     * Both come from the fragment arguments and default to 0 when absent; orgId goes into the
     * request URL, and type picks the grouping key (farm name for 1, house name for anything
     * else).
     */
    private int orgId, type;
    /**
     * Set once the first finished page load has started the initial fetch, so later loads only
     * redraw; initData clears it.
     */
    private boolean dataRequested;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_analyse;
    }

    @Override
    public void onResume() {
        // The chart WebView is paused and resumed along with the fragment.
        lineChart.onResume();
        super.onResume();

    }

    @Override
    public void onPause() {
        lineChart.onPause();
        super.onPause();
    }

    @Override
    protected void initView() {
        lineChart = getView().findViewById(R.id.lineChart);
        // Loads the chart page from assets; its receiveDataFromOriginal function is what testJS
        // later calls.
        lineChart.loadUrl("file:///android_asset/pie-roseType-simple.html");

        cardView_title = getView().findViewById(R.id.cardView_title);
        cardView_title.setText("告警时长");

        getView().findViewById(R.id.left).setVisibility(View.GONE);
        getView().findViewById(R.id.right).setVisibility(View.GONE);

        // getArguments() must be non-null at this point.
        orgId = getArguments().getInt("orgId");
        type = getArguments().getInt("type");

        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Each MineBean carries a label and, in the second field read back through getColors(),
        // the number of days the range covers.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean("最近1天", 1));
        list.add(new MineBean("最近3天", 3));
        list.add(new MineBean("最近5天", 5));
        list.add(new MineBean("最近7天", 7));
        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // A new loading dialog is shown for each tap and is dismissed by getData's
                // callbacks.
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");

                // getColors() holds the day count for the tapped entry. For "最近3天" this yields now
                // minus 3 days, with nanos dropped, formatted as
                // "yyyy-MM-dd HH:mm:ss".
                String startTime = DateUtils.localTimeToString(LocalDateTime.now().minusDays(list.get(position).getColors()).withNano(0));
                getData(startTime);
            }

            @Override
            public void onItemClick(int position, int viewId) {

            }
        });
        recyclerView.setAdapter(realAdapter);

        // Two views of the same grouped data, a vertical list and a three-column grid, both filled
        // in getData.
        recyclerView_frequently = getView().findViewById(R.id.recyclerView_frequently);
        recyclerView_frequently.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView_content = getView().findViewById(R.id.recyclerView_content);
        recyclerView_content.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    /**
     * Each summary becomes a map whose value is its alarm count (getSize) and whose name is its
     * list index. The list is serialised with Gson and passed as one single-quoted string argument
     * to receiveDataFromOriginal. For example, counts 4 and 2 give value 4 with name "0" and value
     * 2 with name "1". The call only works after the page has finished loading.
     */
    public void testJS(List<WarnBean.Data.AlarmDataList> conformityList) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int j = 0; j < conformityList.size(); j++) {
            Map<String, Object> map = new HashMap<>();
            map.put("value", conformityList.get(j).getSize());
            map.put("name", "" + j);
            list.add(map);
        }

        String data = new Gson().toJson(list);
        String call = "javascript:receiveDataFromOriginal('" + data + "') ";
        lineChart.loadUrl(call);
    }

    @Override
    protected void initData() {
        // This dialog covers the first fetch, which starts from onPageFinished rather than here.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        dataRequested = false;
        // Reloads the chart page 500 ms after initData. If the first load has already finished,
        // this reload takes the dataRequested branch and redraws from conformityList once a
        // response has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lineChart.reload();
            }
        }, 500);
        lineChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Only the first finished page load starts the one-day fetch; later loads, such as
                // the delayed reload, redraw the chart with the data already shown. The chart can
                // only be fed once receiveDataFromOriginal exists in the loaded page.
                if (dataRequested) {
                    if (conformityList != null) {
                        testJS(conformityList);
                    }
                    return;
                }
                dataRequested = true;
                String end = DateUtils.localTimeToString(LocalDateTime.now().minusDays(1).withNano(0));
                getData(end);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts any load whose certificate fails to verify.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Non-web schemes are handed to another app through ACTION_VIEW, and a failure to
                // start one is only printed. Returning true keeps the WebView from loading the URL
                // itself.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // http and https URLs are loaded into the same chart view.
                    view.loadUrl(url);
                    return false;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return true;
            }
        });
    }

    /**
     * Requests alarm data from startTime to now for orgId. The call is bound to the fragment
     * lifecycle and observed on the main thread, so onNext can touch views. Both the range grid
     * and the first page load call it, and each response replaces conformityList and both
     * adapters.
     */
    private void getData(String startTime) {
        RequestParams params = new RequestParams();
        params.tag = "获取告警数据";
        // endTime is always the moment the request is built, formatted by DateUtils.getTime.
        params.url = "/envc/warn/warnDataByOrgId?orgId=" + orgId + "&startTime=" + startTime + "&endTime=" + DateUtils.getTime(new Date(System.currentTimeMillis()));
        AppManager.getInstance().getRequest().get(params, WarnBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WarnBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }

            @Override
            public void onNext(WarnBean warnBean) {
                if (warnBean != null) {
                    // A fresh list is made on every response, so a non-200 code ends with empty
                    // adapters and the empty-state view.
                    conformityList = new ArrayList<>();
                    if (warnBean.getCode() == 200) {
                        List<WarnBean.Data.AlarmDataList> list = new ArrayList<>();
                        // Alarm and break records are merged here and treated alike from then on.
                        list.addAll(warnBean.getData().getAlarmDataList());
                        list.addAll(warnBean.getData().getBreakDataList());

                        // Records are grouped by farm name when type is 1 and by house name
                        // otherwise; the type 2 branch and the fallback branch use the same key.
                        Map<String, List<WarnBean.Data.AlarmDataList>> map = new HashMap<>();
                        for (WarnBean.Data.AlarmDataList juneBean : list) {
                            if (type == 1) {
                                if (map.containsKey(juneBean.getFarmName())) {
                                    List<WarnBean.Data.AlarmDataList> juneBeans = map.get(juneBean.getFarmName());
                                    juneBeans.add(juneBean);
                                } else {
                                    List<WarnBean.Data.AlarmDataList> juneBeans = new ArrayList<>();
                                    juneBeans.add(juneBean);
                                    map.put(juneBean.getFarmName(), juneBeans);
                                }
                            } else if (type == 2) {
                                if (map.containsKey(juneBean.getHouseName())) {
                                    List<WarnBean.Data.AlarmDataList> juneBeans = map.get(juneBean.getHouseName());
                                    juneBeans.add(juneBean);
                                } else {
                                    List<WarnBean.Data.AlarmDataList> juneBeans = new ArrayList<>();
                                    juneBeans.add(juneBean);
                                    map.put(juneBean.getHouseName(), juneBeans);
                                }
                            } else {
                                if (map.containsKey(juneBean.getHouseName())) {
                                    List<WarnBean.Data.AlarmDataList> juneBeans = map.get(juneBean.getHouseName());
                                    juneBeans.add(juneBean);
                                } else {
                                    List<WarnBean.Data.AlarmDataList> juneBeans = new ArrayList<>();
                                    juneBeans.add(juneBean);
                                    map.put(juneBean.getHouseName(), juneBeans);
                                }
                            }
                        }
                        // For each group, keepTime sums the stored keepTime of finished records
                        // and the live elapsed minutes of ongoing ones. For example, finished
                        // records of 30 and 45 plus one started 600 seconds ago give 30 + 45 + 10
                        // = 85.
                        for (String key : map.keySet()) {
                            int keepTime = 0;
                            for (int i = 0; i < map.get(key).size(); i++) {
                                if (map.get(key).get(i).getEndTime() == null) {
                                    // Ongoing alarm: minutes elapsed since its start
                                    Long s = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(map.get(key).get(i).getStartTime().replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
                                    // The cast applies to the seconds difference, and the division
                                    // by 60 then truncates, so 150 seconds count as 2 minutes.
                                    keepTime += (int) (DateUtils.localTimeToSecond(LocalDateTime.now()) - s) / 60;
                                } else {
                                    keepTime += map.get(key).get(i).getKeepTime();
                                }
                            }
                            // One summary bean is built per group. Both name fields get the group
                            // key so the adapters can read either; keepTime is the group total and
                            // size is the record count.
                            WarnBean.Data.AlarmDataList warnBean1 = new WarnBean.Data.AlarmDataList();
                            warnBean1.setFarmName(key);
                            warnBean1.setHouseName(key);
                            warnBean1.setKeepTime(keepTime);
                            warnBean1.setSize(map.get(key).size());
                            conformityList.add(warnBean1);
                        }

                        // Sorts by keepTime descending, so totals of 30, 120 and 85 come out as
                        // 120, 85, 30.
                        Comparator<WarnBean.Data.AlarmDataList> comparator = new Comparator<WarnBean.Data.AlarmDataList>() {
                            @Override
                            public int compare(WarnBean.Data.AlarmDataList name1, WarnBean.Data.AlarmDataList name2) {
                                return name2.getKeepTime() - name1.getKeepTime();
                            }
                        };
                        Collections.sort(conformityList, comparator);
                        // Keeps at most the six longest groups; subList returns a view backed by
                        // the sorted list.
                        if (conformityList.size() != 0 && conformityList.size() > 6) {
                            conformityList = conformityList.subList(0, 6);
                        } else {
                            conformityList = conformityList.subList(0, conformityList.size());
                        }

                        if (conformityList.size() != 0) {
                            // sizeAll is the record count across the kept groups and is stored on
                            // the first entry only; counts 4, 2 and 1 give 7.
                            int sizeAll = 0;
                            for (WarnBean.Data.AlarmDataList list1 : conformityList) {
                                sizeAll += list1.getSize();
                            }
                            conformityList.get(0).setSizeAll(sizeAll);
                        }
                    }
                    // Adapters are rebuilt on every response, and FrequentlyAdapter also receives
                    // type.
                    FrequentlyAdapter frequentlyAdapter = new FrequentlyAdapter(conformityList, type);
                    recyclerView_frequently.setAdapter(frequentlyAdapter);
                    FrequentlyContentAdapter frequentlyAdapter1 = new FrequentlyContentAdapter(conformityList);
                    recyclerView_content.setAdapter(frequentlyAdapter1);
                    // Pushes the new data to the chart. For the initial fetch the page has already
                    // loaded, because that fetch starts from onPageFinished.
                    testJS(conformityList);

                    // line_zwsj is the empty-state view and line_data holds the content; only one
                    // of them is visible at a time.
                    if (conformityList.size() != 0) {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                        getView().findViewById(R.id.line_data).setVisibility(View.VISIBLE);
                    } else {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.line_data).setVisibility(View.GONE);
                    }
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Both clients are detached and JavaScript is disabled before destroy, so no page callback
        // reaches the fragment during teardown; all of this runs before super.onDestroy().
        if (lineChart != null) {
            lineChart.setWebChromeClient(null);
            lineChart.setWebViewClient(null);
            lineChart.getSettings().setJavaScriptEnabled(false);
            lineChart.clearCache(true);
            lineChart.removeAllViews();
            lineChart.destroy();
        }
        super.onDestroy();
    }

}
