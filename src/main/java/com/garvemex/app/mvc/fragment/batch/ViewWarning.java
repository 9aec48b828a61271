/*
 * A LinearLayout that shows a warning-strategy section. After inflation it looks up its table.
 * intoData sizes the table to the screen, puts a Title1Fragment titled "预警策略" into the title
 * container and requests the warning jobs for the given link id through ApproveModel.
 */
package com.garvemex.app.mvc.fragment.batch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bin.david.form.data.column.Column;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.TitleBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.global.Title1Fragment;
import com.garvemex.app.mvc.model.ApproveModel;

public class ViewWarning extends LinearLayout {

    SmartTableTool table;

    public ViewWarning(Context context) {
        super(context);
    }

    public ViewWarning(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewWarning(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs once the XML children exist, so table is only set after inflation, and
        // intoData must not be called before then.
        table = findViewById(R.id.table);
    }

    public void intoData(FragmentManager fragmentManager, String linkId, FragmentActivity activity) {
        table.getConfig().setHorizontalPadding(5);
        table.getConfig().setColumnTitleHorizontalPadding(5);
        // The minimum table width is the screen width minus 30dp, converted to pixels for the
        // current density.
        table.getConfig().setMinTableWidth(DateUtils.widthPixels(activity) - DateUtils.dp2px(30, getContext()));
        Title1Fragment title1Fragment = new Title1Fragment();
        TitleBean titleBean = new TitleBean("预警策略", 0, false);
        title1Fragment.setData(titleBean);
        // commitAllowingStateLoss lets the title swap go through even after the host's state has
        // been saved, at the cost of losing it if that state is restored.
        fragmentManager.beginTransaction().replace(R.id.frameLayout_title1, title1Fragment).commitAllowingStateLoss();

        new ApproveModel().getWarningJob(linkId, 2, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                new Column<>("预警类型", "weightGain");
                new Column<>("状态", "uniformity");
                new Column<>("预警内容", "upData");
                new Column<>("预警推送时间", "delete");
            }
        });
    }
}
