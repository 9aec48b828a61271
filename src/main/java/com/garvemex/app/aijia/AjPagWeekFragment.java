/*
 * Steps a weekly report between week 1 and the batch's current week age, starting on the newest
 * week. The batch record comes from the "res" argument. Each step reports the new week number
 * through the listener, and the back and forward buttons are greyed at their ends. typeStr only
 * decides whether greying a button also shows its boundary toast.
 */
package com.garvemex.app.aijia;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWeekPagBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;

public class AjPagWeekFragment extends BaseFragment<FragmentWeekPagBinding> {

    public OnClickListenerPositionObject onClickListenerPositionObject;
    int page = 0;
    /**
     * Starts non-empty so the first setRight(false) in initView greys the button silently. It is
     * set to null once either end is reached by tapping, and after that greying either button also
     * shows its toast.
     */
    String typeStr = "for";
    RecPoultryBatchRes res;

    @Override
    protected void initView() {
        // The forward handler reads res, so the fragment expects a "res" argument. If it is
        // missing, setup stops here with page left at 0.
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        if (res == null) return;
        page = res.getWeekAge();
        // Opens on the newest week, so only the forward button starts greyed.
        setRight(false);
    }

    /**
     * Changes the current week without updating the button colours or calling the listener.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_top_one:
                        // Example: with week age 3 and page 3, two back taps go to 2 and then to
                        // 1. At 1, typeStr is cleared and the back button greys with its toast. A
                        // third tap only shows the toast and returns.
                        if (page == 1) {
                            ToastUtils.showToast(getString(R.string.已是第一周的报表了哦));
                            return;
                        }
                        setRight(true);
                        setLeft(true);
                        page--;
                        if (page == 1) {
                            typeStr = null;
                            setRight(true);
                            setLeft(false);
                        }
                        onClickListenerPositionObject.onItemClick(page);
                        break;
                    case R.id.tv_below_one:
                        // Mirrors the back step, bounded by the record's week age instead of 1.
                        if (page == res.getWeekAge()) {
                            ToastUtils.showToast(getString(R.string.已是最新的周报表了哦));
                            return;
                        }
                        setRight(true);
                        setLeft(true);
                        page++;
                        if (page == res.getWeekAge()) {
                            typeStr = null;
                            setRight(false);
                            setLeft(true);
                        }
                        onClickListenerPositionObject.onItemClick(page);
                        break;
                }
            }
        };
        getViewBinding().tvBelowOne.setOnClickListener(clickListener);
        getViewBinding().tvTopOne.setOnClickListener(clickListener);
    }

    /**
     * true paints the back button black. false paints it grey and, once typeStr is empty, also
     * shows the first-week boundary toast.
     */
    public void setLeft(boolean is) {
        if (is) {
            getViewBinding().tvTopOne.setTextColor(DateUtils.getColor(R.color.black));
        } else {
            getViewBinding().tvTopOne.setTextColor(DateUtils.getColor(R.color.color999));
            if (TextUtils.isEmpty(typeStr)) {
                ToastUtils.showToast(getString(R.string.已是第一周的报表了哦));
            }
        }
    }

    /**
     * Same rule for the forward button, using the newest-week toast.
     */
    public void setRight(boolean is) {
        if (is) {
            getViewBinding().tvBelowOne.setTextColor(DateUtils.getColor(R.color.black));
        } else {
            getViewBinding().tvBelowOne.setTextColor(DateUtils.getColor(R.color.color999));
            if (TextUtils.isEmpty(typeStr)) {
                ToastUtils.showToast(getString(R.string.已是最新的周报表了哦));
            }
        }
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
