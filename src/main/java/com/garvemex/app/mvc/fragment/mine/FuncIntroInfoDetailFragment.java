/*
 * Shows one notice passed in the "data" argument: its title, a publish-time label, and its content
 * rendered as HTML.
 */
package com.garvemex.app.mvc.fragment.mine;

import com.garvemex.app.databinding.FragmentFuncintroinfoDetailBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.FuncIntroInfoBean;

public class FuncIntroInfoDetailFragment extends BaseFragment<FragmentFuncintroinfoDetailBinding> {
    FuncIntroInfoBean.Rows detail;

    @Override
    protected void initView() {
        detail = (FuncIntroInfoBean.Rows) getArguments().getSerializable("data");
        getViewBinding().titleTv.setText(detail.getTitle());
        getViewBinding().nameTv.setText("发布时间："+detail.getCreateTime());
        String htmlContent = "<html><body>" + detail.getContent() + "</body></html>"; // 包裹在HTML标签中
        // With a null base URL and UTF-8 encoding, the content is rendered as loaded, and relative
        // links have no base to resolve against.
        getViewBinding().content.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {

    }


}
