/*
 * Activity that shows a list of WkNoticeVoBean.Data rows, received through its launching intent,
 * in a table, and finishes when the close button is tapped.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import com.garvemex.app.databinding.DialogWknoticeBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.WkNoticeVoBean;
import com.garvemex.app.global.tool.DateUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class WkNoticeDialog extends BaseActivity<DialogWknoticeBinding> {

    List<WkNoticeVoBean.Data> data;

    @Override
    protected void initView() {
        // The launching intent must carry a Serializable List of WkNoticeVoBean.Data under "data";
        // this cast is unchecked.
        data = (List<WkNoticeVoBean.Data>) getIntent().getSerializableExtra("data");

        getViewBinding().table.getConfig().setHorizontalPadding(5);
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(5);
        // The minimum width is the DateUtils.widthPixels result minus DateUtils.dp2px(60, ...), so
        // a table with narrower content is widened to this size.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(this) - DateUtils.dp2px(60, CrashReport.getContext()));
        getViewBinding().table.setData(data);

        getViewBinding().close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
