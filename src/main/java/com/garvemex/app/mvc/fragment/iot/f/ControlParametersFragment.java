/*
 * Shows and edits a device's control parameters. initView1 reads the device type and software
 * version from the fragment arguments, and view() then uses the device predicates at the end of
 * the class to choose which cards and rows are visible. When updateText receives a SettingBean,
 * its paraResult becomes a ControlParametersBean: main fills the text fields and switches through
 * upData, and detailList feeds the four-column grid. The pickers and switch taps write straight
 * into main, and the position-object callback copies the text fields back into main through save()
 * before handing data on.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentControlParmatersBinding;
import com.garvemex.app.global.bean.ControlParametersBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;

public class ControlParametersFragment extends SettingHeadFragment<FragmentControlParmatersBinding> implements View.OnClickListener {
    /**
     * Parsed response; updateText reads main and detailList from it, and the callback passes this
     * object to contentDeliveryData.
     */
    private ControlParametersBean data;
    ControlParametersAdapter controlParametersAdapter;
    List<ControlParametersBean.DetailList> detailList;
    /**
     * Shared editable state. Each non-null updateText replaces it, and the pickers, the switch
     * taps and save() change it in place. It stays null until the first response parses.
     */
    ControlParametersBean.Main main;
    /**
     * A value's position in this list is the stored number: 0 selects the first entry and 1 the
     * second. upData and the picker convert between the two by index.
     */
    private List<String> windowFollowList;
    private List<String> workModelList;


    @Override
    protected void initView1() {
        ((ViewTotHeader) getViewBinding().cardView1.findViewById(R.id.viewTotHeader)).into(getString(R.string.系统设置), false);
        ((ViewTotHeader) getViewBinding().cardView2.findViewById(R.id.viewTotHeader)).into(getString(R.string.温差设置), false);
        ((ViewTotHeader) getViewBinding().cardView3.findViewById(R.id.viewTotHeader)).into(getString(R.string.静压设置), false);
        ((ViewTotHeader) getViewBinding().cardView4.findViewById(R.id.viewTotHeader)).into(getString(R.string.风机设置), false);
        ((ViewTotHeader) getViewBinding().cardView5.findViewById(R.id.viewTotHeader)).into(getString(R.string.小窗风窗), false);
        ((ViewTotHeader) getViewBinding().cardView6.findViewById(R.id.viewTotHeader)).into(getString(R.string.报警设置), false);
        controlParametersAdapter = new ControlParametersAdapter();
        workModelList = new ArrayList<>();
        workModelList.add(getString(R.string.空栏));
        workModelList.add(getString(R.string.养殖));
        windowFollowList = new ArrayList<>();
        windowFollowList.add(getString(R.string.停止));
        windowFollowList.add(getString(R.string.启用));
        // The arguments must carry a DevInfos under the key "data", because the cast and the
        // getters below need it.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        deviceType = devInfos.getDevType();
        version = devInfos.getSwVersion();
        setCmdValue = EnvcCmdType.SET_CONTROL_PARA.getCmdValue();
        cmdValue = EnvcCmdType.GET_CONTROL_PARA.getCmdValue();
        // Four columns, so a trimmed list of 8 detail entries fills two rows.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewBinding().swipeRecyclerView.setAdapter(controlParametersAdapter);
        getViewBinding().relative1.setOnClickListener(this);
        // view() reads deviceType and version, so it must run after they are assigned above.
        view();
    }

    /**
     * Sets most optional cards and rows to GONE, then shows each one whose device predicate holds.
     * Several rules can touch the same view, and one VISIBLE is enough. Running it again gives the
     * same result for the same deviceType and version.
     */
    public void view() {
        //全部隐藏，根据设备特定的数据显示
        getViewBinding().cardView2.setVisibility(View.GONE);
        getViewBinding().cardView22.setVisibility(View.GONE);
        getViewBinding().cardView3.setVisibility(View.GONE);
        getViewBinding().cardView4.setVisibility(View.GONE);
        getViewBinding().cardView5.setVisibility(View.GONE);
        getViewBinding().cardView55.setVisibility(View.GONE);
        getViewBinding().cardView33.setVisibility(View.GONE);
        getViewBinding().cardView6.setVisibility(View.GONE);
        getViewBinding().maxTempDiffBreakLinear.setVisibility(View.GONE);
        getViewBinding().maxTempDiffWarnLinear.setVisibility(View.GONE);
        getViewBinding().breakDelayTimeLinear.setVisibility(View.GONE);
        getViewBinding().minMeteringWeightLinear.setVisibility(View.GONE);
        getViewBinding().lowPBreakMinGradeLinear.setVisibility(View.GONE);
        getViewBinding().fanIntervalTimeLinear.setVisibility(View.GONE);
        getViewBinding().srfDefrostingTimeLinear.setVisibility(View.GONE);
        getViewBinding().windowFollowLinear.setVisibility(View.GONE);
        getViewBinding().windowAdvanceTimeLinear.setVisibility(View.GONE);
        getViewBinding().windowFollowStopLevelLinear.setVisibility(View.GONE);
        getViewBinding().windowAntifreezeTimeLinear.setVisibility(View.GONE);
        getViewBinding().windowAntifreezeRunRangeLinear.setVisibility(View.GONE);
        getViewBinding().warnShieldTimeLinearLayout.setVisibility(View.GONE);
        getViewBinding().varVentilateGradeLinear.setVisibility(View.GONE);
        getViewBinding().windDuctNpWarnFlagLinearLayout.setVisibility(View.GONE);
        getViewBinding().npAdjustWarnFlagLinearLayout.setVisibility(View.GONE);
        getViewBinding().ecFanWarnFlagLinearLayout.setVisibility(View.GONE);
        getViewBinding().bellowsNpWarnFlagLinearLayout.setVisibility(View.GONE);
        // The minimum metering weight row appears only for type 5 or type 9 devices that pass
        // their version checks.
        if (isD5S28() || isD9S12()) {
            getViewBinding().minMeteringWeightLinear.setVisibility(View.VISIBLE);
        }
        if (isDN15()) {
            getViewBinding().breakDelayTimeLinear.setVisibility(View.VISIBLE);
        }
        // isDN15 already holds for types 5 and 9, so this is true for every type other than 15.
        // Type 15 gets no temperature-difference cards.
        if (isDN15() || isD5S297() || isD9S124()) {
            getViewBinding().cardView2.setVisibility(View.VISIBLE);
            getViewBinding().cardView22.setVisibility(View.VISIBLE);
        }
        if (isDN15()) {
            getViewBinding().maxTempDiffBreakLinear.setVisibility(View.VISIBLE);
        }
        // A type 5 device that passes the 2.97 check shows both the break row and this warn row,
        // because isDN15 is also true for it.
        if (isD5S297() || isD9S124()) {
            getViewBinding().maxTempDiffWarnLinear.setVisibility(View.VISIBLE);
        }
        if (isDN15()) {
            getViewBinding().cardView3.setVisibility(View.VISIBLE);
            getViewBinding().cardView33.setVisibility(View.VISIBLE);
        }
        // isNp is true for every type except 15, and for type 5 only when the 2.97 check fails.
        if (isNp()) {
            getViewBinding().lowPBreakMinGradeLinear.setVisibility(View.VISIBLE);
        }
        // Like the check above, this is true for every type but 15. Together with the is15 branch,
        // cardView4 ends visible for every device, while cardView44 stays off for type 15.
        if (isDN15() || isD5S295() || isD9S122() || isD23S335()) {
            getViewBinding().cardView4.setVisibility(View.VISIBLE);
            getViewBinding().cardView44.setVisibility(View.VISIBLE);
        }
        if (is15()) {
            getViewBinding().cardView4.setVisibility(View.VISIBLE);//强制显示
        }
        // Fan rotation interval is shown for every device type.
        getViewBinding().fanIntervalTimeLinear.setVisibility(View.VISIBLE);//都是显示的
        if (isD5S295() || isD9S122() || isD23S335()) {
            getViewBinding().srfDefrostingTimeLinear.setVisibility(View.VISIBLE);
        }
        if (isD5S28() || isD9S12() || isD23S335()) {
            getViewBinding().cardView5.setVisibility(View.VISIBLE);
            getViewBinding().cardView55.setVisibility(View.VISIBLE);
        }
        if (isD5S28() || isD9S12()) {
            getViewBinding().windowFollowLinear.setVisibility(View.VISIBLE);
        }
        if (isD5S292() || isD9S12()) {
            getViewBinding().windowAdvanceTimeLinear.setVisibility(View.VISIBLE);
        }
        if (isD5S292() || isD9S12()) {
            getViewBinding().windowFollowStopLevelLinear.setVisibility(View.VISIBLE);
        }
        // Uses the same three predicates as the SRF defrost row, so those rows appear together.
        if (isD5S295() || isD9S122() | isD23S335()) {
            getViewBinding().windowAntifreezeTimeLinear.setVisibility(View.VISIBLE);
            getViewBinding().windowAntifreezeRunRangeLinear.setVisibility(View.VISIBLE);
        }
        if (f100313()) {
            getViewBinding().warnShieldTimeLinearLayout.setVisibility(View.VISIBLE);
        }
        // Each of the three type-15 predicates turns on the alarm card and its own switches. A
        // type 15 device that fails all three checks keeps cardView6 hidden.
        if (d1000299()) {
            getViewBinding().cardView6.setVisibility(View.VISIBLE);
            getViewBinding().npAdjustWarnFlagLinearLayout.setVisibility(View.VISIBLE);
        }
        if (d1000301()) {
            getViewBinding().cardView6.setVisibility(View.VISIBLE);
            getViewBinding().windDuctNpWarnFlagLinearLayout.setVisibility(View.VISIBLE);
        }
        if (d1000297()) {
            getViewBinding().cardView6.setVisibility(View.VISIBLE);
            getViewBinding().bellowsNpWarnFlagLinearLayout.setVisibility(View.VISIBLE);
            getViewBinding().ecFanWarnFlagLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData2() {
        // All four alarm switches and both picker rows route to onClick below.
        getViewBinding().bellowsNpWarnFlag.setOnClickListener(this);
        getViewBinding().ecFanWarnFlag.setOnClickListener(this);
        getViewBinding().npAdjustWarnFlag.setOnClickListener(this);
        getViewBinding().windDuctNpWarnFlag.setOnClickListener(this);
        getViewBinding().workModelRelative.setOnClickListener(this);
        getViewBinding().windowFollowRelative.setOnClickListener(this);
        // The callback decides whether data is sent. A missing main or a field that does not parse
        // only sets isImgXf.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save() must run before setContent so the edited values are written into main,
                // taken from data, before data is handed on. Nothing is sent before main is
                // loaded or while a field does not parse.
                if (main == null) {
                    isImgXf = true;
                    return;
                }
                try {
                    save();
                    contentDeliveryData.setContent(data);
                } catch (NumberFormatException e) {
                    // save() may throw after some setters have run, so main can hold part of the
                    // edits even though nothing is sent.
                    isImgXf = true;
                }
            }
        });
    }

    /**
     * Parses all fourteen numeric text fields into main, including rows that view() hid, so hidden
     * fields still need the text upData put there. Integer fields accept only whole numbers: an
     * empty field or text such as 2.5 throws NumberFormatException. workModel, windowFollow and
     * the four switches are not read here because their handlers have already written them into
     * main.
     */
    private void save() {
        main.setGradeKeepTime(Integer.valueOf(getViewBinding().gradeKeepTime.getText().toString()));
        main.setFanIntervalTime(Integer.valueOf(getViewBinding().fanIntervalTime.getText().toString()));
        main.setBreakDelayTime(Integer.valueOf(getViewBinding().breakDelayTime.getText().toString()));
        main.setVarVentilateGrade(Integer.valueOf(getViewBinding().varVentilateGrade.getText().toString()));
        main.setLowPBreakMinGrade(Integer.valueOf(getViewBinding().lowPBreakMinGrade.getText().toString()));
        // The two temperature differences are doubles. upData writes them by string concatenation,
        // for example 1.5 becomes "1.5", and Double.valueOf reads that back as 1.5.
        main.setMaxTempDiffBreak(Double.valueOf(getViewBinding().maxTempDiffBreak.getText().toString()));
        main.setMinMeteringWeight(Integer.valueOf(getViewBinding().minMeteringWeight.getText().toString()));
        main.setWindowAdvanceTime(Integer.valueOf(getViewBinding().windowAdvanceTime.getText().toString()));
        main.setWindowFollowStopLevel(Integer.valueOf(getViewBinding().windowFollowStopLevel.getText().toString()));
        main.setSrfDefrostingTime(Integer.valueOf(getViewBinding().srfDefrostingTime.getText().toString()));
        main.setWindowAntifreezeTime(Integer.valueOf(getViewBinding().windowAntifreezeTime.getText().toString()));
        main.setWindowAntifreezeRunRange(Integer.valueOf(getViewBinding().windowAntifreezeRunRange.getText().toString()));
        main.setMaxTempDiffWarn(Double.valueOf(getViewBinding().maxTempDiffWarn.getText().toString()));
        main.setWarnShieldTime(Integer.valueOf(getViewBinding().warnShieldTime.getText().toString()));
    }

    /**
     * Fills every field from main, which must be non-null. It is the reverse of save() plus the
     * picker and switch state, so a field added to one side needs adding to the other.
     */
    public void upData() {
        getViewBinding().gradeKeepTime.setText(BigDecimalUtil.stripTrailingZeros(main.getGradeKeepTime(), 0));//档次保持定时时
        getViewBinding().fanIntervalTime.setText(BigDecimalUtil.stripTrailingZeros(main.getFanIntervalTime(), 0));// 风机轮换间隔时间
        getViewBinding().breakDelayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getBreakDelayTime(), 0));//停供时间
        getViewBinding().varVentilateGrade.setText(BigDecimalUtil.stripTrailingZeros(main.getVarVentilateGrade(), 0));
        getViewBinding().lowPBreakMinGrade.setText(BigDecimalUtil.stripTrailingZeros(main.getLowPBreakMinGrade(), 0));
        // Plain concatenation keeps the decimal part, so a value of 3 shows as "3.0", which save()
        // still parses as a double.
        getViewBinding().maxTempDiffBreak.setText(main.getMaxTempDiffBreak() + "");//停供控制启用温差
        getViewBinding().minMeteringWeight.setText(BigDecimalUtil.stripTrailingZeros(main.getMinMeteringWeight(), 0));
        getViewBinding().windowAdvanceTime.setText(BigDecimalUtil.stripTrailingZeros(main.getWindowAdvanceTime(), 0));//窗户联动提前时间
        getViewBinding().windowFollowStopLevel.setText(BigDecimalUtil.stripTrailingZeros(main.getWindowFollowStopLevel(), 0));
        getViewBinding().srfDefrostingTime.setText(BigDecimalUtil.stripTrailingZeros(main.getSrfDefrostingTime(), 0));//SRF除霜处理时间
        getViewBinding().windowAntifreezeTime.setText(BigDecimalUtil.stripTrailingZeros(main.getWindowAntifreezeTime(), 0));//风机防冻档次时间
        getViewBinding().windowAntifreezeRunRange.setText(BigDecimalUtil.stripTrailingZeros(main.getWindowAntifreezeRunRange(), 0));//风机防冻范围
        getViewBinding().maxTempDiffWarn.setText(main.getMaxTempDiffWarn() + "");
        getViewBinding().warnShieldTime.setText(BigDecimalUtil.stripTrailingZeros(main.getWarnShieldTime(), 0));//报警屏敝时间
        // The stored work model is used directly as the list index, so it must be 0 or 1. For
        // example, 1 shows the second entry.
        getViewBinding().workModel.setText(workModelList.get(main.getWorkModel()));
        // Guarded by size: a stored windowFollow of 2 fails "2 > 2", so the previous text is left
        // in place.
        if (windowFollowList.size() > main.getWindowFollow()) {
            getViewBinding().windowFollow.setText(windowFollowList.get(main.getWindowFollow()));
        }
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));  //更新时间
        // On shows ic_kaiguankai and off shows ic_kaiguanguan_red. onClick uses the same rule when
        // it toggles a switch.
        getViewBinding().npAdjustWarnFlag.setImageResource(main.isNpAdjustWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().windDuctNpWarnFlag.setImageResource(main.isWindDuctNpWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().ecFanWarnFlag.setImageResource(main.isEcFanWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().bellowsNpWarnFlag.setImageResource(main.isBellowsNpWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialising paraResult to JSON and parsing it back converts it into
        // ControlParametersBean, whatever type getParaResult returns.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ControlParametersBean.class);
        // noData is told whether parsing worked before the early return. A null result leaves the
        // previous main and detailList in place.
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        detailList = data.getDetailList();
        // This first call always runs, so a null list or one with 8 or fewer entries reaches the
        // adapter unchanged.
        controlParametersAdapter.setData(detailList);
        if (detailList != null) {
            // Longer lists are cut to their first 8 entries unless isD5S295 holds. For example, 12
            // entries from a type 9 device show 8, while a type 5 device passing the 2.95 check
            // shows all 12.
            if (detailList.size() > 8) {
                if (isD5S295()) {
                    controlParametersAdapter.setData(detailList);
                } else {
                    controlParametersAdapter.setData(detailList.subList(0, 8));
                }
            }
        }
        // upData reads main directly, so the response must carry a main object.
        upData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.workModelRelative:
                // options1 is the picked position and is stored as the work model value. While
                // main is null, only the text changes and the choice is not kept.
                OptionsPickerView initOptionPickerNumRemove = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        getViewBinding().workModel.setText(workModelList.get(options1));
                        if (main != null) {
                            main.setWorkModel(options1);
                        }
                    }
                });
                initOptionPickerNumRemove.setPicker(workModelList);
                initOptionPickerNumRemove.show();
                break;
            case R.id.windowFollowRelative:
                // Same pattern for windowFollow: position 0 or 1 goes into main once it is loaded.
                OptionsPickerView initOptionPickerNumRemove1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        getViewBinding().windowFollow.setText(windowFollowList.get(options1));
                        if (main != null) {
                            main.setWindowFollow(options1);
                        }
                    }
                });
                initOptionPickerNumRemove1.setPicker(windowFollowList);
                initOptionPickerNumRemove1.show();
                break;
            case R.id.npAdjustWarnFlag:
                // Flips the flag in main and redraws the icon. The change stays in main until the
                // next updateText replaces main, or it is sent with data through the callback.
                main.setNpAdjustWarnFlag(!main.isNpAdjustWarnFlag());
                getViewBinding().npAdjustWarnFlag.setImageResource(main.isNpAdjustWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.windDuctNpWarnFlag:
                // Same toggle for the wind duct flag.
                main.setWindDuctNpWarnFlag(!main.isWindDuctNpWarnFlag());
                getViewBinding().windDuctNpWarnFlag.setImageResource(main.isWindDuctNpWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.ecFanWarnFlag:
                // Same toggle for the EC fan flag.
                main.setEcFanWarnFlag(!main.isEcFanWarnFlag());
                getViewBinding().ecFanWarnFlag.setImageResource(main.isEcFanWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
            case R.id.bellowsNpWarnFlag:
                // Same toggle for the bellows flag.
                main.setBellowsNpWarnFlag(!main.isBellowsNpWarnFlag());
                getViewBinding().bellowsNpWarnFlag.setImageResource(main.isBellowsNpWarnFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                break;
        }
    }

    /**
     * is15 and isDN15 are complements, so every device type satisfies exactly one of them.
     */
    public boolean is15() {
        return deviceType == 15;
    }

    public boolean isDN15() {
        return deviceType != 15;
    }

    public boolean isD15267() {
        return deviceType == 15 && DateUtils.compareVersion(version, "2.67");
    }

    /**
     * Unlike the other checks, this one calls DateUtils.compareVersionMax rather than
     * compareVersion.
     */
    public boolean isD5S28() {
        return deviceType == 5 && DateUtils.compareVersionMax(version, "2.8");
    }

    public boolean isD5S292() {
        return deviceType == 5 && DateUtils.compareVersion(version, "2.92");
    }

    public boolean isD5S295() {
        return deviceType == 5 && DateUtils.compareVersion(version, "2.95");
    }

    public boolean isD5S297() {
        return deviceType == 5 && DateUtils.compareVersion(version, "2.97");
    }

    public boolean isD9S12() {
        return deviceType == 9 && DateUtils.compareVersion(version, "1.2");
    }

    public boolean isD9S122() {
        return deviceType == 9 && DateUtils.compareVersion(version, "1.22");
    }

    public boolean isD9S124() {
        return deviceType == 9 && DateUtils.compareVersion(version, "1.24");
    }

    public boolean isD23S335() {
        return deviceType == 23 && DateUtils.compareVersion(version, "3.35");
    }

    /**
     * Example: type 9 gives true, type 15 gives false, and type 5 gives false when
     * compareVersion(version, "2.97") is true, which is exactly when isD5S297 holds.
     */
    public boolean isNp() {
        return deviceType != 15 && (deviceType != 5 || !DateUtils.compareVersion(version, "2.97"));
    }

    /**
     * Controls the warning shield time row in view(), only for type 5 devices passing the 3.13
     * check.
     */
    public boolean f100313() {
        return deviceType == 5 && DateUtils.compareVersion(version, "3.13");
    }

    /**
     * Type 15 gate for the bellows and EC fan alarm switches.
     */
    public boolean d1000297() {
        return deviceType == 15 && DateUtils.compareVersion(version, "2.97");
    }

    /**
     * Type 15 gate for the static pressure adjustment alarm switch.
     */
    public boolean d1000299() {
        return deviceType == 15 && DateUtils.compareVersion(version, "2.99");
    }

    /**
     * Type 15 gate for the wind duct alarm switch.
     */
    public boolean d1000301() {
        return deviceType == 15 && DateUtils.compareVersion(version, "3.01");
    }

}
