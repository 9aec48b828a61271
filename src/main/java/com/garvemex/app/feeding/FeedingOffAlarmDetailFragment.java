/*
 * Shows the details of one offline alarm and lets the user mark it finished with a remark.
 * initView shows a loading dialog and asks FeedingPresenter for the detail by offlineId. realDate
 * closes the dialog, builds label/value rows for a two-column grid, embeds the dispose history and
 * sets the finish button. Tapping finish opens AlarmDialog, whose first text goes to offFinish,
 * and finish() hides the button on success.
 */
package com.garvemex.app.feeding;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFeedingAlarmDetailBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.data.AlarmDetail;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.AlarmDetailAdapter;
import com.garvemex.app.mvc.dialog.AlarmDialog;
import com.garvemex.app.mvc.fragment.iot.AlarmDetailTypeFragment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * 下线报警详情
 */
public class FeedingOffAlarmDetailFragment extends BaseFragment<FragmentFeedingAlarmDetailBinding> implements FeedingContract.Detail, FeedingContract.Finish, View.OnClickListener {
    AlarmDetailAdapter alarmDetailAdapter;
    FeedingPresenter feedingPresenter;
    int offlineId;
    /**
     * Last loaded detail; null until realDate gets a successful reply.
     */
    AlarmDetail.Data data;
    /**
     * Remark typed in the dialog and sent with the finish request.
     */
    String disposeRemark;

    @Override
    protected void initView() {
        feedingPresenter = new FeedingPresenter(this, this);
        offlineId = getArguments().getInt("offlineId");
        alarmDetailAdapter = new AlarmDetailAdapter();
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerView.setAdapter(alarmDetailAdapter);
        toastDialog = new ToastDialog();
        // The loading dialog stays up until realDate dismisses it, whether or not the reply
        // succeeded.
        toastDialog.show(getFragmentManager(), "");
        feedingPresenter.getOffDetail(offlineId);
    }

    @Override
    protected void initData() {
        getViewBinding().relativeLayoutFinish.setOnClickListener(this);
    }

    @Override
    public void realDate(AlarmDetail warnDetailBean) {
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        if (warnDetailBean.isSucceeded()) {
            data = warnDetailBean.getData();
            if (data != null) {
                name.setVisibility(View.VISIBLE);
                // The history fragment is added only when records exist and this fragment is still
                // attached, so the child transaction never runs on a detached fragment.
                if (data.getDisposeRecords() != null && data.getDisposeRecords().size() != 0 && isAdded()) {
                    getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutConfig, new AlarmDetailTypeFragment(data.getDisposeRecords())).commit();
                }
                List<GeneralData> list = new ArrayList<>();
                list.add(new GeneralData(getString(R.string.网关), "" + data.getGatewayCode(), R.color.red));
                list.add(new GeneralData(getString(R.string.名称), "" + DateUtils.getContent(data.getDeviceName()), R.color.red));
                list.add(new GeneralData(getString(R.string.开始时间), DateUtils.getUpdateTime1(data.getStartTime()), R.color.color333));
                // A non-empty end time means the alarm has ended, so the end time is shown, plus
                // the stored duration when present.
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    list.add(new GeneralData(getString(R.string.结束时间), DateUtils.getUpdateTime1(data.getEndTime()), R.color.color333));
                    if (data.getKeepTime() != null) {
                        list.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.getTimeH("" + data.getKeepTime()), R.color.color333));
                    }
                } else {
                    list.add(new GeneralData(getString(R.string.结束日期), getString(R.string.持续中), R.color.color333));
                    // For an ongoing alarm, the duration is computed on the device as the
                    // difference of the two localTimeToSecond values. For example, a start at
                    // 08:00:00 and now at 08:02:30 give 150.
                    Long now = DateUtils.localTimeToSecond(LocalDateTime.now());
                    Long start = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(data.getStartTime()));
                    long elapsed = now - start;
                    list.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.TimeSs(elapsed), R.color.color333));
                }

                // State 2 always hides the finish button. Otherwise it is shown only for an alarm
                // with an empty end time and the IoT:para:send permission. Without that permission
                // the layout's own visibility stands.
                if (data.getDisposeState() == 2) {
                    getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(data.getEndTime())) {
                        if (permissionList.contains("IoT:para:send")) {
                            getViewBinding().relativeLayoutFinish.setVisibility(View.VISIBLE);
                        }
                    } else {
                        getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                    }
                }
                alarmDetailAdapter.setList(list);
                name.setVisibility(View.VISIBLE);
                name.setText(data.getFarmName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relativeLayout_finish) {
            // The dialog's listener receives the entered remark as its first argument.
            AlarmDialog hintDialog = new AlarmDialog("");
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... string) {
                    disposeRemark = string[0];
                    feedingPresenter.offFinish(offlineId, disposeRemark);
                    // The dialog closes right after the request is sent; the outcome arrives in
                    // finish().
                    hintDialog.dismiss();
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void finish(BaseResponseBean text) {
        // The button hides only on success; the server message is toasted either way.
        if (text.isSucceeded()) {
            getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
        }
        ToastUtils.showToast(text.getMsg());
    }
}
