/*
 * Form for creating or editing the clock-in record of one task, which is started with a
 * ClockTaskBean.Rows under the argument key data. initView fills the title, remark and a
 * three-column photo grid backed by the inherited filesList, with an add placeholder at its end.
 * Picking and uploading photos go through getMatisse and YcPresenter, whose fileUpload callback
 * refreshes the grid. The affirm listener set in initData builds the request map, checks photos
 * and content, and calls ClockInPresenter.setClockRecord with post or put; clockRecord shows the
 * message and closes the activity on success.
 */
package com.garvemex.app.mvc.fragment.info.clockin;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentClockinBinding;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.ClockTaskBean;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.garvemex.app.yc.YcBaseFragment;
import com.garvemex.app.yc.YcPresenter;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ClockInAddFragment extends YcBaseFragment<FragmentClockinBinding> implements ClockInController.setClockRecord {
    ClockTaskBean.Rows data;
    ClockInPresenter clockInPresenter;
    ClockInAdapter clockInAdapter;
    TextView tvRight;
    Map<String, Object> map = new HashMap<>();
    /**
     * Request method for setClockRecord: post for a new record, switched to put in initView when
     * the task already has a record.
     */
    String type = "post";

    @Override
    protected void initView() {
        ycPresenter = new YcPresenter(this::fileUpload);

        // 事项
        ViewTotHeader viewTitle = getViewBinding().cardView1.findViewById(R.id.viewTotHeader);
        viewTitle.into("打卡事项", false);

        // 打卡
        ViewTotHeader viewPhoto = getViewBinding().cardView2.findViewById(R.id.viewTotHeader);
        viewPhoto.into("打卡", false);

        // 数据
        data = (ClockTaskBean.Rows) getArguments().getSerializable("data");

        // Without task data the method stops before the adapter is made, so the photo grid stays
        // empty.
        if (data == null)
            return;

        // ClockFlag 为1时已有打卡记录，改为修改提交
        if (data.getClockFlag() == 1) {
            type = "put";
            // Existing photos go in before the add placeholder appended below, so the placeholder
            // stays last.
            filesList.addAll((List<FilesList>) getArguments().getSerializable("filesList"));
            getViewBinding().content.setText(data.getContent());

        } else {
            // FileFlag 照片标识 1必传
            if (data.getFileFlag() == 1) {
                tvRight = viewPhoto.findViewById(R.id.tvRight);
                tvRight.setText("拍照（必填）");
                tvRight.setVisibility(View.VISIBLE);
            }
        }

        getViewBinding().title.setText("事项：" + DateUtils.getContent(data.getTitle()));
        getViewBinding().remark.setText("说明：" + DateUtils.getContent(data.getRemark()));


        getViewBinding().recyclerViewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));

        FilesList filesList = new FilesList();
        filesList.setItemState("add");
        // The placeholder stays in the list while editing, so code that counts or submits photos
        // has to skip it.
        this.filesList.add(filesList);

        clockInAdapter = new ClockInAdapter(this.filesList);
        clockInAdapter.setType(true);

        clockInAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int pt) {
                switch (ob.toString()) {
                    case "add":
                        getMatisse(position);
                        break;

                    case "delete":
                        // Removes by the position bound when the cell was drawn;
                        // notifyDataSetChanged rebinds every cell so each later delete uses the
                        // shifted positions.
                        ClockInAddFragment.this.filesList.remove(position);
                        clockInAdapter.notifyDataSetChanged();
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
                if (view.getId() == R.id.affirm) {
                    map.put("farmDeptId", data.getFarmDeptId());
                    map.put("recordType", 0);
                    map.put("clockDate", LocalDate.now().toString());
                    // Drops the add placeholder so only real photos are sent; clockDate is today's
                    // ISO date in year-month-day form.
                    map.put("filesList", ClockInAddFragment.this.filesList.stream().filter(list -> list.getItemState() == null || !list.getItemState().equals("add")).collect(Collectors.toList()));
                    map.put("content", getViewBinding().content.getText().toString());

                    // ClockFlag 标识 1打卡标识
                    if (data.getClockFlag() == 1) {
                        map.put("id", data.getId());
                    } else {
                        map.put("taskId", data.getId());
                    }

                    // Only the placeholder left means no photo: one photo plus the placeholder
                    // gives size 2 and passes. The map is filled before these checks, so a failed
                    // tap leaves entries that the next tap overwrites.
                    if (data.getFileFlag() == 1 && ClockInAddFragment.this.filesList.size() <= 1) {
                        ToastUtils.showToast("照片不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(getViewBinding().content.getText().toString())) {
                        ToastUtils.showToast("打卡内容不能为空");
                        return;
                    }

                    //提交打卡记录
                    clockInPresenter.setClockRecord(map, type);
                }
            }
        };

        getViewBinding().affirm.setOnClickListener(onClickListener);
    }


    @Override
    public void fileUpload(YcFileUploadBean bean, int position) {
        super.fileUpload(bean, position);
        clockInAdapter.notifyDataSetChanged();
    }

    @Override
    public void clockRecord(BaseResponseBean data) {
        ToastUtils.showToast(data.getMsg());
        if (data.isSucceeded()) {
            getActivity().finish();
        }
    }
}
