/*
 * Edits the main air-quality settings of the same device group. updateText parses the reply and
 * setData fills the text fields and switch icons from main. Submit first runs save to copy the
 * typed text into main, then hands the whole bean to contentDeliveryData. On a successful send,
 * issued returns main to the caller with result code 4000.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxAirqualityMoreBinding;
import com.garvemex.app.global.bean.FxAirQualityBean;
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

public class FxAirQualityMoreFragment extends SettingHeadFragment<FragmentFxAirqualityMoreBinding> {

    /**
     * Parsed reply; it is the object sent on submit.
     */
    FxAirQualityBean fxVentilateBean;
    FxAirQualityBean.Main main;
    List<FxAirQualityBean.DetailList> detailList = new ArrayList<>();


    @Override
    protected void initView1() {
        // Same set/get command pair as FxAirQualityFragment, so both screens read and write one
        // setting group.
        setCmdValue = KcxdV2DevCmdType.SET_AIR_QUALITY_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_AIR_QUALITY_V2.getCmdValue();
    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save must run first so main holds the typed values before the bean is sent.
                save();
                contentDeliveryData.setContent(fxVentilateBean);
            }
        });

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Round-trips paraResult through JSON to map the reply onto FxAirQualityBean.
        fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxAirQualityBean.class);
        if (fxVentilateBean == null) {
            noData(false);
            return;
        }
        main = fxVentilateBean.getMain();
        detailList.clear();
        detailList.addAll(fxVentilateBean.getDetailList());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // detailList is never null here; the empty state depends only on whether any rows exist,
        // and setData still fills the fields when the list is empty.
        noData(detailList != null && detailList.size() != 0);
        setData();
    }

    protected void setData() {
        getViewBinding().delayTime.setText(BigDecimalUtil.stripTrailingZeros(main.getDelayTime()));
        getViewBinding().durationTime.setText(BigDecimalUtil.stripTrailingZeros(main.getDurationTime()));
        getViewBinding().coolingRange.setText(BigDecimalUtil.stripTrailingZeros(main.getCoolingRange()));
        // The CO2, humidity and NH3 icons only mirror main; unlike underHeatOpenFlag, no listener
        // is attached to them.
        getViewBinding().co2Flag.setImageResource(main.isCo2Flag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        getViewBinding().humiFlag.setImageResource(main.isHumiFlag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        getViewBinding().nh3Flag.setImageResource(main.isNh3Flag() ? R.drawable.ic_kaiguankai_hs : R.drawable.ic_kaiguankai_hs2);
        getViewBinding().underHeatOpenFlag.setImageResource(main.isUnderHeatOpenFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().humiBackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getHumiBackOffset()));
        getViewBinding().co2BackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getCo2BackOffset()));
        getViewBinding().nh3BackOffset.setText(BigDecimalUtil.stripTrailingZeros(main.getNh3BackOffset()));
        // Replaces the time text set in updateText with the getUpdateTime3 format.
        tvTime.setText(DateUtils.getUpdateTime3(main.getUpdateTime()));
        // Registered on every setData call; setOnClickListener replaces the previous listener, so
        // taps never toggle twice.
        getViewBinding().underHeatOpenFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is picked from the negated flag before the flag is flipped, so the
                // picture matches the new value.
                getViewBinding().underHeatOpenFlag.setImageResource(
                        !main.isUnderHeatOpenFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red
                );
                main.setUnderHeatOpenFlag(!main.isUnderHeatOpenFlag());
            }
        });
    }

    /**
     * Copies the edited values into main and checks their ranges.
     */
    public void save() {
        // Before the first successful updateText there is nothing to copy into.
        if (main == null) return;
        main.setDelayTime(getViewBinding().delayTime.getText().toString());
        main.setDurationTime(getViewBinding().durationTime.getText().toString());
        main.setCoolingRange(getViewBinding().coolingRange.getText().toString());
        main.setHumiBackOffset(getViewBinding().humiBackOffset.getText().toString());
        main.setCo2BackOffset(getViewBinding().co2BackOffset.getText().toString());
        main.setNh3BackOffset(getViewBinding().nh3BackOffset.getText().toString());


        // getBoolean is called with the bounds 0–999 for both times, 0.3–1 for the cooling range,
        // 0–100 for the humidity and NH3 offsets and 0–10000 for the CO2 offset.
        getBoolean(main.getDelayTime(), 0, 999);
        getBoolean(main.getDurationTime(), 0, 999);
        getBoolean(main.getCoolingRange(), 0.3, 1);

        getBoolean(main.getHumiBackOffset(), 0, 100);
        getBoolean(main.getCo2BackOffset(), 0, 10000);
        getBoolean(main.getNh3BackOffset(), 0, 100);
    }


    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        // The result is set only after a successful send; code 4000 is what
        // FxAirQualityFragment.onActivityResult expects.
        if (text.isSucceeded()) {
            Intent intent = new Intent();
            intent.putExtra("data", main);
            getActivity().setResult(4000, intent);
        }
    }


}
