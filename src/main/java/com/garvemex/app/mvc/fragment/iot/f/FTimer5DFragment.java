/*
 * Shows and edits a device's timer settings. updateText parses the device reply into a Time22Bean,
 * builds one header tab per main entry, and shows five detail rows per tab under the mode,
 * on-period and off-period fields of the selected main entry. Tapping a tab, picking a mode,
 * picking a row time or typing a period each edits objects reached through fanWarm's getters. The
 * send handler then hands fanWarm as a whole to contentDeliveryData. initView1 creates the
 * adapters that initData2 attaches listeners to. setData relies on index, list and mainList having
 * been set by updateText or a tab tap.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTimer22Binding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.bean.Time22Bean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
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

public class FTimer5DFragment extends SettingHeadFragment<FragmentTimer22Binding> implements View.OnClickListener {

    Time22Bean fanWarm;

    List<Time22Bean.DetailList> detailList;
    List<Time22Bean.MainList> mainList;
    Time22Bean.MainList main;

    /**
     * star and end bound the five-row window of detailList for the selected tab, and index is that
     * tab. None of them is reset in updateText, so a refresh reloads the same page and the same
     * main entry.
     */
    int star = 0;
    int end = 5;
    int index;

    IotComparisonHeadAdapter iotComparisonHeadAdapter;
    TimerAdapter2 timerAdapter2;

    private List<String> modeList;

    /**
     * list is a subList view of detailList, so rows edited through it are the rows of detailList
     * itself.
     */
    List<Time22Bean.DetailList> list = new ArrayList<>();

    /**
     * Guards setData so the two period TextWatchers are attached only once; initView1 resets it
     * whenever the view is built again.
     */
    private boolean periodWatchersAdded;

    @Override
    protected void initView1() {
        periodWatchersAdded = false;
        getViewBinding().linear.setVisibility(View.GONE);
        // setCmdValue and cmdValue are fields of the base fragment; here they take the TIMER2
        // set/get command pair.
        setCmdValue = EnvcCmdType.SET_TIMER2.getCmdValue();
        cmdValue = EnvcCmdType.GET_TIMER2.getCmdValue();

        getView().findViewById(R.id.line_mode).setOnClickListener(this);
        (modeList = new ArrayList<>()).add(getString(R.string.周期开关));
        modeList.add(getString(R.string.准点开关));
        modeList.add(getString(R.string.准点开延时关));

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        timerAdapter2 = new TimerAdapter2();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(timerAdapter2);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void initData2() {

        //顶部滚动条点击事件
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

                index = position;

                // Tab n covers rows 5n to 5n+4: tapping tab 2 gives star 10 and end 15, so rows 10
                // through 14 are shown.
                star = position * 5;
                end = star + 5;

                list = detailList.subList(star, end);
                timerAdapter2.setData(list);
                setData();
            }

        });

        //参数设置事件回调
        timerAdapter2.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position, int item) {

                // position is relative to the page timerAdapter2 currently shows, so the row is
                // looked up in list rather than detailList.
                Time22Bean.DetailList data = list.get(position);
                switch (o.toString()) {
                    case "startTime":
                        //时间选择
                        DateUtils.getTime(getContext());
                        // The picked time is written to the row captured when it was tapped, then
                        // the whole list is redrawn to show it.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                data.setOnTime(new BigDecimal(AgeUtiils.getTimes(ob.toString())));
                                timerAdapter2.notifyDataSetChanged();
                            }
                        });
                        break;
                    case "endTime":
                        //时间选择
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                data.setOffTime(new BigDecimal(AgeUtiils.getTimes(ob.toString())));
                                timerAdapter2.notifyDataSetChanged();
                            }
                        });
                        break;
                }
            }
        });

        //模式选择

        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);

        PvOptions.initOptionPicker(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // A mode picked before any reply has been loaded is ignored, because there is no
                // main entry to change.
                if (main == null) {
                    return;
                }
                main.setTimerMode(options1);
                getViewBinding().timerMode.setText(modeList.get(options1));
                // The new mode is stored on main for the next send, and setItem swaps the visible
                // sections at once.
                setItem(options1);
            }
        });

        //发送
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                //发送
                contentDeliveryData.setContent(fanWarm);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Round-tripping the raw result through JSON turns it into a typed Time22Bean; when
        // parsing gives null, the previous state is kept.
        fanWarm = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), Time22Bean.class);
        if (fanWarm == null) {
            return;
        }
        detailList = fanWarm.getDetailList();
        mainList = fanWarm.getMainList();

        //滚动菜单设置
        List<String> names = mainList.stream()
                .map(it ->
                        getString(R.string.定时器)
                                + (it.getMainId() + 1)
                                + (it.isFlag() ? "" : "(" + getString(R.string.停用) + ")")
                )
                .collect(Collectors.toList());

        // Each tab label is the 定时器 string followed by mainId + 1, plus a 停用 suffix when the
        // entry's flag is false. For example, mainId 0 with flag false reads as the label, then 1,
        // then the suffix.
        iotComparisonHeadAdapter.setData(names);

        //建立本地List 为了对找到数据对改变进行同步添加到 detailList
        list = detailList.subList(star, end);
        // noData is told whether the current page has any rows.
        noData(list != null && list.size() != 0);
        //默认加载
        setData();
    }

    //用于初始加载或者点击上排索引加载
    public void setData() {
        // main follows index. The period watchers read this field at each keystroke, so after a
        // tab change they write into the newly selected entry.
        main = mainList.get(index);
        setItem(main.getTimerMode());
        // The stored timer mode doubles as the index into modeList.
        getViewBinding().timerMode.setText("" + modeList.get(main.getTimerMode()));
        getViewBinding().offPeriod.setText("" + main.getOffPeriod());
        getViewBinding().onPeriod.setText("" + main.getOnPeriod());
        timerAdapter2.setData(list);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        // On later calls, the setText calls above fire the watchers, which write the shown value
        // back into the same main and leave it unchanged. On the first call the watchers do not
        // exist yet.
        if (periodWatchersAdded) {
            return;
        }
        periodWatchersAdded = true;

        //下方工作数据获取
        getViewBinding().offPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field keeps the last stored period.
                if (!TextUtils.isEmpty(s.toString())) {
                    main.setOffPeriod(Integer.valueOf(getViewBinding().offPeriod.getText().toString()));
                }
            }
        });

        getViewBinding().onPeriod.addTextChangedListener(new TextWatcherTool() {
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
        if (v.getId() == R.id.line_mode) {
            // The shared picker is loaded with the mode labels here; the chosen index reaches the
            // listener installed in initData2.
            PvOptions.pvOptions.setPicker(modeList);
            PvOptions.pvOptions.show();
        }
    }

    private void setItem(int item) {
        // Mode 0 shows line3 and hides the row list. Modes 1 and 2 show line2 and the rows with
        // different header text, and pass the mode to timerAdapter2. Mode 0 leaves the adapter
        // type as it was.
        if (item == 0) {
            getViewBinding().line3.setVisibility(View.VISIBLE);
            getViewBinding().line2.setVisibility(View.GONE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.GONE);
        } else if (item == 1) {
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.VISIBLE);
            getViewBinding().tvTypeTime.setText(getString(R.string.关闭时刻));
            timerAdapter2.setType(item);
        } else {
            // Any mode other than 0 or 1 ends up here and uses the 延时时间 header with a min unit.
            getViewBinding().tvTypeTime.setText(I18nUnitTool.text(R.string.延时时间, "min"));
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            getViewBinding().swipeRecyclerViewList.setVisibility(View.VISIBLE);
            timerAdapter2.setType(item);
        }
    }
}
