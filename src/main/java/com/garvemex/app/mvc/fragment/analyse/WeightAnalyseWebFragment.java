/*
 * Shows the weight-comparison H5 page in a WebView and offers a switch to a list view. initView
 * shows a loading dialog, builds the page address from ConfigUtils.h5url() plus the stored token,
 * the web language and the current group id, loads it, and dismisses the dialog when the page
 * finishes. initData attaches a click listener to the right-hand title text that opens
 * ChickenWeightAnalyseActivity.
 */
package com.garvemex.app.mvc.fragment.analyse;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWeightAnalyseWebBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.OrgContextUtils;
import com.garvemex.app.global.tool.SPUtils;

public class WeightAnalyseWebFragment extends BaseFragment<FragmentWeightAnalyseWebBinding> {
    @Override
    protected void initView() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("列表显示");
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        String orgCode = OrgContextUtils.getCurrentGroupId();
        // Query parts are joined without encoding; when no token is stored, the token value is
        // empty.
        String str = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") +
                "&Accept-Language=" + Language.isWebLanguage()
                + "&groupId=" + orgCode;
        String echartUrl = ConfigUtils.h5url() + "aifarmApp/data/weightContrast" + str;
        getViewBinding().web.loadUrl(echartUrl);
        // log without the token query
        LogUtils.e(ConfigUtils.h5url() + "aifarmApp/data/weightContrast");
        //webview加载网页
        getViewBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can run for each page the WebView loads, so this dismiss may be
                // reached more than once.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Acts only when the clicked view's id is core_tv_right, and passes the weight
                // title as an extra.
                if (view.getId() == R.id.core_tv_right) {
                    Intent intent = new Intent(getContext(), ChickenWeightAnalyseActivity.class);
                    intent.putExtra("title", "体重");
                    startActivity(intent);
                }
            }
        };
        tvRight.setOnClickListener(listener);

    }
}
