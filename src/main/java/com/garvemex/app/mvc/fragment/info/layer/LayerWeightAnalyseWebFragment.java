/*
 * Hosts the web page for layer weight analysis and adds a title-bar button that opens
 * LayerWeightAnalyseActivity in full screen. The page URL carries the stored token, the web
 * language and the current group id as query parameters, and a loading dialog stays up until the
 * page finishes. The page reports its current farm, batch and breed type through horizontalCurve,
 * and the button passes those values on as intent extras. Until the page has called it, the button
 * sends null strings and breed type 0.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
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

public class LayerWeightAnalyseWebFragment extends BaseFragment<FragmentWeightAnalyseWebBinding> {
    String farmDeptName,farmDeptId,batchId;
    int breedType;


    @Override
    protected void initView() {

        // Scripts in the page reach the @JavascriptInterface methods of this fragment through the
        // name "injectedObject".
        getViewBinding().web.addJavascriptInterface(this, "injectedObject");


        toastDialog = new ToastDialog();
        // The dialog is shown before loading starts and is dismissed in onPageFinished.
        toastDialog.show(getChildFragmentManager(), "");
        String groupId = OrgContextUtils.getCurrentGroupId();
        String h5Params = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId;
        String url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/weight" + h5Params;
        getViewBinding().web.loadUrl(url);
        // log the page address without the token-bearing query
        LogUtils.e(ConfigUtils.h5url() + "aifarmApp/layerAnalysis/weight");
        getViewBinding().web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (null != toastDialog) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (view.getId() == R.id.core_tv_right) {
                    // These extra keys are the ones the activity reads in initView; the value
                    // under "title" is not read there.
                    startActivity(new Intent(getContext(),LayerWeightAnalyseActivity.class)
                            .putExtra("farmDeptName",farmDeptName)
                            .putExtra("farmDeptId",farmDeptId)
                            .putExtra("batchId",batchId)
                            .putExtra("breedType",breedType)
                            .putExtra("title","体重")
                    );
                }

            }
        };
        tvRight.setText(R.string.横屏);// the shared title bar has no word of its own
        tvRight.setVisibility(View.VISIBLE);
        // The shared title bar's right-hand text view is reused for this button.
        tvRight.setOnClickListener(clickListener);

    }

    @JavascriptInterface
    public void horizontalCurve(String farmDeptName,String farmDeptId,String batchId,int breedType) {
           this.farmDeptName=farmDeptName;
           this.farmDeptId=farmDeptId;
           this.batchId=batchId;
           this.breedType=breedType;
        LogUtils.e("李明调用");
    }



}
