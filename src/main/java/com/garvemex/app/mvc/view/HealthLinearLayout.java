/*
 * Displays seven days of consumption charts: water, electricity, and feed used, added and
 * remaining. Each chart is a web page loaded from the same local HTML asset. setData requests
 * three data types. dayAnalysis stores each successful result in its own field and calls
 * feedWater, feedElectricityr or feed. Those methods write the data and labels into one shared
 * map, serialize it to JSON and pass it to the page's fn function. This happens at once when the
 * page's load flag is set, or from a client that runs when loading finishes. Each container's
 * visibility follows whether its used list has entries.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.DayAnalysisBean;
import com.garvemex.app.global.bean.DaysdlAnalysis;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class HealthLinearLayout extends LinearLayout implements IotContract.getDayAnalysis {

    LinearLayout linerD, linerWater, linerAdd, linerCur, linerUser;
    ViewTotHeader viewTotHeader;
    EchartView echartViewWater, echartViewFeed, echartViewAddFeed, echartViewResFeed, echartViewElectricityr;
    IotPresenter iotPresenter;

    boolean aWater, aEchartViewFeed, aEchartViewAddFeed, aEchartViewResFeed, aElectricityr;
    /**
     * Results per type: dataWater for type 1, dataElectricityr for type 2, data for type 3. Each
     * chart reads only its own field, so the three responses can arrive in any order.
     */
    DaysdlAnalysis data, dataElectricityr, dataWater;
    String jsUrl = null;

    public HealthLinearLayout(Context context) {
        super(context);
    }

    public HealthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.消耗分析,R.string.列表配置, false);
        linerCur = findViewById(R.id.linerCur);
        linerAdd = findViewById(R.id.linerAdd);
        linerUser = findViewById(R.id.linerUser);
        linerD = findViewById(R.id.linerD);
        linerWater = findViewById(R.id.linerWater);
        echartViewElectricityr = findViewById(R.id.echartViewElectricityr);
        echartViewWater = findViewById(R.id.echartViewWater);
        echartViewFeed = findViewById(R.id.echartViewFeed);
        echartViewAddFeed = findViewById(R.id.echartViewAddFeed);
        echartViewResFeed = findViewById(R.id.echartViewResFeed);
        echartViewFeed.loadUrl("file:///android_asset/Health.html");
        echartViewAddFeed.loadUrl("file:///android_asset/Health.html");
        echartViewResFeed.loadUrl("file:///android_asset/Health.html");
        echartViewWater.loadUrl("file:///android_asset/Health.html");
        echartViewElectricityr.loadUrl("file:///android_asset/Health.html");
        echartViewWater.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                aWater=true;
            }
        });
        echartViewElectricityr.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                aElectricityr=true;
            }
        });
        echartViewResFeed.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                aEchartViewResFeed=true;
            }
        });
        echartViewAddFeed.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                aEchartViewAddFeed=true;
            }
        });
        echartViewFeed.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                aEchartViewFeed=true;
            }
        });


    }

    @Override
    public void dayAnalysis(DayAnalysisBean dayAnalysisBean, int type) {
        if (dayAnalysisBean.isSucceeded()) {
            switch (type){
                case 1:
                    dataWater = dayAnalysisBean.getData();
                    feedWater();
                    break;
                case 2:
                    dataElectricityr = dayAnalysisBean.getData();
                    feedElectricityr();
                    break;
                case 3:
                    data = dayAnalysisBean.getData();
                    feed();
                    break;
            }


        }
    }
    /**
     * Needs dataWater to have been set by dayAnalysis first. Shows linerWater only when the used
     * list has entries, then sends the list, labelled with the unit L, to the water chart now or
     * once its page loads.
     */
    public void feedWater() {
        if (dataWater.getUsedList() != null && dataWater.getUsedList().size() != 0) {
            linerWater.setVisibility(VISIBLE);
        } else {
            linerWater.setVisibility(GONE);
        }
        if (aWater){
            // Writes into the shared map, so "data" is set again just before serializing. The
            // deferred branch does the same inside its callback, so it sends the list held when
            // the page finishes.
            map.put("data", dataWater.getUsedList());
            map.put("typeName", I18nUnitTool.text(R.string.饮水量,"L"));
            map.put("typeContent", "usedVal");
            jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
            echartViewWater.loadUrl(jsUrl);
        }else {
            echartViewWater.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    map.put("data", dataWater.getUsedList());
                    map.put("typeName", I18nUnitTool.text(R.string.饮水量,"L"));
                    map.put("typeContent", "usedVal");
                    jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                    echartViewWater.loadUrl(jsUrl);
                }
            });
        }
    }
    /**
     * Same pattern as feedWater, for the electricity result, using linerD and the kWh unit.
     */
    public void feedElectricityr() {
        if (dataElectricityr.getUsedList() != null && dataElectricityr.getUsedList().size() != 0) {
            linerD.setVisibility(VISIBLE);
        } else {
            linerD.setVisibility(GONE);
        }
        if (aElectricityr) {
            map.put("data", dataElectricityr.getUsedList());
            map.put("typeName", I18nUnitTool.text(R.string.用电量,"kWh"));
            map.put("typeContent", "usedVal");
            jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
            echartViewElectricityr.loadUrl(jsUrl);
        }else {
            echartViewElectricityr.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    map.put("data", dataElectricityr.getUsedList());
                    map.put("typeName", I18nUnitTool.text(R.string.用电量,"kWh"));
                    map.put("typeContent", "usedVal");
                    jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                    echartViewElectricityr.loadUrl(jsUrl);
                }
            });
        }

    }

    /**
     * One map shared by all five charts, and each send serializes whatever the keys hold at that
     * moment. usedVal, addVal and curVal set only the label keys, so they rely on feed having
     * already put the feed list under "data".
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Puts the feed used list under "data" once. It then triggers the used-feed chart and, when
     * the food-tower type is 2, the added and remaining charts. Each chart is sent immediately or
     * on page finish.
     */
    public void feed() {
        map.put("data", data.getUsedList());
        if (aEchartViewFeed) {
            usedVal();
        } else {
            echartViewFeed.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    usedVal();
                }
            });
        }
        // Both containers are made visible here first. addVal and curVal later hide them again if
        // the used list is empty. For example, type 2 with an empty list ends with both hidden
        // once those methods run.
        if (data.getFoodTowerType() == 2) {
            linerAdd.setVisibility(VISIBLE);
            linerCur.setVisibility(VISIBLE);
            if (aEchartViewAddFeed) {
                addVal();
            } else {
                echartViewAddFeed.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        addVal();
                    }
                });
            }
            if (aEchartViewResFeed) {
                curVal();
            } else {
                echartViewResFeed.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        curVal();
                    }
                });
            }
        } else {
            linerAdd.setVisibility(GONE);
            linerCur.setVisibility(GONE);
        }
    }

    /**
     * Labels the chart in kg with typeContent usedVal, and shows linerUser only for a non-empty
     * used list. The feed list must already be in the map.
     */
    public void usedVal() {
        map.put("typeName", I18nUnitTool.text(R.string.采食量,"kg"));
        map.put("typeContent", "usedVal");
        if (data.getUsedList() != null && data.getUsedList().size() != 0) {
            linerUser.setVisibility(VISIBLE);
        } else {
            linerUser.setVisibility(GONE);
        }
        jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
        echartViewFeed.loadUrl(jsUrl);
    }

    /**
     * The remaining-feed container's visibility depends on the used list, the same list that fills
     * "data".
     */
    public void curVal() {
        if (data.getUsedList() != null && data.getUsedList().size() != 0) {
            linerCur.setVisibility(VISIBLE);
        } else {
            linerCur.setVisibility(GONE);
        }
        map.put("typeName", I18nUnitTool.text(R.string.余料量,"kg"));
        map.put("typeContent", "curVal");
        jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
        echartViewResFeed.loadUrl(jsUrl);
    }

    /**
     * Same as curVal, but for the added-feed chart and container, with typeContent addVal.
     */
    public void addVal() {
        if (data.getUsedList() != null && data.getUsedList().size() != 0) {
            linerAdd.setVisibility(VISIBLE);
        } else {
            linerAdd.setVisibility(GONE);
        }
        map.put("typeName", I18nUnitTool.text(R.string.打料量,"kg"));
        map.put("typeContent", "addVal");

        jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
        echartViewAddFeed.loadUrl(jsUrl);
    }

    /**
     * Requests the range from seven days ago to yesterday, formatted by LocalDateTimeUtils. That
     * is seven whole days ending the day before today. Each call creates a new presenter.
     */
    public void setData(String id) {
        String startTime = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(7));
        String endTime = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(1));
        iotPresenter = new IotPresenter(this);
        iotPresenter.getDayAnalysis(id, 1, startTime, endTime);
        iotPresenter.getDayAnalysis(id, 2, startTime, endTime);
        iotPresenter.getDayAnalysis(id, 3, startTime, endTime);
    }
}
