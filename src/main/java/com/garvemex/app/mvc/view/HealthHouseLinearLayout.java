/*
 * Displays one house's daily consumption as up to five chart web pages: water, electricity, feed
 * used, feed added and feed remaining. Each chart loads the same local HTML asset. setData sends
 * three presenter requests, for types 1 to 3. Each successful response comes back through
 * dayAnalysis, which stores it and calls feed for that type. feed builds a map from the first data
 * item's used list, shows or hides the matching container, and passes the map as JSON to the
 * page's fn function. It does this at once if the page has loaded, otherwise from a client that
 * runs when loading finishes.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.DayAnalysisHouseBean;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.util.HashMap;
import java.util.Map;

public class HealthHouseLinearLayout extends LinearLayout implements IotContract.getDayAnalysisHouse {

    /**
     * Containers around the charts. feed shows or hides each one depending on whether the first
     * data item's used list has any entries.
     */
    LinearLayout linerD, linerWater, linerAdd, linerCur, linerUser;
    EchartView echartViewWater, echartViewFeed, echartViewAddFeed, echartViewResFeed, echartViewElectricityr;
    IotPresenter iotPresenter;

    /**
     * Load flags, one per chart page. The clients installed in onFinishInflate set them when each
     * page finishes loading, and feed reads them to choose between calling the page now and
     * waiting for onPageFinished.
     */
    boolean aWater, aEchartViewFeed, aEchartViewAddFeed, aEchartViewResFeed, aBoolean, aElectricityr;
    /**
     * The latest successful response. Every successful dayAnalysis replaces it, whatever the type.
     */
    DayAnalysisHouseBean data;
    /**
     * The last script URL built. All charts share it, and each send overwrites it.
     */
    String jsUrl = null;

    public HealthHouseLinearLayout(Context context) {
        super(context);
    }

    public HealthHouseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthHouseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linerD = findViewById(R.id.linerD);
        linerWater = findViewById(R.id.linerWater);
        linerUser = findViewById(R.id.linerUser);
        linerAdd = findViewById(R.id.linerAdd);
        linerCur = findViewById(R.id.linerCur);
        echartViewElectricityr = findViewById(R.id.echartViewElectricityr);
        echartViewResFeed = findViewById(R.id.echartViewResFeed);
        echartViewAddFeed = findViewById(R.id.echartViewAddFeed);
        echartViewWater = findViewById(R.id.echartViewWater);
        echartViewFeed = findViewById(R.id.echartViewFeed);
        echartViewFeed.loadUrl("file:///android_asset/Health.html");
        echartViewAddFeed.loadUrl("file:///android_asset/Health.html");
        echartViewResFeed.loadUrl("file:///android_asset/Health.html");
        echartViewWater.loadUrl("file:///android_asset/Health.html");
        echartViewElectricityr.loadUrl("file:///android_asset/Health.html");


        // The flag-setting clients are attached after loadUrl. This works because WebView loads
        // pages asynchronously and reports onPageFinished later.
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
    }

    @Override
    public void dayAnalysis(DayAnalysisHouseBean dayAnalysisBean, int type) {
        if (dayAnalysisBean.isSucceeded()) {
            data = dayAnalysisBean;
            feed(type);
        }
    }

    public void feed(int type) {
        // A new map is made on each call, so a deferred callback serializes the map built for its
        // own response, not one from a later call.
        Map<String, Object> map = new HashMap<>();
        // A snapshot of data for the deferred feed callback. Its visibility check then uses this
        // response even if a later response replaces data before the page loads.
        DayAnalysisHouseBean current = data;
        // Only the first item of the data list is charted. If the list is absent or empty, null is
        // stored under "data" instead.
        map.put("data", data.getData() != null && data.getData().size() != 0 ? data.getData().get(0).getUsedList() : null);
        switch (type) {
            case 1:
                // The water container is shown only when the first item has at least one used-list
                // entry. For example, an empty used list hides it, but the chart is still sent the
                // map.
                if (data.getData() != null && data.getData().size() != 0 && data.getData().get(0).getUsedList() != null && data.getData().get(0).getUsedList().size() != 0) {
                    linerWater.setVisibility(VISIBLE);
                } else {
                    linerWater.setVisibility(GONE);
                }
                // If the page has loaded, the script runs now. Otherwise a replacement client
                // sends it on page finish, so the data does not go to a page that has not loaded
                // yet.
                if (aWater) {
                    map.put("typeName", I18nUnitTool.text(R.string.饮水量,"L"));
                    map.put("typeContent", "usedVal");
                    // loadUrl with a javascript: URL runs script in the loaded page. Here it calls
                    // fn with the map's JSON as a single-quoted string argument.
                    jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                    echartViewWater.loadUrl(jsUrl);
                }else {
                    // This client replaces the flag-setting one from onFinishInflate and sends the
                    // chart data itself once loading finishes.
                    echartViewWater.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            map.put("typeName", I18nUnitTool.text(R.string.饮水量,"L"));
                            map.put("typeContent", "usedVal");
                            jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                            echartViewWater.loadUrl(jsUrl);
                        }
                    });
                }
                break;
            case 2:
                if (data.getData() != null && data.getData().size() != 0 && data.getData().get(0).getUsedList() != null && data.getData().get(0).getUsedList().size() != 0) {
                    linerD.setVisibility(VISIBLE);
                } else {
                    linerD.setVisibility(GONE);
                }
                // Same immediate-or-deferred pattern as type 1, for the electricity chart with the
                // kWh unit and the linerD container.
                if (aElectricityr) {
                    map.put("typeName", I18nUnitTool.text(R.string.用电量,"kWh"));
                    map.put("typeContent", "usedVal");
                    jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                    echartViewElectricityr.loadUrl(jsUrl);
                }else {
                    echartViewElectricityr.setWebViewClient(new WebViewClient(){
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            map.put("typeName", I18nUnitTool.text(R.string.用电量,"kWh"));
                            map.put("typeContent", "usedVal");
                            jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                            echartViewElectricityr.loadUrl(jsUrl);
                        }
                    });
                }
                break;
            case 3:
                // Unlike types 1 and 2, linerUser's visibility is set inside the chart branch. On
                // the deferred path it therefore changes only after the page finishes loading.
                if (aEchartViewFeed) {
                    map.put("typeName", I18nUnitTool.text(R.string.采食量,"kg"));
                    map.put("typeContent", "usedVal");
                    if (data.getData() != null && data.getData().size() != 0 && data.getData().get(0).getUsedList() != null && data.getData().get(0).getUsedList().size() != 0) {
                        linerUser.setVisibility(VISIBLE);
                    } else {
                        linerUser.setVisibility(GONE);
                    }
                    jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                    echartViewFeed.loadUrl(jsUrl);
                } else {
                    echartViewFeed.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            map.put("typeName", I18nUnitTool.text(R.string.采食量,"kg"));
                            map.put("typeContent", "usedVal");
                            if (current.getData() != null && current.getData().size() != 0 && current.getData().get(0).getUsedList() != null && current.getData().get(0).getUsedList().size() != 0) {
                                linerUser.setVisibility(VISIBLE);
                            } else {
                                linerUser.setVisibility(GONE);
                            }
                            jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                            echartViewFeed.loadUrl(jsUrl);
                        }
                    });
                }
                // The added and remaining charts apply only when the first item's food-tower type
                // is 2; otherwise both containers are hidden. Both containers follow whether the
                // used list is empty, not any separate list.
                if (data.getData() != null && data.getData().size() != 0 && data.getData().get(0).getFoodTowerType() == 2) {
                    if (data.getData().get(0).getUsedList() != null && data.getData().get(0).getUsedList().size() != 0) {
                        linerAdd.setVisibility(VISIBLE);
                        linerCur.setVisibility(VISIBLE);
                    } else {
                        linerAdd.setVisibility(GONE);
                        linerCur.setVisibility(GONE);
                    }
                    // One map serves three charts here. Each branch overwrites typeName and
                    // typeContent just before serializing, and so does each deferred callback. So
                    // every script carries its own labels with the same "data".
                    if (aEchartViewAddFeed) {
                        map.put("typeName", I18nUnitTool.text(R.string.打料量,"kg"));
                        map.put("typeContent", "addVal");
                        jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                        echartViewAddFeed.loadUrl(jsUrl);
                    } else {
                        echartViewAddFeed.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                map.put("typeName", I18nUnitTool.text(R.string.打料量,"kg"));
                                map.put("typeContent", "addVal");
                                jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                                echartViewAddFeed.loadUrl(jsUrl);
                            }
                        });
                    }
                    if (aEchartViewResFeed) {
                        map.put("typeName", I18nUnitTool.text(R.string.余料量,"kg"));
                        map.put("typeContent", "curVal");
                        jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                        echartViewResFeed.loadUrl(jsUrl);
                    } else {
                        echartViewResFeed.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                map.put("typeName", I18nUnitTool.text(R.string.余料量,"kg"));
                                map.put("typeContent", "curVal");
                                jsUrl = "javascript:fn('" + new Gson().toJson(map) + "') ";
                                echartViewResFeed.loadUrl(jsUrl);
                            }
                        });
                    }
                } else {
                    linerAdd.setVisibility(GONE);
                    linerCur.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Creates a new presenter bound to this view and requests all three types with the same farm,
     * id, dates and extract type. Each response is routed by its type, so the order in which they
     * arrive does not change which chart it reaches.
     */
    public void setData(String farmId, String id, int dataExtractType, String starDate, String endDate) {
        iotPresenter = new IotPresenter(this);
        iotPresenter.getDayAnalysis(farmId, id, 1, starDate, endDate, dataExtractType);
        iotPresenter.getDayAnalysis(farmId, id, 2, starDate, endDate, dataExtractType);
        iotPresenter.getDayAnalysis(farmId, id, 3, starDate, endDate, dataExtractType);
    }
}
