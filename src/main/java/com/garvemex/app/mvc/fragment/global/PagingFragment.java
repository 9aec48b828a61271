/*
 * A two-button pager: setName picks the button labels, setLeft and setRight mark either end as
 * reached, and each enabled click moves the page counter by one and passes the new value to the
 * OnClickListenerPosition set by setOnClickListenerPosition. The counter is changed before the
 * callback runs, so the host calls setPage only when it wants to reset the counter to its own
 * value.
 */
package com.garvemex.app.mvc.fragment.global;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentPagingBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;

public class PagingFragment extends BaseFragment<FragmentPagingBinding> implements View.OnClickListener {

    /**
     * Must be set before any enabled button is tapped, because onClick calls it directly.
     */
    public OnClickListenerPosition onClickListenerPosition;
    /**
     * True once the tvTopOne end is reached; while set, taps on tvTopOne do nothing.
     */
    boolean left;
    /**
     * True once the tvBelowOne end is reached; while set, taps on tvBelowOne do nothing.
     */
    boolean right;

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Page offset from the start value 0: tvTopOne adds one and tvBelowOne subtracts one, so the
     * value can go below zero.
     */
    int page = 0;

    @Override
    protected void initView() {

        getViewBinding().tvBelowOne.setOnClickListener(this);
        getViewBinding().tvTopOne.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        // pageStr is "" until setName is called, so setName must come before initData. Any value
        // other than day, week or item leaves the labels from the layout.
        if (pageStr.equals("day")) {
            getViewBinding().tvTopOne.setText("上一天");
            getViewBinding().tvBelowOne.setText("下一天");
        } else if (pageStr.equals("week")) {
            getViewBinding().tvTopOne.setText("上一周");
            getViewBinding().tvBelowOne.setText("下一周");
        } else if (pageStr.equals("item")) {
            getViewBinding().tvTopOne.setText("上一条");
            getViewBinding().tvBelowOne.setText("下一条");
        }
    }

    String pageStr = "";

    public void setName(String pageName) {
        pageStr = pageName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_below_one:
                if (!right) {
                    // Pre-decrement: from page 0 the callback receives -1, and page keeps -1 for
                    // the next tap.
                    onClickListenerPosition.onItemClick(--page);
                }
                break;
            case R.id.tv_top_one:
                if (!left)
                    onClickListenerPosition.onItemClick(++page);
                break;
        }
    }

    /**
     * Reads the view binding, so call this only after the view exists. Both branches set white
     * text and differ only in the imgTop background. Passing true shows the toast again on every
     * call.
     */
    public void setLeft(boolean b) {
        this.left = b;
        if (b) {
            getViewBinding().tvTopOne.setTextColor(DateUtils.getColor(R.color.white));
            getViewBinding().imgTop.setBackgroundResource(R.color.color999);
            ToastUtils.showToast(getString(R.string.已是第一天的报表了哦));
        } else {
            getViewBinding().imgTop.setBackgroundResource(R.color.blue);
            getViewBinding().tvTopOne.setTextColor(DateUtils.getColor(R.color.white));
        }
    }

    public void setRight(boolean b, int preDay) {
        this.right = b;
        if (b) {
            getViewBinding().imgNext.setBackgroundResource(R.color.color999);
            getViewBinding().tvBelowOne.setTextColor(DateUtils.getColor(R.color.white));

            // A preDay of 1 applies the grey end style without showing the toast.
            if (preDay == 1) {
                return;
            }

            ToastUtils.showToast(getString(R.string.已是最新的报表了哦));
        } else {
            getViewBinding().tvBelowOne.setTextColor(DateUtils.getColor(R.color.white));
            getViewBinding().imgNext.setBackgroundResource(R.color.blue);
        }
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition1) {
        this.onClickListenerPosition = onClickListenerPosition1;
    }
}
