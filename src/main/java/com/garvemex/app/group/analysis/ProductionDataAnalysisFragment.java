/*
 * Loads a farm's broiler batches, keeps those that include this house, and shows a
 * production-analysis web page for it in a WebView. initView sets up the WebView and reads
 * houseId; initData registers the picker callback and click handlers, then runs getDataBatch.
 * getDataBatch puts the batch with status 0 into the current slot and each other batch into
 * listBatch, then builds the page URL from batchId, onBatchId and the type text. One shared picker
 * serves both the type choice and the batch choice, and the field type records which one opened
 * it. Picks take effect only when search runs getDataBatch again.
 */
package com.garvemex.app.group.analysis;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.bean.RecBroilerBatchInfoBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ProductionDataAnalysisFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Each listBatch entry is "batchName,batchId"; split(",") gives the name at index 0 and the id
     * at index 1.
     */
    private List<String> listBatch, listType;
    private TextView dateName, tvType;//选择批次
    private TextView present;//当前批次
    private WebView wv_webview;
    /**
     * batchId is the selected earlier batch, onBatchId the current one, and type holds "type" or
     * "batch" after the picker has been opened.
     */
    private String batchId = "", onBatchId = "", type = "";
    private String farmId = "";

    @Override
    protected void initView() {
        // The loading dialog is dismissed on error, after any response, or when the page
        // finishes loading.
        toastDialog = new ToastDialog();
        // The dialog is shown before any request, so the first getDataBatch call from initData
        // runs with it open.
        toastDialog.show(getFragmentManager(), "");
        wv_webview = getView().findViewById(R.id.wv_webview);
        WebSettings webSettings = wv_webview.getSettings();
        //允许加载javascript
        webSettings.setJavaScriptEnabled(true);
        //允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // The farm id comes from the application's stored house info and is used both in the batch
        // request and in the page URL.
        farmId = BaseApplication.getDataBean().getHouseInfo().getFarmId();
        listBatch = new ArrayList<>();
        tvType = getView().findViewById(R.id.tvType);
        listType = new ArrayList<>();
        // Index 0 is the default; the selected text is sent unchanged as subVarieties.
        listType.add("混养");
        listType.add("公鸡");
        listType.add("母鸡");
        dateName = getView().findViewById(R.id.date);
        present = getView().findViewById(R.id.present);
        // houseId filters which batches count for this screen and is also passed to the page.
        houseId = getArguments().getInt("houseId");
        tvType.setText(listType.get(0));
    }

    int houseId;

    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // When type is still empty, as it is before the picker has ever been opened, a
                // selection changes nothing.
                switch (type) {
                    case "type":
                        tvType.setText(listType.get(options1));
                        break;
                    case "batch":
                        // The batch picker is filled in listBatch order, so options1 indexes both
                        // lists the same way.
                        dateName.setText(listBatch.get(options1).split(",")[0]);
                        batchId = listBatch.get(options1).split(",")[1];
                        break;
                }
            }
        });
        getView().findViewById(R.id.img_search).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_type).setOnClickListener(this);
        getView().findViewById(R.id.relative_data).setOnClickListener(this);
        getDataBatch();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_production_data;
    }

    private void getDataBatch() {
        RequestParams params = new RequestParams();
        params.tag = "获取批次";
        params.url = "/proData/recBroilerBatchInfo?farmId=" + farmId;
        AppManager.getInstance().getRequest().get(params, RecBroilerBatchInfoBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RecBroilerBatchInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
            }

            @Override
            public void onNext(RecBroilerBatchInfoBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        // The list is rebuilt on each response so that repeated searches do not
                        // pile up entries.
                        listBatch = new ArrayList<>();
                        List<RecBroilerBatchInfoBean.Data> beans = bean.getData();
                        if (beans.size() != 0) {
                            for (RecBroilerBatchInfoBean.Data be : beans) {
                                for (RecBroilerBatchInfoBean.Data.HouseList houseList : be.getHouseList()) {
                                    if (houseList.getHouseId() == houseId) {
                                        // Status 0 marks the current batch; if more than one
                                        // matches, the last one wins. If none matches, onBatchId
                                        // keeps its earlier value.
                                        if (be.getStatus() == 0) {
                                            present.setText(be.getBatchName());
                                            onBatchId = be.getBatchId();
                                        } else
                                            listBatch.add(be.getBatchName() + "," + be.getBatchId());
                                    }
                                }
                            }
                            // The chosen batch stays selected if it is still listed; otherwise the
                            // first earlier batch becomes the selection. If there is
                            // none, batchId keeps its previous value.
                            if (listBatch.size() > 0) {
                                String selected = listBatch.get(0);
                                for (String s : listBatch)
                                    if (s.split(",")[1].equals(batchId))
                                        selected = s;
                                dateName.setText(selected.split(",")[0]);
                                batchId = selected.split(",")[1];
                            }
                            String token = SPUtils.getString(getContext(), "token", "");
                            // The variety name is a fixed string; subVarieties is whatever tvType
                            // currently shows, and batchId may be empty if no earlier batch was
                            // ever found.
                            String value = SPUtils.getString(BaseApplication.instance, "systemUrlH5", "") + "/meetHouseProduction?farmId=" + farmId + "&token=" + token + "&houseId=" + houseId + "&batchId=" + batchId + "&onBatchId=" + onBatchId + "&varietiesName=" + "罗斯308" + "&subVarieties=" + tvType.getText().toString();
                            // The token is masked before the URL is logged.
                            LogUtils.e("消耗数据分析:" + value.replace("&token=" + token, "&token=***"));
                            wv_webview.loadUrl(value);
                            // A new client replaces the old one on each load, and its
                            // onPageFinished closes whichever dialog the field currently holds.
                            wv_webview.setWebViewClient(new WebViewClient() {
                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    super.onPageFinished(view, url);
                                    if (toastDialog != null)
                                        toastDialog.dismiss();
                                }
                            });
                            // The placeholder is hidden whenever the farm has any batches, even
                            // when none of them include this house.
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                            wv_webview.setVisibility(View.VISIBLE);
                        } else {
                            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            wv_webview.setVisibility(View.GONE);
                        }
                    }
                }
                // This dismissal runs after every response, including non-200 ones, so the dialog
                // can close before the page has finished loading.
                if (toastDialog != null)
                    toastDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search://查询
                // Each search opens a new dialog that the response handler or the page load then
                // closes.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                getDataBatch();
                break;
            case R.id.relativeLayout_type://类型
                // type is set right after show, so it is already in place before the user can
                // confirm a choice.
                pvOptions.setPicker(listType);
                pvOptions.show();
                type = "type";
                break;
            case R.id.relative_data: //批次
                // The names are taken in listBatch order; if listBatch is empty, the picker opens
                // with no options.
                List<String> Name = new ArrayList<>();
                for (String s : listBatch) {
                    Name.add(s.split(",")[0]);
                }
                pvOptions.setPicker(Name);
                pvOptions.show();
                type = "batch";
                break;
        }
    }
}
