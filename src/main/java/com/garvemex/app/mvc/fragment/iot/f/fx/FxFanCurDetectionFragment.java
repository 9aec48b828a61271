/*
 * Edits fan current detection and alarm settings. updateText turns the settings reply into a
 * FxFanCurDetectionBean and writes the meter ID, three current values and an on/off flag into the
 * form. The save listener set in initData2 copies the form back into that same main object before
 * passing the whole bean on. Both steps share curveFxBean and main, so saving relies on a reply
 * having been loaded first.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxFanCurWarnBinding;
import com.garvemex.app.global.bean.FxFanCurDetectionBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

/**
 * 设置 风机电流检测及告警
 */
public class FxFanCurDetectionFragment extends SettingHeadFragment<FragmentFxFanCurWarnBinding> {
    FxFanCurDetectionBean curveFxBean;

    FxFanCurDetectionBean.Main main;

    @Override
    protected void initView1() {
        setCmdValue = KcxdV2DevCmdType.SET_FAN_CUR_DETECTION.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_FAN_CUR_DETECTION.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Each field is handed to getBoolean with its bounds: funCurWarnVal 10 to 100,
                // electricMeterId 1 to 6, and funErrCur and curOffsetWarn 0 to 9.9.
                main.setElectricMeterId(getViewBinding().electricMeterId.getText().toString());
                getBoolean(getViewBinding().funCurWarnVal.getText().toString(), 10, 100);
                getBoolean(getViewBinding().electricMeterId.getText().toString(), 1, 6);
                getBoolean(getViewBinding().funCurWarnVal.getText().toString(), 10, 100);
                getBoolean(getViewBinding().funErrCur.getText().toString(), 0, 9.9);
                getBoolean(getViewBinding().curOffsetWarn.getText().toString(), 0, 9.9);

                // The values are stored exactly as the text typed into the fields.
                main.setFunCurWarnVal(getViewBinding().funCurWarnVal.getText().toString());
                main.setFunErrCur(getViewBinding().funErrCur.getText().toString());
                main.setCurOffsetWarn(getViewBinding().curOffsetWarn.getText().toString());
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FxFanCurDetectionBean.class);
        // A missing bean and a bean without main both count as no data, so none of the form code
        // below runs with a null main.
        main = curveFxBean == null ? null : curveFxBean.getMain();
        if (main == null) {
            noData(false);
            return;
        }
        getViewBinding().flag.setImageResource(main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        getViewBinding().electricMeterId.setText(BigDecimalUtil.stripTrailingZeros(main.getElectricMeterId()));
        getViewBinding().funCurWarnVal.setText(BigDecimalUtil.stripTrailingZeros(main.getFunCurWarnVal()));
        getViewBinding().funErrCur.setText(BigDecimalUtil.stripTrailingZeros(main.getFunErrCur()));
        getViewBinding().curOffsetWarn.setText(BigDecimalUtil.stripTrailingZeros(main.getCurOffsetWarn()));
        // The listener reads main at click time. The icon is set from the negated flag before the
        // flag is flipped, so the icon always shows the state the tap produces.
        getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewBinding().flag.setImageResource(!main.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                main.setFlag(!main.isFlag());
            }
        });
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noData(main != null);
    }

}
