/*
 * Shows one house's water, electricity and feed use over the seven days before today in three
 * web-based charts. As in the group view, finished page loads are counted in item, and the third
 * finish starts getData. initData also reloads all three pages after 500 ms. getData flattens the
 * server's nested day lists into dataInfoList, and setData feeds that cached list to the charts.
 * The tab buttons only switch chart pages and re-feed the cached list; they send no request
 * themselves.
 */
package com.garvemex.app.group.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.AnalysisBean1;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AnalysisHouseFragment extends BaseFragment implements View.OnClickListener {
    private TextView type1, type2;
    private ImageView iv_delete;
    private LinearLayout linear_title;
    private EchartView echartView_water, echartView_electricity, echartView_feed;
    /**
     * Organisation id from the fragment arguments, sent as orgId.
     */
    private int id;
    private ToastDialog toastDialog;

    @Override
    protected void initView() {
        iv_delete = getView().findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        iv_delete.setImageResource(R.mipmap.icon_list);
        iv_delete.setOnClickListener(this);

        linear_title = getView().findViewById(R.id.linear_title);
        type1 = getView().findViewById(R.id.type1);
        type2 = getView().findViewById(R.id.type2);

        getView().findViewById(R.id.type1).setOnClickListener(this);
        getView().findViewById(R.id.type2).setOnClickListener(this);

        echartView_water = getView().findViewById(R.id.echartView_water);
        echartView_feed = getView().findViewById(R.id.echartView_feed);
        echartView_electricity = getView().findViewById(R.id.echartView_electricity);

        linear_title.setVisibility(View.GONE);
        echartView_water.loadUrl("file:///android_asset/gt_house.html");
        echartView_feed.loadUrl("file:///android_asset/gt_house.html");
        echartView_electricity.loadUrl("file:///android_asset/gt_house.html");

        // All three clients share item, so the third finished load, in any order, makes the first
        // data request.
        echartView_electricity.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onClickListenerPosition.onItemClick(item++);
            }
        });
        echartView_water.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onClickListenerPosition.onItemClick(item++);
            }
        });
        echartView_feed.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onClickListenerPosition.onItemClick(item++);
            }
        });

        // From position three on, each finished page load calls getData, including the delayed
        // reloads and the tab switches.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position >= 3) getData();  //页面加载完成
            }

            @Override
            public void onItemClick(int position, int status) {

            }
        });
    }

    @Override
    protected void initData() {
        // After 500 ms all three charts reload, and their finishes go through the same counter.
        // The Handler posts to the looper of the thread running initData.
        new Handler().postDelayed(new Runnable () {
            public void run() {
                echartView_electricity.reload();
                echartView_water.reload();
                echartView_feed.reload();

            }
        }, 500);

        // Bundle.getInt gives 0 when "id" is absent.
        id = getArguments().getInt("id");

        linear_title.setVisibility(View.GONE);
        toastDialog = new ToastDialog();
        // The dialog is shown with the child fragment manager and is closed by getData's
        // callbacks.
        toastDialog.show(getChildFragmentManager(), "");
    }

    /**
     * Data part of the most recent response with code 200.
     */
    AnalysisBean1.Data data;
    /**
     * Finished-load counter that starts at 1 and is never reset.
     */
    int item = 1;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("houseName", houseName1.getText().toString());
                    toFragmentPage(VeinRouter.LIST_GROUP.setBundle(bundle));
                }
                break;
            // Both tabs swap pages and re-feed the cached dataInfoList; once the reloads finish,
            // they call getData again.
            case R.id.type1:
                linear_title.setVisibility(View.GONE);
                type1.setBackgroundResource(R.drawable.shape_data);
                type2.setBackground(null);
                echartView_water.loadUrl("file:///android_asset/gt_house.html");
                echartView_feed.loadUrl("file:///android_asset/gt_house.html");
                echartView_electricity.loadUrl("file:///android_asset/gt_house.html");
                // 不更新
                setData();
                break;
            case R.id.type2:
                linear_title.setVisibility(View.VISIBLE);
                echartView_water.loadUrl("file:///android_asset/jt_house.html");
                echartView_feed.loadUrl("file:///android_asset/jt_house.html");
                echartView_electricity.loadUrl("file:///android_asset/jt_house.html");
                type2.setBackgroundResource(R.drawable.shape_data);
                type1.setBackground(null);
                // 不更新
                setData();
                break;
        }
    }

    /**
     * Flattened day records from the last 200 response. It is null until the first such response
     * and is replaced by a new list on every one.
     */
    List<AnalysisBean1.Data.DataInfo> dataInfoList;

    /**
     * Requests data from seven days ago 00:00:00 to yesterday 23:59:59, which for today D is D−7
     * to D−1. The date strings are the first ten characters of LocalDateTime.toString, i.e.
     * yyyy-MM-dd.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "农舍获取水电料";
        // 获取当前时间的前7天的日期
        LocalDateTime localDateTime = LocalDateTime.now().minusDays(7);
        String startTime = localDateTime.toString().replace("T", " ").substring(0, 10);
        // 获取当前时间的前1天的日期
        LocalDateTime localDateTime2 = LocalDateTime.now().minusDays(1);
        String endTime = localDateTime2.toString().replace("T", " ").substring(0, 10);
        params.url = "/envcProData/proDataOfDayByFarmId2?orgId=" + id + "&startTimeStr=" + startTime + " 00:00:00&endTimeStr=" + endTime + " 23:59:59";

        AppManager.getInstance().getRequest()
                .get(params, AnalysisBean1.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnalysisBean1>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        // A toast appears only when the error carries a message.
                        if (e.getMessage() != null) {
                            ToastUtils.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(AnalysisBean1 analysisBean) {
                        if (analysisBean != null) {
                            if (analysisBean.getCode() == 200) {

                                data = analysisBean.getData();

                                echartView_water.setVisibility(View.VISIBLE);

                                // dataInfo is a list of lists, and the loops append each inner
                                // list in order; inner lists of 3 and 4 records give 7 entries.
                                // The charts are fed only when the outer list is non-empty.
                                dataInfoList = new ArrayList<>();
                                if (data != null) {
                                    if (data.getDataInfo().size() != 0) {
                                        for (int i = 0; i < data.getDataInfo().size(); i++) {
                                            for (int j = 0; j < data.getDataInfo().get(i).size(); j++) {
                                                dataInfoList.add(data.getDataInfo().get(i).get(j));
                                            }
                                        }
                                        setData();
                                    }
                                }
                                // An empty result, including a null data field, shows line_zwsj
                                // and hides the all container; any data does the reverse.
                                if (dataInfoList.size() == 0) {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    getView().findViewById(R.id.all).setVisibility(View.GONE);
                                } else {
                                    getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                    getView().findViewById(R.id.all).setVisibility(View.VISIBLE);
                                }

                            }
                            // The server message is shown only when there is a dialog to dismiss,
                            // and this happens for any response code.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                                ToastUtils.showToast(analysisBean.getMsg());
                            }
                        } else {
                            // A failed request (no connection, timeout) arrives as a null reply.
                            if (toastDialog != null) toastDialog.dismiss();
                            ToastUtils.showToast("网络异常，请稍后重试");
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_analyse_house;
    }

    /**
     * Sends the same dataInfoList to all three charts, with type 0 for the water view, 1 for
     * electricity and 2 for feed. It needs no new request, so the tabs can call it directly.
     */
    public void setData() {
        Map map = new HashMap();
        map.put("dataInfo", dataInfoList);
        map.put("type", 0);
        feed(map, echartView_water);

        Map map1 = new HashMap();
        map1.put("dataInfo", dataInfoList);
        map1.put("type", 1);
        feed(map1, echartView_electricity);

        Map map2 = new HashMap();
        map2.put("dataInfo", dataInfoList);
        map2.put("type", 2);
        feed(map2, echartView_feed);
    }

    /**
     * Uses the same JavaScript bridge as the group view: Gson JSON inside single quotes, passed to
     * receiveDataFromOriginal.
     */
    public void feed(Object o, EchartView echartView) {
        echartView.loadUrl("javascript:receiveDataFromOriginal('" + new Gson().toJson(o) + "') ");
    }
}
