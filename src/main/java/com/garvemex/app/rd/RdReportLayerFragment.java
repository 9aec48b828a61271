/*
 * Loads a local chart page into a WebView and pushes batch trend data into it through a JavaScript
 * call. The trend comes from FarmModel.getFarmLayerTrend and is stored in the shared map under
 * "dataTrend". survivalRate sends the whole map as JSON and is called when the trend arrives, when
 * page loading reports 100, and at the end of initData. The page load and the network reply can
 * finish in either order, so these repeated pushes let the page receive the data either way.
 * Before the trend arrives the map is empty and the page is sent "{}".
 */
package com.garvemex.app.rd;

import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.garvemex.app.databinding.FragmentReportLayerRdBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RdReportLayerFragment extends BaseFragment<FragmentReportLayerRdBinding> {
    RecPoultryBatchRes res;
    /**
     * Payload sent to the page; this class only puts the "dataTrend" key.
     */
    Map<String, Object> map = new HashMap<>();


    @Override
    protected void initView() {
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // Without a "res" argument neither the page nor the trend is loaded.
        if (res == null) {
            return;
        }

        getViewBinding().echartView.loadUrl("file:///android_asset/LayerSurvivalRate.html");
        FarmModel farmModel = new FarmModel();
        farmModel.getFarmLayerTrend(res.getDeptId(), res.getBatchId(), res.getBreedType(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Stored and pushed at once; if the page was still loading, the later progress-100
                // call sends it again.
                List trendList = (List) dateBean;
                map.put("dataTrend", trendList);
                survivalRate();
            }
        });


    }

    @Override
    protected void initData() {
        getViewBinding().echartView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Each report of 100 pushes the current map again.
                if (newProgress == 100) {
                    survivalRate();

                }
                Log.d("TAG", "newProgress: " + newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Only ERROR-level console messages are logged; other levels just reach the
                // superclass.
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        LogUtils.e("webview==" + consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                        LogUtils.e(consoleMessage.message());
                        break;

                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        survivalRate();
    }

    //成活率趋势
    public void survivalRate() {
        String substring = new Gson().toJson(map);
        // The JSON is passed as a single-quoted string argument, so the page's data function
        // receives text rather than an object.
        String call = "javascript:data('" + substring + "') ";
        getViewBinding().echartView.loadUrl(call);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView's onResume and onPause follow the fragment lifecycle.
        getViewBinding().echartView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewBinding().echartView.onPause();

    }
}
