/*
 * Shows the details of one warning, chosen by the "warnId" fragment argument. initData shows a
 * loading dialog and calls getData, whose response fills a two-column grid of label/value rows,
 * the farm/house header and a solution text whose keywords can be tapped. If the warning has a
 * curve type, getCurve fetches sensor data for a window padded around the warning. When the
 * WebView page finishes loading, feed turns that data into minute labels and clipped offline
 * intervals and passes it as JSON to the page's JavaScript. For an ongoing temperature or humidity
 * warning whose latest reading is back inside its limit, a finish button appears. Confirming it
 * sets type to "finish", and the flow ends in put, which sends the close request.
 */
package com.garvemex.app.group.information;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.DateTimeBean;
import com.garvemex.app.global.bean.EnvcDevInfo;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.WarnDetailBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.QMUITouchableSpan;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;
import com.garvemex.app.group.farmhouse.HintDialog;
import com.garvemex.app.group.parameter.ParameterSettingAll1;
import com.garvemex.app.mvc.dialog.CodeDialog;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class InformationParticulars2 extends BaseFragment implements View.OnClickListener {

    /**
     * Made visible only by getCurve's limit check and hidden again after put gets code 200.
     */
    private RelativeLayout relativeLayout_finish;

    private TextView warnCurveType;

    private InfParticularsAdapter infParticularsAdapter;
    /**
     * A WebView subclass that hosts warn_report.html; feed pushes chart data into it through
     * evaluateJavascript.
     */
    private EchartView lineChart;
    /**
     * Chart window bounds, both set by getCurve and later parsed by feed with "yyyy-MM-dd
     * HH:mm:ss". The start is 5 minutes before the warning starts; the end is 5 minutes after it
     * ends, or the current time for an ongoing warning.
     */
    String startTimeAdd = "";
    String endTime = "";
    private String warnId;
    private TextView solution;
    /**
     * These four colours are assigned in getData's success path before generateSp runs, because
     * every span built there reads them when it is constructed.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;
    /**
     * Curve points and offline intervals from the last curve response; feed reads them after the
     * page reloads.
     */
    List<DateTimeBean.Data.DataList> list;
    List<DateTimeBean.Data.offlineData> offlineDataList;
    /**
     * Response payload that feed enriches with labels and intervals and then serializes for the
     * page.
     */
    DateTimeBean.Data dateTimeBean;
    WarnDetailBean.Data.SolutionJson solutionJson;
    /**
     * Warning detail shared by every step; getCurve may write the current time into its end time,
     * which onClick and feed read later.
     */
    WarnDetailBean.Data data;
    EnvcDevInfo envcDevInfo;

    /**
     * Empty at first, "data" once getData asks for the curve, and "finish" after the user confirms
     * closing; getCurve's success path calls put only when it holds "finish".
     */
    private String type = "";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_information_particulars2;
    }

    @Override
    protected void initView() {

        //消除按钮
        relativeLayout_finish = getView().findViewById(R.id.relativeLayout_finish);
        relativeLayout_finish.setOnClickListener(this);

        //告警曲线类型
        warnCurveType = getView().findViewById(R.id.warnCurveType);
        solution = getView().findViewById(R.id.solution);

        //顶部显示栏
        houseName1.setVisibility(View.VISIBLE);
        line_houseName = getView().findViewById(R.id.line_houseName);
        line_houseName.setVisibility(View.VISIBLE);
        warnId = getArguments().getString("warnId");

        lineChart = getView().findViewById(R.id.lineChart);

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        // Two spans, so the MineBean rows built in getData are laid out in two columns.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        //创建布局管理
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        infParticularsAdapter = new InfParticularsAdapter();
        //添加适配器
        swipeRecyclerView.setAdapter(infParticularsAdapter);

        // Loads the page without data; the WebViewClient that getCurve installs later calls feed
        // when a reload finishes.
        lineChart.loadUrl("file:///android_asset/warn_report.html");


    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding the fragment's lifecycle keeps the WebView's pause and resume in step with
        // it.
        lineChart.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        lineChart.onPause();
    }


    @Override
    protected void initData() {
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");
        getData();


        // Reloads the page after 500 ms; if the curve response has already installed its
        // WebViewClient by then, this reload also ends in feed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                lineChart.reload();
            }
        }, 500);
    }

    /**
     * Requests the warning detail and builds the whole screen from it. getCurve runs only when a
     * curve type is present.
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取告警详情";
        requestParams.url = "/envc/warn/warnDetail?warnId=" + warnId;

        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread because they touch views.
        AppManager.getInstance().getRequest().get(requestParams, WarnDetailBean.class)
                .compose(this.<WarnDetailBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WarnDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request error, the loading dialog goes away and the empty-state
                        // layout replaces the content.
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        //暂无数据
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.line_all).setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(WarnDetailBean warnDetailBean) {
                        if (warnDetailBean != null) {
                            // A response code of 500 is shown the same way as a failed request:
                            // the empty state instead of the content.
                            if (warnDetailBean.getCode() == 500) {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                //暂无数据
                                getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line_all).setVisibility(View.GONE);
                            } else if (warnDetailBean.getCode() == 200) {

                                data = warnDetailBean.getData();

                                solutionJson = data.getSolutionJson();
                                envcDevInfo = data.getEnvcDevInfo();
                                if (data != null) {

                                    // Rows are added in display order, so the grid shows type,
                                    // grade, start, end and then duration.
                                    List<MineBean> list = new ArrayList<>();
                                    //告警类型
                                    list.add(new MineBean("告警类型", data.getWarnTypeName(), R.color.colordf85502));
                                    //告警等级
                                    list.add(new MineBean("告警等级", data.getWarnGrade(), R.color.colordf85502));
                                    //起始日期
                                    list.add(new MineBean("起始日期", DateUtils.getUpdateTime1(data.getStartTime()), R.color.color333));
                                    //结束日期
                                    if (!TextUtils.isEmpty(data.getEndTime())) {
                                        list.add(new MineBean("结束日期", DateUtils.getUpdateTime1(data.getEndTime()), R.color.color333));
                                        //持续时长
                                        if (!TextUtils.isEmpty(data.getKeepTime())) {
                                            list.add(new MineBean("持续时长", AgeUtiils.getTimeH(data.getKeepTime() + ""), R.color.color333));
                                        }
                                    } else {
                                        // An empty end time means the warning is still active. The
                                        // end row then reads "持续中", and the duration is counted
                                        // here in seconds from start to now.
                                        list.add(new MineBean("结束日期", "持续中", R.color.color333));

                                        Long localTimeUpdate = DateUtils.localTimeToSecond(LocalDateTime.now());
                                        // The start time arrives with a 'T' between date and time;
                                        // replacing it gives the space-separated form that the
                                        // pattern below expects.
                                        String startTime = data.getStartTime().replace("T", " ");
                                        LocalDateTime start1 = DateUtils.stringToLocalDateTime(startTime, "yyyy-MM-dd HH:mm:ss");

                                        Long start = DateUtils.localTimeToSecond(start1);

                                        //当前时间 - 告警开始时间
                                        Long keepTime = localTimeUpdate - start;
                                        list.add(new MineBean("持续时长", AgeUtiils.TimeSs(keepTime), R.color.color333));
                                    }
                                    warnCurveType.setText(data.getWarnCurveType());
                                    // A warning without a curve type gets no chart, so this branch
                                    // must dismiss the dialog itself because no second request
                                    // follows.
                                    if (data.getWarnCurveType() != null) {
                                        type = "data";
                                        //曲线
                                        getCurve();
                                    } else {
                                        //隐藏曲线
                                        getView().findViewById(R.id.line_lineChart).setVisibility(View.GONE);
                                        if (toastDialog != null) {
                                            toastDialog.dismiss();
                                        }
                                    }


                                    infParticularsAdapter.setList(list);
                                    // Shows "farm-house" when both names are set and the farm name
                                    // alone when the house name is empty. When the farm name is
                                    // empty, the header is left unchanged.
                                    if (!TextUtils.isEmpty(data.getHouseName()) && !TextUtils.isEmpty(data.getFarmName())) {
                                        houseName1.setText(data.getFarmName() + "-" + data.getHouseName());
                                    } else if (!TextUtils.isEmpty(data.getFarmName())) {
                                        houseName1.setText(data.getFarmName());
                                    }


                                    highlightTextNormalColor = ContextCompat.getColor(getContext(), R.color.colorMain);
                                    highlightTextPressedColor = ContextCompat.getColor(getContext(), R.color.colorMain);
                                    highlightBgNormalColor = QMUIResHelper.getAttrColor(getContext(), R.attr.actionBarDivider);
                                    highlightBgPressedColor = QMUIResHelper.getAttrColor(getContext(), R.attr.actionBarDivider);
                                    // Without LinkMovementMethod the spans set by generateSp would
                                    // be drawn but would not react to taps.
                                    solution.setMovementMethod(LinkMovementMethod.getInstance());

                                    // With no solution, "暂无解决方案" is shown. An online device gets
                                    // clickable keywords, and an offline one gets the solution as
                                    // plain text.
                                    if (solutionJson == null) {
                                        solution.setText("暂无解决方案");
                                    } else if (data.getEnvcDevInfo().getOnlineStatus()) {
                                        solution.setText(generateSp(solutionJson.getSolution()));
                                    } else {
                                        solution.setText(solutionJson.getSolution());
                                    }

                                }

                            }
                        }
                    }
                });
    }

    /**
     * Turns each keyword from keyPoint into a clickable span. Keywords are split on ',', so a
     * keyPoint with a single keyword and no comma gets one keyword.
     */
    private SpannableString generateSp(String text) {
        // Keywords come from the shared solutionJson, not from the parameter, so solutionJson must
        // be assigned before this call.
        String keyWords = solutionJson.getKeyPoint();


        SpannableString sp = new SpannableString(text);


        if (!TextUtils.isEmpty(keyWords)) {
            // For example, "123456,,去设置温度" splits into "123456", "" and "去设置温度"; the empty piece
            // is skipped below.
            String[] split = keyWords.split(",");


            for (String str : split) {
                // Skipping empty keywords also keeps the loop below finite: indexOf("") would
                // return start each time, and start would never advance.
                if (str.isEmpty()) {
                    continue;
                }
                // Each search resumes after the previous match, so every occurrence gets its own
                // span. For example, "ab" in "ab-ab" gets spans [0,2) and [3,5).
                int start = 0;// 判断重复关键字 pos 的起始点
                int pos;
                while ((pos = text.indexOf(str, start)) > -1) {

                    start = pos + str.length();

                    sp.setSpan(new QMUITouchableSpan(
                            highlightTextNormalColor, highlightTextPressedColor,
                            highlightBgNormalColor, highlightBgPressedColor) {

                        @Override
                        public void onSpanClick(View widget) {
                            // A keyword made only of digits opens the dialer. One containing "微信"
                            // opens a QR-code dialog with qrCodePath. One containing "去查看" or
                            // "去设置" opens parameter settings for the device.
                            if (isNumeric(str)) {
                                callPhone(str);//打电话
                            } else if (str.contains("微信")) {
                                CodeDialog codeDialog = new CodeDialog();
                                if (solutionJson != null) {
                                    codeDialog.show(getFragmentManager(), solutionJson.getQrCodePath());
                                }
                            } else if (str.contains("去查看") || str.contains("去设置")) {
                                // Only keywords longer than 4 characters go on. Characters from
                                // index 4 onward become the "name" extra; for example, a
                                // 6-character keyword passes its last 2 characters.
                                if (str.length() > 4) {
                                    ParameterSettingAll1 all1 = new ParameterSettingAll1();
                                    Bundle bundle = new Bundle();
                                    // The device identifiers come from envcDevInfo as captured in
                                    // getData; the header name uses the same "farm-house" form as
                                    // the title.
                                    bundle.putInt("houseId", envcDevInfo.getHouseId());//大栋id
                                    bundle.putInt("deviceCode", envcDevInfo.getDeviceCode());//设备编号
                                    bundle.putInt("deviceType", envcDevInfo.getDeviceType());//设备型号
                                    bundle.putFloat("version", envcDevInfo.getSwVersion());//版本号
                                    bundle.putString("houseName", data.getFarmName() + "-" + data.getHouseName());//栋名字
                                    bundle.putString("name", str.substring(4, str.length()));//名字

                                    all1.setFragment(InformationParticulars2.this);
                                    all1.setBundle(bundle);
                                    all1.all();
                                }
                            }

                        }
                    }, pos, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//将关键字设置为超链接点击spen

                }
            }
        }
        return sp;
    }

    /**
     * Fetches the sensor curve for the padded window and stores it for feed. It then shows the
     * finish button when the latest reading has returned inside its limit, and calls put when the
     * confirm flow asked for it.
     */
    private void getCurve() {
        // Captured before the else branch below fills in the end time, after which getEndTime
        // would no longer be null.
        final boolean openAlarm = data.getEndTime() == null;
        // Pads the window by 5 minutes on each side. For example, a warning from 10:00 to 10:20
        // charts 09:55 to 10:25.
        startTimeAdd = DateUtils.localTimeToString(DateUtils.stringToLocalDateTime(data.getStartTime()).plusMinutes(-5));
        if (data.getEndTime() != null) {
            endTime = DateUtils.localTimeToString(DateUtils.stringToLocalDateTime(data.getEndTime()).plusMinutes(5));
        } else {
            // Writes the current time into data. A later getCurve call therefore sees a non-null
            // end time, sets openAlarm to false and pads the end by 5 minutes. onClick also
            // measures its time difference from this value.
            data.setEndTime(DateUtils.localTimeToString(LocalDateTime.now().minusDays(0).withNano(0)));
            endTime = data.getEndTime();
        }
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "曲线";
        requestParams.url = "/envc/data/envDataByDateTime?deviceCode=" + data.getDeviceCode()
                + "&warnTypeName=" + data.getWarnTypeName()
                + "&startTime=" + startTimeAdd + "" + "&endTime=" + endTime;

        AppManager.getInstance().getRequest().get(requestParams, DateTimeBean.class)
                .compose(this.<DateTimeBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DateTimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(DateTimeBean dateTimeBean) {

                        if (dateTimeBean != null) {
                            if (dateTimeBean.getCode() == 200) {


                                // Stored in fields because feed runs later, from the WebView's
                                // onPageFinished, not from this callback.
                                InformationParticulars2.this.dateTimeBean = dateTimeBean.getData();
                                offlineDataList = InformationParticulars2.this.dateTimeBean.getOfflineData();
                                list = InformationParticulars2.this.dateTimeBean.getDataList();


                                for (DateTimeBean.Data.DataList dataList : list) {
                                    String updateTimeStr = dataList.getUpdateTimeStr();
                                    // Drops the first 5 characters of each point's time text; for
                                    // a "yyyy-MM-dd HH:mm..." value, that removes "yyyy-" and
                                    // leaves the month onward.
                                    updateTimeStr = updateTimeStr.substring(5);
                                    dataList.setUpdateTimeStr(updateTimeStr);
                                }


                                if (list == null || list.size() == 0) {
                                    getView().findViewById(R.id.line_lineChart).setVisibility(View.GONE);
                                    if (toastDialog != null) {
                                        toastDialog.dismiss();
                                    }
                                } else {
                                    // The client is installed only when there are points, and the
                                    // reload then triggers onPageFinished, which calls feed with
                                    // the stored data.
                                    lineChart.setWebViewClient(new WebViewClient() {
                                        @Override
                                        public void onPageFinished(WebView view, String url) {
                                            super.onPageFinished(view, url);

                                            feed();
                                        }


                                        @Override
                                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                                            handler.cancel();
                                        }

                                        @Override
                                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                            super.onPageStarted(view, url, favicon);
                                        }


                                        // Schemes other than http and https are handed to another
                                        // app through ACTION_VIEW. Returning true stops the
                                        // WebView from trying to load them.
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                                try {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                    getActivity().startActivity(intent);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                return true;
                                            }
                                            view.loadUrl(url);
                                            return false;
                                        }

                                        // From API 24 on, WebView calls this overload instead of
                                        // the string one, and returning true keeps the WebView
                                        // from loading the request itself.
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view,
                                                                                WebResourceRequest request) {
                                            return true;
                                        }
                                    });
                                    lineChart.reload();

                                }


                                // Uses the last point, the most recent reading. The check applies
                                // only to ongoing warnings whose type name contains 高温, 低温, 高湿 or
                                // 低湿.
                                if (!(list == null || list.size() <= 0)) {  //非空和非null

                                    DateTimeBean.Data.DataList dataList = list.get(list.size() - 1);
                                    if (openAlarm) {
                                        if ((data.getWarnTypeName().contains("高温") || data.getWarnTypeName().contains("低温") || data.getWarnTypeName().contains("高湿") || data.getWarnTypeName().contains("低湿"))) {
                                            // Values are cut to ints through BigDecimal.intValue.
                                            // A high warning with tarValue "29.8" and highWarn
                                            // "30" compares 29 < 30 and shows the button, while
                                            // "30.9" against "30" gives 30 < 30 and does not.
                                            if (data.getWarnTypeName().contains("高") && new BigDecimal(dataList.getTarValue()).intValue() < new BigDecimal(dataList.getHighWarn()).intValue()) {
                                                relativeLayout_finish.setVisibility(View.VISIBLE);
                                            } else if (data.getWarnTypeName().contains("低") && new BigDecimal(dataList.getTarValue()).intValue() > new BigDecimal(dataList.getLowWarn()).intValue()) {
                                                relativeLayout_finish.setVisibility(View.VISIBLE);

                                            }
                                        }
                                    }
                                }


                                // In the confirm flow, the curve is refreshed first, and the close
                                // request is sent only after a code-200 curve response.
                                if (type.equals("finish")) {  //消除告警

                                    put();
                                }

                            } else {
                                // Any code other than 200 ends the loading and shows the server's
                                // message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(dateTimeBean.getMsg());
                            }
                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Builds the chart input from the stored curve response. It clips each offline interval to the
     * window and makes one label per minute. All times are converted to "MM-dd HH:mm", and the
     * result is sent to the page as JSON.
     */
    public void feed() {


        List<DateTimeBean.Data.offlineData> offlineLists = new ArrayList<>();
        //起始时间
        long longTime = 0;
        // Window start in epoch seconds, used to clip offline intervals that begin earlier.
        longTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(startTimeAdd, "yyyy-MM-dd HH:mm:ss"));
        for (DateTimeBean.Data.offlineData offlineData1 : offlineDataList) {
            DateTimeBean.Data.offlineData offlineData = new DateTimeBean.Data.offlineData();

            offlineData.setOfflineStime(offlineData1.getStartTime());//断线时间
            //断网起始时间
            long dwEndTime = 0;
            // dwEndTime holds the offline interval's start in seconds, after the 'T' separator is
            // replaced to match the parse pattern.
            String daoItem = offlineData1.getStartTime();
            String daoItem2 = daoItem.replace("T", " ");
            dwEndTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(daoItem2, "yyyy-MM-dd HH:mm:ss"));
            // An open interval ends now. One ending after the window is clipped to endTime, and
            // any other keeps its own end.
            if (offlineData1.getEndTime() == null) {
                offlineData.setOfflineEtime(LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T", " "));
            } else if (DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(offlineData1.getEndTime(), "yyyy-MM-dd HH:mm:ss")) > DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(endTime, "yyyy-MM-dd HH:mm:ss"))) {  //断网结束时间大于结束传结束时间

                offlineData.setOfflineEtime(endTime);

            } else {

                offlineData.setOfflineEtime(offlineData1.getEndTime());//断网结束时间

            }

            //断网起始时间小于曲线起始时间
            if (dwEndTime < longTime) {
                offlineData.setOfflineStime(startTimeAdd);
            }

            offlineLists.add(offlineData);
        }

        List<String> dateList = new ArrayList<>();
        LocalDateTime dateTimeStart = DateUtils.stringToLocalDateTime(startTimeAdd, "yyyy-MM-dd HH:mm:ss");
        LocalDateTime dateTimeEnd = DateUtils.stringToLocalDateTime(endTime, "yyyy-MM-dd HH:mm:ss");
        //日期集合
        while (dateTimeStart.isBefore(dateTimeEnd)) {
            // LocalDateTime.toString gives "yyyy-MM-ddTHH:mm" with seconds appended when they are
            // non-zero, so characters 5 to 16 are always "MM-dd HH:mm" once the 'T' is replaced.
            dateList.add(dateTimeStart.toString().replace("T", " ").substring(5, 16));
            dateTimeStart = dateTimeStart.plusMinutes(1);
        }
        dateTimeBean.setDateList(dateList);
        for (DateTimeBean.Data.offlineData offlineDataList : offlineLists) {
            // Interval bounds get the same "MM-dd HH:mm" form as the labels so the page can match
            // them.
            String offlineEtime = offlineDataList.getOfflineEtime().replace("T", " ").substring(5, 16);
            String offlineStime = offlineDataList.getOfflineStime().replace("T", " ").substring(5, 16);
            offlineDataList.setOfflineEtime(offlineEtime);
            offlineDataList.setOfflineStime(offlineStime);
        }
        dateTimeBean.setOfflineList(offlineLists);
        dateTimeBean.setStartTime(data.getStartTime().replace("T", " ").substring(5, 16));
        // For an ongoing warning, this end time was filled in by getCurve before feed could run.
        dateTimeBean.setEndTime(data.getEndTime().replace("T", " ").substring(5, 16));
        dateTimeBean.setWarnTypeName(data.getWarnTypeName());

        Gson gson = new Gson();

        String json = gson.toJson(dateTimeBean);
        String str = "receiveDataFromOriginal('" + json + "') ";
        // The result of the page function is ignored; this is the last step of the curve path, so
        // the loading dialog is dismissed here.
        lineChart.evaluateJavascript(str, null);
        if (toastDialog != null) {
            toastDialog.dismiss();
        }

    }


    /**
     * 打开拨号界面
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * matches() needs the whole string to be digits, so "+86123" or "123-4" fail; an empty string
     * would pass, but generateSp never passes one.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.relativeLayout_finish) {


            // Continues only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                //本地时间

                LocalDateTime localTime = LocalDateTime.now().minusDays(0).withNano(0);
                // The button is shown only by getCurve, which fills this end time for ongoing
                // warnings. For those, the difference measures the time since the curve was
                // fetched.
                LocalDateTime endTime_l = DateUtils.stringToLocalDateTime(data.getEndTime());
                long localTimeUpdate = DateUtils.localTimeToSecond(localTime);
                // Both times are taken when the button is tapped, not when the user confirms.
                long localTimeUpdate1 = DateUtils.localTimeToSecond(endTime_l);

                HintDialog hintDialog = new HintDialog();
                hintDialog.setData("温馨提示", "是否要结束" + data.getWarnTypeName() + "告警", false);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... value) {
                        // Only "affirm" acts here; any other value leaves the dialog open.
                        switch (value[0]) {
                            case "affirm":
                                type = "finish";
                                //判断时间差是否大于5分钟,大于则先查曲线再做撤销操作
                                if ((localTimeUpdate - localTimeUpdate1) >= 300) {
                                    getCurve();
                                } else {
                                    put();
                                }
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
            }


        }
    }

    /**
     * Sends a PUT that closes the warning. Code 200 hides the finish button, and the server's
     * message is shown for any non-null result. Errors are only printed, and the loading dialog is
     * not touched.
     */
    private void put() {

        RequestParams requestParams = new RequestParams();
        requestParams.tag = "曲线";
        requestParams.type = "put";
        requestParams.url = "/envc/warn/closeWarn?warnId=" + warnId;


        AppManager.getInstance().getRequest().Object(requestParams, DateTimeBean.class)
                .compose(this.<DateTimeBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DateTimeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(DateTimeBean result) {


                        if (result != null) {
                            //撤销了告警去掉按钮
                            if (result.getCode() == 200) {
                                relativeLayout_finish.setVisibility(View.GONE);
                            }
                            ToastUtils.showToast(result.getMsg());


                        }

                    }
                });


    }


    @Override
    public void onDestroy() {

        // Clients are detached before destroy so that a late page event cannot call feed on a
        // fragment that is going away; JavaScript is switched off and the cache cleared first.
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

}
