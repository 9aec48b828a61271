/*
 * Shows one day of a farm's water, electricity or feed figures in a chart page loaded into a
 * WebView, with an optional room-type filter. When the chart page finishes loading, getRoomtype
 * asks which rooms have online devices, getFj turns their room types into picker labels, and
 * getData fetches the day's data for the farm or the chosen room type. setData copies the first
 * series of the reply into dataChecked, and type() sets the labels and units and pushes
 * dataChecked to the page as JSON through testJS. Clicks change the metric, scale, day or room
 * type and then redraw the chart or fetch the data again.
 */
package com.garvemex.app.group.analysis;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.AnalysisBean1;
import com.garvemex.app.global.bean.OnBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AnalysisFarmFragment extends BaseFragment implements View.OnClickListener {
    private EchartView lineChart;
    private RelativeLayout relativeLayout;
    private TextView date, tv_dayAge, day, time;
    private TextView tv_ysl, tv_ydl, tv_yll, tv_type, tv_unit;
    /**
     * Selects the metric: 0 is drinking water, 1 is electricity and 2 is feed intake; type() reads
     * it and copies it into dataChecked.
     */
    private int type = 0;
    /**
     * Data part of the last successful reply; setData reads only the first entry of each of its
     * lists.
     */
    private AnalysisBean1.Data data;
    /**
     * Payload sent to the chart page; its str field ("collective" or "individual") picks the unit
     * scale, and it holds one data series and one average series.
     */
    AnalysisBean1.Data dataChecked = new AnalysisBean1.Data();
    /**
     * Start of the queried day as "yyyy-MM-dd 00:00:00"; the end of the range is always built from
     * the date text plus " 23:59:59".
     */
    private String start;
    /**
     * Taken from the fragment arguments and sent as orgId, and also as farmId when a room type is
     * applied.
     */
    private int id;
    private ToastDialog toastDialog;
    private TextView TvRoomType;
    private RelativeLayout relativeLayout_roomType;
    /**
     * Rooms from the room reply whose roomType is not -1 and that are online, with equal entries
     * removed by distinct().
     */
    List<OnBean.Data> collect;
    /**
     * Filled in step with roomTypeList, so a picker index selects both the label and its room in
     * the same position.
     */
    List<OnBean.Data> collect1;
    private CardView cardViewType;
    private List<String> roomTypeList;
    int roomType;
    /**
     * 1 means the request goes out without a room type, 2 means roomType is added to the request;
     * it stays 0 until the room reply arrives.
     */
    int isTypeRoomType;
    LocalDateTime localDateTime;
    private ImageView iv_delete;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_analyse_data;
    }

    @Override
    protected void initView() {

        cardViewType = (CardView) getView().findViewById(R.id.cardViewType);
        relativeLayout_roomType = (RelativeLayout) getView().findViewById(R.id.relativeLayout_roomType);
        TvRoomType = (TextView) getView().findViewById(R.id.TvRoomType);
        iv_delete = (ImageView) getView().findViewById(R.id.iv_delete);
        iv_delete.setVisibility(View.VISIBLE);
        iv_delete.setImageResource(R.mipmap.icon_list);
        iv_delete.setOnClickListener(this);
        // Arguments must hold "type" and "id"; getArguments() is not checked for null.
        type = getArguments().getInt("type");
        id = getArguments().getInt("id");
        date = getView().findViewById(R.id.date);
        time = getView().findViewById(R.id.time);
        day = getView().findViewById(R.id.day);
        tv_ysl = getView().findViewById(R.id.tv_ysl);
        tv_ydl = getView().findViewById(R.id.tv_ydl);
        tv_yll = getView().findViewById(R.id.tv_yll);

        tv_ysl.setOnClickListener(this);
        tv_ydl.setOnClickListener(this);
        tv_yll.setOnClickListener(this);
        day.setOnClickListener(this);
        time.setOnClickListener(this);

        lineChart = (EchartView) getView().findViewById(R.id.echartView);
        // The chart page is loaded once here, and its onPageFinished hook in initData starts the
        // data loading chain.
        lineChart.loadUrl("file:///android_asset/production-bar.html");

        getView().findViewById(R.id.relative_data).setOnClickListener(this);
        getView().findViewById(R.id.cardView1).setOnClickListener(this);
        getView().findViewById(R.id.tv_below_one).setOnClickListener(this);
        getView().findViewById(R.id.tv_top_one).setOnClickListener(this);

        relativeLayout = getView().findViewById(R.id.line_zwsj);
        tv_dayAge = getView().findViewById(R.id.tv_dayAge);

        tv_type = getView().findViewById(R.id.tv_type);
        tv_unit = getView().findViewById(R.id.tv_unit);

        // LocalDateTime.toString() begins with yyyy-MM-ddTHH:mm, so the first ten characters are
        // the date only; yesterday's date becomes the default day with start at midnight.
        String str = LocalDateTime.now().minusDays(1).toString().replace("T", " ").substring(0, 10) + " 00:00:00";
        start = str;
        date.setText(LocalDateTime.now().minusDays(1).toString().replace("T", " ").substring(0, 10));

        // The chart starts at the collective scale, which shows the larger units (m³, kWh, kg).
        dataChecked.setStr("collective");
    }

    /**
     * Highlights the selected metric button, sets the title and the unit for the current scale,
     * and then sends dataChecked to the chart. It makes no request, so switching metric or scale
     * redraws from data already fetched. A str other than the two handled values leaves the unit
     * text as it was.
     */
    private void type() {

        if (type == 0) {
            tv_ydl.setBackground(null);
            tv_yll.setBackground(null);
            tv_ysl.setBackgroundResource(R.drawable.shape_data);
            tv_type.setText("饮水数据");
            switch (dataChecked.getStr()) {
                case "collective":
                    tv_unit.setText("(m³)");
                    break;
                case "individual":
                    tv_unit.setText("(ml)");
                    break;
            }
        } else if (type == 1) {
            tv_ydl.setBackgroundResource(R.drawable.shape_data);
            tv_yll.setBackground(null);
            tv_ysl.setBackground(null);
            tv_type.setText("用电数据");
            switch (dataChecked.getStr()) {
                case "collective":
                    tv_unit.setText("(kWh)");
                    break;
                case "individual":
                    tv_unit.setText("(Wh)");
                    break;
            }
        } else if (type == 2) {
            tv_ydl.setBackground(null);
            tv_yll.setBackgroundResource(R.drawable.shape_data);
            tv_ysl.setBackground(null);
            tv_type.setText("采食数据");
            switch (dataChecked.getStr()) {
                case "collective":
                    tv_unit.setText("(kg)");
                    break;
                case "individual":
                    tv_unit.setText("(g)");
                    break;
            }
        }
        dataChecked.setType(type);
        testJS(dataChecked);
    }

    @Override
    protected void initData() {
        relativeLayout_roomType.setOnClickListener(this);
        // options1 indexes both collect1 and roomTypeList, which getFj fills in the same order;
        // picking a room type fetches the data again with that roomType.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                roomType = collect1.get(options1).getRoomType();
                TvRoomType.setText(roomTypeList.get(options1));
                getData();

            }
        });
        // Waiting for onPageFinished means receiveDataFromOriginal exists in the page before
        // testJS calls it.
        lineChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getRoomtype();
            }
        });


    }

    /**
     * Builds the production data request for the day from start to the shown date at 23:59:59.
     * Without a room type (isTypeRoomType 1) only orgId is sent; otherwise farmId, orgId and
     * roomType are sent. The reply runs on the main thread, and bindToLifecycle() ties the
     * subscription to the fragment's lifecycle.
     */
    private void getData() {
        RequestParams params = new RequestParams();

        params.tag = "水电料";
        if (isTypeRoomType == 1) {
            //进行验证是否有房间
            params.url = "/envcProData/proDataOfDayByFarmId2?orgId=" + id + "&startTimeStr=" + start + "&endTimeStr=" +
                    date.getText().toString() + " 23:59:59";
        } else {
            params.url = "/envcProData/proDataOfDayByFarmId2?farmId=" + id + "&orgId=" + id + "&startTimeStr=" + start + "&endTimeStr=" +
                    date.getText().toString() + " 23:59:59&roomType=" + roomType;
        }


        Observable<AnalysisBean1> observableData = AppManager.getInstance().getRequest().get(params, AnalysisBean1.class);
        observableData.compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AnalysisBean1>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(AnalysisBean1 bean) {
                        // A reply whose code is not 200, or that has no data, leaves the chart and
                        // data as they were.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (bean.getData() != null) {
                                    data = bean.getData();
                                    setData();
                                }
                            }
                        }
                        // This closes the dialog opened by the cardView1, tv_below_one or
                        // tv_top_one clicks, whatever the reply.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Decides whether rooms can be filtered. If no room passes the filter, the room card is hidden
     * and the data is fetched without a room type. If one or more pass, the room-type names are
     * fetched first; with exactly one room the card is hidden because there is nothing to choose.
     */
    private void getRoomtype() {
        RequestParams params = new RequestParams();

        params.tag = "get";
        params.url = "/system/org/haveDevHouseListByFarmId?orgId=" + id;


        Observable<OnBean> observableData = AppManager.getInstance().getRequest().get(params, OnBean.class);
        observableData.compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OnBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OnBean bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {

                                roomTypeList = new ArrayList<>();
                                // The lambda's data parameter shadows the field of the same name
                                // only inside the filter.
                                collect = bean.getData().stream()
                                        //roomType!=-1 一样的要去掉 且有设备在线
                                        .filter(data -> data.getRoomType() != -1 && data.isOnline())
                                        .distinct()
                                        .collect(Collectors.toList());
                                if (collect.size() == 0) {
                                    cardViewType.setVisibility(View.GONE);
                                    isTypeRoomType = 1;
                                    getData();
                                } else {
                                    isTypeRoomType = 2;
                                    if (collect.size() == 1) {
                                        cardViewType.setVisibility(View.GONE);
                                    }
                                    getFj();
                                }

                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Fetches the room-type dictionary and keeps only the types that appear among the rooms in
     * collect. For example, a dictionary entry with dictValue "3" matches a room whose
     * getRoomType() is 3, because the int is turned into the string "3" before equals. The result
     * follows dictionary order, and a room type shared by two rooms adds its label twice.
     */
    private void getFj() {
        RequestParams params = new RequestParams();

        params.tag = "获取房间类型";
        params.url = "/system/dict/data/type/sys_room_type";


        Observable<TysRelayTypeBean> observableData = AppManager.getInstance().getRequest().get(params, TysRelayTypeBean.class);
        observableData.compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TysRelayTypeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(TysRelayTypeBean bean) {

                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                roomTypeList = new ArrayList<>();
                                collect1 = new ArrayList<>();
                                // An empty dictionary returns before getData, so no production
                                // data is requested along this path.
                                if (bean.getData() == null || bean.getData().size() == 0) {
                                    return;
                                }
                                List<TysRelayTypeBean.DataBean> data = bean.getData();

                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < collect.size(); j++) {
                                        if (data.get(i).getDictValue().equals(collect.get(j).getRoomType() + "")) {
                                            roomTypeList.add(data.get(i).getDictLabel());
                                            collect1.add(collect.get(j));
                                        }
                                    }
                                }


                                // The first matched type becomes the default selection; when
                                // nothing matches, the request falls back to the unfiltered form.
                                if (roomTypeList.size() != 0) {
                                    TvRoomType.setText(roomTypeList.get(0));
                                    roomType = collect1.get(0).getRoomType();
                                } else {
                                    isTypeRoomType = 1;
                                }
                                getData();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });


    }

    /**
     * Chooses between the chart and the empty placeholder. A reply with no data list or no
     * averages shows the placeholder, and that branch leaves dataChecked unchanged. Otherwise only
     * the first data series and the first average go into dataChecked, the scale goes back to
     * collective, and the average's update time, with T turned into a space, is shown. Both
     * branches end in type(), which pushes dataChecked to the page.
     */
    private void setData() {
        if (data.getDataInfo() == null || data.getAvgDataInfo() == null || data.getAvgDataInfo().size() == 0) {
            lineChart.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            tv_dayAge.setVisibility(View.GONE);
        } else {
            tv_dayAge.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);

            dataChecked.setStr("collective");
            AnalysisBean1.Data.AvgDataInfo avgDataInfo = data.getAvgDataInfo().get(0);
            List<AnalysisBean1.Data.DataInfo> DataInfo = data.getDataInfo().get(0);
            dataChecked.setDataInfo(Collections.singletonList(DataInfo));
            dataChecked.setAvgDataInfo(Collections.singletonList(avgDataInfo));
            dataChecked.setType(type);

            tv_dayAge.setText(data.getAvgDataInfo().get(0).getUpdateTime().replace("T", " "));
        }
        type();
    }


    public void testJS(Object jsonStr) {
        // Gson serialises the object and the JSON is wrapped in single quotes as a JavaScript
        // string argument to receiveDataFromOriginal.
        String basicStr = "javascript:receiveDataFromOriginal(" + "'" + new Gson().toJson(jsonStr) + "'" + ") ";
        lineChart.loadUrl(basicStr);
    }

    @Override
    public void onClick(View v) {
        // Every click first rebuilds start from the shown date, so the query always begins at
        // midnight of the displayed day unless a branch changes it.
        start = date.getText().toString() + " 00:00:00";
        LocalDateTime localDateTime1 = DateUtils.stringToLocalDateTime(start, "yyyy-MM-dd HH:mm:ss");
        localDateTime = DateUtils.stringToLocalDateTime(start, "yyyy-MM-dd HH:mm:ss");
        switch (v.getId()) {
            case R.id.tv_ysl:
                type = 0;
                type();
                break;

            case R.id.tv_ydl:
                type = 1;
                type();
                break;
            case R.id.tv_yll:
                type = 2;
                type();
                break;
            case R.id.relative_data:
                //获取时间范围
                if (ClickUtils.isFastClick()) {

                    DateUtils.getDate(getContext(), date);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String dateTime) {
                            // The callback's string has " 00:00:00" appended, so it is expected to
                            // hold the chosen date only.
                            start = dateTime + " 00:00:00";
                            getData();
                        }
                    });
                }
                break;


            case R.id.cardView1:
                if (ClickUtils.isFastClick()) {
                    // A new dialog is shown before each refresh, and getData dismisses it on its
                    // reply or on an error.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getData();
                }
                break;
            case R.id.tv_below_one:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // Moves forward one day. For example, if day D is shown, start becomes D+1 at
                    // 00:00:00 and the label shows D+1, so getData queries from D+1 00:00:00 to
                    // D+1 23:59:59.
                    start = localDateTime1.plusDays(1).toString().replace("T", " ").substring(0, 10) + " 00:00:00";
                    String plusDay = localDateTime1.plusDays(1).toString().replace("T", " ").substring(0, 10);
                    date.setText(plusDay);
                    getData();
                }
                break;
            case R.id.iv_delete:
                //点击跳转
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    //跳转传值
                    bundle.putInt("id", id);
                    bundle.putString("houseName", houseName1.getText().toString());
                    toFragmentPage(VeinRouter.LIST.setBundle(bundle));
                }
                break;
            case R.id.tv_top_one:
                if (ClickUtils.isFastClick()) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // Moves back one day by the same steps as tv_below_one, using minusDays(1).
                    start = localDateTime1.minusDays(1).toString().replace("T", " ").substring(0, 10) + " 00:00:00";
                    String plusDay = localDateTime1.minusDays(1).toString().replace("T", " ").substring(0, 10);
                    date.setText(plusDay);
                    getData();
                }
                break;
            case R.id.day:
                // Day and time only change the unit scale and the button highlight, and then
                // redraw the chart from dataChecked without a new request.
                dataChecked.setStr("collective");
                type();
                time.setBackground(null);
                day.setBackgroundResource(R.drawable.shape_data);
                break;
            case R.id.time:
                dataChecked.setStr("individual");
                type();
                day.setBackground(null);
                time.setBackgroundResource(R.drawable.shape_data);
                break;
            case R.id.relativeLayout_roomType:
                // roomTypeList is null until the room reply arrives, so until then the click does
                // nothing.
                if (roomTypeList != null) {
                    pvOptions.setPicker(roomTypeList);
                    pvOptions.show();
                }
                break;
        }
    }

}
