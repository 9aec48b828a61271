/*
 * Edits the device's lack-water and leak-water warning settings, which come in one
 * ParaV2WaterFlowWarnAll response holding both sections. updateText parses that response, keeps
 * the two sections as fields and fills the inputs with their values after stripping trailing
 * zeros. On save, each of the nine inputs is checked against its range, its text is written into
 * the matching section, both sections are put back on the bean, and the bean is delivered. The
 * update time comes from the lack-water section only.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxFanWaterWarnBinding;
import com.garvemex.app.global.bean.ParaV2LackWaterWarn;
import com.garvemex.app.global.bean.ParaV2LeakWaterWarn;
import com.garvemex.app.global.bean.ParaV2WaterFlowWarnAll;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;

public class FxWaterFlowWarnAllFragment extends SettingHeadFragment<FragmentFxFanWaterWarnBinding> {

    ParaV2WaterFlowWarnAll curveFxBean;
    ParaV2LeakWaterWarn leakWaterWarn;
    ParaV2LackWaterWarn lackWaterWarn;

    @Override
    protected void initView1() {
        // Selects the SET and GET water-discharge-warning command values.
        setCmdValue = KcxdV2DevCmdType.SET_WATER_DISCHARGE_WARN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_WATER_DISCHARGE_WARN_V2.getCmdValue();

        ((ViewTotHeader) getViewBinding().cardView1.findViewById(R.id.viewTotHeader)).into(getString(R.string.缺水报警), false);
        ((ViewTotHeader) getViewBinding().cardView2.findViewById(R.id.viewTotHeader)).into(getString(R.string.漏水报警), false);

    }

    @Override
    protected void initData2() {

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Flow and day-age inputs are checked from 0 to 999, and the three delay times
                // from 0 to 30.
                getBoolean(getViewBinding().lackFlow.getText().toString(), 0, 999);
                getBoolean(getViewBinding().warnDelayTime.getText().toString(), 0, 30);
                getBoolean(getViewBinding().leakFlowNight.getText().toString(), 0, 999);
                getBoolean(getViewBinding().leakFlowMax.getText().toString(), 0, 999);
                getBoolean(getViewBinding().leakFlowMin.getText().toString(), 0, 999);
                getBoolean(getViewBinding().minDayAge.getText().toString(), 0, 999);
                getBoolean(getViewBinding().maxDayAge.getText().toString(), 0, 999);
                getBoolean(getViewBinding().warnDelayTime2.getText().toString(), 0, 30);
                getBoolean(getViewBinding().lightOnDetectionDelayTime.getText().toString(), 0, 30);

                // Values are stored as the raw text typed in, without number conversion.
                lackWaterWarn.setLackFlow(getViewBinding().lackFlow.getText().toString());
                lackWaterWarn.setWarnDelayTime(getViewBinding().warnDelayTime.getText().toString());

                // The warnDelayTime2 input maps to the leak section's warnDelayTime, and
                // warnDelayTime maps to the lack section's.
                leakWaterWarn.setWarnDelayTime(getViewBinding().warnDelayTime2.getText().toString());
                leakWaterWarn.setLeakFlowNight(getViewBinding().leakFlowNight.getText().toString());
                leakWaterWarn.setLeakFlowMax(getViewBinding().leakFlowMax.getText().toString());
                leakWaterWarn.setLeakFlowMin(getViewBinding().leakFlowMin.getText().toString());
                leakWaterWarn.setMinDayAge(getViewBinding().minDayAge.getText().toString());
                leakWaterWarn.setMaxDayAge(getViewBinding().maxDayAge.getText().toString());
                leakWaterWarn.setLightOnDetectionDelayTime(getViewBinding().lightOnDetectionDelayTime.getText().toString());


                // Both sections are set back on the bean so the delivered object carries these
                // edits.
                curveFxBean.setLackWaterWarn(lackWaterWarn);
                curveFxBean.setLeakWaterWarn(leakWaterWarn);

                contentDeliveryData.setContent(curveFxBean);


            }
        });


    }

    /**
     * 请求成功之后刷新页面
     *
     * @param object
     */
    @Override
    public void updateText(SettingBean object, String msg) {
        super.updateText(object, msg);
        // The generic paraResult is converted to JSON and back to get a typed bean; a null result
        // leaves the page in its empty state.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), ParaV2WaterFlowWarnAll.class);
        noData(curveFxBean != null);
        if (curveFxBean == null) return;
        lackWaterWarn = curveFxBean.getLackWaterWarn();
        leakWaterWarn = curveFxBean.getLeakWaterWarn();

        getViewBinding().lackFlow.setText(BigDecimalUtil.stripTrailingZeros(lackWaterWarn.getLackFlow()));
        getViewBinding().warnDelayTime.setText(BigDecimalUtil.stripTrailingZeros(lackWaterWarn.getWarnDelayTime()));

        getViewBinding().leakFlowNight.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getLeakFlowNight()));
        getViewBinding().leakFlowMin.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getLeakFlowMin()));
        getViewBinding().leakFlowMax.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getLeakFlowMax()));
        getViewBinding().minDayAge.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getMinDayAge()));
        getViewBinding().maxDayAge.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getMaxDayAge()));
        // The second delay input shows the leak section's delay, matching how save writes it back.
        getViewBinding().warnDelayTime2.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getWarnDelayTime()));
        getViewBinding().lightOnDetectionDelayTime.setText(BigDecimalUtil.stripTrailingZeros(leakWaterWarn.getLightOnDetectionDelayTime()));

        // The shown update time is taken from the lack-water section, not from the leak-water
        // section.
        tvTime.setText(DateUtils.getUpdateTime1(lackWaterWarn.getUpdateTime()));
    }
}
