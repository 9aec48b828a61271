/*
 * Drives a feed-line device screen: it reads farmId and devInfo from the intent, fills the start
 * and end time fields with the last three days, and asks IotPresenter for today's feed duration
 * and count and for the feed records in that range. Results come back through feedDataByDevAndTime
 * and feedTimeAndCount, which update the list and labels. A WebView loads an H5 chart page built
 * from the token, language and device JSON, and that page can call reload to resize the view.
 * initView must run before initData, because getFeedData needs the presenter and deviceId set
 * there.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotStocklineBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.base.StockIineHistoryBean;
import com.garvemex.app.global.bean.JsonObjectBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.StockIineFooterAdapter;
import com.garvemex.app.mvc.model.FarmModel;
import com.garvemex.app.mvc.tool.UiUtils;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

//料线
public class IotStocklineAcitivty extends BaseActivity<FragmentIotStocklineBinding>
        implements IotContract.getFeedDataByDevAndTime, IotContract.getFeedTimeAndCount {
    /**
     * The adapter is given this same list instance, so its contents are cleared and refilled
     * rather than the field being reassigned.
     */
    List<StockIineHistoryBean.Data.FeedData> feedData = new ArrayList<>();
    StockIineFooterAdapter stockIineFooterAdapter;
    IotPresenter iotPresenter;
    String farmId;
    String deviceId;
    FarmModel farmModel;

    DevInfos devInfo;

    @Override
    protected void initView() {
        farmId = getIntent().getStringExtra("farmId");

        // The last three characters are cut off before display, and getFeedData later sends the
        // displayed text, so queries use this shortened form.
        String startTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusDays(3));
        getViewBinding().startTime.setText(startTime.substring(0, startTime.length() - 3));
        String endTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now());
        getViewBinding().endTime.setText(endTime.substring(0, endTime.length() - 3));

        // The activity is passed twice; it implements both IotContract callback interfaces, whose
        // results arrive in feedDataByDevAndTime and feedTimeAndCount.
        iotPresenter = new IotPresenter(this, this);
        farmModel = new FarmModel();

        // The caller must put a DevInfos under "devInfo"; without it devInfo is null and the next
        // line throws.
        devInfo = (DevInfos) getIntent().getSerializableExtra("devInfo");
        deviceId = devInfo.getDeviceId();
        // LocalDate.toString gives ISO yyyy-MM-dd, so the duration and count always cover today,
        // whatever range the time fields show.
        iotPresenter.getFeedTimeAndCount(deviceId, LocalDate.now().toString());


        // This is registered before loadUrl so the page can see "injectedObject" and call the
        // @JavascriptInterface method reload.
        getViewBinding().echartView.addJavascriptInterface(IotStocklineAcitivty.this, "injectedObject");
        getViewBinding().setting.setText(getString(R.string.参数设置));
        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(this));

        stockIineFooterAdapter = new StockIineFooterAdapter(feedData);
        getViewBinding().swipeRecyclerView.setAdapter(stockIineFooterAdapter);

        // The label joins the device type name, device code and software version with hyphens.
        getViewBinding().deviceCode.setText(EnumDevType.getByDevId(devInfo.getDevType()).getDevName() + "-" + devInfo.getDeviceCode() + "-" + devInfo.getSwVersion());
        getViewBinding().imageType.setImageResource(DevStatusTool.getImageView(devInfo.getDevStatus()));


        // devInfo is serialized to JSON by Gson and then URI-encoded, so its braces and quotes
        // survive as one query parameter; the token defaults to an empty string when none is
        // stored.
        String url = ConfigUtils.h5url() + "aifarmApp/FLInfo?token=" + SPUtils.getString(this, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&devInfo=" + Uri.encode(new Gson().toJson(devInfo));

        getViewBinding().echartView.loadUrl(url);

        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded back into this same WebView and returns true, so
                // links stay in the app instead of opening a browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load.
                handler.cancel();
            }
        });

        getViewBinding().echartView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("TAG", "newProgress: " + newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only ERROR-level console messages are logged; all other levels go straight to
                // the default handling below.
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        LogUtils.e("webview==" + consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                        LogUtils.e(consoleMessage.message());
                        break;

                }

                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    @Override
    protected void initData() {
        // The first query uses the default three-day range written in initView.
        getFeedData();
        // This callback is handed to DateUtils so that, when it fires, the query re-runs with the
        // current text of both time fields.
        OnClickListenerPositionObject clickListenerPositionObject = new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object position) {
                getFeedData();
            }
        };

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.re_startTime:
                        DateUtils.getTime(IotStocklineAcitivty.this, getViewBinding().startTime);
                        DateUtils.setOnClickListenerPositionObject(clickListenerPositionObject);
                        break;
                    case R.id.re_endTime:
                        DateUtils.getTime(IotStocklineAcitivty.this, getViewBinding().endTime);
                        DateUtils.setOnClickListenerPositionObject(clickListenerPositionObject);
                        break;
                    case R.id.setting:

                        // The settings page receives the device under "data" and the farm under
                        // "farmId".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", devInfo);
                        bundle.putString("farmId", farmId);

                        //跳转参数设置
                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                        break;
                }
            }
        };

        getViewBinding().setting.setOnClickListener(noDoubleClickListener);
        getViewBinding().reStartTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().reEndTime.setOnClickListener(noDoubleClickListener);
    }


    /**
     * The range is taken from the displayed text, so it is whatever initView or the date pickers
     * last wrote.
     */
    public void getFeedData() {
        iotPresenter.getFeedDataByDevAndTime(deviceId, getViewBinding().startTime.getText().toString(), getViewBinding().endTime.getText().toString());
    }

    //获取料线
    @Override
    public void feedDataByDevAndTime(StockIineHistoryBean data) {
        // On failure nothing changes, and the previous records stay on screen.
        if (data.isSucceeded()) {
            //获取料线数据
            StockIineHistoryBean.Data feedData1 = data.getData();
            //清理数据
            feedData.clear();
            feedData.addAll(feedData1.getFeedData());

            // An empty result shows the line_zwsj placeholder and hides the list; otherwise the
            // reverse.
            if (feedData.size() == 0) {
                line_zwsj.setVisibility(View.VISIBLE);
                getViewBinding().swipeRecyclerView.setVisibility(View.GONE);

            } else {
                line_zwsj.setVisibility(View.GONE);
                getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
            }

            stockIineFooterAdapter.notifyDataSetChanged();//刷新
        }

    }

    //获取打料次数，时长
    @Override
    public void feedTimeAndCount(JsonObjectBean data) {
        if (data.isSucceeded()) {
            JsonObject data1 = data.getData();
            // data1.get returns a JsonElement whose toString is appended, so a JSON string value
            // appears with its quotes and a missing key shows as "null".
            getViewBinding().time.setText(getString(R.string.打料时长) + "：" + data1.get("times"));
            getViewBinding().count.setText(getString(R.string.打料次数) + "：" + data1.get("count"));
        }

    }


    /**
     * 供H5调用，按传入的高度重设WebView高度
     *
     * @param height 目标高度(dp)
     */
    @JavascriptInterface
    public void reload(int height) {

        // JavascriptInterface calls arrive on a background thread, so the layout change is posted
        // to the view's UI thread.
        getViewBinding().echartView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = getViewBinding().echartView.getLayoutParams();
                //目标高度
                params.height = UiUtils.dip2px(IotStocklineAcitivty.this, height);
                // Re-setting the params makes the view apply the new height and lay itself out
                // again.
                getViewBinding().echartView.setLayoutParams(params);
                LogUtils.e("料线-张三调用");

            }
        });
    }

}
