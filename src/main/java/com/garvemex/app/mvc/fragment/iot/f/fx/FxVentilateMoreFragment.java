/*
 * Shows and edits one device's extra ventilation parameters. updateText receives a SettingBean,
 * turns its para result into a FxVentilateBean, and copies the bean's main block into the text
 * fields and switch icons. The three switch icons flip booleans on main directly. The numeric
 * fields reach main only when save runs from the item-click callback registered in initData2,
 * which then hands the whole bean to contentDeliveryData. Until the first successful updateText,
 * main is null, so save and the switch clicks do nothing.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxVenMoreBinding;
import com.garvemex.app.global.bean.FxVentilateBean;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他参数
 */
public class FxVentilateMoreFragment extends SettingHeadFragment<FragmentFxVenMoreBinding> {


    /**
     * The whole parsed response. It is replaced on each update that parses, and it is passed as-is
     * to contentDeliveryData after save.
     */
    FxVentilateBean fxVentilateBean;

    /**
     * Points into fxVentilateBean, so edits made through main by save and by the switches are part
     * of what gets sent.
     */
    FxVentilateBean.Main main;


    /**
     * Reused list: it is cleared and refilled on each update rather than reassigned.
     */
    List<FxVentilateBean.DetailList> detailList = new ArrayList<>();


