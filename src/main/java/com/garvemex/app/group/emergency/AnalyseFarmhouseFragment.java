/*
 * Shows warning data for one house, taken from the orgId argument, over a chosen number of recent
 * days. The chart is a local HTML page in an EchartView. The first time that page finishes
 * loading, it triggers a request for the last day, and the four range buttons request 1, 3, 5 or 7
 * days. getData replaces both warning lists, rebuilds the two list adapters, pushes the count list
 * into the page through testJS and switches between the data and empty layouts. The count list is
 * kept in a field so that later page reloads can redraw the chart without a new request.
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
import com.garvemex.app.global.base.WarnInfoListBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AnalyseFarmhouseFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private RecyclerView recyclerView_frequently;
    private RecyclerView recyclerView_content;
    private TextView cardView_title;
    private EchartView lineChart;

    private int type;
    private int houseId;
    private boolean dataRequested;
    /**
     * Subscription of the latest warning request, kept so that getData can cancel it before
     * starting another; a slower earlier reply then cannot overwrite a newer range.
     */
    private Subscription warnSubscription;
    /**
     * Both lists are null until the first non-null reply, and each reply replaces them rather than
     * appending to them.
     */
    List<WarnInfoListBean.Data.WarnKeepTimeList> conformityList;
    List<WarnInfoListBean.Data.WarnCountTimeList> contentList;

    @Override
    public void onResume() {
        lineChart.onResume();
        super.onResume();
    }

    @Override
    protected void initView() {

        cardView_title = getView().findViewById(R.id.cardView_title);
        cardView_title.setText("告警时长");

        getView().findViewById(R.id.right).setVisibility(View.GONE);
        getView().findViewById(R.id.left).setVisibility(View.GONE);

        // houseId comes from the orgId argument and is the only house filter in getData's query.
        houseId = getArguments().getInt("orgId");

        recyclerView = getView().findViewById(R.id.recyclerView);

        // Four columns hold the four range buttons in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The second MineBean value is the day count, read back through getColors; e.g. tapping
        // position 2 gives 5, so the start time is now minus 5 days.
        List<MineBean> list = new ArrayList<>();
        list.add(new MineBean("最近1天", 1));
        list.add(new MineBean("最近3天", 3));
        list.add(new MineBean("最近5天", 5));
        list.add(new MineBean("最近7天", 7));

        RealAdapter adapter = new RealAdapter(list);

        adapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                LocalDateTime thisTime = LocalDateTime.now();
                // The start time is written with a space between date and time, and the seconds
                // are always present.
                getData(DateUtils.localTimeToString(thisTime.minusDays(list.get(position).getColors())));
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });

        recyclerView.setAdapter(adapter);

        recyclerView_frequently = getView().findViewById(R.id.recyclerView_frequently);
        recyclerView_frequently.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView_content = getView().findViewById(R.id.recyclerView_content);
        recyclerView_content.setLayoutManager(new GridLayoutManager(getContext(), 3));

        lineChart = getView().findViewById(R.id.lineChart);
        // Loads the bundled chart page. Data arrives later through javascript: URLs from testJS,
        // so the page must define receiveDataFromOriginal.
        lineChart.loadUrl("file:///android_asset/pie-roseType-simple.html");
    }

    /**
     * 将告警次数数据传给页面中的JS图表
     *
     * @param contentList 告警次数列表
     */
    public void testJS(List<WarnInfoListBean.Data.WarnCountTimeList> contentList) {
        // Each count becomes a map with its count under value and its list index as a string under
        // name; e.g. counts 4 and 9 give value 4 with name "0" and value 9 with name "1". An empty
        // list sends an empty JSON array.
        List<Map<String, Object>> mList = new ArrayList<>();

        for (int i = 0; i < contentList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("value", contentList.get(i).getCount());
            map.put("name", "" + i);
            mList.add(map);
        }

        String jsonStr = new Gson().toJson(mList); // 使用Gson库将列表转换为JSON字符串
        // The JSON is placed inside single quotes in the call, so the page receives it as a string
        // argument.
        String data = "javascript:receiveDataFromOriginal('" + jsonStr + "') ";
        lineChart.loadUrl(data);
    }

    @Override
    public void onPause() {
        lineChart.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Detaches both clients and switches off JavaScript before destroy, so no client callback
        // or script runs during teardown; the null check covers a view that was never created.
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

    @Override
    protected void initData() {
        // The page is reloaded 500 ms after start. Only the first finished load requests the last
        // day; later loads redraw the chart with the data already shown.
        dataRequested = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lineChart.reload();
            }
        }, 500);

        // The dialog is shown once, here, and closed by the first non-null reply or a failed
        // request. Later range taps show no dialog.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        lineChart.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // On later loads the page starts fresh, so the stored count list is sent again;
                // before any reply arrives contentList is null and nothing is sent.
                if (dataRequested) {
                    if (contentList != null) {
                        testJS(contentList);
                    }
                    return;
                }
                dataRequested = true;
                LocalDateTime thisTime = LocalDateTime.now();
                getData(DateUtils.localTimeToString(thisTime.minusDays(1)));
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts any load whose certificate check fails instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 当为false的时候web view会响应该url
                // 当为true的时候web view不会响应该url
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the request itself, and this
                // overload does not pass the URL on to the string version above.
                return true;
            }

        });
    }

    private void getData(String time) {
        RequestParams params = new RequestParams();
        params.tag = "获取告警数据";
        // endTime is the current time from DateUtils.getTime, so each request covers the span from
        // the chosen start up to the moment it is sent.
        params.url = "/house/basicInfo/warnDataByHouseId?houseId=" + houseId + "&startTime=" + time + "&endTime=" + DateUtils.getTime(new Date(System.currentTimeMillis()));

        if (warnSubscription != null) {
            warnSubscription.unsubscribe();
        }
        warnSubscription = AppManager.getInstance().getRequest().get(params, WarnInfoListBean.class).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WarnInfoListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the dialog closes and the empty layout shows, while the
                        // stored lists and the chart keep their previous contents.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.line_data).setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(WarnInfoListBean bean) {
                        if (bean != null) {
                            // New lists are made for every non-null reply, so a code other than
                            // 200 leaves both empty and the screen shows the empty layout.
                            conformityList = new ArrayList<>();
                            contentList = new ArrayList<>();

                            if (bean.getCode() == 200) {
                                conformityList.addAll(bean.getData().getWarnKeepTimeList());
                                contentList.addAll(bean.getData().getWarnCountTimeList());
                            }

                            // Adapters are rebuilt on each reply rather than updated in place.
                            FrequentlyHouseAdapter adapter = new FrequentlyHouseAdapter(conformityList, type);
                            recyclerView_frequently.setAdapter(adapter);

                            FrequentlyContentHouseAdapter adapter1 = new FrequentlyContentHouseAdapter(contentList);
                            recyclerView_content.setAdapter(adapter1);

                            // The chart is refreshed even for an empty list, which sends an empty
                            // array to the page.
                            testJS(contentList);

                            // Only the count list decides the layout: keep-time entries with no
                            // counts still show the empty layout.
                            if (contentList.size() != 0) {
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
    protected int setLayoutId() {
        return R.layout.fragment_analyse;
    }
}
