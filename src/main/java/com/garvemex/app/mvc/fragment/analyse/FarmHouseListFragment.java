/*
 * Loads a chart page into a WebView for one house of a farm and lets the user switch houses from a
 * picker. The arguments supply the base url, the starting houseId and a list of "name-id" entries.
 * Each selection updates the inherited title view and the houseId, then reloads through setData. A
 * loading dialog is shown at start and dismissed when a page finishes loading.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentUsedAnalysisBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;

import java.util.List;
import java.util.stream.Collectors;

public class FarmHouseListFragment extends BaseFragment<FragmentUsedAnalysisBinding> {

    List<String> houseInfosList;
    String houseId, url, farmName;
    ImageView imgJt;

    protected void initView() {
        // All four values come from the fragment arguments; houseInfos entries are expected in
        // "name-id" form.
        houseInfosList = (List<String>) getArguments().getSerializable("houseInfos");
        houseId = getArguments().getString("houseId");
        url = getArguments().getString("url");
        farmName = getArguments().getString("farmName");

        // Shown before the first load; the WebViewClient set in setData dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        imgJt = getView().findViewById(R.id.imgJt);
        imgJt.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        getView().findViewById(R.id.linearNexName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // An entry such as "H1-12" is split into the name "H1", shown as
                        // farmName-H1, and the id "12", used as houseId.
                        String[] res = houseInfosList.get(options1).split("-");
                        name.setText(farmName + "-" + res[0]);
                        houseId = res[1];
                        setData();
                    }
                });
                // The picker lists only the name part of each entry, so options1 indexes
                // houseInfosList directly.
                pickerView.setPicker(houseInfosList.stream().map(s -> s.split("-")[0]).collect(Collectors.toList()));
                pickerView.show();
            }
        });
    }

    protected void initData() {
        setData();
    }


    public void setData() {

        // houseId is appended with "&", so url must already contain a query string.
        getViewBinding().echartView.loadUrl(url + "&houseId=" + houseId);
        LogUtils.e("" + url);
        LogUtils.e(getViewBinding().echartView.getUrl());
        // A new client is set on every call; it dismisses the dialog when a page finishes, if the
        // dialog exists.
        getViewBinding().echartView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (toastDialog != null)
                    toastDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
