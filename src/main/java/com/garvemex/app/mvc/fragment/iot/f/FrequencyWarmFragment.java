/*
 * Shows and edits the fan-warming schedule that a device reports, and sends the edited result back
 * as a single object. updateText turns the device reply into a FanWarm, puts its rows in
 * FrequencyWarmAdapter, and binds the main on/off flag and minimum frequency to the header views.
 * Row start and end times change through a picker callback. The flag and the frequency field write
 * straight into the same FanWarm object. On save, that object is handed to contentDeliveryData, so
 * every edit made since the last reply goes out together.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFanWarm313Binding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.FanWarm;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.iot.f.FrequencyWarmAdapter;

import java.util.ArrayList;
import java.util.List;

//transducer_heat

/**
 * 风机升温
 *
 */
public class FrequencyWarmFragment extends SettingHeadFragment<FragmentFanWarm313Binding> {
    /**
     * Rows shown by the adapter; updateText replaces this with the reply's detail list, and the
     * row click handler reads it at click time.
     */
    List<FanWarm.DetailList> list = new ArrayList<>();
    FrequencyWarmAdapter frequencyWarmAdapter;
    FanWarm fanWarm;
    String version;
    TextWatcherTool minFrequencyWatcher;

    @Override
    protected void initView1() {
        // The set and get command codes are stored for the base fragment, which uses them to talk
        // to the device.
        setCmdValue = EnvcCmdType.SET_TRANSDUCER_HEAT.getCmdValue();
        cmdValue = EnvcCmdType.GET_TRANSDUCER_HEAT.getCmdValue();
        version = getArguments().getString("version");
        // The extra section is visible only when DateUtils.compareVersion returns true for the
        // device software version against "3.13".
        getViewBinding().line313.setVisibility(DateUtils.compareVersion(devInfos.getSwVersion(), "3.13")?View.VISIBLE:View.GONE);
        frequencyWarmAdapter = new FrequencyWarmAdapter();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(frequencyWarmAdapter);
    }

    @Override
    protected void initData2() {
        frequencyWarmAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int position, int position1) {
                // The adapter reports which row was tapped as position and which field as o; only
                // "startTime" and "endTime" are handled, so any other key does nothing.
                FanWarm.DetailList data = list.get(position);
                switch (o.toString()) {
                    case "startTime":
                        DateUtils.getTime(getContext());
                        // The callback is registered right after DateUtils.getTime is called; the
                        // value it delivers goes through AgeUtiils.getTimes before it is stored in
                        // the row captured above.
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object o) {
                                data.setStartTime(AgeUtiils.getTimes(o.toString()));
                                // Redraws the whole list so the changed time shows.
                                frequencyWarmAdapter.notifyDataSetChanged();
                            }
                        });

                        break;
                    case "endTime":
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object o) {
                                data.setEndTime(AgeUtiils.getTimes(o.toString()));
                                frequencyWarmAdapter.notifyDataSetChanged();
                            }
                        });

                        break;
                }
            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                // Sends the whole FanWarm, main settings and detail rows, as they were changed in
                // place since the last reply.
                contentDeliveryData.setContent(fanWarm);

            }
        });
    }

    @Override
    public void updateText(SettingBean data, String cmd) {
        super.updateText(data, cmd);
        // paraResult is turned back into JSON and parsed again as FanWarm; a reply that does not
        // parse leaves the previous data in place.
        fanWarm = JsonUtils.fromJson(JsonUtils.toJson(data.getData().getParaResult()), FanWarm.class);
        if (fanWarm == null) return;
        list = fanWarm.getDetailList();
        frequencyWarmAdapter.setData(list);
        FanWarm.MainList main = fanWarm.getMain();
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noData(list != null && list.size() != 0);
        // The switch icon shows the current flag, and the click listener swaps it before inverting
        // the flag. For example, true shows the on icon, and a tap shows the off icon and stores
        // false.
        getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setFlag(!main.isFlag());
            }
        });

        // The old watcher is bound to the previous reply's main, so it is removed first. This
        // keeps setText below from writing the new value into the old object.
        if (minFrequencyWatcher != null) {
            getViewBinding().minFrequency.removeTextChangedListener(minFrequencyWatcher);
        }
        getViewBinding().minFrequency.setText(BigDecimalUtil.stripTrailingZeros(main.getMinFrequency()));
        minFrequencyWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                main.setMinFrequency(editable.toString());
            }
        };
        // The watcher is attached only after the text is set, so the initial value is not written
        // back. From then on each edit, even an empty one, goes into main as a string.
        getViewBinding().minFrequency.addTextChangedListener(minFrequencyWatcher);
    }
}
