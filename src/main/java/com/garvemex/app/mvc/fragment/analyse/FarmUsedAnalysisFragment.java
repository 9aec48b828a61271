/*
 * Shows a web chart for one farm inside echartView and lets the user switch farms. initView reads
 * the page url and an optional farmId from the arguments, shows a loading dialog and wires the
 * farm-name row to a picker. initData fetches the farm list into farmList, falls back to the first
 * farm when no farmId was passed, and calls setData. setData loads url with the farm's id and
 * encoded name appended, and dismisses the dialog once the page finishes. A picker choice updates
 * the name view and farmId and then reuses setData.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUsedAnalysisBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FarmUsedAnalysisFragment extends BaseFragment<FragmentUsedAnalysisBinding> {

    /**
     * Id sent to the page; null until it comes from the arguments, the first fetched farm or a
     * picker choice.
     */
    String farmId;
    ImageView imgJt;

    /**
     * Filled by initData and read by the picker by index, so a picker position maps straight onto
     * an entry here.
     */
    List<IotFarmHouseListBean.Data> farmList = new ArrayList<>();
    /**
     * Base page address from the arguments; setData appends to it with '&', so it is expected to
     * already hold a query.
     */
    String url;


    @Override
    protected void initView() {
        url = getArguments().getString("url");
        farmId = getArguments().getString("farmId");
        toastDialog = new ToastDialog();
        // Dismissed by the WebViewClient that setData installs, once a page finishes loading.
        toastDialog.show(getChildFragmentManager(), "");
        imgJt = getView().findViewById(R.id.imgJt);
        imgJt.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.linearNexName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        name.setText(farmList.get(options1).getName());
                        farmId = farmList.get(options1).getId();
                        setData();
                    }
                });
                // Options are rebuilt from farmList on each click, so options1 in the callback
                // indexes the same list that fed the picker.
                pvOptions.setPicker(farmList.stream().map(data -> data.getName()).collect(Collectors.toList()));
                pvOptions.show();
            }
        });
    }

    @Override
    protected void initData() {
        new FarmModel().getIotFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // Cleared before the null check, so a null result leaves an empty list and no page
                // is loaded.
                farmList.clear();
                if (dateBean == null) return;
                farmList.addAll((List<IotFarmHouseListBean.Data>) dateBean);
                if (farmList != null && farmList.size() != 0) {
                    // A farmId from the arguments wins; the name view is then left as it is, and
                    // its text is sent as farmName.
                    if (farmId == null) {
                        farmId = farmList.get(0).getId();
                        name.setText(farmList.get(0).getName());
                    }
                    setData();
                }

            }
        });
    }


    public void setData() {
        // Example: url '...?a=1', farmId '7' and name 'North 2' give
        // '...?a=1&farmId=7&farmName=North%202'.
        getViewBinding().echartView.loadUrl(url + "&farmId=" + farmId + "&farmName=" + Uri.encode(name.getText().toString()));
        LogUtils.e(getViewBinding().echartView.getUrl());
        //webview加载网页
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
