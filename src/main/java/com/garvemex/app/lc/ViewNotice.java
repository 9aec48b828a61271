/*
 * A compound view that shows the newest notice as one line and opens the notice list when tapped.
 * On inflation it creates an LcPresenter with itself as the callback target and requests notices.
 * notice() then receives the result and writes the first row's formatted update time and title
 * into title.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.LcNoticeBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class ViewNotice extends RelativeLayout implements LcContract.getNotice {

    TextView title;
    LcPresenter lcPresenter;

    public ViewNotice(Context context) {
        super(context);
    }

    public ViewNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewNotice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toFragmentPage(VeinRouter.LCNOTICEFRAGMENT);
            }
        });

        lcPresenter = new LcPresenter(this);
        // The request fires on every inflation of this view.
        lcPresenter.getNotice(1, 1, 1);

    }

    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }

    @Override
    public void notice(LcNoticeBean data) {

        if (data.isSucceeded()) {
            List<LcNoticeBean.Rows> rows = data.getRows();
            // A failed response or a null or empty row list leaves the previous text unchanged.
            if (rows == null || rows.size() == 0) return;
            LcNoticeBean.Rows notice = rows.get(0);
            // The text reads as the formatted time, " | ", then the title.
            title.setText(DateUtils.getUpdateTime3(notice.getUpdateTime())+" | "+notice.getTitle());
        }
    }

}
