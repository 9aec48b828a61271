/*
 * Edits a device's auxiliary ventilation settings, held as a Help bean, inside a
 * SettingHeadFragment. initView1 picks the get and set commands and shows or hides rows by device
 * type and software version. initData2 wires the switch clicks, adds text watchers that cap typed
 * numbers, and registers the save path. updateText fills the fields from a SettingBean response
 * and stores the parsed bean. onClick then toggles flags on that bean, and save() overwrites its
 * numbers from the fields. The bean is the shared state: it stays null until updateText parses
 * one, and every later edit changes that same instance.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHelpBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.Help;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.math.BigDecimal;

public class HelpFragment extends SettingHeadFragment<FragmentHelpBinding> implements View.OnClickListener {

    /**
     * Last bean parsed in updateText. Switch clicks and save() modify this same instance rather
     * than a copy.
     */
    Help bean;
    DevInfos devInfos;


    public void setData() {

    }

    @Override
    protected void initView1() {
        // Device type, version and command codes land in inherited fields. The fanCycle watcher
        // reads deviceType and version each time it fires.
        devInfos = BaseApplication.getDevInfos();
        deviceType = devInfos.getDevType();
        setCmdValue = EnvcCmdType.SET_VENT_GRADE_HELP.getCmdValue();
        cmdValue = EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue();
        version = devInfos.getSwVersion();

        if (deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.06")) {
            getViewBinding().line306.setVisibility(View.VISIBLE);
            if (DateUtils.compareVersion(version, "3.50")) {
                getViewBinding().line4.setVisibility(View.VISIBLE);
                getViewBinding().line5.setVisibility(View.VISIBLE);
                getViewBinding().line6.setVisibility(View.VISIBLE);
            }
        } else {
            getViewBinding().line306.setVisibility(View.GONE);
        }
        // line3 is hidden for the D1, D1000_DX, D100_NP and D100_DEO types and shown for every
        // other type.
        if (deviceType == EnumDevType.D1.getDevId() ||
                deviceType == EnumDevType.D1000_DX.getDevId() ||
                deviceType == EnumDevType.D100_NP.getDevId() ||
                deviceType == EnumDevType.D100_DEO.getDevId()
        ) {
            getViewBinding().line3.setVisibility(View.GONE);
        } else {
            getViewBinding().line3.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData2() {
        // The three switch images share this fragment's onClick, which tells them apart by view
        // id.
        getView().findViewById(R.id.flag).setOnClickListener(this);
        getView().findViewById(R.id.fanCycleFlag).setOnClickListener(this);
        getView().findViewById(R.id.fixedFlag).setOnClickListener(this);
        getViewBinding().fanCycle.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0, so clearing the text never triggers the cap.
                int wm = Integer.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                // F100 devices passing the "2.97" check and FX devices passing the "1.24" check
                // allow up to 9999; all others allow 999. For example, typing 12345 on an older
                // F100 resets the text to 999 and shows a toast. That setText re-enters this
                // watcher, where 999 passes unchanged.
                if ((deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "2.97")) ||
                        (deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.24"))) {
                    if (wm > 9999) {
                        getViewBinding().fanCycle.setText("9999");
                        ToastUtils.showToast("当前输入值已超过最大值\"9999\"！");
                    }
                } else {
                    if (wm > 999) {
                        getViewBinding().fanCycle.setText("999");
                        ToastUtils.showToast("当前输入值已超过最大值\"999\"！");
                    }
                }
                // Moves the cursor back to the end after every edit, capped or not, so a replaced
                // value does not leave it misplaced.
                getViewBinding().fanCycle.setSelection(getViewBinding().fanCycle.getText().toString().length());
            }
        });

        getViewBinding().incLevelDelay.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                int wm = Integer.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                // Both level delays are capped at 300 the same way; for example, 450 becomes 300.
                if (wm > 300) {
                    getViewBinding().incLevelDelay.setText("300");
                    ToastUtils.showToast("当前输入值已超过最大值\"300\"！");
                }
                getViewBinding().incLevelDelay.setSelection(getViewBinding().incLevelDelay.getText().toString().length());
            }
        });


        getViewBinding().redLevelDelay.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                int wm = Integer.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                if (wm > 300) {
                    getViewBinding().redLevelDelay.setText("300");
                    ToastUtils.showToast("当前输入值已超过最大值\"300\"！");
                }
                getViewBinding().redLevelDelay.setSelection(getViewBinding().redLevelDelay.getText().toString().length());
            }
        });

        getViewBinding().verVentStartLevel.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                int wm = Integer.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                // Start level and exit delay share a cap of 29, so typing 35 becomes 29.
                if (wm > 29) {
                    getViewBinding().verVentStartLevel.setText("29");
                    ToastUtils.showToast("当前输入值已超过最大值\"29\"！");
                }
                getViewBinding().verVentStartLevel.setSelection(getViewBinding().verVentStartLevel.getText().toString().length());
            }
        });

        getViewBinding().verVentExitDelay.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                int wm = Integer.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                if (wm > 29) {
                    getViewBinding().verVentExitDelay.setText("29");
                    ToastUtils.showToast("当前输入值已超过最大值\"29\"！");
                }
                getViewBinding().verVentExitDelay.setSelection(getViewBinding().verVentExitDelay.getText().toString().length());
            }
        });

        getViewBinding().verVentExitInDiffTemp.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                // Parsed as a double so decimal temperatures are accepted. A value such as 18.5
                // exceeds 18.0 and is replaced by "18".
                double wm = Double.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                if (wm > 18.0) {
                    getViewBinding().verVentExitInDiffTemp.setText("18");
                    ToastUtils.showToast("当前输入值已超过最大值\"18\"！");
                }
                getViewBinding().verVentExitInDiffTemp.setSelection(getViewBinding().verVentExitInDiffTemp.getText().toString().length());
            }
        });

        getViewBinding().verVentExitOutDiffTemp.addTextChangedListener(new TextWatcherTool() {

            @Override
            public void afterTextChanged(Editable s) {
                double wm = Double.valueOf(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                if (wm > 18.0) {
                    getViewBinding().verVentExitOutDiffTemp.setText("18");
                    ToastUtils.showToast("当前输入值已超过最大值\"18\"！");
                }
                getViewBinding().verVentExitOutDiffTemp.setSelection(getViewBinding().verVentExitOutDiffTemp.getText().toString().length());
            }
        });
        // When this inherited listener fires, save() first copies every field into bean. The same
        // bean is then handed to contentDeliveryData under a fixed parameter name.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                save();
                contentDeliveryData.setContent(bean);
                contentDeliveryData.setParameterName("辅助控制");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flag:
                // Toggles act only while the inherited aBoolean is true. The icon is picked from
                // the value before flipping: true shows the red image and becomes false, matching
                // the mapping used in updateText.
                if (aBoolean) {
                    getViewBinding().flag.setImageResource(bean.isSortFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    bean.setSortFlag(!bean.isSortFlag());
                    // Unlike the other two switches, this one passes the changed bean to
                    // onClickListenerPositionObject at once.
                    onClickListenerPositionObject.onItemClick(bean);
                }
                break;
            case R.id.fanCycleFlag:
                if (aBoolean) {
                    getViewBinding().fanCycleFlag.setImageResource(bean.isFanCycleFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    bean.setFanCycleFlag(!bean.isFanCycleFlag());
                }
                break;
            case R.id.fixedFlag:
                if (aBoolean) {
                    getViewBinding().fixedFlag.setImageResource(bean.isFixedFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    bean.setFixedFlag(!bean.isFixedFlag());
                }
                break;
        }
    }

    /**
     * An empty field is stored as 0; any other text must be a parsable number. fixedValue and
     * levelOffset have no capping watcher, so they are stored as typed.
     */
    public void save() {
        // Each field replaces its bean value. Trimming first makes whitespace-only text count as
        // empty, so it is stored as 0.
        bean.setVerVentExitOutDiffTemp(toDecimal(getViewBinding().verVentExitOutDiffTemp.getText().toString().trim()));
        bean.setVerVentExitInDiffTemp(toDecimal(getViewBinding().verVentExitInDiffTemp.getText().toString().trim()));
        bean.setVerVentExitDelay(toDecimal(getViewBinding().verVentExitDelay.getText().toString().trim()));
        bean.setVerVentStartLevel(toDecimal(getViewBinding().verVentStartLevel.getText().toString().trim()));
        bean.setRedLevelDelay(toDecimal(getViewBinding().redLevelDelay.getText().toString().trim()));
        bean.setIncLevelDelay(toDecimal(getViewBinding().incLevelDelay.getText().toString().trim()));
        bean.setFanCycle(toDecimal(getViewBinding().fanCycle.getText().toString().trim()));
        bean.setFixedValue(toDecimal(getViewBinding().fixedValue.getText().toString().trim()));
        bean.setLevelOffset(toDecimal(getViewBinding().levelOffset.getText().toString().trim()));
    }

    /**
     * Keeps the typed scale, so "7.50" gives 7.50, not 7.5. Text that is not a plain decimal makes
     * the BigDecimal constructor throw NumberFormatException.
     */
    private BigDecimal toDecimal(String text) {
        return TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
    }

    @Override
    public void updateText(SettingBean objectData, String objectData1) {

        super.updateText(objectData, objectData1);
        // paraResult is serialized back to JSON and parsed as Help, converting whatever generic
        // form it arrived in. A null result returns before any view or listener is touched.
        bean = JsonUtils.fromJson(JsonUtils.toJson(objectData.getData().getParaResult()), Help.class);
        if (bean == null) return;
        // Setting text fires the watchers above. A device value over a cap, such as fanCycle 1500
        // on a 999-limit device, is shown as 999 with a toast, while bean still holds 1500 until
        // save() runs.
        getViewBinding().incLevelDelay.setText(BigDecimalUtil.stripTrailingZeros(bean.getIncLevelDelay()));
        getViewBinding().redLevelDelay.setText(BigDecimalUtil.stripTrailingZeros(bean.getRedLevelDelay()));
        getViewBinding().verVentStartLevel.setText(BigDecimalUtil.stripTrailingZeros(bean.getVerVentStartLevel()));
        getViewBinding().verVentExitDelay.setText(BigDecimalUtil.stripTrailingZeros(bean.getVerVentExitDelay()));
        getViewBinding().verVentExitInDiffTemp.setText(BigDecimalUtil.stripTrailingZeros(bean.getVerVentExitInDiffTemp()));
        getViewBinding().verVentExitOutDiffTemp.setText(BigDecimalUtil.stripTrailingZeros(bean.getVerVentExitOutDiffTemp()));
        getViewBinding().fanCycle.setText(BigDecimalUtil.stripTrailingZeros(bean.getFanCycle()));
        getViewBinding().fixedValue.setText(BigDecimalUtil.stripTrailingZeros(bean.getFixedValue()));
        getViewBinding().levelOffset.setText(BigDecimalUtil.stripTrailingZeros(bean.getLevelOffset()));
        bean.setFanCycleFlag(bean.isFanCycleFlag());
        bean.setFixedFlag(bean.isFixedFlag());
        // For all three switches, true shows ic_kaiguankai and false shows ic_kaiguanguan_red.
        getViewBinding().fanCycleFlag.setImageResource(bean.isFanCycleFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().fixedFlag.setImageResource(bean.isFixedFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().flag.setImageResource(!bean.isSortFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        // onClickListenerPositionObject1 must be set through its setter before a response arrives.
        // It receives both the parsed bean and the raw SettingBean.
        onClickListenerPositionObject1.onItemClick(bean, objectData);
        // tvTime shows the bean's updateTime as formatted by DateUtils.getUpdateTime1.
        tvTime.setText(DateUtils.getUpdateTime1(bean.getUpdateTime()));
    }

    /**
     * Separate from the inherited onClickListenerPositionObject, and read only by updateText to
     * pass each parsed response out.
     */
    public OnClickListenerPositionObjectObject onClickListenerPositionObject1;

    public OnClickListenerPositionObjectObject getOnClickListenerPositionObject1() {
        return onClickListenerPositionObject1;
    }

    public void setOnClickListenerPositionObject1(OnClickListenerPositionObjectObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject1 = onClickListenerPositionObject;
    }
}
