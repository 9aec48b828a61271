/*
 * Edits the basic settings of an NF03 feeder in a form and saves them into the shared nfcBean.
 * initView1 fills the feed-mode labels, picks the get and set command codes and shows any cached
 * settings, while updateText replaces data with a device reply and redraws it through setData.
 * Clicks go to one no-double-click listener: the pickers and switches change the form or data
 * directly, and setValue copies the text fields back into data before it goes to
 * contentDeliveryData or, on save, into nfcBean.
 */
package com.garvemex.app.feeding.setting;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCalibrationNf03Binding;
import com.garvemex.app.global.bean.AfGetFeedBasicInfoNF03Bean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//投料机 基本信息配置
public class FeedingCalibrationBasicNF03Fragment extends SettingFeedingHeadFragment<FragmentCalibrationNf03Binding> {
    /**
     * Forty signed offset labels, "-20" to "-1" then "+0" to "+19", so picker index 20 is "+0".
     */
    private List<String> manualAdjustList = new ArrayList<>();
    /**
     * Feed-mode labels whose positions match feedModel: index 0 is the first label and index 1 the
     * second.
     */
    private List<String> supManualModeList = new ArrayList<>();
    /**
     * The settings being edited; it stays null until the cache or a reply supplies it, and the
     * click handlers and setValue expect it to be set.
     */
    AfGetFeedBasicInfoNF03Bean data;

    @Override
    protected void initView1() {
        // For device type 3, when compareVersion holds for afSwVersion against "1.29", the
        // feed-delay and per-arch feed rows are hidden, though setValue still copies their text
        // into data.
        if (afDevType == 3 && DateUtils.compareVersion(afSwVersion, "1.29")) {
            getViewBinding().llFeedDelay.setVisibility(View.GONE);
            getViewBinding().llEachArchFeedVal.setVisibility(View.GONE);
        }
        // The mode labels must be in place before setData, which indexes them with feedModel.
        supManualModeList.add(getString(R.string.自由采食));
        supManualModeList.add(getString(R.string.定时定量));
        setCmdValue = AfCmdType.SET_FAT_CONTROL.getCmdValue();
        cmdValue = AfCmdType.GET_FAT_CONTROL.getCmdValue();

        // Cached settings from nfcBean are shown at once; otherwise the form stays blank until
        // updateText gets a reply.
        if (nfcBean != null) {
            data = nfcBean.getAfControlNF03();
            setData();
        }

        for (int i = -20; i < 0; i++) {
            manualAdjustList.add((i) + "");
        }
        for (int i = 0; i < 20; i++) {
            manualAdjustList.add("+" + i + "");
        }

    }

    @Override
    public void updateText(SettingBean object, String type) {
        super.updateText(object, type);
        // The reply's paraResult is serialized to JSON and parsed again to turn it into the NF03
        // bean type.
        data = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), AfGetFeedBasicInfoNF03Bean.class);
        setData();

    }

    @Override
    protected void initData2() {
        // On the base class's position-object callback, the current form text is copied into data
        // and handed on, without the cache update that save does.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                setValue();

            }
        });
        noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.supManualMode:
                        OptionsPickerView v1 = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                getViewBinding().supManualMode.setText(supManualModeList.get(options1));
                                // The picker index is stored as feedModel, so choice 0 or 1 maps
                                // straight back to the mode label in setData.
                                data.setFeedModel(options1);
                            }
                        });
                        v1.setPicker(supManualModeList);
                        v1.show();
                        break;
                    case R.id.manualAdjust:
                        OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Only the text changes here; setValue later copies it into data,
                                // e.g. index 22 shows "+2".
                                getViewBinding().manualAdjust.setText(manualAdjustList.get(options1));
                            }
                        });
                        pickerView.setPicker(manualAdjustList);
                        pickerView.show();
                        break;
                    case R.id.buzzerFlag:
                        // The icon is chosen from the value before it flips: a true flag shows the
                        // off icon and then becomes false, matching setData's mapping.
                        getViewBinding().buzzerFlag.setImageResource(data.isBuzzerFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        data.setBuzzerFlag(!data.isBuzzerFlag());
                        break;
                    case R.id.hydratingFlag:
                        getViewBinding().hydratingFlag.setImageResource(data.isHydratingFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                        data.setHydratingFlag(!data.isHydratingFlag());
                        break;
                    // Subscribers tagged "NfcFragment" receive nfcBean only after data has been
                    // filled from the form and cached, so they see the edited values.
                    case R.id.cardViewSave:
                        //获取记录
                        setValue();
                        //设置nf03标记，判断数据是否保存
                        nfcBean.setAfControlNf03Int(1);
                        //保存数据到缓存里
                        nfcBean.setAfControlNF03(data);
                        ToastUtils.showToast(getString(R.string.保存成功));
                        EventBus.getDefault().post(new MessageEvent("NfcFragment", nfcBean));
                        break;
                }
            }
        };
        getViewBinding().supManualMode.setOnClickListener(noDoubleClickListener);
        getViewBinding().manualAdjust.setOnClickListener(noDoubleClickListener);
        getViewBinding().buzzerFlag.setOnClickListener(noDoubleClickListener);
        getViewBinding().hydratingFlag.setOnClickListener(noDoubleClickListener);
    }


    /**
     * Draws data and its update time into the form, then tells the base class whether data exists;
     * feedModel must be 0 or 1 because the mode list has two entries.
     */
    private void setData() {
        if (data != null) {
            tvTime.setText(DateUtils.getUpdateTime1(data.getUpdateTime()));
            getViewBinding().buzzerFlag.setImageResource(data.isBuzzerFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            getViewBinding().hydratingFlag.setImageResource(!data.isHydratingFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
            getViewBinding().buzzerTime.setText(BigDecimalUtil.stripTrailingZeros(data.getBuzzerTime()));
            getViewBinding().feedDelay.setText(BigDecimalUtil.stripTrailingZeros(data.getFeedDelay()));
            getViewBinding().eachArchFeedVal.setText(BigDecimalUtil.stripTrailingZeros(data.getEachArchFeedVal()));
            getViewBinding().manualAdjust.setText(BigDecimalUtil.stripTrailingZeros(data.getManualAdjust()));
            getViewBinding().waterUsed.setText(BigDecimalUtil.stripTrailingZeros(data.getEachArchWaterVal()));
            getViewBinding().supManualMode.setText(supManualModeList.get(data.getFeedModel()));
        }
        noData(data != null);

    }

    /**
     * Copies the five text fields into data as strings; the switches and feed mode are already in
     * data from their handlers.
     */
    private void setValue() {
        data.setBuzzerTime(getViewBinding().buzzerTime.getText().toString());
        data.setFeedDelay(getViewBinding().feedDelay.getText().toString());
        data.setEachArchFeedVal(getViewBinding().eachArchFeedVal.getText().toString());
        data.setManualAdjust(getViewBinding().manualAdjust.getText().toString());
        data.setEachArchWaterVal(getViewBinding().waterUsed.getText().toString());
        contentDeliveryData.setContent(data);
    }


}
