/*
 * Shows one alarm's details. The alarm id comes from the fragment arguments. initView asks the
 * presenter for the detail, and realDate fills in the header, a two-column field grid, the
 * solution text with clickable key phrases, and an optional table. realDate also requests device
 * info, the sensor curve and the offline periods. curve() and off() fill the shared dateTimeBean
 * and offlineList, and feed() serializes them into the local chart page. Several pieces of state
 * are shared: data, startTimeAdd, endTime, type and pageLoaded. Finishing an alarm runs onClick,
 * then a dialog, then either finish directly or getCurve followed by curve(), which sends finish;
 * finish() then reloads the detail.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAlarmDetailBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.bean.AlarmCurBean;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.DevInfoBean;
import com.garvemex.app.global.bean.LackWaterWarnPointInfo;
import com.garvemex.app.global.data.AlarmDetail;
import com.garvemex.app.global.data.DateTimeBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.PositionEnum;
import com.garvemex.app.group.information.QMUIResHelper;
import com.garvemex.app.global.tool.QMUITouchableSpan;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.AlarmDetailAdapter;
import com.garvemex.app.mvc.dialog.AlarmDialog;
import com.garvemex.app.mvc.dialog.CodeDialog;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;
import com.garvemex.app.mvc.fragment.iot.contract.DevInfoContract;
import com.garvemex.app.mvc.fragment.iot.presenter.AlarmPresenter;
import com.garvemex.app.mvc.fragment.iot.presenter.DevInfoPresenter;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The fragment registers itself as the callback for every presenter contract it implements. Each
 * response therefore comes back to one of the overridden methods below.
 */
public class AlarmDetailFragment extends BaseFragment<FragmentAlarmDetailBinding> implements AlarmContract.Detail, AlarmContract.Curve, AlarmContract.Finish, AlarmContract.Off, DevInfoContract.DevInfo,  View.OnClickListener {


    AlarmDetailAdapter alarmDetailAdapter;
    /**
     * Read once from the arguments. If the "warnId" key is missing, getInt yields 0. The same id
     * is used for the detail request and for the finish request.
     */
    int warnId;
    AlarmPresenter alarmPresenter;
    DevInfoPresenter devInfoPresenter;
    /**
     * Set by realDate. curve, off, feed, onClick and generateSp all dereference it, so they assume
     * a successful detail response came first. For an ongoing alarm, realDate overwrites its end
     * time with the current time.
     */
    AlarmDetail.Data data;
    /**
     * Holds "" initially, "data" once realDate has requested the curve, and "finish" after the
     * user confirms the dialog. Only curve() reads it, and it sends the finish request when the
     * value is "finish".
     */
    private String type = "";
    /**
     * The chart window: the alarm start minus 5 minutes, and the alarm end plus 5 minutes (or now,
     * if the alarm is ongoing). Both are stored as DateUtils strings and parsed back by off() and
     * feed().
     */
    String startTimeAdd = "";
    String endTime = "";
    /**
     * Chart payload reused across every feed() call. Fields not reassigned by a later call keep
     * their earlier values.
     */
    DateTimeBean.Data dateTimeBean = new DateTimeBean.Data();
    /**
     * Offline periods clipped to the chart window. off() clears and refills it on each successful
     * response.
     */
    List<DateTimeBean.Data.offlineData> offlineList = new ArrayList<>();
    /**
     * Remark typed into the finish dialog. It is kept here so that curve() can send it after a
     * curve refetch.
     */
    String disposeRemark;

    /**
     * Arrives asynchronously through devInfo(). It stays null until then, and the settings links
     * in generateSp ignore taps while it is null.
     */
    DevInfos devInfos;


