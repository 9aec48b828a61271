/*
 * Shows and edits a device's "timer 2-2" settings: parses the parameter result into a Time22Bean,
 * lists one header label per main timer, and shows that timer's fields and a ten-row page of its
 * detail rows. Picking a header sets index, star and end, takes a subList page of detailList and
 * calls setData, which rebinds the fields and re-attaches the period watchers. Every edit (picker
 * choice, typed period, picked row time) is written into objects held by fanWarm, and the save
 * callback hands fanWarm itself to contentDeliveryData. updateText must run before any header
 * click, because detailList and mainList are only set there.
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
import com.garvemex.app.global.envm.EnumDevType;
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

public class FTimer22Fragment extends SettingHeadFragment<FragmentTimer22Binding> implements View.OnClickListener {
    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    /***当前选择弹框：1 定时器类型，0 工作模式*/
    private int type = -1024;
    private List<String> typeList;
    private List<String> modeList;
    TimerAdapter2 timerAdapter2;
    Time22Bean fanWarm;

    List<Time22Bean.DetailList> detailList;
    List<Time22Bean.MainList> mainList;

    Time22Bean.MainList main;

    TextWatcherTool offWatcher;
    TextWatcherTool onWatcher;

    /**
     * Bounds of the current ten-row page of detailList; they are kept across updateText calls, so
     * a refresh stays on the selected timer's page.
     */
    int star = 0;
    int end = 10;
    /**
     * Position in mainList of the selected main timer, read by setData.
     */
    int index;

    /**
     * A subList view of detailList, not a copy, so edits to its rows land in fanWarm's detail
     * list.
     */
    List<Time22Bean.DetailList> list = new ArrayList<>();

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_TIMER2_2.getCmdValue();
        cmdValue = EnvcCmdType.GET_TIMER2_2.getCmdValue();
        getView().findViewById(R.id.line_type).setOnClickListener(this);
        getView().findViewById(R.id.line_mode).setOnClickListener(this);

        modeList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeList.add(getString(R.string.定时器));
        typeList.add(getString(R.string.灯光));
        typeList.add(getString(R.string.水线));
        typeList.add(getString(R.string.喂料));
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

        // Both the adapter's extra view and tvDayAge show only for FX devices whose software
        // version passes DateUtils.compareVersion against "1.41"; otherwise both are GONE.
        int v = deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(devInfos.getSwVersion(), "1.41") ? View.VISIBLE : View.GONE;
        timerAdapter2.setView(v);
        getViewBinding().tvDayAge.setVisibility(v);
    }

    @Override
    protected void initData2() {
        // Header position i selects main timer i and detail rows i*10 up to i*10+10; for example
        // position 2 gives star 20 and end 30.
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(item -> {
            index = item;
            star = item * 10;
            end = star + 10;
            // detailList must hold at least end rows, or subList throws.
            list = detailList.subList(star, end);
            timerAdapter2.setData(list);
            setData();
        });

        // This lambda's index parameter shadows the field: here it is the row position within the
        // current page, so it indexes list, not mainList.
        timerAdapter2.setOnClickListenerPositionObjectInt((ob, index, item) -> {
            Time22Bean.DetailList d = list.get(index);
            switch (ob.toString()) {
                case "startTime":
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(item1 -> {
                        // The picked time string is converted by AgeUtiils.getTimes and stored on
                        // the captured row, then the list is redrawn to show it.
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

        // options1 is the picked position in whichever list onClick loaded; nothing happens until
        // setData has chosen a main timer.
        PvOptions.initOptionPicker(getContext(), (options1, options2, options3, v) -> {
            if (main == null) {
                return;
            }
            if (type == 1) {
                main.setTimerType(options1);
                getViewBinding().timerType.setText(typeList.get(options1));
                return;
            }

            // A mode change also switches the visible sections through setItem.
            main.setTimerMode(options1);
            getViewBinding().timerMode.setText(modeList.get(options1));
            setItem(options1);
        });

        // fanWarm is handed over as a whole; edits were made in place on its objects, so it
        // already holds them.
        setOnClickListenerPositionObject(item -> {
            contentDeliveryData.setContent(fanWarm);
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialising the parameter result and parsing it back maps it onto Time22Bean; a null
        // result leaves the previous state untouched.
        String jsonText = JsonUtils.toJson(object.getData().getParaResult());
        fanWarm = JsonUtils.fromJson(jsonText, Time22Bean.class);
        if (fanWarm == null)
            return;

        detailList = fanWarm.getDetailList();
        mainList = fanWarm.getMainList();
        // Each label is the timer string plus mainId+1, with the disabled string in brackets when
        // isFlag() is false; mainId 0 with flag false gives timer "1" followed by "(disabled)".
        List<String> list = mainList
                .stream()
                .map(m -> getString(R.string.定时器) + (m.getMainId() + 1) + (m.isFlag() ? "" : "(" + getString(R.string.停用) + ")"))
                .collect(Collectors.toList());

        iotComparisonHeadAdapter.setData(list);

        this.list = detailList.subList(star, end);
        // noData gets true only when the page has rows.
        noData(this.list != null && this.list.size() != 0);

        setData();
    }

    public void setData() {
        // main is reassigned first. The period watchers read this field when they fire, so the
        // setText calls below write the new timer's own values into it.
        main = mainList.get(index);
        setItem(main.getTimerMode());

        // getTimerMode() must be 0 to 2 and getTimerType() 0 to 3, the positions of modeList and
        // typeList.
        getViewBinding().timerMode.setText("" + modeList.get(main.getTimerMode()));
        getViewBinding().timerType.setText("" + typeList.get(main.getTimerType()));
        getViewBinding().offPeriod.setText("" + main.getOffPeriod());
        getViewBinding().onPeriod.setText("" + main.getOnPeriod());

        timerAdapter2.setData(list);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        // Removing the previous watcher before adding a new one keeps one watcher per field,
        // however often setData runs.
        getViewBinding().offPeriod.removeTextChangedListener(offWatcher);
        getViewBinding().offPeriod.addTextChangedListener(offWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped so clearing the field while typing keeps the last value;
                // any other non-numeric text would make Integer.valueOf throw.
                if (!TextUtils.isEmpty(s.toString())) {
                    main.setOffPeriod(Integer.valueOf(getViewBinding().offPeriod.getText().toString()));
                }
            }
        });

        getViewBinding().onPeriod.removeTextChangedListener(onWatcher);
        getViewBinding().onPeriod.addTextChangedListener(onWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    main.setOnPeriod(Integer.valueOf(getViewBinding().onPeriod.getText().toString()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.line_type:
                type = 1;
                PvOptions.pvOptions.setPicker(typeList);
                PvOptions.pvOptions.show();
                break;
            case R.id.line_mode:
                type = 0;
                PvOptions.pvOptions.setPicker(modeList);
                PvOptions.pvOptions.show();
                break;
        }
    }

    /**
     * Chooses the visible sections for a work mode: 0 shows line3 and hides line2 and the row
     * list; any other mode shows line2 and the rows and passes the mode to the adapter.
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

            // Mode 1 labels the row column with R.string.关闭时刻.
            getViewBinding().tvTypeTime.setText(getString(R.string.关闭时刻));

            timerAdapter2.setType(options1);
        } else {
            // Every mode other than 0 and 1 labels it with R.string.延时时间 and the unit "min".
            getViewBinding().tvTypeTime.setText(I18nUnitTool.text(R.string.延时时间, "min"));
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.VISIBLE);

            timerAdapter2.setType(options1);

        }
    }
}
