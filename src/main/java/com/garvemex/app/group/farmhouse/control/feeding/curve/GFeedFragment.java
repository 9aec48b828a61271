/*
 * Shows today's hourly feeding records as a chart drawn by a page inside a WebView. initView reads
 * type, houseId, gatewayCode and afId from the fragment arguments. initData then picks the page
 * and title by type, and once that page finishes loading, getData fetches the records from
 * midnight to now. onNext turns the records into parallel string lists held in gFeed, and feed
 * hands them to the page as JSON.
 */
package com.garvemex.app.group.farmhouse.control.feeding.curve;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.GFeedBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GFeedFragment extends BaseFragment {
    private EchartView echartView;
    /**
     * Payload built by onNext and serialised by feed. It is replaced on each reply that has
     * records.
     */
    GFeed gFeed;
    /**
     * Only "food" and "water" set a title and page. In onNext, any value other than "food" fills
     * the second series with water amounts.
     */
    private String type;
    private int houseId;
    int gatewayCode, afId;
    private TextView cardView_title;

    @Override
    protected void initView() {
        // Must run before initData, which reads type and cardView_title. An int key missing from
        // the arguments reads as 0.
        cardView_title = getView().findViewById(R.id.cardView_title);
        type = getArguments().getString("type");
        gatewayCode = getArguments().getInt("gatewayCode");
        houseId = getArguments().getInt("houseId");
        afId = getArguments().getInt("afId");
        echartView = getView().findViewById(R.id.echartView);
    }

    @Override
    protected void initData() {
        if (type.equals("food")) {
            cardView_title.setText("拱食次数和采食量分析");
            echartView.loadUrl("file:///android_asset/Feed_DataHour.html");
        } else if (type.equals("water")) {
            cardView_title.setText("采食量与饮水量分析");
            echartView.loadUrl("file:///android_asset/Feed_EatWater.html");
        }
        // Fetching only after onPageFinished means the page script has loaded before feed calls
        // into it.
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getData();
            }
        });

    }

    public void getData() {
        RequestParams params = new RequestParams();
        params.tag = "拱食次数和采食量分析";
        // With nanos zeroed, toString gives "yyyy-MM-ddTHH:mm:ss". The first 10 chars plus "
        // 00:00:00" is midnight today, and endTime is now formatted as "yyyy-MM-dd HH:mm:ss",
        // which always includes the seconds.
        params.url = "/af/data/feedDataHour?orgId=" + houseId + "&afId=" + afId + "&gatewayCode=" + gatewayCode + "&startTime=" + LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T", " ").substring(0, 10) + " 00:00:00" + "&endTime=" + DateUtils.localTimeToString(LocalDateTime.now().withNano(0));
        // bindToLifecycle ties the request to the fragment's lifecycle, and observeOn delivers
        // results on the main thread, so onNext can touch views directly. Errors are only logged
        // and the chart is left as it was.
        AppManager.getInstance().getRequest().get(params, GFeedBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GFeedBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GFeedBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (bean.getData() != null) {
                            List<GFeedBean.Data.FeedHourDataList> feedHourDataList = bean.getData().getFeedHourDataList();
                            // A 200 reply with no records hides line_bg and does not update the
                            // chart.
                            if (feedHourDataList.size() == 0) {
                                getView().findViewById(R.id.line_bg).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
                                gFeed = new GFeed();
                                List<String> archCntList = new ArrayList<>();//拱食次数
                                List<String> foodUsedList = new ArrayList<>();//采食量或饮水量
                                List<String> timeList = new ArrayList<>();//更新时间
                                // Fills index-aligned lists, one count and one amount per record.
                                // Numbers become strings through + "", so a count of 12 becomes
                                // "12".
                                for (int i = 0; i < feedHourDataList.size(); i++) {
                                    archCntList.add(feedHourDataList.get(i).getArchCnt() + "");
                                    if (type.equals("food")) {
                                        foodUsedList.add(feedHourDataList.get(i).getFoodUsed() + "");
                                    } else {
                                        foodUsedList.add(feedHourDataList.get(i).getWaterUsed() + "");
                                    }
                                    String updateTime = feedHourDataList.get(i).getUpdateTime();
                                    // Times that are empty or 14 chars or shorter are skipped, so
                                    // timeList can be shorter than the other lists. For
                                    // "yyyy-MM-dd HH:mm:ss", chars 11 to 13 are "HH:", so a time
                                    // ending "08:45:10" becomes the label "08:00".
                                    if (!TextUtils.isEmpty(updateTime)) {
                                        if (updateTime.length() > 14) {
                                            int start = 11;
                                            timeList.add(updateTime.substring(start, start + 3) + "00");
                                        }
                                    }
                                }
                                gFeed.setArchCnt(archCntList);
                                gFeed.setFoodUsedList(foodUsedList);
                                gFeed.setTimeList(timeList);
                                gFeed.setType(type);
                                feed();
                            }
                        }
                    }
                }
            }
        });
    }

    public void feed() {
        // Gson writes gFeed as a JSON object, which is passed as one single-quoted string argument
        // to the page's receiveDataFromOriginal through a javascript: URL.
        String json = new Gson().toJson(gFeed);
        String s = "javascript:receiveDataFromOriginal('" + json + "') ";
        echartView.loadUrl(s);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_g_feed;
    }
}
