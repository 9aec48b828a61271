/*
 * Shows a batch's daily production screen as a calendar child fragment above a list child
 * fragment, both driven by the batch passed in the "batchBean" argument. A calendar pick is
 * checked against the batch's into date: a valid pick is handed to the list as its time, while an
 * earlier pick is rejected and the calendar is moved back to the into date. On load, the latest
 * stored daily report sets the starting date for both children: the day after that report, or the
 * into date when there is none.
 */
package com.garvemex.app.mvc.fragment.chicken;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentChickenDailyBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BatchHouse;
import com.garvemex.app.global.bean.ProDailyDetailBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.ytzhInfo.CalendarFragment;
import com.garvemex.app.mvc.model.BatchMode;

import java.time.LocalDate;

public class ChickenDailyFragment extends BaseFragment<FragmentChickenDailyBinding> {

    /**
     * The list child gets the same batch in its own arguments and is later given a time or a
     * report date by this fragment.
     */
    ChickenDailyListFragment chickenDailyListFragment;

    //批次信息
    BatchHouse.Data batchBean;
    CalendarFragment calendarFragment;
    BatchMode batchMode = new BatchMode();
    private String deptId;

    @Override
    protected void initView() {

        // getArguments() must carry a "batchBean", because this cast and the getDeptId call below
        // have no fallback when it is absent.
        batchBean = (BatchHouse.Data) getArguments().getSerializable("batchBean");
        deptId = batchBean.getDeptId();


        chickenDailyListFragment = new ChickenDailyListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("batchBean", batchBean);
        chickenDailyListFragment.setArguments(bundle);

        // commitAllowingStateLoss lets the transaction run even after state has been saved, so the
        // child may not be restored with the saved state.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_list, chickenDailyListFragment).commitAllowingStateLoss();

        calendarFragment = new CalendarFragment();

        calendarFragment.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {


            @Override
            public void onItemClick(Object ob) {
                // The click can arrive after the fragment is detached, so returning here keeps
                // getContext and the child fragments from being used then.
                if (!isAdded()) {
                    return;
                }
                //判断日期
                boolean isValidDate = validateUserDateNotLessThanIntoDate(batchBean.getIntoDate(), ob.toString(), getContext());


                if (isValidDate) {//则可以加刷新
                    chickenDailyListFragment.setTime(ob.toString());
                } else {//则要重制
                    // Handler() binds to the calling thread's looper, so the reset to the into
                    // date runs 300 ms after the rejected pick rather than inside the click
                    // callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            calendarFragment.setReportDate(batchBean.getIntoDate());
                        }
                    }, 300);
                }

            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_calendar, calendarFragment).commitAllowingStateLoss();


        // The result is posted to the main looper before it touches either child fragment, since
        // both are UI objects.
        batchMode.getLastProDaily(deptId, batchBean.getId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ProDailyDetailBean.Data t = (ProDailyDetailBean.Data) dateBean;
                        String date;
                        if (t != null) {
                            // With a last report dated D, both children get D plus one day as the
                            // next day to fill in. With no report, both get the into date, so the
                            // calendar and list always start on the same string.
                            date = DateUtils.stringToLocalDate(t.getReportDate()).plusDays(1).toString();
                        } else {
                            date = batchBean.getIntoDate();
                        }
                        calendarFragment.setReportDate(date);
                        chickenDailyListFragment.setReportDate(date);
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true when both strings parse and the selected day is on or after the into date, so
     * picking the into date itself is valid. Empty input shows a toast and returns false. A string
     * that LocalDateTimeUtils cannot turn into a date returns false with no toast, and an earlier
     * pick shows a toast naming the into date.
     */
    public boolean validateUserDateNotLessThanIntoDate(String intoDate, String userSelectDate, Context context) {
        // 1. 校验不为空
        if (TextUtils.isEmpty(intoDate) || TextUtils.isEmpty(userSelectDate)) {
            ToastUtils.showToast("日期不能为空，请检查！");
            return false;
        }

        LocalDate startInfo = LocalDateTimeUtils.toLocalDate(intoDate);
        LocalDate date1 = LocalDateTimeUtils.toLocalDate(userSelectDate);
        if (startInfo == null || date1 == null) {
            return false;
        }
        // 2. 如果用户选的日期早于批次入舍日期 → 提示
        if (date1.isBefore(startInfo)) {
            String msg = String.format(
                    "选择的日期不能早于批次入舍日期！\n批次入舍日期：%s",
                    intoDate
            );
            ToastUtils.showToast(msg);
            return false;
        }

        return true;
    }


}
