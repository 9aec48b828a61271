/*
 * Shows price records for a date range as charts drawn by two local HTML pages, a columnar one and
 * a curve one, with only one visible at a time. initView fills in the last thirty days, loads both
 * pages and fetches the records. The two date pickers and the two tab views each show a loading
 * dialog and fetch again. getData stores the server rows in the shared list, and feed and feed2
 * pass that list to each page's fn function, both at once and whenever a page finishes loading.
 */
package com.garvemex.app.mvc.activity;

import android.net.http.SslError;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPricePecordChartBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.PriceRecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.SPUtils;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PriceRecordChartActivity extends BaseActivity<FragmentPricePecordChartBinding> {
    /**
     * Latest rows from the server, null until a successful response carries data. getData replaces
     * it and feed and feed2 read it, so a failed or empty response leaves the charts showing the
     * previous rows.
     */
    List<PriceRecordBean.Rows> list;

    @Override
    protected void initView() {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // LocalDate.toString gives ISO yyyy-MM-dd text, which getData sends unchanged. The start
        // is thirty days before the end: today minus 30 days up to today.
        getViewBinding().startTime.setText(LocalDate.now().minusDays(30).toString());
        getViewBinding().endTime.setText(LocalDate.now().toString());
        getViewBinding().echartView.loadUrl("file:///android_asset/PriceColumnar.html");
        getViewBinding().echartView2.loadUrl("file:///android_asset/PriceCurve.html");

        // This first fetch can run before this class has created a loading dialog, which is why
        // the response handlers null-check toastDialog before dismissing it.
        getData();
    }

    @Override
    protected void initData() {

        NoDoubleClickListener tvNoDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.re_startTime:
                        // startTime is handed to the picker, and getData later reads the range
                        // from that view's text. The callback registered next shows a fresh
                        // loading dialog and refetches with the new range.
                        DateUtils.getDateDay(PriceRecordChartActivity.this, getViewBinding().startTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                toastDialog = new ToastDialog();
                                toastDialog.show(getSupportFragmentManager(), "");
                                getData();
                            }
                        });

                        break;
                    case R.id.re_endTime:
                        DateUtils.getDateDay(PriceRecordChartActivity.this, getViewBinding().endTime);
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                toastDialog = new ToastDialog();
                                toastDialog.show(getSupportFragmentManager(), "");
                                getData();
                            }
                        });
                        break;
                    case R.id.day:
                        // The day tab highlights itself, clears the other tab and shows the curve
                        // page (echartView2) in place of the columnar one. It then refetches so
                        // the pages get rows for the current range.
                        getViewBinding().time.setBackground(null);
                        getViewBinding().day.setBackgroundResource(R.drawable.ic_gradual7);
                        getViewBinding().echartView.setVisibility(View.GONE);
                        getViewBinding().echartView2.setVisibility(View.VISIBLE);
                        toastDialog = new ToastDialog();
                        toastDialog.show(getSupportFragmentManager(), "");
                        getData();
                        break;
                    case R.id.time:
                        // Mirror of the day case: here the columnar page echartView is shown.
                        getViewBinding().day.setBackground(null);
                        getViewBinding().time.setBackgroundResource(R.drawable.ic_gradual7);
                        getViewBinding().echartView.setVisibility(View.VISIBLE);
                        getViewBinding().echartView2.setVisibility(View.GONE);
                        toastDialog = new ToastDialog();
                        toastDialog.show(getSupportFragmentManager(), "");
                        getData();
                        break;

                }
            }
        };

        getViewBinding().reStartTime.setOnClickListener(tvNoDoubleClickListener);
        getViewBinding().reEndTime.setOnClickListener(tvNoDoubleClickListener);
        getViewBinding().day.setOnClickListener(tvNoDoubleClickListener);
        getViewBinding().time.setOnClickListener(tvNoDoubleClickListener);

    }

    /**
     * 定义一个 feed() 方法
     */
    public void feed() {
        // The rows go in as a quoted string literal, so fn on the page receives a JSON string and
        // has to parse it. A null list is sent as the text null.
        String str = "fn(" + JsonUtils.toJson(JsonUtils.toJson(list)) + ")";

        // If the page has not finished loading yet, the onPageFinished hook installed in getData
        // calls feed again once it has.
        getViewBinding().echartView.evaluateJavascript(str, null);
    }

    public void feed2() {
        String str = "fn(" + JsonUtils.toJson(JsonUtils.toJson(list)) + ")";

        getViewBinding().echartView2.evaluateJavascript(str, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView timers are process-wide, so resuming or pausing through either view affects both
        // pages, and the second call repeats the first.
        getViewBinding().echartView.resumeTimers();
        getViewBinding().echartView2.resumeTimers();

    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.pauseTimers();
        getViewBinding().echartView2.pauseTimers();

    }

    //获取记录值
    public void getData() {

        RequestParams params = new RequestParams();

        params.tag = "获取价格记录";
        // groupId comes from preferences and is sent empty when unset. params%5BstartRecordDate%5D
        // decodes to params[startRecordDate] and takes the start view's text, and likewise for the
        // end date.
        params.url = "ytzh/priceRecord?groupId=" + SPUtils.getString(this, "groupId", "")
                + "&params%5BstartRecordDate%5D=" + getViewBinding().startTime.getText().toString()
                + "&params%5BendRecordDate%5D=" + getViewBinding().endTime.getText();


        AppManager.getInstance().getRequest().get(params, PriceRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<PriceRecordBean>() {

                    @Override
                    public void onCompleted() {
                        // For a normal response both onNext and onCompleted dismiss the dialog.
                        if (toastDialog != null)
                            toastDialog.dismiss();

                    }

                    @Override
                    public void onNext(PriceRecordBean baseResponseBean) {
                        // Only a successful response with non-null data updates the list and the
                        // charts. Otherwise the only effect is dismissing the dialog.
                        if (baseResponseBean != null && baseResponseBean.isSucceeded()) {
                            list = baseResponseBean.getData();
                            if (list != null) {
                                // Reverses the rows in place, so the pages receive them in the
                                // opposite of the server's order.
                                Collections.reverse(list);
                                // A new client replaces the previous one on every successful
                                // fetch. Its onPageFinished pushes the current list once the page
                                // loads, which covers a response that arrives before the page is
                                // ready.
                                getViewBinding().echartView.setWebViewClient(new WebViewClient() {

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                                        handler.cancel();

                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        feed();
                                    }
                                });

                                getViewBinding().echartView2.setWebViewClient(new WebViewClient() {

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                                        handler.cancel();

                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {
                                        super.onPageFinished(view, url);
                                        feed2();
                                    }

                                });


                                // These immediate pushes cover pages that have already loaded,
                                // because onPageFinished will not fire again for them.
                                feed();
                                feed2();//调用js中的函数：fn()
                            }
                        }
                        if (toastDialog != null)
                            toastDialog.dismiss();
                    }


                });


    }


}
