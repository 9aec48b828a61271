/*
 * Builds a filter bar with three rows (department, immunity task period and completion state),
 * each of which opens a single-column option picker and reports the chosen value through
 * onClickListenerPositionObject. The layout requests both lists from YcPresenter as soon as it is
 * inflated, and implements the two contract callbacks, addTaskDetail and systemDeptData, that fill
 * the lists later shown by the pickers. Picker labels are built from those lists at click time in
 * the same order, so a picker index maps straight back to its list entry. The listener object must
 * be set before the task list arrives, because addTaskDetail reports the default period at once.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.YcDeptBean;
import com.garvemex.app.global.bean.YcImmunityTaskBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.yc.YcContract;
import com.garvemex.app.yc.YcPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class YcScreenLayout extends BaseLinerLayout implements YcContract.getTimeList, YcContract.getSystemDeptData {
    private TextView siteTV, tvTime, nowState;
    private RelativeLayout relativeSite, relativeTime, relativeNowState;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    /**
     * Filled by addTaskDetail; index 0 is the "all" entry that clears the state filter.
     */
    List<String> nowStateList = new ArrayList<>();
    List<YcImmunityTaskBean.Rows> immunityTasList = new ArrayList<>();
    /**
     * isType stays null until systemDeptData succeeds, and while it is null, picking a department
     * updates the label but reports nothing.
     */
    String deptId, isType;
    YcPresenter ycPresenter;
    /**
     * Always starts with a synthetic "all" entry, followed by either the user's child departments
     * or the user's own department.
     */
    List<YcDeptBean.Data> ycDeptBeanList = new ArrayList<>();

    public YcScreenLayout(Context context) {
        super(context);
    }

    public YcScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YcScreenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ycPresenter = new YcPresenter(this, this);
        ycPresenter.getImmunityTaskData();
        ycPresenter.getSystemDept();

        siteTV = findViewById(R.id.siteTV);
        tvTime = findViewById(R.id.tvTime);
        nowState = findViewById(R.id.nowState);
        relativeSite = findViewById(R.id.relativeSite);
        // One listener serves all three rows and dispatches on the clicked view id, with
        // NoDoubleClickListener filtering repeated taps.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                switch (view.getId()) {
                    case R.id.relativeSite:
                        OptionsPickerView optionPicker1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes ycDeptBeanList directly because the picker
                                // labels below come from the same list in the same order.
                                siteTV.setText(ycDeptBeanList.get(options1).getDeptName());
                                // The callback gets "parentId=id" for streets and "parentId=" for sites
                                if (isType != null) {
                                    if (isType.equals("street")) {
                                        // For example, with deptId "10" and children "11" and
                                        // "12", picking index 2 reports "10=12".
                                        onClickListenerPositionObject.onItemClick(ycDeptBeanList.get(options1).getParentId() + "=" + ycDeptBeanList.get(options1).getId());
                                    } else {
                                        onClickListenerPositionObject.onItemClick(ycDeptBeanList.get(options1).getParentId() + "=");
                                    }
                                }


                            }
                        });

                        // The labels are built on each click, so the picker reflects the latest
                        // department list; the list is empty until the department response
                        // succeeds.
                        optionPicker1.setPicker(ycDeptBeanList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        optionPicker1.show();
                        break;
                    case R.id.relativeTime:

                        OptionsPickerView timePicker1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                YcImmunityTaskBean.Rows rows = immunityTasList.get(options1);
                                // The label is year, then the spring label when the season is "0"
                                // and the autumn label otherwise, then the finished label only
                                // when taskState is "2".
                                tvTime.setText(rows.getYear() + "-" +
                                        (rows.getSeason().equals("0") ? "春季" : "秋季") +
                                        "-" + (rows.getTaskState() != null && rows.getTaskState().equals("2") ? "结束" : "进行中"));
                                if (nowState.getText().toString().equals(immunityTasList.get(options1))) {
                                    return;
                                }
                                // The callback gets raw codes, not labels: season "1" and
                                // taskState "2" give "year-1-2", and a null taskState is
                                // concatenated as "null".
                                onClickListenerPositionObject.onItemClick(rows.getYear() + "-" + rows.getSeason() + "-" + rows.getTaskState());
                            }
                        });
                        // The labels keep the order of immunityTasList, so options1 in the
                        // callback above selects the matching row.
                        timePicker1.setPicker(immunityTasList.stream().map(rows ->
                                rows.getYear() + "-" + (rows.getSeason().equals("0") ? "春季" : "秋季") +
                                        "-" + (rows.getTaskState() != null && rows.getTaskState().equals("2") ? "结束" : "进行中")
                        ).collect(Collectors.toList()));
                        timePicker1.show();
                        break;
                    case R.id.relativeNowState:
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // Picker index maps to the reported state as 0 to null, 1 to 0, 2
                                // to 1, 3 to 2.
                                nowState.setText(nowStateList.get(options1));
                                // The first entry means no state filter
                                onClickListenerPositionObject.onItemClick(options1 == 0 ? null : (options1 - 1));
                            }
                        });
                        pickerView.setPicker(nowStateList);
                        pickerView.show();
                        break;
                }
            }
        };
        // The relativeTime field holds the state row and relativeNowState holds the time row;
        // because the switch dispatches on view id, each row still opens its own picker.
        relativeTime = findViewById(R.id.relativeNowState);
        relativeNowState = findViewById(R.id.relativeTime);
        relativeNowState.setOnClickListener(noDoubleClickListener);
        relativeSite.setOnClickListener(noDoubleClickListener);
        relativeTime.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void addTaskDetail(YcImmunityTaskBean data) {
        // The state labels are appended here rather than at construction, so the state picker
        // stays empty until the task response arrives.
        nowStateList.add("全部");
        nowStateList.add("未完成");
        nowStateList.add("已完成");
        nowStateList.add("进行中");
        nowState.setText(nowStateList.get(0));
        // On failure the time list stays empty, and the time picker then has no options.
        if (data.isSucceeded()) {
            immunityTasList.addAll(data.getRows());
            if (immunityTasList != null && immunityTasList.size() != 0) {
                // The first row is taken as the default period, shown in tvTime and reported at
                // once.
                YcImmunityTaskBean.Rows rows = immunityTasList.get(0);

                tvTime.setText(rows.getYear() + "-" + (rows.getSeason().equals("0") ? "春季" : "秋季") + "-" + (rows.getTaskState() != null && rows.getTaskState().equals("2") ? "结束" : "进行中"));
                onClickListenerPositionObject.onItemClick(rows.getYear() + "-" + rows.getSeason() + "-" + rows.getTaskState());

            }
        }


    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    @Override
    public void systemDeptData(YcDeptBean data) {
        if (data.isSucceeded()) {
            // Cleared first so that a repeated response replaces the list instead of extending it.
            ycDeptBeanList.clear();
            YcDeptBean.Data data1 = new YcDeptBean.Data();
            data1.setDeptName("全部");
            ycDeptBeanList.add(data1);
            // deptId is read from shared preferences and defaults to an empty string, which
            // matches no parentId or id.
            deptId = SPUtils.getString(BaseApplication.instance, "deptId", "");
            data.getData().forEach(data2 -> {
                // Departments whose parent is the user's department become selectable, and their
                // presence marks the user as a street.
                if (deptId.equals(data2.getParentId())) {
                    isType = "street";
                    ycDeptBeanList.add(data2);
                }
            });

            // No child departments beside the "all" entry: the user's own department is a site
            if (ycDeptBeanList.size() == 1) {
                isType = "site";
                data.getData().forEach(data2 -> {
                    if (deptId.equals(data2.getId())) {
                        ycDeptBeanList.add(data2);
                    }
                });
            }

        }

    }
}
