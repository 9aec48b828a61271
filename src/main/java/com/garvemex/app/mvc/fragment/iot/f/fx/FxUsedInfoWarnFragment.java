/*
 * Edits a device's usage and alarm thresholds. updateText converts the parameter result into a
 * FxUsedInfoWarnBean and fills six numeric fields and two no-water time fields from its main. On
 * submit, the inherited callback passes each numeric field to getBoolean with its bounds, copies
 * all eight fields back into main, and hands the bean to contentDeliveryData. The two time fields
 * open a picker through DateUtils and receive the chosen text. updateText must run first, because
 * main and curveFxBean are only set there.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxUsedinfoWarnBinding;
import com.garvemex.app.global.bean.FxUsedInfoWarnBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

/**
 * 使用参数和报警参数
 */
public class FxUsedInfoWarnFragment extends SettingHeadFragment<FragmentFxUsedinfoWarnBinding> {

    /**
     * Settings object shown in the form; submit edits it in place.
     */
    FxUsedInfoWarnBean.Main main;

    /**
     * The whole parsed bean. It is sent back once main has been refreshed from the form.
     */
    FxUsedInfoWarnBean curveFxBean;


    @Override
    protected void initView1() {
        // Command codes the base class uses to write and read these settings.
        setCmdValue = KcxdV2DevCmdType.SET_USED_INFO_WARN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_USED_INFO_WARN_V2.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {

                // Bounds per field: the two voltage values 100 to 400, the two food values 0 to
                // 20000, the two water values 0 to 9999.
                getBoolean(getViewBinding().undervoltageWarn.getText().toString(), 100, 400);
                getBoolean(getViewBinding().overpressureWarn.getText().toString(), 100, 400);
                getBoolean(getViewBinding().emptyFoodWarn.getText().toString(), 0, 20000);
                getBoolean(getViewBinding().fillFoodWarn.getText().toString(), 0, 20000);
                getBoolean(getViewBinding().overflowWaterWarn.getText().toString(), 0, 9999);
                getBoolean(getViewBinding().noWaterWarn.getText().toString(), 0, 9999);

                // The numeric values are stored as the raw text of the fields.
                main.setUndervoltageWarn(getViewBinding().undervoltageWarn.getText().toString());
                main.setOverpressureWarn(getViewBinding().overpressureWarn.getText().toString());
                main.setEmptyFoodWarn(getViewBinding().emptyFoodWarn.getText().toString());
                main.setFillFoodWarn(getViewBinding().fillFoodWarn.getText().toString());
                main.setOverflowWaterWarn(getViewBinding().overflowWaterWarn.getText().toString());
                main.setNoWaterWarn(getViewBinding().noWaterWarn.getText().toString());
                // The time texts are converted with AgeUtiils.getTimes. updateText fills these
                // fields with AgeUtiils.getTime.
                main.setNoWaterWarnStartTime(AgeUtiils.getTimes(getViewBinding().noWaterWarnStartTime.getText().toString()));
                main.setNoWaterWarnEndTime(AgeUtiils.getTimes(getViewBinding().noWaterWarnEndTime.getText().toString()));

                // main is attached to the bean again so the submitted bean carries the edited
                // values.
                curveFxBean.setMain(main);



                contentDeliveryData.setContent(curveFxBean);
            }
        });


        // One listener serves both time fields and picks the target field by view id.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.noWaterWarnStartTime:
                        // The picker is opened first. The callback is then registered on the
                        // DateUtils class, not on a picker instance, and writes the picked value
                        // into the clicked field.
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getViewBinding().noWaterWarnStartTime.setText(ob.toString());
                            }
                        });
                        break;

                    case R.id.noWaterWarnEndTime:
                        DateUtils.getTime(getContext());
                        DateUtils.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
                            @Override
                            public void onItemClick(Object ob) {
                                getViewBinding().noWaterWarnEndTime.setText(ob.toString());
                            }
                        });
                        break;
                }

            }
        };

        // Both time fields share the no-double-click listener, so a quick second tap does not open
        // a second picker.
        getViewBinding().noWaterWarnStartTime.setOnClickListener(noDoubleClickListener);
        getViewBinding().noWaterWarnEndTime.setOnClickListener(noDoubleClickListener);

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);

        // The parameter result is converted by writing it to JSON and parsing it as
        // FxUsedInfoWarnBean.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxUsedInfoWarnBean.class);

        // main is read directly by every line below, so the no-data state is shown when it is absent.
        main = curveFxBean == null ? null : curveFxBean.getMain();
        if (main == null) {
            noData(false);
            return;
        }

        // Numbers are shown after BigDecimalUtil.stripTrailingZeros.
        getViewBinding().undervoltageWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getUndervoltageWarn()));
        getViewBinding().overpressureWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getOverpressureWarn()));
        getViewBinding().emptyFoodWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getEmptyFoodWarn()));
        getViewBinding().fillFoodWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getFillFoodWarn()));
        getViewBinding().overflowWaterWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getOverflowWaterWarn()));
        getViewBinding().noWaterWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getNoWaterWarn()));

        // Stored times are turned into display text with AgeUtiils.getTime. Submit converts them
        // back with AgeUtiils.getTimes.
        getViewBinding().noWaterWarnStartTime.setText(AgeUtiils.getTime(main.getNoWaterWarnStartTime()));
        getViewBinding().noWaterWarnEndTime.setText(AgeUtiils.getTime(main.getNoWaterWarnEndTime()));

        // Shows the device's last update time.
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

        noData(main != null);

    }

}
