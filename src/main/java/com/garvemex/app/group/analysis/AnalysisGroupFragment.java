/*
 * Shows a group's water, electricity and feed use as three web-based charts. initView loads the
 * same local chart page into all three EchartViews and counts finished page loads in item. When
 * that count reaches three, the listener set at the end of initView calls getData. getData asks
 * for daily production and animal data for the group id and builds one entry per day for the seven
 * days before today. feed then pushes that same list, as JSON with a type of 0, 1 or 2, into each
 * chart through a JavaScript call. The two tab buttons switch between two chart pages and fetch
 * again, and the lifecycle methods pass pause, resume and teardown on to the views.
 */
package com.garvemex.app.group.analysis;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.AnalysisGroupBean;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AnalysisGroupFragment extends BaseFragment implements View.OnClickListener {
    private TextView type1, type2;
    private LinearLayout linear_title;
    private EchartView echartView_water, echartView_electricity, echartView_feed;
    /**
     * Organisation id, read from the fragment arguments in initData and sent as orgId with each
     * request.
     */
    private int id;
    /**
     * Count of finished page loads. It starts at 1 so that the third finish reports position 3,
     * and it is never reset, so every later finish reports 4, 5 and so on.
     */
    private int item = 1;
    private ImageView iv_delete;
    /**
     * Loading dialog, created and shown in initData; getData's callbacks dismiss it only when it
     * is non-null.
     */
    private ToastDialog toastDialog;

    @Override
    protected void initView() {
        // The header icon is reused as a list button that opens the group list page.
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

        // The title row stays hidden for the first tab and is shown only when the second tab is
        // chosen.
        linear_title.setVisibility(View.GONE);
        echartView_water.loadUrl("file:///android_asset/group_analyse.html");
        echartView_feed.loadUrl("file:///android_asset/group_analyse.html");
        echartView_electricity.loadUrl("file:///android_asset/group_analyse.html");
        // All three clients share the item counter, so whichever view finishes third makes the
        // first data request, whatever the order of finishes.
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
        // Positions below three are ignored. From three up, every finished page load calls
        // getData, including loads started by the tab buttons. The two-argument variant does
        // nothing here.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position >= 3) getData();
            }

            @Override
            public void onItemClick(int position, int status) {

            }
        });
    }

    @Override
    protected void initData() {
        // Bundle.getInt returns 0 when "id" is absent. This method uses views found in initView,
        // so it must run after it.
        id = getArguments().getInt("id");

        // Puts the tabs into their first-tab state: title row hidden and the first tab
        // highlighted.
        linear_title.setVisibility(View.GONE);
        type1.setBackgroundResource(R.drawable.shape_data);
        type2.setBackground(null);
        // The loading dialog is dismissed when a response arrives or the request fails.
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Navigation happens only when ClickUtils.isFastClick returns true. The bundle
                // carries the group id and the text of houseName1 to the list page.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    bundle.putString("houseName", houseName1.getText().toString());
                    toFragmentPage(VeinRouter.LIST_GROUP.setBundle(bundle));
                }
                break;
            // First tab: reloads the group_analyse page in all three charts and requests data. The
            // reloads' finishes also call getData, because item is already past three.
            case R.id.type1:
                linear_title.setVisibility(View.GONE);
                type1.setBackgroundResource(R.drawable.shape_data);
                type2.setBackground(null);
                echartView_water.loadUrl("file:///android_asset/group_analyse.html");
                echartView_feed.loadUrl("file:///android_asset/group_analyse.html");
                echartView_electricity.loadUrl("file:///android_asset/group_analyse.html");
                getData();
                break;
            // Second tab: shows the title row and swaps all three charts to the gt page, then
            // requests data in the same way.
            case R.id.type2:
                linear_title.setVisibility(View.VISIBLE);
                echartView_water.loadUrl("file:///android_asset/gt.html");
                echartView_feed.loadUrl("file:///android_asset/gt.html");
                echartView_electricity.loadUrl("file:///android_asset/gt.html");
                type2.setBackgroundResource(R.drawable.shape_data);
                type1.setBackground(null);
                getData();
                break;
        }
    }

    /**
     * Requests the group's daily data from seven days ago at 00:00:00 through today at 23:59:59.
     * On the main thread it turns the reply into seven day entries and feeds them to the charts.
     * bindToLifecycle ties the request to this fragment's lifecycle.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "集团获取水电料";
        // 获取当前时间的前7天的日期
        LocalDateTime localDateTime = LocalDateTime.now().minusDays(7);
        // LocalDateTime.toString starts with yyyy-MM-dd, so the first ten characters are the date;
        // the time is then fixed to the start of that day.
        String startTime = localDateTime.toString().replace("T", " ").substring(0, 10) + " 00:00:00";
        // 获取当前的日期
        LocalDateTime localDateTime2 = LocalDateTime.now();
        // The end keeps today's date with the last second of the day, so for today D the window is
        // D−7 00:00:00 to D 23:59:59.
        String endDate = localDateTime2.toString().replace("T", "").substring(0, 10) + " 23:59:59";
        params.url = "/envcProData/proDataByDateOfDay?orgId=" + id + "&startDateStr=" + startTime + "&endDateStr=" + endDate;

        AppManager.getInstance().getRequest()
                .get(params, AnalysisGroupBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnalysisGroupBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) toastDialog.dismiss();
                        ToastUtils.showToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(AnalysisGroupBean analysisBean) {
                        if (analysisBean != null) {
                            if (analysisBean.getCode() == 200) {
                                AnalysisGroupBean.Data data = analysisBean.getData();
                                // 最后的集合
                                List<AnalysisGroupBean.Data.ProDataList> list = new ArrayList<>();
                                // 集合 日期列表
                                List<String> dates = new ArrayList<>();
                                // Builds the seven dates before today as yyyy-MM-dd: i = 0 gives
                                // yesterday and i = 6 gives seven days ago. Today is left out even
                                // though the request covers it.
                                for (int i = 0; i < 7; i++) {
                                    LocalDateTime localDateTime = LocalDateTime.now();
                                    LocalDateTime dayOneMonthAgo = localDateTime.minusDays(i + 1);
                                    String day1 = dayOneMonthAgo.toString().replace("T", " ");
                                    String day = day1.substring(0, 10);
                                    dates.add(day);
                                }
                                // 翻转为从早到晚的日期顺序
                                Collections.reverse(dates);
                                // Creates one output entry per date, so the charts always get
                                // seven points. Days with no matching record keep only their time
                                // and the entry's default values.
                                for (int i = 0; i < dates.size(); i++) {
                                    String datu = dates.get(i);
                                    //每个对象的日期
                                    AnalysisGroupBean.Data.ProDataList list1 = new AnalysisGroupBean.Data.ProDataList();
                                    list1.setTime(datu);
                                    //补全第一个 总的
                                    for (int j = 0; j < data.getProDataList().size(); j++) {
                                        // A record matches only when updateDate equals the
                                        // yyyy-MM-dd string exactly, and if several match, the
                                        // last one wins. Water is divided by 1000 before charting,
                                        // so 2500 becomes 2.5.
                                        if (data.getProDataList().get(j).getUpdateDate().equals(datu)) {
                                            list1.setWaterUsed(data.getProDataList().get(j).getWaterUsed() / 1000.0);
                                            list1.setParams(data.getProDataList().get(j).getParams());
                                            list1.setPowerUsed(data.getProDataList().get(j).getPowerUsed());
                                            list1.setFoodUsed(data.getProDataList().get(j).getFoodUsed());
                                            list1.setAlive(data.getProDataList().get(j).getAlive());
                                        }
                                    }
                                    // Matching animal data overrides the alive count taken from
                                    // the production record and adds the dead count.
                                    List<AnalysisGroupBean.Data.AnimalDataList> animalDataList = analysisBean.getData().getAnimalDataList();
                                    for (int j = 0; j < animalDataList.size(); j++) {
                                        if (j < data.getAnimalDataList().size()) {//if 如果日期对的上
                                            // The two compareTo bounds hold together only when the
                                            // first ten characters of updateDate equal the date,
                                            // so a timestamp on that day also matches. An
                                            // updateDate that is not an exact match must be at
                                            // least ten characters long.
                                            if (data.getAnimalDataList().get(j).getUpdateDate().equals(datu) ||//完全相等
                                                    ((data.getAnimalDataList().get(j).getUpdateDate()).substring(0, 10).compareTo(datu) >= 0 &&
                                                            (data.getAnimalDataList().get(j).getUpdateDate()).substring(0, 10).compareTo(datu) <= 0
                                                    )
                                            ) {
                                                list1.setAlive(data.getAnimalDataList().get(j).getCurAlive());
                                                list1.setDead(data.getAnimalDataList().get(j).getNewDead());
                                            }
                                        } else {
                                            // 下标超出时按日期序号取数据
                                            if (data.getAnimalDataList().size() > i) {
                                                list1.setAlive(data.getAnimalDataList().get(i).getCurAlive());
                                                list1.setDead(data.getAnimalDataList().get(i).getNewDead());
                                            }
                                        }
                                    }
                                    list.add(list1);
                                }
                                // All three charts get the same list; the type value, 0 for water,
                                // 1 for electricity and 2 for feed, is the only difference between
                                // the payloads.
                                echartView_water.setVisibility(View.VISIBLE);
                                Map map = new HashMap();
                                map.put("dataInfo", list);
                                map.put("type", 0);
                                feed(map, echartView_water);

                                echartView_electricity.setVisibility(View.VISIBLE);
                                Map map1 = new HashMap();
                                map1.put("dataInfo", list);
                                map1.put("type", 1);
                                feed(map1, echartView_electricity);

                                echartView_feed.setVisibility(View.VISIBLE);
                                Map map2 = new HashMap();
                                map2.put("dataInfo", list);
                                map2.put("type", 2);
                                feed(map2, echartView_feed);
                            }
                            // This runs for any non-null reply, so the dialog closes and the
                            // server message is shown even when the code is not 200 and no chart
                            // was updated.
                            if (toastDialog != null) toastDialog.dismiss();
                            ToastUtils.showToast(analysisBean.getMsg());
                        } else {
                            // A failed request (no connection, timeout) arrives as a null reply.
                            if (toastDialog != null) toastDialog.dismiss();
                            ToastUtils.showToast("网络异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Serializes the payload with Gson and calls receiveDataFromOriginal in the loaded page,
     * passing the JSON as a single-quoted string literal. The page must be loaded and define that
     * function for the call to take effect.
     */
    public void feed(Object o, EchartView echartView) {
        echartView.loadUrl("javascript:receiveDataFromOriginal('" + new Gson().toJson(o) + "') ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chart views follow the fragment's resume and pause, so their web content resumes and
        // pauses with it.
        echartView_water.onResume();
        echartView_electricity.onResume();
        echartView_feed.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        echartView_water.onPause();
        echartView_electricity.onPause();
        echartView_feed.onPause();
    }

    @Override
    public void onDestroy() {
        // Each view is detached from its clients, has JavaScript turned off, has its cache cleared
        // and its children removed before destroy(), and all of this happens before
        // super.onDestroy().
        if (echartView_water != null) {
            echartView_water.setWebChromeClient(null);
            echartView_water.setWebViewClient(null);
            echartView_water.getSettings().setJavaScriptEnabled(false);
            echartView_water.clearCache(true);
            echartView_water.removeAllViews(); // Should be called before destroy() if possible
            echartView_water.destroy();
        }
        if (echartView_water != null) {
            echartView_electricity.setWebChromeClient(null);
            echartView_electricity.setWebViewClient(null);
            echartView_electricity.getSettings().setJavaScriptEnabled(false);
            echartView_electricity.clearCache(true);
            echartView_electricity.removeAllViews(); // Should be called before destroy() if possible
            echartView_electricity.destroy();
        }
        if (echartView_water != null) {
            echartView_feed.setWebChromeClient(null);
            echartView_feed.setWebViewClient(null);
            echartView_feed.getSettings().setJavaScriptEnabled(false);
            echartView_feed.clearCache(true);
            echartView_feed.removeAllViews(); // Should be called before destroy() if possible
            echartView_feed.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_analyse_group;
    }

}
