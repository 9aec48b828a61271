/*
 * Edits a device's timer settings that have a single main timer and five detail rows, reusing the
 * timer 2-2 layout, row adapter and Time22Bean item types. updateText parses the parameter result
 * into a Time2BBean, wraps its single main entry in a one-item mainList, and shows the first
 * five-row page through setData. Only the work mode has a picker; typed periods and picked row
 * times are written into fanWarm's own objects, which the save callback passes on whole. setData
 * expects updateText to have filled mainList, detailList and list first.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTimer22Binding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.Time22Bean;
import com.garvemex.app.global.bean.Time2BBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.adapter.iot.f.TimerAdapter2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FTimer2BFragment extends SettingHeadFragment<FragmentTimer22Binding> implements View.OnClickListener {
    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    private List<String> modeList;
    TimerAdapter2 timerAdapter2;
    Time2BBean fanWarm;

    List<Time22Bean.DetailList> detailList;
    List<Time22Bean.MainList> mainList;

    Time22Bean.MainList main;

    private TextWatcherTool offPeriodWatcher;
    private TextWatcherTool onPeriodWatcher;

    int star = 0;
    /**
     * Page size here is five rows; with a single main timer the page is rows 0 to 5.
     */
    int end = 5;
    int index;

    List<Time22Bean.DetailList> list = new ArrayList<>();

    @Override
    protected void initView1() {
        // The layout's linear block stays hidden, and only line_mode gets a click listener, so the
        // timer type can't be changed here.
        getViewBinding().linear.setVisibility(View.GONE);
        setCmdValue = EnvcCmdType.SET_TIMER.getCmdValue();
        cmdValue = EnvcCmdType.GET_TIMER.getCmdValue();
        getView().findViewById(R.id.line_mode).setOnClickListener(this);

        modeList = new ArrayList<>();
        modeList.add(getString(R.string.周期开关));
        modeList.add(getString(R.string.准点开关));
        modeList.add(getString(R.string.准点开延时关));

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        timerAdapter2 = new TimerAdapter2();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(timerAdapter2);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData2() {
        // Header position i maps to rows i*5 up to i*5+5; the single header item gives 0 to 5, and
        // detailList must hold at least end rows.
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(item -> {
            index = item;
            star = item * 5;
            end = star + 5;
            list = detailList.subList(star, end);
            timerAdapter2.setData(list);
            setData();
        });

        // index here is the row position within the current page, shadowing the field of the same
        // name.
        timerAdapter2.setOnClickListenerPositionObjectInt((ob, index, item) -> {
            Time22Bean.DetailList d = list.get(index);
            switch (ob.toString()) {
                case "startTime":
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(item1 -> {
                        // The picked time is converted by AgeUtiils.getTimes and written to the
                        // row inside detailList, then redrawn.
                        d.setOnTime(new BigDecimal(AgeUtiils.getTimes(item1.toString())));
                        timerAdapter2.notifyDataSetChanged();
                    });
                    break;
                case "endTime":
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(item1 -> {
                        d.setOffTime(new BigDecimal(AgeUtiils.getTimes(item1.toString())));
                        timerAdapter2.notifyDataSetChanged();
                    });
                    break;
            }


        });


        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);

        // Only the mode list is ever loaded into the picker, so options1 is always a mode
        // position; nothing happens before setData has run.
        PvOptions.initOptionPicker(getContext(), (options1, options2, options3, v) -> {
            if (main == null) {
                return;
            }
            main.setTimerMode(options1);
            getViewBinding().timerMode.setText(modeList.get(options1));
            setItem(options1);
        });

        // Passes fanWarm whole; main and the rows are its own objects, so in-place edits are
        // already in it.
        setOnClickListenerPositionObject(item -> {
            contentDeliveryData.setContent(fanWarm);
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        // mainList is rebuilt on every response; if parsing fails it stays empty and setData isn't
        // called.
        super.updateText(object, type); mainList = new ArrayList<>();
        String jsonText = JsonUtils.toJson(object.getData().getParaResult());
        fanWarm = JsonUtils.fromJson(jsonText, Time2BBean.class);
        if (fanWarm == null)
            return;

        detailList = fanWarm.getDetailList();
        // The single main entry is wrapped in a list so the header and setData code can index it;
        // it is the same object fanWarm holds.
        mainList.add(fanWarm.getMain());
        List<String> list = mainList
                .stream()
                .map(m -> getString(R.string.定时器) + (m.getMainId() + 1) + (m.isFlag() ? "" : "(" + getString(R.string.停用) + ")"))
                .collect(Collectors.toList());

        iotComparisonHeadAdapter.setData(list);

        // The page bounds survive refreshes, and noData gets true only when the page has rows.
        this.list = detailList.subList(star, end);
        noData(this.list != null && this.list.size() != 0);

        setData();
    }

    public void setData() {
        main = mainList.get(index);
        setItem(main.getTimerMode());

        // getTimerMode() must be 0 to 2 to index modeList.
        getViewBinding().timerMode.setText("" + modeList.get(main.getTimerMode()));
        getViewBinding().offPeriod.setText("" + main.getOffPeriod());
        getViewBinding().onPeriod.setText("" + main.getOnPeriod());

        timerAdapter2.setData(list);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));


        // The old watcher is removed first, so each refresh leaves one watcher per field writing
        // into the current main.
        if (offPeriodWatcher != null) {
            getViewBinding().offPeriod.removeTextChangedListener(offPeriodWatcher);
        }
        offPeriodWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so a cleared field keeps its last value; other non-numeric
                // text would make Integer.valueOf throw.
                if (!TextUtils.isEmpty(s.toString())) {
                    main.setOffPeriod(Integer.valueOf(getViewBinding().offPeriod.getText().toString()));
                }
            }
        };
        getViewBinding().offPeriod.addTextChangedListener(offPeriodWatcher);

        if (onPeriodWatcher != null) {
            getViewBinding().onPeriod.removeTextChangedListener(onPeriodWatcher);
        }
        onPeriodWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    main.setOnPeriod(Integer.valueOf(getViewBinding().onPeriod.getText().toString()));
                }
            }
        };
        getViewBinding().onPeriod.addTextChangedListener(onPeriodWatcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_mode:
                PvOptions.pvOptions.setPicker(modeList);
                PvOptions.pvOptions.show();
                break;
        }
    }

    /**
     * Mode 0 shows line3 and hides line2 and the rows; mode 1 shows the rows under R.string.关闭时刻;
     * any other mode shows them under R.string.延时时间 with "min". The adapter gets the mode only for
     * modes other than 0.
     */
    private void setItem(int options1) {
        if (options1 == 0) {
            getViewBinding().line3.setVisibility(View.VISIBLE);
            getViewBinding().line2.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.GONE);
        } else if (options1 == 1) {
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.VISIBLE);

            getViewBinding().tvTypeTime.setText(getString(R.string.关闭时刻));

            timerAdapter2.setType(options1);
        } else {
            getViewBinding().tvTypeTime.setText(I18nUnitTool.text(R.string.延时时间, "min"));
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.VISIBLE);

            timerAdapter2.setType(options1);

        }
    }

}
