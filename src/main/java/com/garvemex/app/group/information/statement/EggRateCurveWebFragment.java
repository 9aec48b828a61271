/*
 * Shows the daily report as a web page in the chart view. initView builds the page URL from the
 * saved H5 base address, the saved login token and the fragment arguments, then loads it; initData
 * does nothing.
 */
package com.garvemex.app.group.information.statement;

import android.os.Bundle;

import butterknife.BindView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.echart.EchartView;

import java.time.LocalDate;

public class EggRateCurveWebFragment extends BaseFragment {
    @BindView(R.id.echartView)
    EchartView echartView;
    String reportDate;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_egg_rate_curve_web;
    }
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        reportDate = bundle.getString("reportDate");
        String batchId = bundle.getString("batchId");
        String farmId = bundle.getString("farmId");
        int houseId = bundle.getInt("houseId");
        String systemUrlH5 = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "");
        // A houseId of 0, which is also what a missing argument reads as, becomes "*" and stands
        // for all houses.
        String houseIds = houseId == 0 ? "*": "" + houseId;
        LocalDate endDate = DateUtils.stringToLocalDate(reportDate);
        // The start date is fifteen days before the parsed report date, while the end date is sent
        // as the original string.
        LocalDate startDate = endDate.minusDays(15);
        String token = SPUtils.getString(getContext(), "token", "");
        // The token is sent as a query parameter, so it is part of the URL; the log line below
        // masks it before printing.
        String url = systemUrlH5 + "/dayReport?farmId=" + farmId + "&token=" + token
                + "&batchId=" + batchId + "&houseId=" + houseIds
                + "&startDate=" + startDate.toString() + "&endDate=" + reportDate;
        // keep the token out of the log
        LogUtils.e(url.replace("&token=" + token, "&token=***"));
        echartView.loadUrl(url);
    }

    @Override
    protected void initData() {
    }
}
