/*
 * Builds a two-row filter bar for department and immunity task period, where each row opens a
 * single-column option picker and reports the choice through onClickListenerPositionObject.
 * Inflation starts both presenter requests, and the results arrive in addTaskDetail and
 * systemDeptData, which fill the lists the pickers display. Picker labels are built from those
 * lists at click time in the same order, so the picker index selects the list entry directly. The
 * listener object must be set before task data arrives, because the first period is reported
 * immediately.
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

public class YcScreenUserLayout extends BaseLinerLayout implements YcContract.getTimeList, YcContract.getSystemDeptData {
    private TextView siteTV, tvTime;
    private RelativeLayout relativeSite, relativeNowState;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    List<YcImmunityTaskBean.Rows> immunityTasList = new ArrayList<>();
    /**
     * isType is null until a successful department response, and while it is null, a department
     * choice only changes the label.
     */
    String deptId, isType;
    YcPresenter ycPresenter;
    /**
     * Holds a synthetic "all" entry first, then the child departments of the user, or the user's
     * own department when it has none.
     */
    List<YcDeptBean.Data> ycDeptBeanList = new ArrayList<>();

    public YcScreenUserLayout(Context context) {
        super(context);
    }

    public YcScreenUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YcScreenUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // The shared listener dispatches on view id, and NoDoubleClickListener filters rapid
        // repeat taps.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                switch (view.getId()) {
                    case R.id.relativeSite:
                        OptionsPickerView optionPicker1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes ycDeptBeanList because the labels below are
                                // mapped from it in the same order.
                                siteTV.setText(ycDeptBeanList.get(options1).getDeptName());
                                // The callback gets "parentId=id" for streets and "parentId=" for sites
                                if (isType != null) {
                                    if (isType.equals("street")) {
                                        // For example, deptId "10" with a child "11" at index 1
                                        // reports "10=11".
                                        onClickListenerPositionObject.onItemClick(ycDeptBeanList.get(options1).getParentId() + "=" + ycDeptBeanList.get(options1).getId());
                                    } else {
                                        onClickListenerPositionObject.onItemClick(ycDeptBeanList.get(options1).getParentId() + "=");
                                    }
                                }

                            }
                        });

                        // The labels are rebuilt on each click, so the picker reflects the newest
                        // department list and stays empty until one succeeds.
                        optionPicker1.setPicker(ycDeptBeanList.stream().map(data -> data.getDeptName()).collect(Collectors.toList()));
                        optionPicker1.show();
                        break;
                    case R.id.relativeTime:

                        OptionsPickerView timePicker1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                YcImmunityTaskBean.Rows rows = immunityTasList.get(options1);
                                // Season "0" selects the spring label and anything else the autumn
                                // label; only taskState "2" shows as finished.
                                tvTime.setText(rows.getYear() + "-" + (rows.getSeason().equals("0") ? "春季" : "秋季") +
                                        "-" + (rows.getTaskState() != null && rows.getTaskState().equals("2") ? "结束" : "进行中"));

                                // Reports raw codes such as "year-0-2", and a null taskState
                                // becomes the text "null".
                                onClickListenerPositionObject.onItemClick(rows.getYear() + "-" + rows.getSeason() + "-" + rows.getTaskState());
                            }
                        });
                        // The labels keep the list order, so options1 above selects the matching
                        // task row.
                        timePicker1.setPicker(immunityTasList.stream().map(rows ->
                                rows.getYear() + "-" + (rows.getSeason().equals("0") ? "春季" : "秋季") +
                                        "-" + (rows.getTaskState() != null && rows.getTaskState().equals("2") ? "结束" : "进行中")
                        ).collect(Collectors.toList()));
                        timePicker1.show();
                        break;

                }
            }
        };

        relativeSite = findViewById(R.id.relativeSite);
        // This field holds the time row; together with relativeSite, it is one of only two rows
        // wired to the listener.
        relativeNowState = findViewById(R.id.relativeTime);
        relativeNowState.setOnClickListener(noDoubleClickListener);
        relativeSite.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void addTaskDetail(YcImmunityTaskBean data) {
        if (data.isSucceeded()) {
            // Rows are appended, and the first one becomes the default period.
            immunityTasList.addAll(data.getRows());
            if (immunityTasList != null && immunityTasList.size() != 0) {
                YcImmunityTaskBean.Rows rows = immunityTasList.get(0);

                tvTime.setText(rows.getYear() + "-" + (rows.getSeason().equals("0") ? "春季" : "秋季") + "-" +
                        (rows.getTaskState() != null && rows.getTaskState().equals("2") ? "结束" : "进行中"));
                // Fires during data load, before any user action, so onClickListenerPositionObject
                // must already be set.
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
            // Cleared so a repeated response replaces the list rather than adding to it.
            ycDeptBeanList.clear();
            YcDeptBean.Data data1 = new YcDeptBean.Data();
            data1.setDeptName("全部");
            ycDeptBeanList.add(data1);
            // Defaults to an empty string when no deptId is stored, which then matches no
            // department.
            deptId = SPUtils.getString(BaseApplication.instance, "deptId", "");
            data.getData().forEach(data2 -> {
                // Finding any child department marks the user as a street and makes those children
                // the options.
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
