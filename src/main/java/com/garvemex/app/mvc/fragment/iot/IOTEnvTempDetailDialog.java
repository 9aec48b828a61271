/*
 * Shows an eight-hour history curve for one sensor of a house in a centered dialog, drawn by a
 * local HTML chart page in a WebView. The constructor sends the history request through the
 * presenter. houseEnvCure receives the result, copies the chosen sensor's reading into each
 * point's curVal, fills the shared map and the highest/lowest summary line, then hands the map to
 * the page through feed. The page load and the result can finish in either order, so pageLoaded
 * records whether the page is ready: if it is, feed runs at once, otherwise a page-finished
 * callback runs it.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogSensorBinding;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小时界面
 */
public class IOTEnvTempDetailDialog extends CenterDialog<DialogSensorBinding> implements View.OnClickListener, IotGroupOverviewContract.HouseEnvCure {
    /**
     * Points of the last result; before charting, each point's curVal is set from the sensor
     * column that byCmdType selects.
     */
    List<HistoricalCurveMinuteBean.Data> mainList;
    String farmHouseName, name, deviceId, orgId, starTime;
    /**
     * Payload for the chart page; null until a result arrives, and left empty when no point has a
     * value, which makes feed do nothing.
     */
    Map<String, Object> map;
    SensorType byCmdType;
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    /**
     * Set by the page-finished callback installed in initData; houseEnvCure reads it to decide
     * whether the page can take data now.
     */
    boolean pageLoaded;

    @Override
    protected void initView() {
        getViewBinding().closeRelative.setOnClickListener(v -> dismiss());
        // The page must finish loading before its fn function can be called from feed.
        getViewBinding().echartView.loadUrl("file:///android_asset/IOTHouseHistorCurveMinute.html");
        getViewBinding().tvName.setText(name);
        getViewBinding().farmHouseName.setText(farmHouseName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(this);
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
            }
        });
    }

    public IOTEnvTempDetailDialog(SensorType byCmdType, String name, String farmHouseName, String deviceId, String orgId) {
        this.byCmdType = byCmdType;
        this.farmHouseName = farmHouseName;
        this.name = name;
        this.deviceId = deviceId;
        this.orgId = orgId;
        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this);
        // Start of the window is eight hours before now, formatted by LocalDateTimeUtils; the
        // request is sent from the constructor.
        this.starTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusHours(8));
        // Types whose text contains "humi" request kind 2 and every other type kind 1; the same
        // test later picks the type and outThw entries of the map.
        iotGroupOverviewPresenter.getHistoricalTempDetailCurve(deviceId, byCmdType.getType().contains("humi") ? 2 : 1, starTime);
    }

    public void feed() {
        if (map == null || map.size() == 0) {
            return;
        }
        // The map is serialized to JSON and wrapped in single quotes, so fn receives the JSON as
        // one string argument.
        String script = "javascript:fn(" + "'" + new Gson().toJson(this.map) + "'" + ") ";
        getViewBinding().echartView.loadUrl(script);
    }

    @Override
    public void houseEnvCure(HistoricalCurveMinuteBean data) {
        if (data != null && data.isSucceeded()) {
            mainList = data.getData();
            if (mainList == null || mainList.isEmpty()) {
                return;
            }
            // A fresh map for each result; it is created before the all-null check below, so such
            // a result leaves it empty and feed returns without calling the page.
            map = new HashMap<>();
            mainList.forEach(data12 -> {
                String type = byCmdType.getType();
                // temp-0 to temp-15 take sensor1 to sensor16, humi-0 to humi-3 take sensor1 to
                // sensor4, and thw takes the thw value; any other type leaves curVal as received.
                switch (type) {
                    case "temp-0":
                    case "humi-0":
                        data12.setCurVal(data12.getSensor1());
                        break;
                    case "temp-1":
                    case "humi-1":
                        data12.setCurVal(data12.getSensor2());
                        break;
                    case "temp-2":
                    case "humi-2":
                        data12.setCurVal(data12.getSensor3());
                        break;
                    case "temp-3":
                    case "humi-3":
                        data12.setCurVal(data12.getSensor4());
                        break;
                    case "temp-4":
                        data12.setCurVal(data12.getSensor5());
                        break;
                    case "temp-5":
                        data12.setCurVal(data12.getSensor6());
                        break;
                    case "temp-6":
                        data12.setCurVal(data12.getSensor7());
                        break;
                    case "temp-7":
                        data12.setCurVal(data12.getSensor8());
                        break;
                    case "temp-8":
                        data12.setCurVal(data12.getSensor9());
                        break;
                    case "temp-9":
                        data12.setCurVal(data12.getSensor10());
                        break;
                    case "temp-10":
                        data12.setCurVal(data12.getSensor11());
                        break;
                    case "temp-11":
                        data12.setCurVal(data12.getSensor12());
                        break;
                    case "temp-12":
                        data12.setCurVal(data12.getSensor13());
                        break;
                    case "temp-13":
                        data12.setCurVal(data12.getSensor14());
                        break;
                    case "temp-14":
                        data12.setCurVal(data12.getSensor15());
                        break;
                    case "temp-15":
                        data12.setCurVal(data12.getSensor16());
                        break;
                    case "thw":
                        data12.setCurVal(data12.getThwVal());
                        break;
                }
            });
            // If the chosen column is empty in every point there is nothing to chart, and the
            // earlier chart and summary text stay as they were.
            if (mainList.stream().allMatch(data12 -> data12.getCurVal() == null)) {
                return;
            }
            this.map.put("lan", Language.isWebLanguage());
            this.map.put("type", byCmdType.getType().contains("humi") ? "humi" : "temp");
            this.map.put("outThw", !byCmdType.getType().contains("humi"));
            this.map.put("unit", byCmdType.getUnit());
            this.map.put("dataList", mainList);
            // The highest and lowest points skip entries without a value; at least one entry has
            // a curVal here.
            HistoricalCurveMinuteBean.Data data1 = mainList.stream().filter(data12 -> data12.getCurVal() != null).max(Comparator.comparing(HistoricalCurveMinuteBean.Data::getCurVal)).get();
            HistoricalCurveMinuteBean.Data data2 = mainList.stream().filter(data12 -> data12.getCurVal() != null).min(Comparator.comparing(HistoricalCurveMinuteBean.Data::getCurVal)).get();
            // Replacing T with a space keeps the length, and index 11 is the first character after
            // a yyyy-MM-dd date and its separator, so s1 is the time of day of the highest point.
            String s1 = data1.getTime().replace("T", " ").substring(11, data1.getTime().length());
            String s2 = data2.getTime().replace("T", " ").substring(11, data2.getTime().length());
            String s3 = s1 + "   " + getString(R.string.最高值) + "：" + data1.getCurVal();
            String s4 = s2 + "   " + getString(R.string.最低值) + "：" + data2.getCurVal();
            SpannableString spannableString = new SpannableString(s3 + "        " + s4);
            // Only the value is colored: for a highest value of 25.3 the span covers the last 4
            // characters of s3, after the label and colon.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    s3.length() - data1.getCurVal().toString().length(), s3.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            // s4 ends the whole text, so the lowest value is its last characters and gets the
            // color8cbb19 color.
            spannableString.setSpan(
                    new ForegroundColorSpan(this.getResources().getColor(R.color.color8cbb19)),
                    spannableString.length() - data2.getCurVal().toString().length(), spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            getViewBinding().lhVal.setText(spannableString);
            // If the page already finished, the chart is fed now; otherwise a new client replaces
            // the one from initData and feeds once the page finishes.
            if (pageLoaded) {
                feed();
            } else {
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
