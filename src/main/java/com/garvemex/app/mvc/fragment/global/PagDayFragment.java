/*
 * A day navigator for a batch's daily reports. page counts days back from the batch's last report
 * date. Each arrow tap moves it, sets time to the last report date minus page days, and passes
 * that date string to the listener. Arrow colors show whether the user can move further, and a
 * toast explains when an end is reached. typeStr starts non-empty so the setup calls to setLeft
 * and setRight don't toast, and any tap clears it.
 */
package com.garvemex.app.mvc.fragment.global;

import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentDayPagBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;

public class PagDayFragment extends BaseFragment<FragmentDayPagBinding> {

    String time;
    RecPoultryBatchRes res;

    int page = 0;

    String typeStr = "for";

    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    protected void initView() {
        // The batch arrives as the serializable "res" argument. The right arrow starts grey
        // because page 0 is the latest report.
        res = (RecPoultryBatchRes) getArguments().getSerializable("res");
        // If the batch started on its last report day, only one day exists, so the left arrow is
        // greyed too.
        setRight(false);
        if (res == null) return;
        if (res.getStartDate().equals(res.getLastReportDate()))
            setLeft(false);
    }

    /**
     * Sets the day offset without touching time, so the next arrow tap moves from this offset.
     */
    public void setPage(int page){
        this.page = page;
    }

    @Override
    protected void initData() {

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_top_one) {
                    typeStr = null;
                    // time is null until the first move, so the first tap back always proceeds.
                    // This check compares the day already shown, so the arrow greys on the tap
                    // after the start date is reached.
                    if (res.getStartDate().equals(time)) {
                        setLeft(false);
                        return;
                    }
                    setLeft(true);
                    setRight(true);
                    page++;
                    // For example, with last report day D and page going from 0 to 1, time becomes
                    // D minus one day. The listener must be set before any tap.
                    time = LocalDateTimeUtils.toLocalDate(res.getLastReportDate()).minusDays(page).toString();

                    onClickListenerPositionObject.onItemClick(time);
                } else if (id == R.id.tv_below_one) {
                    typeStr = null;
                    // An empty time means no move has been made yet, which is the latest day. At
                    // page 0 time equals the last report date, so the next tap stops here.
                    if (TextUtils.isEmpty(time) || time.equals(res.getLastReportDate())) {
                        setRight(false);
                        return;
                    }
                    setLeft(true);
                    setRight(true);
                    page--;
                    time = LocalDateTimeUtils.toLocalDate(res.getLastReportDate()).minusDays(page).toString();
                    onClickListenerPositionObject.onItemClick(time);
                }
            }
        };

        getViewBinding().tvBelowOne.setOnClickListener(listener);
        getViewBinding().tvTopOne.setOnClickListener(listener);

    }

    public void setLeft(boolean isLeft){
        if (isLeft){
            getViewBinding().tvTopOne.setTextColor(DateUtils.getColor(R.color.black));
        }else {
            getViewBinding().tvTopOne.setTextColor(DateUtils.getColor(R.color.color999));
            // Toasts appear only after a user tap, because taps clear typeStr while the setup
            // calls run with it still set.
            if (TextUtils.isEmpty(typeStr))
            ToastUtils.showToast(getString(R.string.已是第一天的报表了哦));
        }
    }

    public void setRight(boolean isRight){
        if (isRight){
            getViewBinding().tvBelowOne.setTextColor(DateUtils.getColor(R.color.black));
        }else {
            getViewBinding().tvBelowOne.setTextColor(DateUtils.getColor(R.color.color999));
            if (TextUtils.isEmpty(typeStr))
            ToastUtils.showToast(getString(R.string.已是最新的报表了哦));
        }
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

}
