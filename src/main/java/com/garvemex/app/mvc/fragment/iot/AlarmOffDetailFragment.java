/*
 * Shows the details of one offline alarm chosen by the "warnId" argument, and lets a permitted
 * user mark an ongoing alarm as handled. initView starts the detail request, and realDate fills in
 * the time rows, the dispose-record list and the waterline table, and decides whether to show the
 * handle button. Tapping that button opens AlarmDialog. Its remark is sent through offFinish, and
 * finish hides the button once that succeeds.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.table.TableData;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAlarmDetailBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.LackWaterWarnPointInfo;
import com.garvemex.app.global.data.AlarmDetail;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PositionEnum;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.adapter.iot.AlarmDetailAdapter;
import com.garvemex.app.mvc.dialog.AlarmDialog;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;
import com.garvemex.app.mvc.fragment.iot.presenter.AlarmPresenter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class AlarmOffDetailFragment extends BaseFragment<FragmentAlarmDetailBinding> implements AlarmContract.Detail, AlarmContract.Finish, View.OnClickListener {

    AlarmPresenter alarmPresenter;
    AlarmDetail.Data data;
    int warnId;

    AlarmDetailAdapter alarmDetailAdapter;

    String disposeRemark;

    @Override
    protected void initView() {
        getViewBinding().tvFinish.setText(getString(R.string.处理离线));
        // This fragment serves as both the detail view and the finish view of the presenter.
        alarmPresenter = new AlarmPresenter(this, this);
        // The card and the table stay hidden until realDate has data for them.
        getViewBinding().cardView.setVisibility(View.GONE);
        getViewBinding().tableCardView.setVisibility(View.GONE);
        warnId = getArguments().getInt("warnId");

        alarmDetailAdapter = new AlarmDetailAdapter();

        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getViewBinding().swipeRecyclerView.setAdapter(alarmDetailAdapter);
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        // The detail request starts in initView, so the dialog is shown before initData runs.
        alarmPresenter.getOffDetail(warnId);
    }

    @Override
    protected void initData() {
        getViewBinding().relativeLayoutFinish.setOnClickListener(this);

        getViewBinding().table.getConfig().setHorizontalPadding(10);      //表格内左右边距
        getViewBinding().table.getConfig().setColumnTitleHorizontalPadding(10);        //列标题左右边距
        // The minimum table width is the screen width less 40dp, so a narrow table still stretches
        // across the screen.
        getViewBinding().table.getConfig().setMinTableWidth(DateUtils.widthPixels(getActivity()) - DateUtils.dp2px(40, getActivity()));

    }

    @Override
    public void realDate(AlarmDetail warnDetailBean) {
        // The dialog is closed first, so it also goes away when the request fails.
        if (toastDialog != null) toastDialog.dismiss();

        if (warnDetailBean.isSucceeded()) {
            this.data = warnDetailBean.getData();
            if (data != null) {
                if (data.getDisposeRecords() != null && data.getDisposeRecords().size() != 0) {
                    // Skips the fragment transaction if this fragment is no longer attached when
                    // the response arrives.
                    if (isAdded()) {
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayoutConfig, new AlarmDetailTypeFragment(data.getDisposeRecords())).commit();
                    }
                }
                name.setVisibility(View.VISIBLE);
                name.setText(data.getFarmName() + "-" + data.getHouseName());

                List<GeneralData> generalDataList = new ArrayList<>();
                generalDataList.add(new GeneralData(getString(R.string.开始时间), DateUtils.getUpdateTime1(data.getStartTime()), R.color.color333));
                // Having an end time means the alarm is over. In that case the end time is shown,
                // plus the duration when the server gives one.
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    generalDataList.add(new GeneralData(getString(R.string.结束时间), DateUtils.getUpdateTime1(data.getEndTime()), R.color.color333));
                    if (data.getKeepTime() != null)
                        generalDataList.add((new GeneralData(getString(R.string.持续时长), AgeUtiils.getTimeH("" + data.getKeepTime()), R.color.color333)));
                } else {
                    generalDataList.add(new GeneralData(getString(R.string.结束日期), getString(R.string.持续中), R.color.color333));

                    // For an ongoing alarm, the duration is now minus the start time in seconds.
                    // For example, a start at 10:00 and now 12:30 gives 9000 seconds.
                    Long time2 = DateUtils.localTimeToSecond(LocalDateTime.now());
                    Long time1 = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(data.getStartTime()));
                    long time = time2 - time1;
                    generalDataList.add(new GeneralData(getString(R.string.持续时长), AgeUtiils.TimeSs(time), R.color.color333));
                }

                // disposeState 2 always hides the button.
                if (data.getDisposeState() == 2) {

                    getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                } else {

                    // An ongoing alarm shows the button only with the "IoT:para:send" permission.
                    // Without it the button keeps its earlier visibility. An ended alarm hides the
                    // button.
                    if (TextUtils.isEmpty(data.getEndTime())) {
                        if (permissionList.contains("IoT:para:send")) {
                            getViewBinding().relativeLayoutFinish.setVisibility(View.VISIBLE);
                        }
                    } else {
                        getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
                    }
                }

                alarmDetailAdapter.setList(generalDataList);

                bindWaterlineInfo(data.getLackWaterWarnPointInfoList());
            }
        }
    }

    private void bindWaterlineInfo(List<LackWaterWarnPointInfo> lackWaterWarnPointInfoList) {

        // With no waterline points the table card is hidden and nothing else is built.
        if (lackWaterWarnPointInfoList == null || lackWaterWarnPointInfoList.isEmpty()) {
            getViewBinding().tableCardView.setVisibility(View.GONE);
            return;
        }

        // 设置国际化
        lackWaterWarnPointInfoList.forEach(info -> {

            // Each point's position code is turned into a localised name before the table reads
            // it.
            info.setPositionName(ResourceTool.resItnToString(PositionEnum.getByCode(info.getPosition()).getDesc()));
        });

        getViewBinding().tableCardView.setVisibility(View.VISIBLE);
        // 检查列表中是否存在任何点位(position)不为0
        boolean isColumnRequired = lackWaterWarnPointInfoList.stream().anyMatch(info -> info.getPosition() != 0);

        TableData tableData;

        // The second argument names the field that the column reads from each item.
        Column<String> columnRow = new Column<>(getString(R.string.层), "row");
        Column<Integer> columnCol = new Column<>(getString(R.string.列), "col");

        if (isColumnRequired) {
            Column<String> columnPos = new Column<>(getString(R.string.位置), "positionName");
            tableData = new TableData<>("表格名", lackWaterWarnPointInfoList, columnRow, columnCol, columnPos);
        } else {
            tableData = new TableData<>("表格名", lackWaterWarnPointInfoList, columnRow, columnCol);
        }

        BaseCellBackgroundFormat<CellInfo> backgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                // Odd row indexes get the colorBgF8 background and even ones return 0, which gives
                // striped rows.
                if (cellInfo.row % 2 != 0) {
                    return ResourceTool.resColor(R.color.colorBgF8);
                } else {
                    return 0;
                }
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        };

        getViewBinding().table.getConfig().setContentCellBackgroundFormat(backgroundFormat);
        getViewBinding().table.setTableData(tableData);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relativeLayout_finish) {

            AlarmDialog hintDialog = new AlarmDialog("off");
            hintDialog.setOnOtherListener(new OnOtherListener() {
                @Override
                public void onOther(String... content) {
                    // The first value the dialog returns is taken as the remark sent with
                    // offFinish.
                    disposeRemark = content[0];
                    alarmPresenter.offFinish(warnId, disposeRemark);
                    hintDialog.dismiss();
                }
            });
            hintDialog.show(getChildFragmentManager(), "");


        }
    }


    @Override
    public void finish(BaseResponseBean data) {
        // The button is hidden only on success, but the server message is shown as a toast either
        // way.
        if (data.isSucceeded()) {
            getViewBinding().relativeLayoutFinish.setVisibility(View.GONE);
        }
        ToastUtils.showToast(data.getMsg());
    }
}
