/*
 * Shows and edits heat-recovery settings. updateText parses the reply into data, and setData fills
 * five numeric text fields, the switch icon and the update time. A switch click flips data's flag
 * in place. The save callback copies the text fields back into data as typed strings and sends the
 * whole object.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentHeatRecoveryBinding;
import com.garvemex.app.global.bean.FHeatRecoveryBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;

public class FHeatRecoveryFragment extends SettingHeadFragment<FragmentHeatRecoveryBinding> implements View.OnClickListener {
    /**
     * Last parsed reply; the save callback and the switch both change it in place.
     */
    FHeatRecoveryBean data;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_HR6_HEAT_RECOVERY.getCmdValue();
        cmdValue = EnvcCmdType.GET_HR6_HEAT_RECOVERY.getCmdValue();
    }

    @Override
    protected void initData2() {
        getViewBinding().flag.setOnClickListener(this);
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Values are stored as the raw text in the fields, not in the form setData
                // displayed.
                data.setRatedMaxWind(getViewBinding().ratedMaxWind.getText().toString());
                getBoolean(getViewBinding().intakeNpLowWarn.getText().toString(), 0, 500);
                getBoolean(getViewBinding().intakeNpHighWarn.getText().toString(), 0, 500);
                getBoolean(getViewBinding().exhaustNpLowWarn.getText().toString(), 0, 500);
                getBoolean(getViewBinding().exhaustNpHighWarn.getText().toString(), 0, 500);

                // The four warning values are written back after the getBoolean calls, each as its
                // field's text.
                data.setIntakeNpLowWarn(getViewBinding().intakeNpLowWarn.getText().toString());
                data.setIntakeNpHighWarn(getViewBinding().intakeNpHighWarn.getText().toString());
                data.setExhaustNpLowWarn(getViewBinding().exhaustNpLowWarn.getText().toString());
                data.setExhaustNpHighWarn(getViewBinding().exhaustNpHighWarn.getText().toString());
                contentDeliveryData.setContent(data);
            }
        });
    }


    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), FHeatRecoveryBean.class);
        noData(data != null);
        setData();
    }

    public void setData() {
        // Each numeric field shows data's value passed through BigDecimalUtil.stripTrailingZeros.
        getViewBinding().ratedMaxWind.setText(BigDecimalUtil.stripTrailingZeros(data.getRatedMaxWind()));
        getViewBinding().intakeNpLowWarn.setText(BigDecimalUtil.stripTrailingZeros(data.getIntakeNpLowWarn()));
        getViewBinding().intakeNpHighWarn.setText(BigDecimalUtil.stripTrailingZeros(data.getIntakeNpHighWarn()));
        getViewBinding().exhaustNpLowWarn.setText(BigDecimalUtil.stripTrailingZeros(data.getExhaustNpLowWarn()));
        getViewBinding().exhaustNpHighWarn.setText(BigDecimalUtil.stripTrailingZeros(data.getExhaustNpHighWarn()));
        getViewBinding().flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        // The update time comes from the same reply as the fields above.
        tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));

    }

    @Override
    public void onClick(View view) {

        //单击事件
        if (view.getId() == R.id.flag) {
            // The icon is picked from the negated flag before the flip, so it shows the new state.
            getViewBinding().flag.setImageResource(!data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            data.setFlag(!data.isFlag());
        }
    }


}
