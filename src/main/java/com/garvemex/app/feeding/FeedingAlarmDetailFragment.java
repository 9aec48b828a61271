/*
 * Shows one alarm, identified by the warnId argument, and lets the user mark it handled. initView
 * builds the presenter and a two-column grid, opens a loading dialog and requests the detail; the
 * presenter answers in realDate, which fills the header, the label and value rows, the
 * dispose-record child fragment, the finish button and the time window for the line_lineChart
 * area. The finish button opens AlarmDialog, whose remark goes to the presenter, and its answer
 * arrives in finish.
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

public class FeedingAlarmDetailFragment extends BaseFragment<FragmentFeedingAlarmDetailBinding> implements FeedingContract.Detail, FeedingContract.Finish, View.OnClickListener {

    /**
     * Last loaded detail; realDate may write the current time into its end time.
     */
    AlarmDetail.Data data;
    int warnId;
    FeedingPresenter feedingPresenter;
    String disposeRemark;
    AlarmDetailAdapter alarmDetailAdapter;
    /**
     * Bounds of the time window, set in realDate only when the warn type is non-null; they stay
     * empty otherwise.
     */
    String startTimeAdd = "";
    String endTime = "";

    @Override
    protected void initView() {
        feedingPresenter = new FeedingPresenter(this, this);
        // Requires arguments to be set; Bundle.getInt gives 0 when the key is absent.
        warnId = getArguments().getInt("warnId");
        alarmDetailAdapter = new AlarmDetailAdapter();
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        getViewBinding().swipeRecyclerView.setAdapter(alarmDetailAdapter);
        toastDialog = new ToastDialog();
        // Shown before the request and closed at the start of realDate.
        toastDialog.show(getFragmentManager(), "");
        feedingPresenter.getDetail(warnId);
    }

    @Override
    protected void initData() {
        getViewBinding().relativeLayoutFinish.setOnClickListener(this);
    }

    @Override
    public void realDate(AlarmDetail warnDetailBean) {
        // Closed before the success check, so a failed response also removes the loading dialog.
        if (toastDialog != null) toastDialog.dismiss();
        if (warnDetailBean.isSucceeded()) {
            data = warnDetailBean.getData();
            if (data != null) {
                name.setVisibility(View.VISIBLE);
                if (data.getDisposeRecords() != null && data.getDisposeRecords().size() != 0) {
                    // The child fragment manager is used only while the fragment is attached.
                    if (isAdded()) {
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutConfig, new AlarmDetailTypeFragment(data.getDisposeRecords())).commit();
                    }
                }
                name.setText(data.getFarmName() + "-" + data.getHouseName());
                List<GeneralData> list = new ArrayList<>();
                // Grade 1 is red, 2 and 3 get their own colours, any other grade keeps color333;
                // only the first three rows use it.
                int conlor = R.color.color333;
                switch (data.getWarnGrade()) {

                    case 3:
                        conlor = R.color.colordf87d02;
                        break;
                    case 2:
                        conlor = R.color.colordf85502;
                        break;
                    case 1:
                        conlor = R.color.red;
                        break;
                }

                list.add(new GeneralData(getString(R.string.告警分类), DateUtils.getContent(data.getWarnClassifyName()), conlor));
                list.add(new GeneralData(getString(R.string.告警类型), data.getWarnTypeName(), conlor));
                list.add(new GeneralData(getString(R.string.告警等级), data.getWarnGrade(), conlor));
                list.add(new GeneralData(getString(R.string.开始时间), DateUtils.getUpdateTime1(data.getStartTime()), R.color.color333));
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    list.add(new GeneralData(getString(R.string.结束时间), DateUtils.getUpdateTime1(data.getEndTime()), R.color.color333));
                    // With an end time, the duration comes from keepTime and is omitted when
                    // keepTime is null.
                    if (data.getKeepTime() != null)
                        list.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.getTimeH(data.getKeepTime() + ""), R.color.color333));
                } else {
                    list.add(new GeneralData(getString(R.string.结束日期), getString(R.string.持续中), R.color.color333));
                    // For an ongoing alarm the duration is now minus start in seconds, e.g. start
                    // 10:00:00 and now 10:30:00 give 1800.
                    Long aLong = DateUtils.localTimeToSecond(LocalDateTime.now());
                    Long bLong = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(data.getStartTime()));
                    long l = aLong - bLong;
                    list.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.TimeSs(l), R.color.color333));
                }
                // State 2 hides the button regardless of the end time or permission.
                if (data.getDisposeState() == 2) {//2.完成
                    getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                } else {
                    // Here a null or empty end time counts as ongoing, as in the list above;
                    // without the permission the button keeps its
                    // layout visibility.
                    if (TextUtils.isEmpty(data.getEndTime())) {//持续中
                        if (permissionList.contains("IoT:para:send"))
                            getViewBinding().relativeLayoutFinish.setVisibility(View.VISIBLE);
                    } else {
                        getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                    }
                }

                if (data.getWarnType() != null) {
                    // Time range widened by five minutes on each side
                    startTimeAdd = DateUtils.localTimeToString(DateUtils.stringToLocalDateTime(data.getStartTime()).plusMinutes(-5));
                    // A known end time gets the five-minute margin; an ongoing alarm ends at the
                    // current time with no margin, and that time is written into data, so data no
                    // longer reads as ongoing afterwards.
                    if (!TextUtils.isEmpty(data.getEndTime())) {
                        endTime = DateUtils.localTimeToString(DateUtils.stringToLocalDateTime(data.getEndTime()).plusMinutes(5));
                    } else {
                        data.setEndTime(DateUtils.localTimeToString(LocalDateTime.now()));
                        endTime = data.getEndTime();
                    }
                } else {
                    // Without a warn type the chart area is hidden; getView must be non-null here.
                    getView().findViewById(R.id.line_lineChart).setVisibility(View.GONE);
                }

                alarmDetailAdapter.setList(list);
                // The text set above always holds at least "-", so this always rewrites the header
                // with the afId suffix.
                if (!TextUtils.isEmpty(name.getText().toString())) {
                    name.setText(data.getFarmName() + "-" + data.getHouseName() + "(栏位：" + data.getAfId() + ")");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relativeLayout_finish) {
            AlarmDialog hintDialog = new AlarmDialog("");
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    // Only the first string of the dialog result is used as the remark and kept in
                    // disposeRemark.
                    disposeRemark = content[0];
                    feedingPresenter.finish(warnId, disposeRemark);
                    hintDialog.dismiss();
                }
            });
            hintDialog.show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void finish(BaseResponseBean data) {
        if (data.isSucceeded()) {
            // The button is hidden only on success, while the message is shown either way.
            getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
        }
        ToastUtils.showToast(data.getMsg());
    }


}
