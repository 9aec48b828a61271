/*
 * Shows and edits window parameters: two switches and two whole-number fields, all held in main,
 * the main part of windowData. updateText converts each reply and fills the views. Switch clicks
 * change main in place, but only while aBoolean is true. The typed numbers are copied in only when
 * the send listener runs, and that listener then delivers windowData as a whole.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentF73WindowBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.WindowData;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;

public class Window73Fragment extends SettingHeadFragment<FragmentF73WindowBinding> implements View.OnClickListener {

    WindowData windowData;
    /**
     * Set by updateText from windowData, and null until the first reply arrives.
     */
    WindowData.Main main;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_WINDOW.getCmdValue();
        cmdValue = EnvcCmdType.GET_WINDOW.getCmdValue();
    }


    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // The typed values are copied into main once a reply has set it.
                if (main != null) {
                    save();
                }
                contentDeliveryData.setContent(windowData);
            }
        });
        getViewBinding().calType.setOnClickListener(this);
        getViewBinding().pauseVentilateFlag.setOnClickListener(this);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        windowData = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WindowData.class);
        main = windowData.getMain();
        getViewBinding().calType.setImageResource(main.isCalType() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // The expression is written negated, but the mapping matches calType: true shows the on
        // image and false the red off image.
        getViewBinding().pauseVentilateFlag.setImageResource(!main.isPauseVentilateFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        getViewBinding().autoCalCount.setText(main.getAutoCalCount() + "");
        getViewBinding().minRange.setText(main.getMinRange() + "");
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
    }

    public void save() {
        // Both fields are read as text and converted by DateUtils.stringToInt, so non-numeric
        // input is handled however that helper handles it.
        main.setAutoCalCount(DateUtils.stringToInt(getViewBinding().autoCalCount.getText().toString()));
        main.setMinRange(DateUtils.stringToInt(getViewBinding().minRange.getText().toString()));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.calType:
                // Nothing changes while aBoolean is false. The image is chosen from the value
                // before it flips, so it shows the new state.
                if (aBoolean) {
                    getViewBinding().calType.setImageResource(main.isCalType() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    main.setCalType(!main.isCalType());
                }
                break;

            case R.id.pauseVentilateFlag:
                if (aBoolean) {
                    getViewBinding().pauseVentilateFlag.setImageResource(main.isPauseVentilateFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    main.setPauseVentilateFlag(!main.isPauseVentilateFlag());
                }
                break;
        }
    }
}
