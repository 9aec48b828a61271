/*
 * Edits the second fat-control settings: a hydrating switch plus clean time, water-per-arch and
 * water-interval fields. initView1 only selects the set and get commands, so data is filled only
 * when updateText parses a device reply. setData copies that data into the views. The switch
 * handler flips the flag, and setValue copies the field text back into data and passes it to
 * contentDeliveryData through the position callback.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCalibrationNf03216Binding;
import com.garvemex.app.global.bean.ParaAfFatControl2;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;

public class FeedingCalibrationBasicNF03126Fragment extends SettingFeedingHeadFragment<FragmentCalibrationNf03216Binding> {
    ParaAfFatControl2 data;

    @Override
    protected void initView1() {
        // No NFC bean is read here, so the fields stay empty until updateText delivers a reply.
        setCmdValue = AfCmdType.SET_FAT_CONTROL2.getCmdValue();
        cmdValue = AfCmdType.GET_FAT_CONTROL2.getCmdValue();
    }

    @Override
    public void updateText(SettingBean settingBean, String topic) {
        super.updateText(settingBean, topic);
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), ParaAfFatControl2.class);
        setData();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                setValue();
            }
        });
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.hydratingFlag: {
                        // The icon is picked from the old value before the flag flips, so a flag
                        // that was on shows the off icon afterwards.
                        getViewBinding().hydratingFlag.setImageResource(data.isHydratingFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        data.setHydratingFlag(!data.isHydratingFlag());
                    }
                    break;
                }
            }

        };

        getViewBinding().hydratingFlag.setOnClickListener(noDoubleClickListener);

    }

    private void setData() {
        if (data != null) {
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));

            // The on icon means the flag is true, matching the click handler.
            getViewBinding().hydratingFlag.setImageResource(data.isHydratingFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().cleanTime.setText(BigDecimalUtil.stripTrailingZeros(data.getCleanTime()));
            getViewBinding().eachArchWaterVal.setText(BigDecimalUtil.stripTrailingZeros(data.getEachArchWaterVal()));
            getViewBinding().waterInterval.setText(BigDecimalUtil.stripTrailingZeros(data.getWaterInterval()));

        }
        // Runs whether or not data is null, so the empty-state display follows the null check.
        noData(data != null);

    }

    private void setValue() {
        // Needs data loaded by updateText. The values are stored as the fields' raw text, with no
        // BigDecimal conversion.
        data.setCleanTime(getViewBinding().cleanTime.getText().toString());
        data.setEachArchWaterVal(getViewBinding().eachArchWaterVal.getText().toString());
        data.setWaterInterval(getViewBinding().waterInterval.getText().toString());
        contentDeliveryData.setContent(data);
    }


}
