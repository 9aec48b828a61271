/*
 * Centred dialog that shows an alarm record as a chart in a web view. `setData` stores the record,
 * and `initView` serialises it to JSON with Gson and URL-encodes it into a query string. It then
 * appends that to an H5 base URL read from shared preferences, adds the stored token, loads the
 * result into the chart view and registers the close button. A click on the close button dismisses
 * the dialog.
 */
package com.garvemex.app.group.emergency;

import android.view.View;

import com.google.gson.Gson;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.group.echart.EchartView;

import java.net.URLEncoder;

public class RealDialog extends CenterDialog implements View.OnClickListener {
    private EchartView lineChart;
    private WarnBean.Data.AlarmDataList alarmDataList;

    @Override
    protected void initView() {
        getView().findViewById(R.id.close).setOnClickListener(this);
        lineChart = getView().findViewById(R.id.lineChart);
        String systemUrlH5 = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "");
        // `URLEncoder` form-encodes the JSON so it can travel as one query value; if `setData` was
        // never called, Gson writes the text null instead.
        String s = "/warnCharts?content=" + URLEncoder.encode(new Gson().toJson(alarmDataList));
        lineChart.loadUrl(systemUrlH5 + s + "&token=" + SPUtils.getString(getContext(), "token", ""));
        // The loaded URL carries the token, so only the part before it is logged
        LogUtils.e(systemUrlH5 + s);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // Only the close view is registered with this listener, so other ids are ignored.
            dismiss();
        }
    }

    /**
     * Must be called before `initView` runs, since the record is serialised only once there.
     */
    public void setData(WarnBean.Data.AlarmDataList alarmDataList) {
        this.alarmDataList = alarmDataList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_real;
    }

    @Override
    protected void initData() {

    }
}