    @Override
    protected void initView() {

        devInfoPresenter = new DevInfoPresenter(this);

        alarmPresenter = new AlarmPresenter(this, this, this, this);
        // getArguments() must not be null here, or this line throws.
        warnId = getArguments().getInt("warnId");

        alarmDetailAdapter = new AlarmDetailAdapter();
        // Two spans per row, so the field list appears as two columns.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerView.setAdapter(alarmDetailAdapter);


        // Loading dialog. It is dismissed by realDate when there is no curve to load, by curve()
        // on empty data, and at the end of every feed().
        toastDialog = new ToastDialog();
        toastDialog.show(getFragmentManager(), "");

        // The answer arrives in realDate, which starts every other request.
        alarmPresenter.getDetail(warnId);


        // Local asset page that draws the chart. feed() later calls receiveDataFromOriginal on it
        // through a javascript: URL.
        getViewBinding().echartView.loadUrl("file:///android_asset/warn_report.html");
        // pageLoaded records that the page has loaded, so data can be pushed immediately instead of
        // waiting for onPageFinished.
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
            }
        });


    }

    @Override
    protected void initData() {
        // Taps are handled in onClick under R.id.relativeLayout_finish.
        getViewBinding().relativeLayoutFinish.setOnClickListener(this);


        // Reloads the chart page one second later. The reload fires onPageFinished on whichever
        // WebViewClient is installed at that moment, and that may be the one from curve() or off()
        // that calls feed().
        Handler handler2 = new Handler();
        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewBinding().echartView.reload();
            }
        }, 1000);


        getViewBinding().table.getConfig().setHorizontalPadding(10);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(10);
        // Keeps the table at least the screen width minus 40 dp. For example, on a 1080 px screen
        // where 40 dp is 120 px, the minimum width is 960 px.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(40, getActivity()));
    }



    @Override
    public void realDate(AlarmDetail warnDetailBean) {


        // On a failed response, only the server message is shown.
        if (warnDetailBean.isSucceeded()) {
            data = warnDetailBean.getData();

            if (data != null) {

                // Requests device info, which the "去查看"/"去设置" links in the solution text need.
                devInfoPresenter.getHouseList(data.getDeviceId());
                name.setVisibility(View.VISIBLE);


                // Dispose records appear in a child fragment. The isAdded check guards
                // getChildFragmentManager, which requires the fragment to be attached.
                if (null == data.getDisposeRecords() || data.getDisposeRecords().size() == 0) {
                    getViewBinding().frameLayoutConfig.setVisibility(View.GONE);
                } else {
                    getViewBinding().frameLayoutConfig.setVisibility(View.VISIBLE);
                    if (isAdded()) {
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutConfig, new AlarmDetailTypeFragment(data.getDisposeRecords())).commit();
                    }
                }

                name.setText(data.getFarmName() + "-" + data.getHouseName());


                List<GeneralData> list = new ArrayList<>();


                int level = R.color.color333;
                // Grades 1, 2 and 3 map to their own colors, and any other grade keeps color333.
                // The chosen color applies only to the classification, type and grade rows.
                switch (data.getWarnGrade()) {
                    case 1:
                        level = R.color.red;
                        break;
                    case 2:
                        level = R.color.colordf85502;
                        break;
                    case 3:
                        level = R.color.colordf87d02;
                        break;
                }

                list.add(new GeneralData(getString(R.string.告警分类), DateUtils.getContent(data.getWarnClassifyName()), level));
                // A sub id that is non-empty and not "0" is appended directly to the type name.
                // For example, "Temp" with sub id "3" shows "Temp3".
                list.add(new GeneralData(getString(R.string.告警类型), DateUtils.getContent(data.getWarnTypeName()) + (!TextUtils.isEmpty(data.getSubId()) && !data.getSubId().equals("0") ? "" + data.getSubId() : ""), level));
                list.add(new GeneralData(getString(R.string.告警等级), data.getWarnGrade(), level));
                list.add(new GeneralData(getString(R.string.开始时间), DateUtils.getUpdateTime1(data.getStartTime()), R.color.color333));


                // With an end time, duration comes from the server's keepTime, and the row is
                // skipped when keepTime is null. Without one, duration is now minus start in
                // seconds. For example, a start of 10:00:00 viewed at 11:30:00 gives 5400.
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    list.add(new GeneralData(getString(R.string.结束时间), DateUtils.getUpdateTime1(data.getEndTime()), R.color.color333));

                    if (data.getKeepTime() != null) {
                        list.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.getTimeH(data.getKeepTime() + ""), R.color.color333));
                    }
                } else {
                    list.add(new GeneralData(getString(R.string.结束日期), getString(R.string.持续中), R.color.color333));

                    Long s1 = DateUtils.localTimeToSecond(LocalDateTime.now());
                    Long s2 = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(data.getStartTime()));
                    long ss = s1 - s2;
                    list.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.TimeSs(ss), R.color.color333));
                }


                // State 2 always hides the finish button. Otherwise the button appears only for an
                // ongoing alarm when the user holds "IoT:para:send"; without that permission, it
                // keeps its current visibility.
                if (data.getDisposeState() == 2) {
                    getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                } else {
                    // This null check must run before the end time is replaced by now further
                    // down. After that replacement, getEndTime is never null.
                    if (data.getEndTime() == null) {


                        if (permissionList.contains("IoT:para:send")) {
                            getViewBinding().relativeLayoutFinish.setVisibility(View.VISIBLE);
                        }

                    } else {
                        getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                    }
                }


                // Example window: start 10:00 and end 10:20 give 09:55 to 10:25. For an ongoing
                // alarm, data's end time itself becomes now, and onClick and feed later read that
                // value.
                if (data.getWarnType() != null) {
                    startTimeAdd = DateUtils.localTimeToString(DateUtils.stringToLocalDateTime(data.getStartTime()).plusMinutes(-5));
                    if (data.getEndTime() != null) {
                        endTime = DateUtils.localTimeToString(DateUtils.stringToLocalDateTime(data.getEndTime()).plusMinutes(+5));
                    } else {

                        data.setEndTime(DateUtils.localTimeToString(LocalDateTime.now()));
                        endTime = data.getEndTime();
                    }

                    // Set to "data" so that curve() does not treat this curve response as part of
                    // finishing.
                    type = "data";

                    // The two requests run independently. curve() and off() may return in either
                    // order, and each calls feed.
                    alarmPresenter.getCurve(data.getDeviceId(), startTimeAdd, endTime, data.getWarnValue(), data.getWarnClassifyId());
                    alarmPresenter.getOffData(data.getDeviceId(), startTimeAdd, endTime);
                } else {

                    // Without a warn type, no curve is requested, so the chart is hidden and the
                    // loading dialog is closed here.
                    getView().findViewById(R.id.line_lineChart).setVisibility(View.GONE);
                    if (null != toastDialog) {
                        toastDialog.dismiss();
                    }

                }

                alarmDetailAdapter.setList(list);


                // The name becomes "farm-house" when both are present, and just the farm when only
                // the farm is set. In any other case it keeps the text set earlier.
                if (TextUtils.isEmpty(data.getHouseName()) || TextUtils.isEmpty(data.getFarmName())) {
                    if (!TextUtils.isEmpty(data.getFarmName())) {
                        name.setText(data.getFarmName());
                    }
                } else {
                    name.setText(data.getFarmName() + "-" + data.getHouseName());

                }


                // These colors must be set before generateSp runs, because each span captures them
                // when it is constructed.
                highlightTextNormalColor = ContextCompat.getColor(getContext(), R.color.colorMain);
                highlightTextPressedColor = ContextCompat.getColor(getContext(), R.color.colorMain);
                highlightBgNormalColor = QMUIResHelper.getAttrColor(getContext(), R.attr.actionBarDivider);
                highlightBgPressedColor = QMUIResHelper.getAttrColor(getContext(), R.attr.actionBarDivider);
                // Without LinkMovementMethod, the clickable spans would not receive taps.
                getViewBinding().solution.setMovementMethod(LinkMovementMethod.getInstance());


                // An empty solution shows a placeholder, and cardViewScheme keeps its layout
                // visibility. A solution without key points is shown as plain text.
                if (TextUtils.isEmpty(data.getSolution())) {
                    getViewBinding().solution.setText(getString(R.string.暂无解决方案));
                }else {
                    getViewBinding().cardViewScheme.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(data.getKeyPoint())) {
                        getViewBinding().solution.setText(data.getSolution());
                    } else {
                        getViewBinding().solution.setText(generateSp(data.getSolution()));
                    }
                }


                //表格
                List<LackWaterWarnPointInfo> lackWaterWarnPointInfoList = data.getLackWaterWarnPointInfoList();
                // The table card is hidden when the list is null or empty.
                if (lackWaterWarnPointInfoList == null || lackWaterWarnPointInfoList.isEmpty()) {
                    getViewBinding().tableCardView.setVisibility(View.GONE);
                } else {
                    // positionName is filled before the columns are built, because the position
                    // column reads that field.
                    lackWaterWarnPointInfoList.forEach(info -> info.setPositionName(ResourceTool.resItnToString(PositionEnum.getByCode(info.getPosition()).getDesc())));
                    getViewBinding().tableCardView.setVisibility(View.VISIBLE);
                    // The position column is added only if some entry has a non-zero position. If
                    // every position is 0, only the layer and column columns appear.
                    boolean anyMatch = lackWaterWarnPointInfoList.stream().anyMatch(info -> info.getPosition() != 0);

                    // The second argument names the LackWaterWarnPointInfo field that the column
                    // reads.
                    Column<LackWaterWarnPointInfo> rowColumn = new Column<>(getString(R.string.层), "row");
                    Column<LackWaterWarnPointInfo> colColumn = new Column<>(getString(R.string.列), "col");
                    TableData tableData;
                    if (anyMatch) {
                        Column<LackWaterWarnPointInfo> positionColumn = new Column<>(getString(R.string.位置), "positionName");
                        tableData = new TableData<>("表格名", lackWaterWarnPointInfoList, rowColumn, colColumn, positionColumn);
                    } else {
                        tableData = new TableData<>("表格名", lackWaterWarnPointInfoList, rowColumn, colColumn);
                    }

                    // 设置表格行交错底色
                    BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {

                        @Override
                        public int getBackGroundColor(CellInfo cellInfo) {
                            // Rows with odd index (1, 3, 5 …) get colorBgF8. Other rows, and every
                            // text color, return 0.
                            if (cellInfo.row % 2 != 0) {// 隔行变色
                                return ResourceTool.resColor(R.color.colorBgF8);
                            }
                            return 0;
                        }

                        @Override
                        public int getTextColor(CellInfo cellInfo) {
                            return 0;
                        }
                    };
                    // The format is set before the data, so the first draw already uses the
                    // alternating rows.
                    getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
                    getViewBinding().table.setTableData(tableData);

                }

            }


        } else {
            ToastUtils.showToast(warnDetailBean.getMsg());
        }
    }


    /**
     * Every occurrence of each comma-separated key becomes clickable; a keyPoint without a comma
     * is one key, and empty keys are skipped. A "+86" or all-digit key opens the dialer. A key
     * containing 微信 opens the code dialog. A "去查看"/"去设置" key longer than 4 characters opens the
     * settings page, using the text after the first 4 characters: "去设置：温度" passes "温度".
     */
    private SpannableString generateSp(String solution) {

        String keyPoint = data.getKeyPoint();
        SpannableString spannableString = new SpannableString(solution);
        if (!TextUtils.isEmpty(keyPoint)) {
            // Entries between consecutive commas that are empty are skipped below.
            for (String str : keyPoint.split(",")) {
                if (str.isEmpty()) {
                    continue;
                }
                int end = 0;
                int start;
                // Each search resumes at the previous match's end, so matches never overlap. For
                // example, with "call 123 or 123" and key "123", the spans cover 5–8 and 12–15.
                while ((start = solution.indexOf(str, end)) > -1) {
                    end = start + str.length();//记录下结束的位置


                    // A new span is created for each occurrence, and it captures that key in str.
                    QMUITouchableSpan clickableSpan = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor, highlightBgNormalColor, highlightBgPressedColor) {
                        @Override
                        public void onSpanClick(View widget) {
                            // A digits-only key, or one containing "+86", is passed unchanged to
                            // the dialer.
                            if (str.contains("+86") || isNumeric(str)) {
                                callPhone(str);

                            } else if (str.contains("微信")) {
                                CodeDialog codeDialog = new CodeDialog();
                                codeDialog.show(getChildFragmentManager(), "");
                            } else if ((str.contains("去查看") || str.contains("去设置")) && str.length() > 4) {

                                Bundle bundle = new Bundle();

                                // The Bundle is dropped here, so the tap does nothing until
                                // devInfo() has stored device info.
                                if (devInfos == null) return;

                                // This writes the alarm's house id into the shared devInfos object
                                // before passing it on.
                                devInfos.setHouseId(data.getHouseId());
                                bundle.putSerializable("data", devInfos);
                                bundle.putString("nameType", str.substring(4, str.length()));
                                bundle.putString("name", data.getFarmName() + "-" + data.getHouseName());
                                bundle.putString("farmId", data.getFarmId());
                                toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));
                            }
                        }
                    };

                    // The span covers exactly the characters from start up to, but not including,
                    // end.
                    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }


        return spannableString;
    }


    /**
     * The whole string must consist of digits for this to return true, so "12a" fails and ""
     * passes. The pattern is compiled again on every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Link highlight colors. realDate assigns them, and generateSp reads them when it creates
     * spans.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;


    /**
     * 打电话
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void curve(AlarmCurBean dataCur) {


        // This runs when the dialog path refetched the curve because at least 300 seconds had
        // passed. Finish is sent here, and the new curve is still drawn below.
        if (type.equals("finish")) {
            alarmPresenter.finish(warnId, disposeRemark);
        }

        // On empty data the chart card is hidden and the loading dialog closed. feed() is not
        // called, so the page keeps its earlier content.
        if (null == dataCur.getData() || dataCur.getData().size() == 0) {
            if (null != toastDialog) {
                toastDialog.dismiss();
            }
            getViewBinding().cardView.setVisibility(View.GONE);
            return;
        }


        List<DateTimeBean.Data.DataList> list = new ArrayList<>();
        List<DateTimeBean.Data.DataList> sensorList = new ArrayList<>();
        // Each point yields one DataList holding the low, high, target and current values,
        // converted to strings.
        dataCur.getData().forEach(dataSensor ->   {
            DateTimeBean.Data.DataList dataList = new DateTimeBean.Data.DataList();
            dataList.setLowWarn(dataSensor.getLVal() + "");
            dataList.setHighWarn(dataSensor.getHVal() + "");
            dataList.setTarValue(dataSensor.getTarVal() + "");
            dataList.setAvgValue(dataSensor.getCurVal() + "");
            dataList.setUpdateTimeStr(DateUtils.getUpdateTime1(dataSensor.getTime()));
            list.add(dataList);

            // When a sub id applies, a second series takes the matching sensor value. For example,
            // sub id "3" reads getSensor3(). Ids outside 1–16 leave the value null.
            if (!TextUtils.isEmpty(data.getSubId()) && !data.getSubId().equals("0")) {

                DateTimeBean.Data.DataList dataList1 = new DateTimeBean.Data.DataList();

                BigDecimal o = null;

                switch (data.getSubId()) {
                    case "1":
                        o = dataSensor.getSensor1();
                        break;
                    case "2":
                        o = dataSensor.getSensor2();
                        break;
                    case "3":
                        o = dataSensor.getSensor3();
                        break;
                    case "4":
                        o = dataSensor.getSensor4();
                        break;
                    case "5":
                        o = dataSensor.getSensor5();
                        break;
                    case "6":
                        o = dataSensor.getSensor6();
                        break;
                    case "7":
                        o = dataSensor.getSensor7();
                        break;
                    case "8":
                        o = dataSensor.getSensor8();
                        break;
                    case "9":
                        o = dataSensor.getSensor9();
                        break;
                    case "10":
                        o = dataSensor.getSensor10();
                        break;
                    case "11":
                        o = dataSensor.getSensor11();
                        break;
                    case "12":
                        o = dataSensor.getSensor12();
                        break;
                    case "13":
                        o = dataSensor.getSensor13();
                        break;
                    case "14":
                        o = dataSensor.getSensor14();
                        break;
                    case "15":
                        o = dataSensor.getSensor15();
                        break;
                    case "16":
                        o = dataSensor.getSensor16();
                        break;
                }

                dataList1.setSensor(o);
                dataList1.setUpdateTimeStr(DateUtils.getUpdateTime1(dataSensor.getTime()));
                sensorList.add(dataList1);
            }

        } );


        // Replaces the previous series. The sensor series is replaced only when a sub id applies;
        // otherwise it keeps whatever an earlier response stored.
        dateTimeBean.setDataList(list);

        if (!TextUtils.isEmpty(data.getSubId()) && !data.getSubId().equals("0")) {
            dateTimeBean.setSensorList(sensorList);
        }

        // If the page has loaded, feed runs now. Otherwise a new client calls feed when loading
        // finishes, replacing the client from initView, so pageLoaded stays false from then on.
        // The feed() below runs in either case.
        if (pageLoaded) {
            feed();
        } else {
            getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    feed();
                }
            });
        }

        feed();
    }

    /**
     * Set only by the WebViewClient installed in initView.
     */
    private boolean pageLoaded;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativeLayout_finish:


                // This compares the current time with the alarm end time in seconds. If at least
                // 300 s (5 minutes) have passed, the curve is fetched again and curve() then sends
                // the finish. For example, an end time of 10:00 with a click at 10:04 gives 240 s,
                // so finish is sent directly with the dialog remark. For an ongoing alarm the end
                // time is the load time set in realDate, or now if none was set. LocalDateTime.toString
                // omits zero seconds, so the parser receives both HH:mm and HH:mm:ss forms.
                LocalDateTime nowTime = LocalDateTime.now().minusDays(0).withNano(0);
                // The times are captured when the button is tapped, not when the dialog is
                // confirmed.
                LocalDateTime dateEndTiem = data.getEndTime() == null ? nowTime : DateUtils.stringToLocalDateTime(data.getEndTime());
                long timelog = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(nowTime.toString().replace("T", " ")));
                long endtimelog = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(dateEndTiem.toString().replace("T", " ")));

                AlarmDialog hintDialog = new AlarmDialog("");
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... string) {


                        // type has to be set before the request, so that curve() sees "finish"
                        // when the response arrives.
                        type = "finish";
                        disposeRemark = string[0];
                        if (timelog - endtimelog >= 300) {
                            alarmPresenter.getCurve(data.getDeviceId(), startTimeAdd, endTime, data.getWarnValue(), data.getWarnClassifyId());
                        } else {
                            alarmPresenter.finish(warnId, disposeRemark);
                        }
                        hintDialog.dismiss();
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");

                break;
        }
    }

    @Override
    public void finish(BaseResponseBean data) {
        // The message is shown whether or not the call succeeded. Reloading the detail re-runs
        // realDate, which rebuilds the fields and requests the curve again.
        if (data.isSucceeded()) {
            getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
        }
        ToastUtils.showToast(data.getMsg());
        alarmPresenter.getDetail(warnId);
    }

    @Override
    public void off(AlarmBean alarmBean) {
        // Only a successful response touches the list. An empty one leaves it cleared and does not
        // redraw the chart.
        if (alarmBean.isSucceeded()) {
            offlineList.clear();

            if (alarmBean == null || alarmBean.getData() == null || alarmBean.getData().size() == 0)
                return;

            long startTimesl = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(startTimeAdd));


            // Each period is clipped to the window. An open end becomes now, an end after endTime
            // becomes endTime, and a start before startTimeAdd becomes startTimeAdd. For example,
            // with window 09:55–10:25, the period 09:40–10:40 becomes 09:55–10:25.
            alarmBean.getData().forEach(dataBean ->   {

                DateTimeBean.Data.offlineData offlineP = new DateTimeBean.Data.offlineData();
                offlineP.setOfflineStime(dataBean.getStartTime());

                long startTimare = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(dataBean.getStartTime()));
                if (dataBean.getEndTime() == null) {
                    offlineP.setOfflineEtime(DateUtils.localTimeToString(LocalDateTime.now()));
                } else {
                    if (DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(dataBean.getEndTime())) > DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(endTime))) {
                        offlineP.setOfflineEtime(endTime);
                    } else {
                        offlineP.setOfflineEtime(dataBean.getEndTime());
                    }
                }

                if (startTimare < startTimesl) {
                    offlineP.setOfflineStime(startTimeAdd);
                }

                offlineList.add(offlineP);

            } );



            // Same page-loaded handling as in curve(): feed now or when loading finishes, and feed
            // once more unconditionally below.
            if (pageLoaded) {
                feed();
            } else {
                getViewBinding().echartView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        feed();
                    }
                });
            }

            feed();

        }
    }


    public void feed() {
        // Any exception, such as a data list that has not arrived yet, is swallowed. The chart is
        // then left unchanged, but the loading dialog below is still closed.
        try {

            List<String> list = new ArrayList<>();

            // When the stored systemUrl contains this host, the x axis uses the points' own times,
            // and start and end come from the first and last points. Otherwise the axis has one
            // label per minute.
            if (SPUtils.getString(BaseApplication.instance, "systemUrl", "").contains("v5d.monitor.example")) {
                list.addAll(dateTimeBean.getDataList().stream()
                        .map(dataList -> dataList.getUpdateTimeStr())
                        .collect(Collectors.toList()));


                dateTimeBean.setDateList(list);
                dateTimeBean.setOfflineList(offlineList);
                dateTimeBean.setStartTime(dateTimeBean.getDataList().get(0).getUpdateTimeStr());
                dateTimeBean.setEndTime(dateTimeBean.getDataList().get(dateTimeBean.getDataList().size() - 1).getUpdateTimeStr());
            } else {

                LocalDateTime startDataTime = DateUtils.stringToLocalDateTime(startTimeAdd);
                LocalDateTime endDataTime = DateUtils.stringToLocalDateTime(endTime);
                // The end is excluded from the labels. For example, a window from 09:55 to 10:25
                // yields 30 labels, 09:55 through 10:24.
                while (startDataTime.isBefore(endDataTime)) {
                    list.add(DateUtils.getUpdateTime1(startDataTime.toString()));
                    startDataTime = startDataTime.plusMinutes(1);
                }


                dateTimeBean.setDateList(list);
                dateTimeBean.setOfflineList(offlineList);
                // These are the alarm's own times, not the padded window. For an ongoing alarm,
                // the end is the current time that realDate stored.
                dateTimeBean.setStartTime(DateUtils.getUpdateTime1(data.getStartTime()));
                dateTimeBean.setEndTime(DateUtils.getUpdateTime1(data.getEndTime()));
            }


            if (!TextUtils.isEmpty(data.getSubId()) && !data.getSubId().equals("0"))
                dateTimeBean.setSubId(data.getSubId());


            // Classification 201 always sends the fixed name "高低". Every other classification
            // sends the alarm's type name.
            if (data.getWarnClassifyId() == 201) {
                dateTimeBean.setWarnTypeName("高低");
            } else {
                dateTimeBean.setWarnTypeName(data.getWarnTypeName());
            }

            // Without a data series nothing is sent. The date and offline lists set above remain
            // in dateTimeBean for the next call.
            if (dateTimeBean.getDataList() == null) return;


            dateTimeBean.setLan(Language.isWebLanguage());


            // The JSON goes to the page as a single-quoted JavaScript string argument. From here
            // on, the local String named data shadows the field.
            String data = "javascript:receiveDataFromOriginal('" + new Gson().toJson(dateTimeBean) + "') ";
            getViewBinding().echartView.loadUrl(data);
        } catch (Exception ignored) {

        }
        // The dialog is closed whether or not the data reached the page.
        if (null != toastDialog) {
            toastDialog.dismiss();
        }


    }


    @Override
    public void devInfo(DevInfoBean data) {
        // A failed or null response leaves the previous value, which is null until a success
        // arrives.
        if (data != null && data.isSucceeded()) {
            devInfos = data.getData();
        }
    }

    @Override
    public void onDestroy() {
        // Blanks and detaches the WebView before destroy(), which must only run once the view is
        // out of the hierarchy. super.onDestroy comes last.
        getViewBinding().echartView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getViewBinding().echartView.clearHistory();

        if (getViewBinding().echartView.getParent() instanceof ViewGroup) {
            ((ViewGroup) getViewBinding().echartView.getParent()).removeView(getViewBinding().echartView);
        }
        getViewBinding().echartView.destroy();
        super.onDestroy();
    }


    @Override
    public void onResume() {
        // Keeps the WebView's own pause and resume in step with the fragment's.
        getViewBinding().echartView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        getViewBinding().echartView.onPause();
        super.onPause();
    }



}
