/*
 * Shows a horizontal strip of daily forecast cards beside a chart drawn by a bundled HTML page in
 * a WebView. onFinishInflate binds the child views, and into() must be called after it. into()
 * reloads the page, copies the list, then reverses it and drops its first entry. It sizes the
 * WebView at 90dp per remaining day and attaches the card adapter. When the page finishes loading,
 * feed() hands the same list to the page's fn function. An empty list only shows the line_zwsj
 * placeholder.
 */
package com.garvemex.app.mvc.fragment.iot.weather;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase2;
import com.garvemex.app.global.data.CityWeatherData;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.tool.UiUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewWeatherEachrs extends RelativeLayout {
    RelativeLayout line_zwsj;
    SwipeRecyclerView swipeRecyclerView;
    WebViewBase2 echartView;
    HorizontalScrollView horizontalScrollView;
    WeatherEachrsAdapter weatherAdapter;
    List<CityWeatherData> list = new ArrayList<>();

    public ViewWeatherEachrs(Context context) {
        super(context);
    }

    public ViewWeatherEachrs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewWeatherEachrs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        line_zwsj = findViewById(R.id.line_zwsj);
        echartView = findViewById(R.id.echartView);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);

        horizontalScrollView.setFocusableInTouchMode(true);

    }

    public void into(List<CityWeatherData> listMain) {
        // Clears history and caches before the reload so the page starts from a fresh state rather
        // than the previous chart.
        if (echartView != null) {
            echartView.clearHistory();
            echartView.clearCache(true); // 清除缓存文件
            echartView.destroyDrawingCache(); // 销毁绘制缓存
        }
        // The timestamp query makes each URL distinct, so the WebView fetches the asset again
        // instead of reusing a cached copy.
        String url = "file:///android_asset/Weatch.html" + "?timestamp=" + System.currentTimeMillis();
        echartView.loadUrl(url);

        list.clear();
        list.addAll(listMain);
        // line_zwsj is the empty-state view; it is hidden first and shown again only when no data
        // arrived, in which case the cards and chart width are left untouched.
        line_zwsj.setVisibility(GONE);
        if (list == null || list.size() == 0) {
            line_zwsj.setVisibility(VISIBLE);
        } else {
            // The reverse and removal edit the shared list used by both the adapter and feed();
            // for example, days [d1,d2,d3,d4] become [d4,d3,d2,d1] and then [d3,d2,d1].
            Collections.reverse(list);
            list.remove(0);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            weatherAdapter = new WeatherEachrsAdapter(list);
            swipeRecyclerView.setAdapter(weatherAdapter);


            ViewGroup.LayoutParams lp = echartView.getLayoutParams();
            // Width grows with the day count, so the chart scrolls horizontally with the cards;
            // for example, 6 days give 540dp, converted to pixels.
            lp.width = UiUtils.dip2px(getContext(), list.size() * 90);
            echartView.setLayoutParams(lp);
            echartView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    //加载HTTPS的网页的时候 遇到证书错误会触发这个方法，拒绝无效证书
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The script is only run once the page has finished loading, so the page's fn
                    // function exists when it is called.
                    feed();
                }
            });
        }
    }

    public void feed() {
        // The list is serialized twice: the first call gives a JSON text, and the second wraps
        // that text as a quoted, escaped string literal, so fn receives a string to parse rather
        // than an object.
        String queryCenter = "fn(" + JsonUtils.toJson(JsonUtils.toJson(list)) + ")";
        echartView.evaluateJavascript(queryCenter, null);
    }
}
