/*
 * Shows the clock tasks of one farm for a single day and lets the user step between days, up to
 * and including today. initView wires the presenter and adapter around the shared rows list.
 * onResume and every day change call getData, and the presenter answers through clockTaskList,
 * which refills rows and redraws the list. Tapping a row opens the details page for a clocked task
 * or the clock-in page otherwise.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentClockTaskListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.ClockTaskBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * 打卡事项列表，按日期查看
 */
public class ClockTaskListFragment extends BaseFragment<FragmentClockTaskListBinding> implements ClockInController.getClockTaskList {

    String farmId;
    ClockInPresenter clockInPresenter;
    /**
     * Shared with the adapter by reference, so clockTaskList refills this same list instead of
     * replacing it.
     */
    List<ClockTaskBean.Rows> rows = new ArrayList<>();
    ClockTaskListAdapter clockTaskListAdapter;

    /**
     * Starts at today and is changed only by the day buttons, whose checks keep it from going past
     * today.
     */
    LocalDate taskDate = LocalDate.now();

    @Override
    protected void initView() {
        ViewTotHeader viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into("打卡事项", false);
        clockInPresenter = new ClockInPresenter(this);
        // farmId must be supplied in the fragment arguments; it is sent as the farmDeptId of each
        // list request.
        farmId = getArguments().getString("farmId");
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        clockTaskListAdapter = new ClockTaskListAdapter(rows);
        clockTaskListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                ClockTaskBean.Rows rows1 = rows.get(position);
                bundle.putSerializable("data", rows1);
                // The bundle carries the tapped row and the current text of name to the page that
                // opens.
                bundle.putString("name", name.getText().toString());
                if (rows1.getClockFlag() == 1)
                    toFragmentPage(VeinRouter.CLOCKINDETAILSFRAGMENT.setBundle(bundle));
                else
                    toFragmentPage(VeinRouter.CLOCKINFRAGMENT.setBundle(bundle));
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(clockTaskListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from the clock-in or
        // details page.
        getData();
    }

    @Override
    protected void initData() {
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.lowerTv:
                        // Moving forward stops at today with a toast, while moving back has no
                        // limit.
                        if (taskDate.toString().equals(LocalDate.now().toString())) {
                            ToastUtils.showToast("最新一天了");
                            return;
                        }
                        taskDate = taskDate.plusDays(1);
                        getData();
                        break;
                    case R.id.upperTv:
                        taskDate = taskDate.minusDays(1);
                        getData();
                        break;
                    case R.id.today:
                        if (taskDate.toString().equals(LocalDate.now().toString())) {
                            ToastUtils.showToast("最新一天了");
                            return;
                        }
                        taskDate = LocalDate.now();
                        getData();
                        break;
                }
            }
        };

        getViewBinding().upperTv.setOnClickListener(onClickListener);
        getViewBinding().lowerTv.setOnClickListener(onClickListener);
        getViewBinding().today.setOnClickListener(onClickListener);
    }

    public void getData() {
        getViewBinding().taskDate.setText(taskDate.toString());
        clockInPresenter.getClockTaskList(farmId, taskDate);
        // The forward and today buttons get the button_no background while today is shown and
        // button_add otherwise, matching the checks in the click handler.
        if (taskDate.toString().equals(LocalDate.now().toString())) {
            getViewBinding().lowerTv.setBackgroundResource(R.drawable.button_no);
            getViewBinding().today.setBackgroundResource(R.drawable.button_no);
        } else {
            getViewBinding().lowerTv.setBackgroundResource(R.drawable.button_add);
            getViewBinding().today.setBackgroundResource(R.drawable.button_add);
        }
    }

    @Override
    public void clockTaskList(ClockTaskBean data) {
        // Clearing first means a failed response leaves an empty list, while the two count labels
        // are only rewritten on success.
        rows.clear();
        if (data.isSucceeded()) {
            rows.addAll(data.getRows());
            getViewBinding().sizeAll.setText("/  " + rows.size());
            // For example, five rows of which three have clock flag 1 show 3 beside "/  5".
            getViewBinding().size.setText(rows.stream().filter(rows -> rows.getClockFlag() == 1).count() + "");
        }
        clockTaskListAdapter.notifyDataSetChanged();
        // line_zwsj is visible only when there are no rows.
        line_zwsj.setVisibility(rows.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
