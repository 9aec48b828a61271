/*
 * Edits one settings record made of six on/off light flags, a heat-stress flag and two delay
 * values, and sets the SET_IUM_V2 and GET_IUM_V2 command values for the inherited
 * SettingHeadFragment flow. updateText turns the incoming paraResult into FxLightsBean, and when
 * the record has a main part, setData paints the switches and delay fields from it. A switch tap
 * flips its flag in main straight away. The delay fields reach main only through save(), which the
 * callback registered in initData2 runs before it hands the whole bean to contentDeliveryData.
 * After a successful issue, the activity result carries main back to the caller.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxLightsMoreBinding;
import com.garvemex.app.global.bean.FxLightsBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯光设置
 */
public class FxLightsMoreFragment extends SettingHeadFragment<FragmentFxLightsMoreBinding> implements View.OnClickListener {
    /**
     * Parsed record from the latest updateText, or null when the conversion gave nothing; main is
     * taken from it.
     */
    FxLightsBean fxVentilateBean;
    /**
     * Editable part of the record: setData reads it, onClick and save write to it, and issued
     * returns it. It stays null until a record with a main part arrives.
     */
    FxLightsBean.Main main;
    /**
     * Cleared and refilled on each updateText, so repeated updates do not pile up rows.
     */
    List<FxLightsBean.DetailList> detailList = new ArrayList<>();

    @Override
    protected void initView1() {
        // The inherited command fields are set before any data arrives, which pairs this page with
        // the SET_IUM_V2 and GET_IUM_V2 commands.
        setCmdValue = KcxdV2DevCmdType.SET_IUM_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_IUM_V2.getCmdValue();
        // The heat-stress row is hidden, but its switch still gets a click listener in initData2,
        // and its flag still travels in main.
        getViewBinding().heatStressFlagLinearLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save() runs before setContent so that the typed delay values are already written
                // into main when the bean is handed over.
                save();
                contentDeliveryData.setContent(fxVentilateBean);
            }
        });
        // All seven switches share one handler, onClick, which tells them apart by view id.
        getViewBinding().lightsFlag1.setOnClickListener(FxLightsMoreFragment.this);
        getViewBinding().lightsFlag2.setOnClickListener(FxLightsMoreFragment.this);
        getViewBinding().lightsFlag3.setOnClickListener(FxLightsMoreFragment.this);
        getViewBinding().lightsFlag4.setOnClickListener(FxLightsMoreFragment.this);
        getViewBinding().lightsFlag5.setOnClickListener(FxLightsMoreFragment.this);
        getViewBinding().lightsFlag6.setOnClickListener(FxLightsMoreFragment.this);
        getViewBinding().heatStressFlag.setOnClickListener(FxLightsMoreFragment.this);
    }

    @Override
    public void updateText(SettingBean settingBean, String objectRail) {
        super.updateText(settingBean, objectRail);
        // A round trip through JSON converts paraResult into FxLightsBean.
        fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), FxLightsBean.class);
        main = fxVentilateBean != null ? fxVentilateBean.getMain() : null;
        detailList.clear();
        if (fxVentilateBean != null) detailList.addAll(fxVentilateBean.getDetailList());
        // noData gets true only when a main part exists. Without one the method stops before it
        // touches any view.
        noData(main != null);
        if (main == null) return;
        // setData, called next, writes tvTime again with getUpdateTime3, so that form is the one
        // left on screen.
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        setData();
    }

    /**
     * 渲染数据
     */
    protected void setData() {
        // Requires main to be non-null, and updateText calls this only after that check. Each
        // switch shows ic_kaiguankai when its flag is true and ic_kaiguanguan_red when it is
        // false.
        getViewBinding().heatStressFlag.setImageResource(main.isHeatStressFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().reduceDelay.setText(BigDecimalUtil.stripTrailingZeros(main.getReduceDelay()));
        getViewBinding().enhanceDelay.setText(BigDecimalUtil.stripTrailingZeros(main.getEnhanceDelay()));
        getViewBinding().lightsFlag1.setImageResource(main.isLightsFlag1() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lightsFlag2.setImageResource(main.isLightsFlag2() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lightsFlag3.setImageResource(main.isLightsFlag3() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lightsFlag4.setImageResource(main.isLightsFlag4() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lightsFlag5.setImageResource(main.isLightsFlag5() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().lightsFlag6.setImageResource(main.isLightsFlag6() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        tvTime.setText(DateUtils.getUpdateTime3(main.getUpdateTime()));

    }

    public void save() {
        // Without a loaded main there is nothing to write into, so nothing is saved.
        if (main == null) return;
        // Both delays are stored as the raw field text, exactly as typed.
        main.setReduceDelay(getViewBinding().reduceDelay.getText().toString());
        main.setEnhanceDelay(getViewBinding().enhanceDelay.getText().toString());
        getBoolean(main.getReduceDelay(), 0, 9999);
        getBoolean(main.getEnhanceDelay(), 0, 9999);

    }

    @Override
    public void issued(ObjectData result) {
        super.issued(result);
        // The activity result is set only on success, so a failed issue leaves the caller with no
        // result from here.
        if (result.isSucceeded()) {
            Intent intent = new Intent();
            // main carries the edited flags and delays back under the key "data", with result code
            // 4000.
            intent.putExtra("data", main);
            getActivity().setResult(4000, intent);
        }
    }

    @Override
    public void onClick(View v) {
        // main must already be loaded. Each case first paints the icon from the flag's old value,
        // using the reverse of setData's mapping, and then flips the flag, so the icon and the
        // flag end up in agreement. For example, a flag that was true gets ic_kaiguanguan_red and
        // then becomes false. Swapping the two lines would show the wrong icon.
        switch (v.getId()) {
            case R.id.heatStressFlag:
                getViewBinding().heatStressFlag.setImageResource(main.isHeatStressFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setHeatStressFlag(!main.isHeatStressFlag());
                break;
            case R.id.lightsFlag1:
                getViewBinding().lightsFlag1.setImageResource(main.isLightsFlag1() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setLightsFlag1(!main.isLightsFlag1());
                break;
            case R.id.lightsFlag2:
                getViewBinding().lightsFlag2.setImageResource(main.isLightsFlag2() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setLightsFlag2(!main.isLightsFlag2());
                break;
            case R.id.lightsFlag3:
                getViewBinding().lightsFlag3.setImageResource(main.isLightsFlag3() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setLightsFlag3(!main.isLightsFlag3());

                break;
            case R.id.lightsFlag4:
                getViewBinding().lightsFlag4.setImageResource(main.isLightsFlag4() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setLightsFlag4(!main.isLightsFlag4());

                break;
            case R.id.lightsFlag5:
                getViewBinding().lightsFlag5.setImageResource(main.isLightsFlag5() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setLightsFlag5(!main.isLightsFlag5());

                break;
            case R.id.lightsFlag6:
                getViewBinding().lightsFlag6.setImageResource(main.isLightsFlag6() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                main.setLightsFlag6(!main.isLightsFlag6());

                break;
        }
    }
}