    @Override
    protected void initView1() {
        // Write and read command codes for the ventilation grade, stored in inherited fields.
        setCmdValue = KcxdV2DevCmdType.SET_VENT_GRADE_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_VENT_GRADE_V2.getCmdValue();
        // The guide plate minimum grade row is shown only when compareVersion(version, "3.02")
        // returns true. When the row is hidden, its field still holds the value from setData, so
        // save can still parse it.
        getViewBinding().guidePlateMinGradeLinearLayout.setVisibility(DateUtils.compareVersion(version, "3.02") ? View.VISIBLE : View.GONE);


        // Same rule for the multiple fan rotation switch, checked against "3.12".
        getViewBinding().lineMultipleFanRotationFlag.setVisibility(DateUtils.compareVersion(version, "3.12") ? View.VISIBLE : View.GONE);


    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // save writes fields into main one by one, so when one field fails to parse, the
                // fields before it are already stored. For example, an empty fanCycle leaves
                // guidePlateMinGrade, fanIntervalDelay, incLevelDelay and redLevelDelay updated.
                try {
                    save();
                } catch (NumberFormatException e) {
                    // Nothing is sent while a numeric field holds text that does not parse.
                    isImgXf = true;
                    return;
                }
                // Sends the whole bean, including the untouched detail list, because main is part
                // of it.
                contentDeliveryData.setContent(fxVentilateBean);
            }
        });

        NoDoubleClickListener onClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Switch clicks before the first update are ignored.
                if (main == null) return;

                switch (view.getId()) {
                    case R.id.multipleFanRotationFlag:
                        // This case flips first and picks the icon from the new value. The two
                        // cases below pick the icon from the old value and flip afterwards. All
                        // three end with ic_kaiguankai for true and ic_kaiguanguan_red for false,
                        // matching setData.
                        main.setMultipleFanRotationFlag(!main.isMultipleFanRotationFlag());
                        getViewBinding().multipleFanRotationFlag.setImageResource(!main.isMultipleFanRotationFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        break;
                    case R.id.windowGangedFlag:
                        getViewBinding().windowGangedFlag.setImageResource(main.isWindowGangedFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        main.setWindowGangedFlag(!main.isWindowGangedFlag());
                        break;
                    case R.id.fanCycleFlag:
                        getViewBinding().fanCycleFlag.setImageResource(main.isFanCycleFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        main.setFanCycleFlag(!main.isFanCycleFlag());
                        break;

                }
            }
        };
        // One listener serves all three switches and tells them apart by view id.
        getViewBinding().multipleFanRotationFlag.setOnClickListener(onClickListener);
        getViewBinding().windowGangedFlag.setOnClickListener(onClickListener);
        getViewBinding().fanCycleFlag.setOnClickListener(onClickListener);


    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // Serialising the para result and reading it back converts the untyped payload into
        // FxVentilateBean. A null result shows the no-data state and leaves main and detailList as
        // they were.
        fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxVentilateBean.class);
        if (fxVentilateBean == null) {
            noData(false);
            return;
        }
        main = fxVentilateBean.getMain();
        detailList.clear();
        detailList.addAll(fxVentilateBean.getDetailList());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        // Passes true only when the detail list holds at least one entry.
        noData(detailList != null && detailList.size() != 0);
        setData();

    }


    /**
     * Copies every main value into its view, turning each number into text by appending an empty
     * string. The switch icons use ic_kaiguankai for true and ic_kaiguanguan_red for false.
     */
    protected void setData() {

        getViewBinding().fanIntervalDelay.setText(main.getFanIntervalDelay() + "");
        getViewBinding().incLevelDelay.setText(main.getIncLevelDelay() + "");
        getViewBinding().redLevelDelay.setText(main.getRedLevelDelay() + "");
        getViewBinding().fanCycle.setText(main.getFanCycle() + "");
        getViewBinding().hystersisTemp.setText(main.getHystersisTemp() + "");
        getViewBinding().windowStopGrade.setText(main.getWindowStopGrade() + "");
        getViewBinding().guidePlateMinGrade.setText(main.getGuidePlateMinGrade() + "");

        getViewBinding().verVentStartLevel.setText(main.getVerVentStartLevel() + "");
        getViewBinding().verVentExitDelay.setText(main.getVerVentExitDelay() + "");
        getViewBinding().verVentExitInDiffTemp.setText(main.getVerVentExitInDiffTemp() + "");
        getViewBinding().verVentExitOutDiffTemp.setText(main.getVerVentExitOutDiffTemp() + "");

        getViewBinding().fanCycleFlag.setImageResource(main.isFanCycleFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().windowGangedFlag.setImageResource(main.isWindowGangedFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        getViewBinding().multipleFanRotationFlag.setImageResource(!main.isMultipleFanRotationFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);


    }


    /**
     * Parses eleven fields from the views into main in the order shown. Eight whole-number fields
     * go through Integer.valueOf and the three temperature fields through Float.valueOf. Empty or
     * non-numeric text throws NumberFormatException out to the caller.
     */
    public void save() {
        if (main == null) return;
        main.setGuidePlateMinGrade(Integer.valueOf(getViewBinding().guidePlateMinGrade.getText().toString()));

        main.setFanIntervalDelay(Integer.valueOf(getViewBinding().fanIntervalDelay.getText().toString()));
        main.setIncLevelDelay(Integer.valueOf(getViewBinding().incLevelDelay.getText().toString()));
        main.setRedLevelDelay(Integer.valueOf(getViewBinding().redLevelDelay.getText().toString()));
        main.setFanCycle(Integer.valueOf(getViewBinding().fanCycle.getText().toString()));
        main.setHystersisTemp(Float.valueOf(getViewBinding().hystersisTemp.getText().toString()));
        main.setWindowStopGrade(Integer.valueOf(getViewBinding().windowStopGrade.getText().toString()));

        main.setVerVentStartLevel(Integer.valueOf(getViewBinding().verVentStartLevel.getText().toString()));
        main.setVerVentExitDelay(Integer.valueOf(getViewBinding().verVentExitDelay.getText().toString()));
        main.setVerVentExitInDiffTemp(Float.valueOf(getViewBinding().verVentExitInDiffTemp.getText().toString()));
        main.setVerVentExitOutDiffTemp(Float.valueOf(getViewBinding().verVentExitOutDiffTemp.getText().toString()));


        // Each field's text is then passed to getBoolean with its lower and upper bound, for
        // example fanCycle with 30 and 9999 and hystersisTemp with 0 and 9.9.
        getBoolean(getViewBinding().fanIntervalDelay.getText().toString(), 0, 10);
        getBoolean(getViewBinding().incLevelDelay.getText().toString(), 10, 999);
        getBoolean(getViewBinding().redLevelDelay.getText().toString(), 10, 999);
        getBoolean(getViewBinding().fanCycle.getText().toString(), 30, 9999);
        getBoolean(getViewBinding().hystersisTemp.getText().toString(), 0, 9.9);
        getBoolean(getViewBinding().windowStopGrade.getText().toString(), 1, 30);
        getBoolean(getViewBinding().verVentStartLevel.getText().toString(), 1, 30);
        getBoolean(getViewBinding().verVentExitDelay.getText().toString(), 0, 999);
        getBoolean(getViewBinding().verVentExitInDiffTemp.getText().toString(), 0, 18);
        getBoolean(getViewBinding().verVentExitOutDiffTemp.getText().toString(), 0, 18);


    }


    /**
     * After the base handling, a successful result sets result code 4000 on the host activity,
     * with main under the "data" extra. Any other result leaves the activity result unchanged.
     */
    @Override
    public void issued(ObjectData text) {
        super.issued(text);
        if (text.isSucceeded()) {
            Intent intent = new Intent();
            intent.putExtra("data", main);
            getActivity().setResult(4000, intent);
        }

    }


}
