/*
 * Shows a farm's water, electricity or material usage for one day or one hour in a WebView chart,
 * with tabs to switch the kind of data and buttons to step the period back or forward. initView
 * reads the farm id and data type from the arguments, sets both period starts to yesterday at
 * midnight and calls type(), which highlights the active tab, shows a loading dialog and calls
 * getData(). getData picks the day or hour endpoint from which of the day and time labels has a
 * background, and setData hands the first record of the reply to the chart page through testJS.
 * The day/time mode is kept only in those two label backgrounds, so every branch tests them as a
 * pair.
 */
package com.garvemex.app.group.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.AnalysisBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.Collections;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AnalysisFragment extends BaseFragment implements View.OnClickListener {
    private EchartView lineChart;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_analyse_data;
    }
    private ImageView iv_delete;
    /**
     * Farm id from the arguments, sent as farmId to both endpoints and passed on to the list page.
     */
    private int id;
    private TextView date, time, day, tv_ysl,tv_ydl,tv_yll,tv_type,tv_unit;
    /**
     * start is the day-mode query start and startTime the hour-mode start, held as "yyyy-MM-dd
     * HH:mm" or "yyyy-MM-dd HH:mm:ss" text; LocalDateTime.toString drops zero seconds, so values
     * built by the step buttons are 16 characters long and get ":00" appended before parsing or
     * sending.
     */
    private String start,startTime;
    private int checked = 1;
    private int checkedTime = 1;
    /**
     * 0 is water (m³), 1 electricity (kWh) and 2 material (kg), matching the branches in type().
     */
    private int type;
    /**
     * startTime parsed on each click; the hour step buttons add or subtract one hour from it.
     */
    LocalDateTime  localDateTime;
    private RelativeLayout relativeLayout;
    private TextView tv_dayAge;
    private int size;

    @Override
    protected void initData() {
    }
    @Override
    protected void initView() {
        iv_delete = getView().findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        iv_delete.setImageResource(R.mipmap.icon_list);
        iv_delete.setOnClickListener(this);
        // Missing argument keys read as 0 through getInt.
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        date = getView().findViewById(R.id.date);
        time = getView().findViewById(R.id.time);
        day  = getView().findViewById(R.id.day);
        tv_ysl = getView().findViewById(R.id.tv_ysl);
        tv_ydl = getView().findViewById(R.id.tv_ydl);
        tv_yll = getView().findViewById(R.id.tv_yll);
        tv_ysl.setOnClickListener(this);
        tv_ydl.setOnClickListener(this);
        tv_yll.setOnClickListener(this);
        day.setOnClickListener(this);
        time.setOnClickListener(this);
        lineChart = getView().findViewById(R.id.echartView);
        // testJS later calls receiveDataFromOriginal, a function defined in this page.
        lineChart.loadUrl("file:///android_asset/production-bar.html");

        getView().findViewById(R.id.relative_data).setOnClickListener(this);
        getView().findViewById(R.id.cardView1).setOnClickListener(this);
        getView().findViewById(R.id.tv_below_one).setOnClickListener(this);
        getView().findViewById(R.id.tv_top_one).setOnClickListener(this);
        relativeLayout = getView().findViewById(R.id.line_zwsj);

        tv_dayAge = getView().findViewById(R.id.tv_dayAge);
        tv_type = getView().findViewById(R.id.tv_type);
        tv_unit = getView().findViewById(R.id.tv_unit);
        //初始化日期时间
        start =  LocalDateTime.now().minusDays(1).toString().replace("T", " ").substring(0, 10) + " 00:00:00";
        // Keeping the first 10 characters of yesterday's toString leaves only the date, so both
        // starts become yesterday at "00:00:00" and the label shows that date.
        startTime =  LocalDateTime.now().minusDays(1).toString().replace("T", " ").substring(0, 10) + " 00:00:00";
        date.setText(LocalDateTime.now().minusDays(1).toString().replace("T", " ").substring(0, 10));
        // Day mode is selected by giving day the highlight background and clearing time's; getData
        // and onClick read the mode back from this pair.
        day.setBackgroundResource(R.drawable.shape_data);
        time.setBackground(null);
        type();
    }
    private ToastDialog toast;
    private void type() {
        toast = new ToastDialog();
        // A loading dialog is shown on every type change; the reply callbacks and setData dismiss
        // it.
        toast.show(getFragmentManager(), "");
        if (type == 0) {
            tv_ydl.setBackground(null);
            tv_yll.setBackground(null);
            tv_ysl.setBackgroundResource(R.drawable.shape_data);
            tv_type.setText("用水数据");
            tv_unit.setText("(m³)");
        }else if (type == 1){
            tv_ydl.setBackgroundResource(R.drawable.shape_data);
            tv_yll.setBackground(null);
            tv_ysl.setBackground(null);
            tv_type.setText("用电数据");
            tv_unit.setText("(kWh)");
        }else if (type == 2){
            tv_ydl.setBackground(null);
            tv_yll.setBackgroundResource(R.drawable.shape_data);
            tv_ysl.setBackground(null);
            tv_type.setText("用料数据");
            tv_unit.setText("(kg)");
        }
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams();
        if (day.getBackground() != null && time.getBackground() == null) {
            // Step buttons produce 16-character values such as "yyyy-MM-dd 00:00"; appending ":00"
            // gives the full 19-character form.
            if (start.length() < 17) {
                start = start + ":00";
            }
            params.tag = "day获取水电料";
            // The end bound is today's date plus " 23:59:59", so the range runs from the chosen
            // start to the end of today; removing "T" without a space does not matter because only
            // the first 10 date characters are kept.
            params.url = "/envcProData/proDataOfDayByFarmId?farmId=" + id + "&startTimeStr=" + start + "&endTimeStr=" + LocalDateTime.now().toString().replace("T", "").substring(0, 10) + " 23:59:59";
        }else if (time.getBackground() != null && day.getBackground() == null){
            params.tag = "time获取水电料";
            params.url = "/envcProData/proDataOfHourByFarmId?farmId=" + id + "&startTimeStr=" + startTime + "&endTimeStr=" + LocalDateTime.now().toString().replace("T", "").substring(0, 10) + " 23:59:59";
        }
        // bindToLifecycle ties the request to the fragment's lifecycle, and observeOn delivers the
        // callbacks on the main thread, where the views and the dialog are touched.
        AppManager.getInstance().getRequest().get(params, AnalysisBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AnalysisBean>() {

            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                if (toast != null) toast.dismiss();
                ToastUtils.showToast("网络异常，请稍后重试");
            }

            @Override public void onNext(AnalysisBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        // Stored in a field because setData reads it from there.
                        data = bean.getData();
                        setData();
                    } else if (toast != null) {
                        toast.dismiss();
                    }
                    // The server message is shown for every non-null reply, whether it succeeded
                    // or not.
                    ToastUtils.showToast(bean.getMsg());
                } else {
                    // A failed request (no connection, timeout) arrives as a null reply.
                    if (toast != null) toast.dismiss();
                    ToastUtils.showToast("网络异常，请稍后重试");
                }

            }
        });

    }
    AnalysisBean.Data data ;
    private void setData() {
        // Either list being null or empty shows the placeholder layout instead of the chart.
        if (data.getDataInfo() != null && data.getGetProDataAvg() != null) {
            if (data.getDataInfo().size() == 0 || data.getGetProDataAvg().size() == 0) {

                lineChart.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.VISIBLE);
                tv_dayAge.setVisibility(View.GONE);
            }else {
                tv_dayAge.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);

                // 只取第一组数据交给图表
                AnalysisBean.Data d = new AnalysisBean.Data();
                // A fresh Data holding only element 0 of each list plus the current type is what
                // gets serialized to the page, so further records in the reply are not charted.
                AnalysisBean.Data.GetProDataAvg getProDataAvg = data.getGetProDataAvg().get(0);
                d.setDataInfo(Collections.singletonList(data.getDataInfo().get(0)));

                d.setGetProDataAvg(Collections.singletonList(getProDataAvg));

                d.setType(type);

                // Shows the first average's time with "T" removed.
                tv_dayAge.setText(data.getGetProDataAvg().get(0).getTime().replace("T",""));
                size = data.getDataInfo().size();
                // Handler() binds to the main looper because this runs inside onNext on the main
                // thread; after 800 ms the dialog is dismissed and the trimmed data is pushed into
                // the page.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        if (toast != null) {
                            toast.dismiss();
                        }
                        testJS(d);
                    }
                }, 800);
            }
        }else {
            lineChart.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            tv_dayAge.setVisibility(View.GONE);
        }
        // Reached on every path, so the loading dialog closes right after setData runs, before the
        // delayed chart push.
        if (toast != null) {
            toast.dismiss();
        }
    }


    /**
     * Gson turns the object into JSON, which is placed inside single quotes as the argument of the
     * page's receiveDataFromOriginal; loading a javascript: URL in the WebView runs that call.
     */
    public void testJS(Object object) {

        Gson gson = new Gson();
        //调用js中的receiveDataFromOriginal函数
        String url = "javascript:receiveDataFromOriginal('" + gson.toJson(object) + "') ";
        lineChart.loadUrl(url);
    }


    @Override public void onClick(View v) {
        // In day mode the label's date, which the picker may have changed, becomes start at
        // midnight before any branch runs.
        if (day.getBackground() != null && time.getBackground() == null) {
            start = date.getText().toString();
            start = start + " 00:00:00";
        }
        // This local time shadows the time field, so the view is written as this.time below; it
        // holds the parsed day start that the day step buttons move.
        LocalDateTime time = DateUtils.stringToLocalDateTime(start, "yyyy-MM-dd HH:mm:ss");
        // Pads a 16-character hour value, e.g. "yyyy-MM-dd 13:00" from plusHours, to seconds so
        // the pattern parses.
        if (startTime.length() < 17) {
            localDateTime = DateUtils.stringToLocalDateTime(startTime+ ":00","yyyy-MM-dd HH:mm:ss");
        }else {
            localDateTime = DateUtils.stringToLocalDateTime(startTime,"yyyy-MM-dd HH:mm:ss");
        }
        switch (v.getId()) {

            case R.id.tv_ysl:
                // A tap passes only when ClickUtils.isFastClick() returns true; each tab sets type
                // and reloads through type().
                if (ClickUtils.isFastClick()) {
                    type = 0;
                    type();
                }
                break;
            case R.id.tv_ydl:
                if (ClickUtils.isFastClick()) {
                    type = 1;
                    type();
                }
                break;
            case R.id.tv_yll:
                if (ClickUtils.isFastClick()) {
                    type = 2;
                    type();
                }
                break;
            case R.id.day:
                // Switching modes only changes the label and the highlights; no reload happens
                // until cardView1 or a step button is tapped.
                date.setText(date.getText().toString().substring(0, 10));
                this.time.setBackground(null);
                day.setBackgroundResource(R.drawable.shape_data);
                break;
            case R.id.time:
                // Values longer than 15 characters are cut to 13, "yyyy-MM-dd HH", the hour label
                // format.
                if (startTime.length() > 15) {
                    date.setText(startTime.substring(0, 13));
                }else {
                    date.setText(startTime);
                }
                day.setBackground(null);
                this.time.setBackgroundResource(R.drawable.shape_data);
                break;
            case R.id.iv_delete:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", id);
                    toFragmentPage(VeinRouter.LIST.setBundle(bundle1));
                }
                break;
            case R.id.relative_data:
                if (ClickUtils.isFastClick()) {
                    if (day.getBackground() != null && this.time.getBackground() == null) {
                        // The picker opened depends on the mode and is given the date label.
                        DateUtils.getDate(getContext(), date);
                    } else if (this.time.getBackground() != null && day.getBackground() == null) {
                        DateUtils.getTime(getContext(), date);
                    }
                }
                break;
            case R.id.cardView1:
                if (ClickUtils.isFastClick()) {
                    // Reloads the current type and period with a new loading dialog.
                    toast = new ToastDialog();
                    toast.show(getFragmentManager(), "");
                    getData();
                }
                break;
            case R.id.tv_below_one:

                if (ClickUtils.isFastClick()) {
                    if (day.getBackground() != null && this.time.getBackground() == null) {
                        toast = new ToastDialog();
                        toast.show(getFragmentManager(), "");
                        // Day step: midnight plus one day prints as "yyyy-MM-ddT00:00", stored as
                        // "yyyy-MM-dd 00:00" and padded by getData; the label keeps only the 10
                        // date characters.
                        start = time.plusDays(1).toString().replace("T", " ");
                        date.setText(time.plusDays(1).toString().replace("T", " ").substring(0, 10));
                        getData();
                    } else {
                        toast = new ToastDialog();
                        toast.show(getFragmentManager(), "");
                        // Hour step: startTime moves one hour ahead, and the label keeps 13
                        // characters, "yyyy-MM-dd HH".
                        startTime = localDateTime.plusHours(1).toString().replace("T", " ");
                        date.setText(localDateTime.plusHours(1).toString().replace("T", " ").substring(0, 13));
                        getData();
                    }
                }else {
                    // Shown when isFastClick() returns false.
                    ToastUtils.showToast("操作过于频繁，请稍后");
                }
                break;
            case R.id.tv_top_one:
                if (ClickUtils.isFastClick()) {
                    toast = new ToastDialog();
                    toast.show(getFragmentManager(), "");
                    // Mirrors tv_below_one, stepping one day or one hour back instead.
                    if (day.getBackground() != null && this.time.getBackground() == null) {
                        start = time.minusDays(1).toString().replace("T", " ");
                        date.setText(time.minusDays(1).toString().replace("T", " ").substring(0, 10));
                    } else {
                        startTime = localDateTime.minusHours(1).toString().replace("T", " ");
                        date.setText(localDateTime.minusHours(1).toString().replace("T", " ").substring(0, 13));
                    }
                    getData();
                }else {
                    ToastUtils.showToast("操作过于频繁，请稍后");
                }
                break;
        }

    }
}
