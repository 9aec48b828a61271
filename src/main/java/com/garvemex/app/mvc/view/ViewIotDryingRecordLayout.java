/*
 * Shows one day's drying records for a device in a list, and plots a minute-by-minute temperature
 * curve for the selected record in a WebView chart. setData stores the device and fragment
 * manager, shows a loading dialog and requests that day's records. iotDryingRecord then fills the
 * list, updates the counters and asks for the first record's curve through getHistCurve.
 * houseEnvCure hands the curve points to the chart page through feed and closes the dialog. The
 * date cards and row taps reuse the stored deviceId and mFragmentManager, so setData must run
 * before any of them is used.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.CleanHeatDataVo;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.IotDryingRecordAdapter;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ViewIotDryingRecordLayout extends LinearLayout implements IotContract.getIotDryingRecord, IotGroupOverviewContract.HouseEnvCure {

    FragmentManager mFragmentManager;
    String deviceId;
    private CardView add;
    private CardView day;
    private CardView minus;
    IotPresenter iotPresenter;
    private LinearLayout linerAll;
    TextView tvDay;
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged is enough to refresh
     * the rows; getHistCurve reads records from it by row position.
     */
    List<CleanHeatDataVo.Data> list = new ArrayList<>();
    SwipeRecyclerView swipeRecyclerView;
    IotDryingRecordAdapter iotDryingRecordAdapter;
    EchartView echartView;
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    private RelativeLayout line_zwsj;
    private TextView tv_zwsj;
    private TextView status3;
    /**
     * Last chart payload built by houseEnvCure; it stays null until the first non-empty curve
     * arrives, and feed does nothing while it is null.
     */
    Map<String, Object> map;
    private TextView status0;
    ToastDialog toastDialog = new ToastDialog();
    /**
     * Day whose records are shown; every constructor sets it to today, and the minus, day and add
     * cards move it.
     */
    LocalDate now;
    String starTime;
    /**
     * Becomes true once the chart asset page has finished loading; houseEnvCure uses it to choose
     * between feeding the chart at once and waiting for the page.
     */
    private boolean pageLoaded;
    /**
     * Row whose curve is on screen. It is reset to 0 when new records arrive, and it lets a
     * repeated tap on the same row be ignored.
     */
    int index;

    public ViewIotDryingRecordLayout(Context context) {
        super(context);
        now = LocalDate.now();
    }

    public ViewIotDryingRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        now = LocalDate.now();
    }

    public ViewIotDryingRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        now = LocalDate.now();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvDay = findViewById(R.id.tvDay);
        echartView = findViewById(R.id.echartView);
        // The chart page starts loading at inflate time, so it is usually ready before the first
        // curve response.
        echartView.loadUrl("file:///android_asset/IOTDryingHistorCurveMinute.html");
        echartView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
            }
        });

        tv_zwsj = findViewById(R.id.tv_zwsj);
        line_zwsj = findViewById(R.id.line_zwsj);
        linerAll = findViewById(R.id.linerAll);
        status3 = findViewById(R.id.status3);
        status0 = findViewById(R.id.status0);
        add = findViewById(R.id.add);
        day = findViewById(R.id.day);
        minus = findViewById(R.id.minus);



        swipeRecyclerView = findViewById(R.id.swipeRecyclerView_record);
        iotDryingRecordAdapter = new IotDryingRecordAdapter(list);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRecyclerView.setAdapter(iotDryingRecordAdapter);




        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this);
        iotPresenter = new IotPresenter(this);


        // Each card changes now and then reloads the whole day through setData. When add is
        // refused it returns before reloading, so the date and the list stay as they were.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {

                    case R.id.minus:
                        now = now.minusDays(1);
                        break;
                    case R.id.day:
                        now = LocalDate.now();
                        break;
                    case R.id.add:
                        // Refuses when now is already today or later.
                        if (now.compareTo(LocalDate.now()) >= 0) {
                            ToastUtils.showToast("最后一天啦！");
                            return;
                        }
                        now = now.plusDays(1);
                        break;
                }
                setData(deviceId, mFragmentManager);
            }
        };

        minus.setOnClickListener(listener);
        add.setOnClickListener(listener);
        day.setOnClickListener(listener);


        iotDryingRecordAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // A repeated tap on the row already shown does nothing. Otherwise the dialog opens
                // here and houseEnvCure closes it.
                if (index == position) {
                    return;
                }
                index = position;
                toastDialog.show(mFragmentManager, "");
                getHistCurve(index);
            }
        });
    }

    public void getHistCurve(int position) {
        // The curve window is the record's span widened by 5 minutes on each side; a record from
        // 10:00 to 10:30 asks for 09:55 to 10:35.
        starTime = LocalDateTimeUtils.toDateTimeString(LocalDateTimeUtils.toLocalDateTime(list.get(position).getStartTime()).minus(Duration.ofMinutes(5)));
        String endTime;
        // A record with no end time uses the current time plus 5 minutes as the end of the window.
        if (list.get(position).getEndTime() == null) {
            endTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().plus(Duration.ofMinutes(5)));
        } else {
            endTime = LocalDateTimeUtils.toDateTimeString(LocalDateTimeUtils.toLocalDateTime(list.get(position).getEndTime()).plus(Duration.ofMinutes(5)));
        }
        iotGroupOverviewPresenter.getHistoricalCurve(deviceId, starTime, endTime);
    }

    public void setData(String deviceId, FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        toastDialog.show(mFragmentManager, "");
        this.deviceId = deviceId;
        tvDay.setText(now.toString());
        // The query covers the whole calendar day of now, from 00:00:00 to 23:59:59.
        String before24hours = LocalDateTimeUtils.toDateString(now) + " 00:00:00";
        String beforeNowDateTime = LocalDateTimeUtils.toDateString(now) + " 23:59:59";
        iotPresenter.getIotDryingRecord(deviceId, before24hours, beforeNowDateTime);
    }

    @Override
    public void iotDryingRecord(CleanHeatDataVo data) {
        // The list is cleared on every response, so an empty day leaves no rows from the previous
        // day.
        list.clear();
        // With no records, the placeholder replaces the content and the dialog is closed here,
        // because no curve request follows.
        if (data.getData() == null || data.getData().size() == 0) {
            line_zwsj.setVisibility(VISIBLE);
            linerAll.setVisibility(GONE);
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        } else {
            line_zwsj.setVisibility(GONE);
            linerAll.setVisibility(VISIBLE);
            list.addAll(data.getData());
            // Counts only records whose status is 3, skipping null statuses; the first counter
            // shows every record on the day.
            List<CleanHeatDataVo.Data> statusList = list.stream().filter(cleanHeatData -> cleanHeatData.getStatus() != null && cleanHeatData.getStatus() == 3).collect(Collectors.toList());
            status0.setText("洗消烘干" + list.size() + "次");
            status3.setText("手动关闭" + statusList.size() + "次");
            iotDryingRecordAdapter.notifyDataSetChanged();
            // Selects the first row and loads its curve. The loading dialog stays open until
            // houseEnvCure answers.
            index = 0;
            getHistCurve(0);
        }
    }

    @Override
    public void houseEnvCure(HistoricalCurveMinuteBean data) {
        if (data.getData() == null || data.getData().size() == 0) {
            tv_zwsj.setVisibility(VISIBLE);
            echartView.setVisibility(GONE);
        } else {
            tv_zwsj.setVisibility(GONE);
            echartView.setVisibility(VISIBLE);

            // Payload read by the chart page: the series type, its unit and the point list.
            map = new HashMap<>();
            map.put("type", "temp");
            map.put("unit", "°C");
            map.put("dataList", data.getData());

            if (pageLoaded) {
                feed();
            } else {
                // If the page has not finished loading, this client replaces the one set at
                // inflate. Its page-finished callback both sets the flag and feeds the chart, so
                // the data is drawn as soon as the page is ready.
                echartView.setWebViewClient(new WebViewClient() {
                    public void onPageFinished(WebView view, String url) {
                        pageLoaded = true;
                        feed();
                    }
                });
            }
        }

        // Runs on both the empty and the filled path, closing the dialog opened by setData or by a
        // row tap.
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
    }

    public void feed() {
        if (map == null || map.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        // The map's JSON is passed as a single-quoted string argument to the page's fn, and
        // loading a javascript: URL runs that call inside the page.
        String js = "javascript:fn('" + gson.toJson(map) + "') ";
        echartView.loadUrl(js);
    }
}
