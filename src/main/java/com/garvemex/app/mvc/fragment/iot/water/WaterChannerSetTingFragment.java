/*
 * Loads, shows and edits the settings of one water trough channel, the one whose troughsId equals
 * the inherited subId. initView1 picks the set and get variants of the troughs parameter command.
 * updateText parses the reply, keeps the whole parsed object in waterChannerData and the matching
 * trough in data, and fills the text fields and the two switch icons. onClick flips the trough's
 * two flags in memory, and the listener registered in initData2 later copies the text fields into
 * the same trough before handing the whole parsed object on as content.
 */
package com.garvemex.app.mvc.fragment.iot.water;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentWaterChannelSettingBinding;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.WaterChannerData;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.KcxdV2DevCmdType;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.math.BigDecimal;
import java.util.List;

public class WaterChannerSetTingFragment extends SettingHeadFragment<FragmentWaterChannelSettingBinding> implements View.OnClickListener {

    WaterChannerData waterChannerData;
    WaterChannerData.TroughsList data;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        // The write command goes to setCmdValue and the read command of the same troughs parameter
        // group to cmdValue.
        setCmdValue = KcxdV2DevCmdType.SET_DWC_TROUGHS_PARA.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_DWC_TROUGHS_PARA.getCmdValue();
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {

                // This runs only after updateText has found a trough, since data is dereferenced.
                // Empty or non-numeric text stops the issue with a message.
                Integer breakDelayTime;
                BigDecimal startTemp;
                BigDecimal endTemp;
                try {
                    // Integer.valueOf accepts only a whole number, so "12.5" or an empty field
                    // throws here, and BigDecimal throws the same exception on empty text, so any
                    // one bad field aborts the whole issue.
                    breakDelayTime = Integer.valueOf(getViewBinding().breakDelayTime.getText().toString());
                    startTemp = new BigDecimal(getViewBinding().startTemp.getText().toString());
                    endTemp = new BigDecimal(getViewBinding().endTemp.getText().toString());
                } catch (NumberFormatException e) {
                    // The inherited isImgXf flag is set to true only on this failure path, before
                    // the toast and early return.
                    isImgXf = true;
                    ToastUtils.showToast(getString(R.string.当前输入值不能为空));
                    return;
                }
                // data is the element chosen from waterChannerData's troughs list in updateText,
                // so these edits travel inside the object set as content below.
                data.setBreakDelayTime(breakDelayTime);
                data.setStartTemp(startTemp);
                data.setEndTemp(endTemp);
                // Calibration is taken as raw text with no numeric check, unlike the three fields
                // above.
                data.setTcalibration(getViewBinding().tCalibration.getText().toString());

                waterChannerData.setPackId(subId);

                contentDeliveryData.setContent(waterChannerData);

            }
        });
        getViewBinding().flag.setOnClickListener(this);
        getViewBinding().heatFlag.setOnClickListener(this);
    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        if (object != null && object.isSucceeded()) {

            // The generic paraResult is turned into JSON and parsed back so that it maps onto the
            // typed WaterChannerData fields.
            waterChannerData = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), WaterChannerData.class);

            List<WaterChannerData.TroughsList> troughsList = waterChannerData.getTroughsList();

            if (troughsList != null && troughsList.size() != 0) {

                // Pick the trough belonging to this channel
                troughsList.forEach(data1 -> {
                    // forEach does not stop at a match, so if two troughs share this id the last
                    // one wins.
                    if (data1.getTroughsId() == subId) {
                        this.data = data1;
                    }
                });

                if (this.data != null) {

                    getViewBinding().breakDelayTime.setText(this.data.getBreakDelayTime() + "");
                    getViewBinding().startTemp.setText(this.data.getStartTemp() + "");
                    getViewBinding().endTemp.setText(this.data.getEndTemp() + "");
                    getViewBinding().tCalibration.setText(this.data.getTcalibration() + "");

                    // A true flag shows ic_kaiguankai and a false one shows ic_kaiguanguan_red;
                    // the same mapping is used for heatFlag.
                    getViewBinding().flag.setImageResource(this.data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    getViewBinding().heatFlag.setImageResource(this.data.isHeatFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    tvTime.setText(DateUtils.getUpdateTime1(this.data.getUpdateTime()));
                }
            }
            // Reports to the inherited noData whether a trough is currently held.
            noData(data != null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flag: {
                if (aBoolean) {
                    // The icon is chosen from the value before it is flipped, so it shows the new
                    // state: a flag that was true gets the red icon and then becomes false.
                    // Nothing is sent here; the change goes out with the next issue, and only
                    // while the inherited aBoolean is true.
                    getViewBinding().flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    data.setFlag(!data.isFlag());
                }
                break;
            }
            case R.id.heatFlag: {
                if (aBoolean) {
                    getViewBinding().heatFlag.setImageResource(data.isHeatFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                    data.setHeatFlag(!data.isHeatFlag());
                }
                break;
            }
        }
    }
}
