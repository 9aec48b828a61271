/*
 * Edits a device's temperature-control switch settings: a main block with four water temperatures,
 * a reference-temperature choice and a work-type choice, plus a list of rows with start and end
 * times. updateText turns the fetched parameters into a ParaGeTempControlSwitch, fills the text
 * fields and hands the rows to the adapter. Taps open pickers that write the chosen index or time
 * back into main or into the tapped row. When the base fragment raises "imgXf" or "imgAlter", the
 * listener registered in initData2 copies the text fields into main and passes fanWarm on as the
 * content to issue. Which labels and lines appear depends on the device type and software version.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSwitchFBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.ParaGeTempControlSwitch;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.f.ParaGeTempControlSwitchAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ParaGeTempControlSwitchFragment extends SettingHeadFragment<FragmentSwitchFBinding> implements View.OnClickListener {

    /**
     * Hides the base class's devInfos field. This one is filled from the "data" argument in
     * initView1, while base code keeps reading its own.
     */
    DevInfos devInfos;
    ParaGeTempControlSwitchAdapter paraGeTempControlSwitchAdapter;

    List<String> listTemp;
    List<String> listWork;

    /**
     * Last fetched settings; null until updateText gets a parseable result. It is what the submit
     * listener hands on as content.
     */
    ParaGeTempControlSwitch fanWarm;

    /**
     * Taken from fanWarm in updateText. The pickers and save write into it, so they need a loaded
     * response first.
     */
    ParaGeTempControlSwitch.Main main;

    /**
     * Once updateText runs, this is the same list the adapter shows, so row edits made through
     * list.get(position) change the rows inside fanWarm.
     */
    List<ParaGeTempControlSwitch.DetailList> list = new ArrayList<>();

    @Override
    protected void initView1() {
        devInfos = (DevInfos) getArguments().getSerializable("data");
        // Replaces the deviceType and version the base read from the application-wide device with
        // those of the device passed in the arguments.
        deviceType = devInfos.getDevType();
        version = devInfos.getSwVersion();
        // The base's initData, reset and sync send cmdValue to read the settings, and setCmdValue
        // to issue them and to fetch the change record.
        setCmdValue = EnvcCmdType.SET_TEMP_CONTROL_SWITCH.getCmdValue();
        cmdValue = EnvcCmdType.GET_TEMP_CONTROL_SWITCH.getCmdValue();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));

        paraGeTempControlSwitchAdapter = new ParaGeTempControlSwitchAdapter();
        getViewBinding().swipeRecyclerViewList.setAdapter(paraGeTempControlSwitchAdapter);

        //参考温度
        listTemp = new ArrayList<>();
        // Index 0 is the average label and indices 1 to 7 are the numbered labels, so main's
        // referenceTemp indexes this list directly; for example, referenceTemp 3 shows the label
        // ending in 3.
        listTemp.add(getString(R.string.平均温度));
        for (int i = 1; i < 8; i++) {
            listTemp.add(getString(R.string.温度) + i);
        }

        //运行类型
        listWork = new ArrayList<>();
        // Work types 0 and 1 map to these two labels. Index 2 exists only when the version check
        // below adds a third entry, and updateText expects workType to stay within the list.
        listWork.add(getString(R.string.高温开启));
        listWork.add(getString(R.string.低温开启));
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.02")) ||
                (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.29"))) {
            listWork.add(getString(R.string.节能引风机));
        }

        // line2 shows only for these type and version pairs, and nothing in this class hides it
        // again.
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.05")) ||
                (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.3")) ||
                (deviceType == EnumDevType.F80.getDevId() && DateUtils.compareVersion(version, "3.47")) ||
                (deviceType == EnumDevType.F80E.getDevId() && DateUtils.compareVersion(version, "3.47"))) {
            getViewBinding().line2.setVisibility(View.VISIBLE);
        }

        // line1 starts visible for F80 and F80E. setType changes it only for F100 and FX, so these
        // two keep this setting.
        if ((deviceType == EnumDevType.F80.getDevId() && DateUtils.compareVersion(version, "3.47")) ||
                (deviceType == EnumDevType.F80E.getDevId() && DateUtils.compareVersion(version, "3.47"))) {
            getViewBinding().line1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData2() {
        getViewBinding().relative2.setOnClickListener(this);
        getViewBinding().relative1.setOnClickListener(this);

        //编辑
        paraGeTempControlSwitchAdapter.setOnClickListenerPositionObjectInt((ob, position, item) -> {

            // position indexes list, the same list the adapter shows, so the edited row is the one
            // that was tapped.
            ParaGeTempControlSwitch.DetailList data = list.get(position);

            switch (ob.toString()) {
                case "startTime"://开始工作时间
                    // The listener is registered after the picker opens and receives the picked
                    // time. AgeUtiils.getTimes converts that time before it is stored, and the
                    // whole list is then redrawn.
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(ob1 -> {
                        data.setStartTime(AgeUtiils.getTimes(ob1.toString()));
                        paraGeTempControlSwitchAdapter.notifyDataSetChanged();
                    });
                    break;

                case "endTime"://结束工作时间
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(ob1 -> {
                        data.setEndTime(AgeUtiils.getTimes(ob1.toString()));
                        paraGeTempControlSwitchAdapter.notifyDataSetChanged();
                    });
                    break;

            }

        });

        // Runs when the base fragment raises "imgXf" or "imgAlter": save copies the text fields
        // into main, then fanWarm becomes the content to issue or batch-save. On "imgXf", a bad
        // number sets isImgXf and the base skips the issue.
        setOnClickListenerPositionObject(ob -> {
            //提交
            save();
            contentDeliveryData.setContent(fanWarm);
        });

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Writing paraResult to JSON and reading it back converts the untyped result into
        // ParaGeTempControlSwitch. The super call has already updated or closed the loading
        // dialog.
        fanWarm = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaGeTempControlSwitch.class);

        // Without a parsed result nothing below runs, and main keeps its earlier value.
        if (fanWarm == null) return;

        list = fanWarm.getDetailList();

        paraGeTempControlSwitchAdapter.setData(list);

        tvTime.setText(DateUtils.getUpdateTime1(fanWarm.getMain().getUpdateTime()));

        // True shows the card; a null or empty list shows the empty view.
        noData(list != null && list.size() != 0);

        main = fanWarm.getMain();
        getViewBinding().heaterStartWaterTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getHeaterStartWaterTemp()));
        getViewBinding().forcedCoolingWaterTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getForcedCoolingWaterTemp()));
        getViewBinding().hWarnTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getHighWarnTemp()));
        getViewBinding().lWarnTemp.setText(BigDecimalUtil.stripTrailingZeros(main.getLowWarnTemp()));

        // referenceTemp and workType are list indexes. A value outside listTemp or listWork throws
        // IndexOutOfBoundsException.
        getViewBinding().referenceTemp.setText(listTemp.get(main.getReferenceTemp()));
        getViewBinding().workType.setText(listWork.get(main.getWorkType()));

        setType();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative1://运行类型
                // options1 is the picked index in listWork and is stored directly as workType;
                // setType then updates line1.
                OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        main.setWorkType(options1);
                        getViewBinding().workType.setText(listWork.get(main.getWorkType()));
                        setType();
                    }
                });
                pickerView.setPicker(listWork);
                pickerView.show();
                break;
            case R.id.relative2:
                OptionsPickerView pickerView1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only the reference index changes, and line1 does not depend on it.
                        main.setReferenceTemp(options1);
                        getViewBinding().referenceTemp.setText(listTemp.get(options1));
                    }
                });
                pickerView1.setPicker(listTemp);
                pickerView1.show();
                break;
        }
    }

    /**
     * Requires updateText to have set main. Empty or non-numeric text, e.g. "" or "-", stops the
     * issue instead of being sent.
     */
    public void save() {
        try {
            // Fields are parsed in this order. A failure stops at that field, leaves it and every
            // field after it unchanged in main, and sets isImgXf.
            main.setHeaterStartWaterTemp(new BigDecimal(getViewBinding().heaterStartWaterTemp.getText().toString()));
            main.setForcedCoolingWaterTemp(new BigDecimal(getViewBinding().forcedCoolingWaterTemp.getText().toString()));
            main.setHighWarnTemp(new BigDecimal(getViewBinding().hWarnTemp.getText().toString()));
            main.setLowWarnTemp(new BigDecimal(getViewBinding().lWarnTemp.getText().toString()));
        } catch (NumberFormatException e) {
            isImgXf = true;
        }
    }

    public void setType() {
        // For F100 and FX that pass their version checks, line1 shows only for work type 2, the
        // third listWork entry; work type 0 or 1 hides it. Other devices keep what initView1 set.
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.03"))
                || (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.29"))) {
            if (main.getWorkType() == 1) {
                getViewBinding().line1.setVisibility(View.GONE);
            } else if (main.getWorkType() == 2) {
                getViewBinding().line1.setVisibility(View.VISIBLE);
            } else {
                getViewBinding().line1.setVisibility(View.GONE);
            }
        }
    }

}
