/*
 * Shows one notice taken from the arguments under the key "data". Title and author text pass
 * through DateUtils.getContent, and the notice body is wrapped in a minimal HTML page and rendered
 * in a WebView.
 */
package com.garvemex.app.lc;

import android.os.Bundle;

import com.garvemex.app.databinding.FragmentLcNoticeDetailBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.LcNoticeBean;
import com.garvemex.app.global.tool.DateUtils;

public class LcNoticeDetailsFragment extends BaseFragment<FragmentLcNoticeDetailBinding> {
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        LcNoticeBean.Rows rows = (LcNoticeBean.Rows) bundle.getSerializable("data");
        getViewBinding().titleTv.setText(DateUtils.getContent(rows.getTitle()));
        getViewBinding().nameTv.setText(DateUtils.getContent(rows.getUpdateBy()));
        String html = "<html><body>" + rows.getContent() + "</body></html>";
        // The null base URL means the string is loaded as HTML in UTF-8 with nothing to resolve
        // relative links in the content against.
        getViewBinding().content.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {

    }
}
