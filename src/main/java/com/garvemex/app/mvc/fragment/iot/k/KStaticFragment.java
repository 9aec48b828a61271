/*
 * Edits the pre-auxiliary control settings of a device, an on/off switch and four numeric fields.
 * updateText turns the result into a KStaticBean and fills the views. The switch click flips the
 * bean's status in place. The position-object click callback copies the four text fields back into
 * the same bean and hands it to contentDeliveryData. initData2 picks the set and get command
 * values from EnvcCmdType. Both click handlers read data, so they rely on updateText having set
 * it.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentStaticKBinding;
import com.garvemex.app.global.bean.KStaticBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.math.BigDecimal;

public class KStaticFragment extends SettingHeadFragment<FragmentStaticKBinding> {


    /**
     * Replaced with a new bean on each updateText, and may be null, as the check there allows; the
     * click handlers change this same object in place.
     */
    KStaticBean data;

    @Override
    protected void initView1() {

        // Fields are parsed in order, so if the third field fails, the first two have already been
        // written into data when the send is stopped.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Empty or non-numeric text makes new BigDecimal throw, and the send is stopped.
                try {
                    data.setContinuousTime(new BigDecimal(getViewBinding().continuousTime.getText().toString().trim()));
                    data.setDelayTime(new BigDecimal(getViewBinding().delayTime.getText().toString().trim()));
                    data.setOpenPreDeviation(new BigDecimal(getViewBinding().openPreDeviation.getText().toString().trim()));
                    data.setStopPreDeviation(new BigDecimal(getViewBinding().stopPreDeviation.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    isImgXf = true;
                    return;
                }

                contentDeliveryData.setContent(data);

            }
        });
    }

    @Override
    protected void initData2() {

        setCmdValue = EnvcCmdType.SET_K_PRE_AUXILIARY_CONTROL.getCmdValue();
        cmdValue = EnvcCmdType.GET_K_PRE_AUXILIARY_CONTROL.getCmdValue();

        getViewBinding().controlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the status before it flips, so it shows the new state:
                // a true status becomes false and gets the red off image, which matches the
                // mapping in updateText.
                getViewBinding().controlStatus.setImageResource(!data.isControlStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                data.setControlStatus(!data.isControlStatus());
            }
        });
    }


    @Override
    public void updateText(SettingBean settingBean, String cmdType) {
        super.updateText(settingBean, cmdType);
        // Serialises the generic result to JSON and parses it back, turning it into a KStaticBean.
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), KStaticBean.class);
        noData(data != null);

        if (data != null) {
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
            getViewBinding().controlStatus.setImageResource(data.isControlStatus() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            // intValue drops any fraction, so 12.7 shows as "12"; toPlainString below keeps
            // decimals and avoids exponent form, so 1E+1 shows as "10".
            getViewBinding().continuousTime.setText(data.getContinuousTime().intValue() + "");
            getViewBinding().delayTime.setText(data.getDelayTime().intValue() + "");
            getViewBinding().stopPreDeviation.setText(data.getStopPreDeviation().toPlainString());
            getViewBinding().openPreDeviation.setText(data.getOpenPreDeviation().toPlainString());



        }
    }
}
