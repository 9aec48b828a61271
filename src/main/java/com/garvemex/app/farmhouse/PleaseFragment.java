/*
 * Fragment that loads a web page into its chart view once the layout is inflated, then logs the
 * address.
 */
package com.garvemex.app.farmhouse;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.group.echart.EchartView;

/**
 * Shows the H5 synopsis page in a web chart view.
 */
public class PleaseFragment extends BaseFragment {
    private EchartView chartView;

    @Override
    protected void initView() {
        this.chartView = getView().findViewById(R.id.chartView);
        // The base address is read from the stored setting systemUrlH5 with an empty default, so
        // an unset value leaves only the relative path /synopsis.
        String url = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/synopsis";
        this.chartView.loadUrl(url);
        // Logs the URL the view reports right after loadUrl is called.
        LogUtils.e(this.chartView.getUrl());
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_please;
    }
    @Override
    protected void initData() {

    }
}
