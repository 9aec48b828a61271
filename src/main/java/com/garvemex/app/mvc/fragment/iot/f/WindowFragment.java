/*
 * Shows and edits a window calibration settings record for one device. updateText parses the
 * settings response into windowData and its main section, then fills the switches, number fields
 * and time fields. Edits reach main in two ways: switch taps and time picks write to it straight
 * away in onClick, while the number fields and the close time are read back only when save runs.
 * The listener registered in initData2 runs save and then hands windowData to contentDeliveryData.
 * updateText must have run before save or onClick, since both write into main.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFWindowBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.WindowData;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;

public class WindowFragment extends SettingHeadFragment<FragmentFWindowBinding> implements View.OnClickListener {
    WindowData windowData;
    WindowData.Main main;

    @Override
    protected void initView1() {
        // Assigns the inherited command values for this screen: SET_WINDOW2_2 for writing and
        // GET_WINDOW2_2 for reading.
        setCmdValue = EnvcCmdType.SET_WINDOW2_2.getCmdValue();
        cmdValue = EnvcCmdType.GET_WINDOW2_2.getCmdValue();
    }

    @Override
    protected void initData2() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // && binds tighter than ||, so each version test applies only to its own device type.
        // line305 is shown for an F100 when compareVersion accepts the version against "3.05", or
        // for an FX when it accepts it against "1.29".
        if (deviceType == EnumDevType.F100.getDevId() && DateUtils.compareVersion(version, "3.05") || deviceType == EnumDevType.FX.getDevId() && DateUtils.compareVersion(version, "1.29")) {
            getViewBinding().line305.setVisibility(View.VISIBLE);
        }

        // save runs first so that main holds the values typed into the fields before windowData is
        // passed to contentDeliveryData.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                save();
                contentDeliveryData.setContent(windowData);
            }
        });

        getViewBinding().calOpenTime.setOnClickListener(this);
        getViewBinding().calCloseTime.setOnClickListener(this);
        getViewBinding().calType.setOnClickListener(this);
        getViewBinding().pauseVentilateFlag.setOnClickListener(this);
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialises paraResult to JSON and parses it back, which turns the generic result object
        // into a typed WindowData.
        windowData = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WindowData.class);
        main = windowData.getMain();

        // Switch icons follow one mapping: ic_kaiguankai for true and the red ic_kaiguanguan for
        // false. onClick uses the same pair in reverse before it flips the value.
        getViewBinding().calType.setImageResource(main.isCalType() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().pauseVentilateFlag.setImageResource(main.isPauseVentilateFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        // Appending "" turns each number into text for its field. save parses the text back with
        // DateUtils.stringToInt.
        getViewBinding().autoCalCount.setText(main.getAutoCalCount() + "");

        getViewBinding().minRange.setText(main.getMinRange() + "");

        getViewBinding().calCloseMaxRange.setText(main.getCalCloseMaxRange() + "");

        // Times are shown through AgeUtiils.getTime, and AgeUtiils.getTimes converts the shown
        // text back when it is stored.
        getViewBinding().calOpenTime.setText(AgeUtiils.getTime(main.getCalOpenTime()));

        getViewBinding().calCloseTime.setText(AgeUtiils.getTime(main.getCalCloseTime()));
    }

    public void save() {
        // Copies the three number fields and the close time from the views into main. The open
        // time is not read here; only the picker callback in onClick stores it.
        main.setAutoCalCount(DateUtils.stringToInt(getViewBinding().autoCalCount.getText().toString()));
        main.setMinRange(DateUtils.stringToInt(getViewBinding().minRange.getText().toString()));
        main.setCalCloseMaxRange(DateUtils.stringToInt(getViewBinding().calCloseMaxRange.getText().toString()));
        main.setCalCloseTime(AgeUtiils.getTimes(getViewBinding().calCloseTime.getText().toString()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calType:
                // Every edit in this switch is gated by the inherited aBoolean. While it is false,
                // taps change neither the icon nor main.
                if (aBoolean) {
                    // The icon is chosen from the value before the flip using the reversed
                    // mapping, so it matches the new value. For example, calType true shows the
                    // red "off" icon and main.calType becomes false.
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

            case R.id.calOpenTime:
                if (aBoolean) {
                    // Opens the time picker and then registers a callback on DateUtils. The picked
                    // text goes into the view, and its getTimes conversion goes into main.
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            getViewBinding().calOpenTime.setText(ob.toString());
                            main.setCalOpenTime(AgeUtiils.getTimes(ob.toString()));
                        }
                    });
                }
                break;

            case R.id.calCloseTime:
                if (aBoolean) {
                    DateUtils.getTime(getContext());
                    DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                        @Override
                        public void onItemClick(Object ob) {
                            getViewBinding().calCloseTime.setText(ob.toString());
                            main.setCalCloseTime(AgeUtiils.getTimes(ob.toString()));
                        }
                    });
                }
                break;

            default:
                break;

        }
    }

}
