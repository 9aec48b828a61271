/*
 * Generic dialog that plots a sensor's historical minute curve for one device in the local chart
 * page of an EchartView, and shows the highest and lowest readings with their times. initView
 * looks up views by id, so any binding type whose layout has those ids works. It loads the HTML
 * page and requests the curve from IotGroupOverviewPresenter, covering a whole day when the dialog
 * tag holds a date and the last eight hours otherwise. houseEnvCure receives the data, fills the
 * max/min line and builds the map that feed passes to the page's fn. pageFinished decides whether
 * feed runs at once or after the page loads.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.HistoricalCurveMinuteBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.iot.contract.IotGroupOverviewContract;
import com.garvemex.app.mvc.fragment.iot.presenter.IotGroupOverviewPresenter;
import com.garvemex.app.mvc.view.EchartView;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IOTEnvBaseDialog<T extends ViewBinding> extends CenterDialog<T> implements View.OnClickListener, IotGroupOverviewContract.HouseEnvCure {

    RelativeLayout closeRelative;
    SensorType byCmdType;
    TextView tvName, farmHouseNameTV;
    EchartView echartView;
    TextView lhVal;
    String farmHouseName;
    String name;
    /**
     * Built only by houseEnvCure; feed does nothing while it is null or empty.
     */
    Map<String, Object> map;
    IotGroupOverviewPresenter iotGroupOverviewPresenter;
    String deviceId;
    List<HistoricalCurveMinuteBean.Data> mainList;

    boolean pageFinished;
    String starTime;

    @Override
    protected void initView() {
        // Each lookup uses getView(), so the bound layout is expected to contain echartView,
        // tvName, farmHouseName, lhVal, close, linear and line_zwsj; only closeRelative is
        // null-checked.
        echartView = getView().findViewById(R.id.echartView);
        tvName = getView().findViewById(R.id.tvName);
        farmHouseNameTV = getView().findViewById(R.id.farmHouseName);
        lhVal = getView().findViewById(R.id.lhVal);
        closeRelative = getView().findViewById(R.id.closeRelative);
        iotGroupOverviewPresenter = new IotGroupOverviewPresenter(this);
        echartView.loadUrl("file:///android_asset/IOTHouseHistorCurveMinute.html");
        tvName.setText(resolveDialogTitle());
        farmHouseNameTV.setText(farmHouseName);
        // A non-empty tag is read as a date D, giving a range from D 00:59:59 to D 23:59:59.
        // Without a tag, the start is eight hours before now and no end is passed. When byCmdType
        // is null, no request is sent.
        if (!TextUtils.isEmpty(getTag())) {
            starTime = LocalDateTimeUtils.toLocalDate(getTag()) + " 00:59:59";
            if (byCmdType != null)
                iotGroupOverviewPresenter.getHistoricalTempDetailCurve(deviceId, byCmdType.getValue(), starTime, LocalDateTimeUtils.toLocalDate(getTag()) + " 23:59:59");
        } else {
            starTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusHours(8));
            if (byCmdType != null)
                iotGroupOverviewPresenter.getHistoricalTempDetailCurve(deviceId, byCmdType.getValue(), starTime);
        }
        if (closeRelative != null) {
            closeRelative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    @Override
    protected void initData() {
        getView().findViewById(R.id.close).setOnClickListener(this);
        echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                long sizeInBytes = view.getContext().getCacheDir().length();
                long sizeInKB = sizeInBytes / 1024;
                Log.d("WebViewCache", "页面加载完成，缓存大小: " + sizeInKB + "KB");
                pageFinished = true;
            }
        });
        // Reloads the chart page 3000 ms after initData, on the thread that created the Handler.
        // The reload fires onPageFinished again on whichever client is installed at that time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                echartView.reload();
            }
        }, 3000);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    public IOTEnvBaseDialog(SensorType byCmdType, String name, String farmHouseName, String deviceId) {
        this.byCmdType = byCmdType;
        this.farmHouseName = farmHouseName;
        this.name = name;
        this.deviceId = deviceId;
    }

    /**
     * Leaves byCmdType, name, farmHouseName and deviceId null.
     */
    public IOTEnvBaseDialog() {
        super();
    }


    /**
     * For a humidity sensor whose display name equals the sensor's own name, a fixed resource key
     * supplies the title; every other case looks up name.
     */
    private String resolveDialogTitle() {
        if (byCmdType != null && TextUtils.equals(byCmdType.getType(), SensorType.HUMI.getType())
                && TextUtils.equals(name, byCmdType.getName())) {
            return ResourceTool.resItnToString("湿度_KC_L_CK");
        }
        return ResourceTool.resItnToString(name);
    }

    public void feed() {
        if (map == null || map.size() == 0) return;
        // The whole map is serialized to JSON and passed as one single-quoted string argument to
        // the page's fn.
        String optionData = "javascript:fn('" + new Gson().toJson(map) + "') ";
        echartView.loadUrl(optionData);
    }

    @Override
    public void houseEnvCure(HistoricalCurveMinuteBean data) {
        // A null or unsuccessful reply leaves the dialog as it is, without showing the
        // placeholder.
        if (data == null || !data.isSucceeded()) return;
        mainList = data.getData();
        // Treated as no data when the list is empty or every curVal is null; the placeholder then
        // replaces the chart area.
        if (mainList == null || mainList.size() == 0 || mainList.stream().allMatch(item -> item.getCurVal() == null)) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.linear).setVisibility(View.GONE);
            return;
        }
        getView().findViewById(R.id.linear).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        map = new HashMap<>();
        map.put("lan", Language.isWebLanguage());
        map.put("type", byCmdType.getType());
        map.put("unit", byCmdType.getUnit());
        map.put("dataList", mainList);
        // The get() calls cannot fail here, because the check above guarantees at least one
        // non-null curVal.
        HistoricalCurveMinuteBean.Data dataMax = mainList.stream().filter(item -> item.getCurVal() != null).max(Comparator.comparing(HistoricalCurveMinuteBean.Data::getCurVal)).get();
        HistoricalCurveMinuteBean.Data dataMin = mainList.stream().filter(item -> item.getCurVal() != null).min(Comparator.comparing(HistoricalCurveMinuteBean.Data::getCurVal)).get();
        // Replacing T with a space keeps the length, so the original length still bounds the
        // substring. Starting at index 11 drops the ten-character date and its separator; for
        // example, yyyy-MM-ddTHH:mm:ss becomes HH:mm:ss.
        String timeMax = dataMax.getTime().replace("T", " ").substring(11, dataMax.getTime().length());
        String timeMin = dataMin.getTime().replace("T", " ").substring(11, dataMin.getTime().length());
        String max = timeMax + "   " + getString(R.string.最高值) + "：" + dataMax.getCurVal();
        String min = timeMin + "   " + getString(R.string.最低值) + "：" + dataMin.getCurVal();
        SpannableString spanString = new SpannableString(max + "        " + min);

        // Only the value digits are coloured: if the maximum is 25.3, its text has length 4, so
        // the red span covers the last 4 characters of max. The minimum value sits at the end of
        // the whole string, so its span is measured back from spanString.length().
        spanString.setSpan(new ForegroundColorSpan(Color.RED), max.length() - dataMax.getCurVal().toString().length(), max.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color8cbb19)), spanString.length() - dataMin.getCurVal().toString().length(), spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        lhVal.setText(spanString);
        // If the page has not loaded yet, the client is replaced so that feed runs on load; this
        // also replaces the client that sets pageFinished.
        if (pageFinished) {
            feed();
        } else {
            echartView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    feed();
                }
            });
        }
    }
}
