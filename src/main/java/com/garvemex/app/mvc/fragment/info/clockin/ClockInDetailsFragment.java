/*
 * Shows one submitted clock-in record. The task from the data argument supplies the title and
 * remark, and ClockInPresenter loads the record by its clockRecordId. The clockInDetails callback
 * fills the content, the photo grid and a photo count, and shows the update button only for a task
 * dated today. The update button opens the clock-in form route with the loaded record and photos,
 * where clockFlag 1 selects editing, and closes this screen.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentClockinDetailBinding;
import com.garvemex.app.global.bean.ClockInDetailsBean;
import com.garvemex.app.global.bean.ClockTaskBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.yc.YcBaseFragment;

import java.io.Serializable;
import java.time.LocalDate;

public class ClockInDetailsFragment extends YcBaseFragment<FragmentClockinDetailBinding> implements ClockInController.getClockInDetails {
    ClockTaskBean.Rows clockTask;
    /**
     * Record loaded through the presenter, null until clockInDetails succeeds; it is what the
     * update button forwards.
     */
    ClockTaskBean.Rows clockInDetails;
    ClockInPresenter clockInPresenter;
    ClockInDetailsAdapter clockInAdapter;

    @Override
    protected void initView() {
        clockInPresenter = new ClockInPresenter(this);

        // 事项
        ViewTotHeader viewTitle = getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        viewTitle.into("打卡事项", false);

        // 详情
        clockTask = (ClockTaskBean.Rows) getArguments().getSerializable("data");

        if (clockTask == null)
            return;

        clockInPresenter.getClockTaskList(clockTask.getClockRecordId());

        getViewBinding().title.setText("事项：" + DateUtils.getContent(clockTask.getTitle()));
        getViewBinding().remark.setText("说明：" + DateUtils.getContent(clockTask.getRemark()));
        getViewBinding().recyclerViewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));

        clockInAdapter = new ClockInDetailsAdapter(filesList);
        clockInAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int pt) {
                switch (ob.toString()) {
                    case "add":
                        getMatisse(position);
                        break;
                }

            }
        });

        getViewBinding().recyclerViewPhoto.setAdapter(clockInAdapter);
    }

    @Override
    protected void initData() {
        clockInPresenter = new ClockInPresenter(this);

        //设置点击事件
        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (view.getId() == R.id.upData) {

                    Bundle bundle = new Bundle();
                    // Passed to the form under its data and filesList argument keys, then this
                    // activity is finished.
                    bundle.putSerializable("data", clockInDetails);
                    bundle.putSerializable("filesList", (Serializable) filesList);
                    toFragmentPage(VeinRouter.CLOCKINFRAGMENT.setBundle(bundle));
                    getActivity().finish();
                }
            }
        };

        getViewBinding().upData.setOnClickListener(onClickListener);
    }

    @Override
    public void clockInDetails(ClockInDetailsBean data) {
        // The list is cleared before the success check, so a failed reply leaves an empty grid
        // after the final notify.
        filesList.clear();
        if (data.isSucceeded()) {

            this.clockInDetails = data.getData();

            if (clockInDetails == null)
                return;

            ClockTaskBean.Rows clockTask = clockInDetails.getClockTask();

            // Marked 1 so ClockInAddFragment treats it as an existing record, switches to put and
            // copies the passed photos.
            clockInDetails.setClockFlag(1);

            // Title and remark come from the nested task, because the form reads them from the
            // record it receives.
            clockInDetails.setTitle(clockTask.getTitle());
            clockInDetails.setRemark(clockTask.getRemark());

            // Compares against the task passed in arguments, not the nested one; a taskDate equal
            // to LocalDate.now() as year-month-day text shows the button, and any other date hides
            // it.
            getViewBinding().upData.setVisibility(this.clockTask.getTaskDate().equals(LocalDate.now().toString()) ? View.VISIBLE : View.GONE);

            getViewBinding().content.setText(DateUtils.getContent(clockInDetails.getContent()));

            filesList.addAll(clockInDetails.getFilesList());

            ViewTotHeader viewPhoto = getViewBinding().cardView2.findViewById(R.id.viewTotHeader);

            if (filesList != null && filesList.size() != 0) {
                // For three photos the header reads 照片：3; with none the subtitle is null.
                viewPhoto.into("打卡", "照片：" + filesList.size(), false);
            } else {
                viewPhoto.into("打卡", null, false);
            }
        }
        clockInAdapter.notifyDataSetChanged();
    }
}
