/*
 * Edits a device's static pressure auxiliary control parameters through a list of numeric rows, a
 * mode picker and, on F100 firmware that passes the 3.08 check, an on/off switch. updateText
 * parses the response into one ParaPreAuxControl and builds listData from it. Some rows appear
 * only for certain device types and firmware versions. save later reads those rows back into the
 * same object by position. The save callback set in initData2 runs save and passes the object to
 * contentDeliveryData, so a response must have been handled before a save. The picker and the
 * switch write straight into paraPreAuxControl.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentStaticPressureBinding;
import com.garvemex.app.global.base.ParaPreAuxControl;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.EnvironmentalAdapter;

import java.util.ArrayList;
import java.util.List;

public class StaticPressureFragment extends SettingHeadFragment<FragmentStaticPressureBinding> implements View.OnClickListener {


    /**
     * Parsed parameters from the latest updateText call. The picker, the switch and save all write
     * into this one instance. It is null until a response has been parsed.
     */
    private ParaPreAuxControl paraPreAuxControl;

    /**
     * Rows shown by the adapter, in a fixed order that save depends on: index i here must hold the
     * same parameter that save reads from index i.
     */
    List<GeneralData> listData;

    /**
     * Mode labels indexed by controlStatus, so only statuses 0 and 1 have a label.
     */
    private List<String> list;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        list = new ArrayList<>();
        list.add(getString(R.string.停用));
        list.add(getString(R.string.启用));
        // The fragment arguments must carry a DevInfos under "data". Its device type and software
        // version decide which optional rows updateText adds and save reads.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        deviceType = devInfos.getDevType();
        version = devInfos.getSwVersion();
        // The set and get command values for the pre aux control commands are stored in inherited
        // fields.
        setCmdValue = EnvcCmdType.SET_PRE_AUX_CONTROL.getCmdValue();
        cmdValue = EnvcCmdType.GET_PRE_AUX_CONTROL.getCmdValue();
        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(environmentalAdapter);
        getViewBinding().relative1.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // Row values are copied into paraPreAuxControl first, so the object handed on carries the
        // user's edits.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                save();
                contentDeliveryData.setContent(paraPreAuxControl);
            }
        });
    }

    /**
     * Copies each row's current value, as a string, back into paraPreAuxControl by list position.
     * The version checks mirror those in updateText so the indices line up. For an F100 that
     * passes all three checks, listData has 16 rows and indices 11 to 15 are read. For an FX that
     * passes the 1.30 check, it has 14 rows and reading stops at index 13.
     */
    private void save() {
        paraPreAuxControl.setLowTempPre(listData.get(0).getV().toString());
        paraPreAuxControl.setHighTempPre(listData.get(1).getV().toString());

        paraPreAuxControl.setLowWarn(listData.get(2).getV().toString());
        paraPreAuxControl.setHighWarn(listData.get(3).getV().toString());
        paraPreAuxControl.setTransitionRegion(listData.get(4).getV().toString());
        paraPreAuxControl.setLowPreMinLevel(listData.get(5).getV().toString());
        paraPreAuxControl.setGustDelayTime(listData.get(6).getV().toString());
        paraPreAuxControl.setLowTempDiff(listData.get(7).getV().toString());
        paraPreAuxControl.setHighTempDiff(listData.get(8).getV().toString());
        paraPreAuxControl.setPreMinLevel(listData.get(9).getV().toString());
        paraPreAuxControl.setPreMaxLevel(listData.get(10).getV().toString());
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.05")) ||
                (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.30"))) {
            paraPreAuxControl.setOneAdjustTime(listData.get(11).getV().toString());
            paraPreAuxControl.setAdjustIntervalTime(listData.get(12).getV().toString());
        }
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.06")) ||
                (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.30"))) {
            paraPreAuxControl.setWarnDelayTime(listData.get(13).getV().toString());
            // Indices 14 and 15 exist only when updateText added the two emergency rows under this
            // same F100 3.08 check.
            if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.08"))) {
                paraPreAuxControl.setEmPreDelayTime(listData.get(14).getV().toString());
                paraPreAuxControl.setEmPreRange(listData.get(15).getV().toString());
                paraPreAuxControl.setTransVentRegFlag(paraPreAuxControl.isTransVentRegFlag());
            }
        }
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialising getParaResult to JSON and parsing it again turns the untyped result into a
        // ParaPreAuxControl.
        paraPreAuxControl = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaPreAuxControl.class);
        // listData is rebuilt from scratch on each response, so rows never pile up across calls.
        // Rows 0 to 10 are always added, and the optional rows follow.
        listData = new ArrayList<>();
        listData.add(new GeneralData(I18nUnitTool.text(R.string.低温静压, "Pa"), paraPreAuxControl.getLowTempPre() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.高温静压, "Pa"), paraPreAuxControl.getHighTempPre() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.报警低值, "Pa"), paraPreAuxControl.getLowWarn() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.报警高值, "Pa"), paraPreAuxControl.getHighWarn() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.过渡区, "Pa"), paraPreAuxControl.getTransitionRegion() + ""));
        listData.add(new GeneralData(getString(R.string.低压报警最小级别), paraPreAuxControl.getLowPreMinLevel() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.阵风延迟时间, "s"), paraPreAuxControl.getGustDelayTime() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.低温静压偏差, "℃"), paraPreAuxControl.getLowTempDiff() + ""));
        listData.add(new GeneralData(I18nUnitTool.text(R.string.高温静压偏差, "℃"), paraPreAuxControl.getHighTempDiff() + ""));
        listData.add(new GeneralData(getString(R.string.静压辅助最小级别), paraPreAuxControl.getPreMinLevel() + ""));
        listData.add(new GeneralData(getString(R.string.静压辅助最大级别), paraPreAuxControl.getPreMaxLevel() + ""));
        // Optional rows are appended in the order save reads them: the two adjust times at 11 and
        // 12, the alarm delay at 13, and the emergency rows at 14 and 15.
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.05")) ||
                (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.30"))) {
            listData.add(new GeneralData(getString(R.string.单次调整时间), paraPreAuxControl.getOneAdjustTime() + ""));
            listData.add(new GeneralData(getString(R.string.调整间隔时间), paraPreAuxControl.getAdjustIntervalTime() + ""));
        }
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.06")) ||
                (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.30"))) {
            listData.add(new GeneralData(I18nUnitTool.text(R.string.静压报警延时时间, "s"), paraPreAuxControl.getWarnDelayTime() + ""));
        }
        // Only F100 firmware that passes the 3.08 check shows the switch row and gets the two
        // emergency rows.
        if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.08"))) {
            getViewBinding().linerTransVentRegFlag.setVisibility(View.VISIBLE);
            listData.add(new GeneralData(I18nUnitTool.text(R.string.紧急静压延时时间, "s"), paraPreAuxControl.getEmPreDelayTime() + ""));
            listData.add(new GeneralData(getString(R.string.紧急静压风窗开度), paraPreAuxControl.getEmPreRange() + ""));
            getViewBinding().transVentRegFlag.setImageResource(paraPreAuxControl.isTransVentRegFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            // Each tap sets the icon from the negated flag first and then flips the flag, so icon
            // and value stay in step. The value lives only in paraPreAuxControl until the save
            // callback delivers it.
            getViewBinding().transVentRegFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getViewBinding().transVentRegFlag.setImageResource(!paraPreAuxControl.isTransVentRegFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    paraPreAuxControl.setTransVentRegFlag(!paraPreAuxControl.isTransVentRegFlag());
                }
            });
        }

        // The size check shows a label only for status 0 or 1. A status of 2 or more leaves
        // modeType's text as it was.
        if (list.size() > paraPreAuxControl.getControlStatus()) {
            getViewBinding().modeType.setText(list.get(paraPreAuxControl.getControlStatus()));
        }
        tvTime.setText(DateUtils.getUpdateTime1(paraPreAuxControl.getUpdateTime()));
        // A new adapter is created for each response and set on the list, replacing the one from
        // any earlier call.
        environmentalAdapter = new EnvironmentalAdapter();
        environmentalAdapter.setData(listData);
        getViewBinding().swipeRecyclerViewList.setAdapter(environmentalAdapter);
    }

    EnvironmentalAdapter environmentalAdapter;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relative1) {
            // options1 is the position picked from list, so it is stored directly as controlStatus
            // and then shown through the same size check.
            OptionsPickerView view = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    paraPreAuxControl.setControlStatus(options1);
                    if (list.size() > paraPreAuxControl.getControlStatus()) {
                        getViewBinding().modeType.setText(list.get(paraPreAuxControl.getControlStatus()));
                    }
                }
            });
            view.setPicker(list);
            view.show();
        }
    }
}
