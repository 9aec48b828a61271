/*
 * Hosts a web page for recording layer reports about one batch of a farm. initView reads the farm
 * id and user id and exposes this fragment to page scripts as injectedObject. initData loads the
 * farm's batches, finishes the activity if there are none, and otherwise picks the stored or first
 * batch. Each batch choice shows a loading dialog, stores the choice per user, and builds a URL
 * with the token and batch parameters. The WebView stays hidden until the page finishes loading.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLayerReportAddBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.SoftKeyboardUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.BatchMode;

import java.util.List;
import java.util.stream.Collectors;

public class LayerReportAddWebFragment extends BaseFragment<FragmentLayerReportAddBinding> {

    String farmDeptId;
    /**
     * Filled in asynchronously by initData; it stays null until the batch request returns, so the
     * picker is skipped if it is opened before then.
     */
    List<RecPoultryBatchRes> batchList;

    /**
     * The currently selected batch; goToWeb and newToWebActivity both read it, so it must be set
     * before any page is loaded.
     */
    RecPoultryBatchRes res;

    String userId;

    @Override
    protected void initData() {

        // Requests this farm's batches; the callback either finishes the host activity or selects
        // a batch, which triggers the first page load.
        new BatchMode().getPoultryBatch(farmDeptId, 1, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                batchList = (List<RecPoultryBatchRes>) dateBean;

                getViewBinding().webView.setVisibility(View.GONE);

                if (batchList == null || batchList.size() == 0) {

                    ToastUtils.showToast("请先创建批次");
                    getActivity().finish();

                } else {
                    getBatchList();
                }
            }
        });

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                switch (v.getId()) {

                    case R.id.relativeBatch:

                        OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The picker lists batch ids in the same order as batchList, so
                                // options1 indexes straight back into the list.
                                res = batchList.get(options1);

                                upDataView();
                            }
                        });

                        if (batchList != null) {
                            pvOptions.setPicker(batchList.stream().map(res -> res.getBatchId()).collect(Collectors.toList()));
                            pvOptions.show();
                        }
                        break;

                }
            }
        };


        getViewBinding().relativeBatch.setOnClickListener(listener);

    }


    private void getBatchList() {
        // Restore the batch last chosen by this user, otherwise take the first one
        String batchId = SPUtils.getString(getContext(), "LayerReportAddWebFragment" + userId, "");
        if (TextUtils.isEmpty(batchId)) {
            res = batchList.get(0);
        } else {
            // If several batches share the stored id, the last match wins; if none match, res is
            // still null and the first batch is used below.
            batchList.forEach(c -> {
                if (c.getBatchId().equals(batchId)) {
                    res = c;
                }
            });
            if (res == null) {
                res = batchList.get(0);
            }
        }
        upDataView();
    }

    public void upDataView() {
        // The loading dialog stays up until onPageFinished dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        getViewBinding().webView.setVisibility(View.GONE);


        getViewBinding().tvBatch.setText(res.getBatchId());

        // Saving the choice here means getBatchList can restore it the next time the fragment
        // opens.
        SPUtils.putString(getContext(), "LayerReportAddWebFragment" + userId, res.getBatchId());

        goToWeb();

    }

    public void goToWeb() {

        String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");

        // The query sends res.getId() as batchUid, not the displayed batch id, together with the
        // session token, web language, farm, group and breed type.
        String url = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "")
                + "&Accept-Language=" + Language.isWebLanguage()
                + "&batchUid=" + res.getId()
                + "&farmDeptId=" + farmDeptId
                + "&groupId=" + groupId
                + "&breedType=" + res.getBreedType();

        url = ConfigUtils.h5url() + "aifarmApp/layer/record" + url;

        LogUtils.e(ConfigUtils.h5url() + "aifarmApp/layer/record");

        getViewBinding().webView.loadUrl(url);
        // Installs the client that hides the dialog and reveals the WebView once loading
        // completes.
        upData();
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();

        farmDeptId = bundle.getString("farmId");

        userId = SPUtils.getString(getContext(), "userId", "");

        // Page scripts can call the @JavascriptInterface methods newToWebActivity and finishWeb
        // through this name.
        getViewBinding().webView.addJavascriptInterface(this, "injectedObject");

        getViewBinding().webView.setVisibility(View.GONE);

        // Example: on a 2000-pixel-high screen with heightOverKeyboard at 800, the WebView height
        // becomes 1200 while the keyboard is open.
        SoftKeyboardUtils.observeSoftKeyboard(getActivity(), new SoftKeyboardUtils.OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardChange(boolean visible, int heightOverKeyboard) {
                if (visible) {

                    // 如果键盘打开，将 WebView 的布局的高度设置为剩余空间
                    //获取webview属性
                    ViewGroup.LayoutParams webViewParams = getViewBinding().webView.getLayoutParams();
                    //获取当前设备的大小
                    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                    //除去键盘占的高度
                    webViewParams.height = displayMetrics.heightPixels - heightOverKeyboard;
                    //重新设置
                    getViewBinding().webView.setLayoutParams(webViewParams);
                } else {
                    // 如果键盘关闭，将 WebView 的布局的高度设置为全屏
                    ViewGroup.LayoutParams webViewParams = getViewBinding().webView.getLayoutParams();
                    webViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    getViewBinding().webView.setLayoutParams(webViewParams);
                }
            }
        });
    }


    public void upData() {


        getViewBinding().webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Falls through to the default WebViewClient handling, which cancels the load when
                // a certificate error occurs.
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (toastDialog != null) {
                    toastDialog.dismiss();
                }

                // The WebView is made visible only here, so an unfinished page is never shown.
                getViewBinding().webView.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * Called by page script, and on the WebView's bridge thread rather than the main thread. It
     * opens a detail page in a new task, and FLAG_ACTIVITY_MULTIPLE_TASK allows several of these
     * to exist at once.
     */
    @JavascriptInterface
    public void newToWebActivity(String title, String titleName, String url, boolean personMenu, int menuId) {

        Intent intent = new Intent(getContext(), LayerReportDetailsWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // Parameters are added with "&", so the incoming url must already have a query string; the
        // current batch's report date is added as lastReportDate.
        intent.putExtra("url", url + "&farmName=" + titleName+"&title=" + title+"&lastReportDate=" + res.getReportDate());
        intent.putExtra("title", title);
        if (!TextUtils.isEmpty(titleName))
            intent.putExtra("titleName", titleName);
        startActivity(intent);


    }

    @JavascriptInterface
    public void finishWeb() {


        getActivity().finish();
    }
}
