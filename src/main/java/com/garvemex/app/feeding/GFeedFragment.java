/*
 * Feeding-history chart fragment that draws its chart in a WebView page and fills it with data
 * from the presenter. initView reads the fragment arguments and creates the presenter. initData
 * picks a local HTML page by type, loads it, and requests history. The hisData callback builds a
 * map of units, records, type and language, then hands it to the page as JSON through a JavaScript
 * call. The call runs at once if the page has finished loading; otherwise it waits until the page
 * finishes.
 */
package com.garvemex.app.feeding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGFeedBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.FeedingHisBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GFeedFragment extends BaseFragment<FragmentGFeedBinding> implements FeedingContract.getHisData {

    private String type;
    List<FeedingHisBean.Data> list = new ArrayList<>();
    Map<String, Object> map;
    /**
     * Set only by the WebViewClient from initData, so hisData can tell whether the page can take
     * data yet.
     */
    boolean pageLoaded;
    FeedingPresenter feedingPresenter;
    private TextView cardView_title;
    int gatewayCode;
    private String houseId;
    int afId;
    int subId;
    private int afDevType;

    @Override
    public void onDestroy() {
        // The page is blanked, its history cleared and the WebView taken out of its parent before
        // destroy() is called on it.
        getViewBinding().echartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getViewBinding().echartView.clearHistory();
        if (getViewBinding().echartView.getParent() instanceof ViewGroup) {
            ((ViewGroup) getViewBinding().echartView.getParent()).removeView(getViewBinding().echartView);
        }
        getViewBinding().echartView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        feedingPresenter = new FeedingPresenter(this);
        cardView_title = getView().findViewById(R.id.cardView_title);
        // type must be non-null, because initData calls equals on it.
        type = getArguments().getString("type");
        afDevType = getArguments().getInt("afDevType");
        gatewayCode = getArguments().getInt("gatewayCode");
        houseId = getArguments().getString("houseId");
        afId = getArguments().getInt("afId");
        subId = getArguments().getInt("subId");
    }

    @Override
    protected void initData() {
        // Only "food" and "water" load a page; any other type sets no title and loads nothing, so
        // pageLoaded stays false.
        if (type.equals("food")) {
            cardView_title.setText(getString(R.string.采食量和拱食次数分析));
            getViewBinding().echartView.loadUrl("file:///android_asset/Feed_DataHour.html");
        } else if (type.equals("water")) {
            cardView_title.setText(getString(R.string.采食量与饮水量分析));
            getViewBinding().echartView.loadUrl("file:///android_asset/Feed_EatWater.html");
        }
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
            }
        });
        feedingPresenter.getHis(houseId, afId, gatewayCode, subId);

    }

    public void feed() {
        // The map is turned into JSON by Gson, wrapped in single quotes, and passed to
        // receiveDataFromOriginal; loading a javascript: URL runs that call inside the page. This
        // runs only after hisData has built map.
        String visible = "javascript:receiveDataFromOriginal(" + "'" + new Gson().toJson(map) + "'" + ") ";
        getViewBinding().echartView.loadUrl(visible);
    }

    @Override
    public void hisData(FeedingHisBean data) {
        if (data.isSucceeded()) {
            if (data.getData() != null) {
                // Records are added to the list field, which nothing here clears; line_bg is
                // hidden while the list is empty.
                list.addAll(data.getData());
                if (list.size() == 0) {
                    getView().findViewById(R.id.line_bg).setVisibility(View.GONE);
                } else {
                    getView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
                    map = new HashMap<>();
                    // For device types 2 and 3, the raw values are parsed as integers, divided by
                    // 100 and rounded to one decimal, so "1250" becomes 12.5, labelled in L and
                    // kg; other types keep ml and g.
                    if (afDevType == 2 || afDevType == 3) {
                        //换算为升和千克
                        list.forEach(data1 -> {
                            data1.setWaterUsed(BigDecimalUtil.round((Integer.valueOf(data1.getWaterUsed()) * 1.0 / 100), 1).toString());
                            data1.setFoodUsed(BigDecimalUtil.round(Integer.valueOf(data1.getFoodUsed()) * 1.0 / 100, 1).toString());
                        });
                        map.put("waterUnit", "(L)");
                        map.put("foodUnit", "(kg)");
                    } else {
                        map.put("waterUnit", "(ml)");
                        map.put("foodUnit", "(g)");
                    }
                    map.put("hisList", list);
                    map.put("type", type);
                    map.put("lan", Language.isWebLanguage());
                    if (pageLoaded) {
                        feed();
                    } else {
                        // This client replaces the earlier one and pushes the data once the page
                        // finishes loading; it does not set pageLoaded.
                        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                feed();
                            }
                        });
                    }
                }
            }
        }
    }

}
