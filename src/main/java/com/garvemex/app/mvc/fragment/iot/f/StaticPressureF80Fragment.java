/*
 * Fragment that shows and edits a device's seven negative-pressure settings and its mode type.
 * updateText turns the server result into a ParaNegativePressureControlF80 and fills listData with
 * seven rows in a fixed order for the adapter. The mode picker writes the chosen index into the
 * same object. When the save callback set in initData2 fires, save copies the row values back by
 * position, and the object is handed to contentDeliveryData. Saving therefore depends on
 * updateText having run first, so that paraPreAuxControl exists and listData holds all seven rows.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentStaticPressureBinding;
import com.garvemex.app.global.bean.ParaNegativePressureControlF80;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.EnvironmentalAdapter;

import java.util.ArrayList;
import java.util.List;

public class StaticPressureF80Fragment extends SettingHeadFragment<FragmentStaticPressureBinding> implements View.OnClickListener {
    /**
     * Row order is fixed: target, transition, delay, trim scale, high alarm, low alarm, duration;
     * save reads back by the same indices.
     */
    List<GeneralData> listData = new ArrayList<>();
    EnvironmentalAdapter environmentalAdapter;

    /**
     * Null until the first updateText; the picker checks for that, but save does not.
     */
    private ParaNegativePressureControlF80 paraPreAuxControl;

    /**
     * A label's position is the stored type value; for example, type 2 shows the 小窗2 label.
     */
    private List<String> list;

    @Override
    protected void initView1() {
        list = new ArrayList<>();
        list.add(getString(R.string.停用));
        list.add(getString(R.string.小窗1));
        list.add(getString(R.string.小窗2));
        list.add(getString(R.string.风窗1));
        list.add(getString(R.string.风窗2));

        // The arguments must carry a DevInfos under "data"; device type and software version are
        // taken from it.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        deviceType = devInfos.getDevType();
        version = devInfos.getSwVersion();
        // The write command goes in setCmdValue and the read command in cmdValue, so reads and
        // saves use different command types.
        setCmdValue = EnvcCmdType.SET_NEGATIVE_CONTROL.getCmdValue();
        cmdValue = EnvcCmdType.GET_NEGATIVE_CONTROL.getCmdValue();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(environmentalAdapter);
        getViewBinding().relative1.setOnClickListener(this);
        // The adapter is created here and then attached; the setAdapter call above ran before it
        // existed.
        environmentalAdapter = new EnvironmentalAdapter();
        getViewBinding().swipeRecyclerViewList.setAdapter(environmentalAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                // save runs first so that the object handed on holds the values edited in the
                // rows.
                save();
                contentDeliveryData.setContent(paraPreAuxControl);
            }
        });
    }

    private void save() {
        // Each row must hold a non-null value, because toString is called on it; rows that are not
        // yet filled would throw.
        paraPreAuxControl.setTargetVal(listData.get(0).getV().toString());
        paraPreAuxControl.setTransition(listData.get(1).getV().toString());
        paraPreAuxControl.setDelayMin(listData.get(2).getV().toString());
        paraPreAuxControl.setTrimScale(listData.get(3).getV().toString());
        paraPreAuxControl.setMaxBreak(listData.get(4).getV().toString());
        paraPreAuxControl.setMinBreak(listData.get(5).getV().toString());
        paraPreAuxControl.setDuration(listData.get(6).getV().toString());
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        //目标压力Pa  过渡区Pa  延迟s  调整比例%   高压报警Pa  低压报警Pa  持续时间s
        paraPreAuxControl = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaNegativePressureControlF80.class);
        // Cleared so that each reply replaces the rows instead of adding to them.
        listData.clear();
        listData.add(new GeneralData(I18nUnitTool.text(R.string.目标压力, "Pa"), paraPreAuxControl.getTargetVal()));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.过渡区, "Pa"), paraPreAuxControl.getTransition()));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.延迟, "s"), paraPreAuxControl.getDelayMin()));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.调整比例, "%"), paraPreAuxControl.getTrimScale()));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.高压报警, "Pa"), paraPreAuxControl.getMaxBreak()));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.低压报警, "Pa"), paraPreAuxControl.getMinBreak()));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.持续时间, "s"), paraPreAuxControl.getDuration()));
        // The type is shown only if it is a valid index; for example, type 5 with five labels
        // leaves the previous text unchanged.
        if (list.size() > paraPreAuxControl.getType()) {
            getViewBinding().modeType.setText(list.get(paraPreAuxControl.getType()));
        }

        tvTime.setText(DateUtils.getUpdateTime1(paraPreAuxControl.getUpdateTime()));
        environmentalAdapter.setData(listData);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relative1) {
            OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 is an index into the same list given to setPicker. Nothing happens
                    // before the data has loaded; after that only the text update is guarded and
                    // type is stored regardless.
                    if (paraPreAuxControl == null) {
                        return;
                    }
                    if (list.size() > options1) {
                        getViewBinding().modeType.setText(list.get(options1));
                    }
                    paraPreAuxControl.setType(options1);
                }
            });
            // The picker gets the same list, so options1 lines up with the type value stored
            // above.
            optionsPickerView.setPicker(list);
            optionsPickerView.show();
        }
    }
}
